package com.minetra.faasos.activity.newaddress

import android.animation.Animator
import android.view.View

import app.cart.callback.AnimatorListenerAdapter2

class HideViewOnAnimationEnd(private val view: View) : AnimatorListenerAdapter2() {
    /**
     * The view turns invisible as soon as the animation starts, not when it ends.
     */
    override fun onAnimationStart(animator: Animator) {
        super.onAnimationStart(animator)
        view.visibility = View.INVISIBLE
    }
}
