/*
 * Empty AnimatorListenerAdapter2 subclass that declares no members or overrides of its own.
 */
package com.minetra.faasos.activity.address.eatsureaddaddress.ui

import app.cart.callback.AnimatorListenerAdapter2

class AddressSearchState: AnimatorListenerAdapter2() {
}
