/*
 * Adds no members, so it behaves exactly as AnimationListenerAdapter does.
 */
package com.minetra.faasos.activity.newaddress

import app.cart.callback.AnimationListenerAdapter

class NewAddressViewModelHolder : AnimationListenerAdapter()
