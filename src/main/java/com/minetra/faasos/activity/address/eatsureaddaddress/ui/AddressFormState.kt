/*
 * Empty AnimationListenerAdapter subclass that declares no members or overrides of its own.
 */
package com.minetra.faasos.activity.address.eatsureaddaddress.ui

import app.cart.callback.AnimationListenerAdapter

class AddressFormState:  AnimationListenerAdapter() {
}
