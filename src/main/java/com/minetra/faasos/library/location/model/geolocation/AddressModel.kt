/*
 * Pairs an Android Address with a status string and has no JSON mapping.
 */
package com.minetra.faasos.library.location.model.geolocation

import android.location.Address

class AddressModel {
    var address: Address? = null
    var status: String? = null
}
