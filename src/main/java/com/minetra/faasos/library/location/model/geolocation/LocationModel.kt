/*
 * Bundles a status string, an Android Location and a ResolvableApiException. All three are
 * nullable and start as null.
 */
package com.minetra.faasos.library.location.model.geolocation

import android.location.Location

import com.google.android.gms.common.api.ResolvableApiException

class LocationModel {
    var status: String? = null
    var resolvableApiException: ResolvableApiException? = null
    var location: Location? = null
}
