package app.cart.callback

import android.animation.Animator

/**
 * A simple adapter class which provides default empty implementations of animation lifecycle
 * callbacks. This allows clients to override only the methods they need.
 */
abstract class AnimatorListenerAdapter2 {

    /**
     * Called when an animation has been canceled.
     * @param animator The animator that is being canceled.
     */
    open fun onAnimationCancel(animator: Animator) {}

    /**
     * Called when an animation has completed its course.
     * @param animator The animator that is ending.
     */
    open fun onAnimationEnd(animator: Animator) {}

    /**
     * Called when an animation has started playing.
     * @param animator The animator that is starting.
     */
    open fun onAnimationStart(animator: Animator) {}
}
