/*
 * Adds no members, so it behaves exactly like AnimatorListenerAdapter2.
 */
package com.minetra.faasos.activity.newaddress

import app.cart.callback.AnimatorListenerAdapter2

class FadeInAnimatorListener : AnimatorListenerAdapter2()
