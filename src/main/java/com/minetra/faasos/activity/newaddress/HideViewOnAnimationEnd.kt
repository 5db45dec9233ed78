/*
 * Animator listener that hides one view when its animation ends; INVISIBLE, unlike GONE, keeps the
 * view's layout space.
 */
package com.minetra.faasos.activity.newaddress

import android.animation.Animator
import android.view.View

import app.cart.callback.AnimatorListenerAdapter2

class HideViewOnAnimationEnd(private val view: View) : AnimatorListenerAdapter2() {
    /**
     * The view turns invisible when the animation ends.
     */
    override fun onAnimationEnd(animator: Animator) {
        // The base handling runs first.
        super.onAnimationEnd(animator)
        view.visibility = View.INVISIBLE
    }
}
