package app.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.Animation

/**
 * Runs one callback when a view Animation or an Animator ends; other phases do nothing.
 */
class AnimationEndCallbackListener : AnimatorListenerAdapter(), Animation.AnimationListener {
    private var onEnd: (() -> Unit)? = null

    fun setOnEnd(callback: () -> Unit) {
        onEnd = callback
    }

    fun setCallback(callback: () -> Unit) = setOnEnd(callback)

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd?.invoke()
    }

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
