/*
 * Empty open hooks for an Animation's start, repeat and end; subclasses override only the ones
 * they need.
 */
package app.cart.callback

import android.view.animation.Animation

abstract class AnimationListenerAdapter {
    open fun onAnimationRepeat(animation: Animation) {
    }
    open fun onAnimationEnd(animation: Animation) {
    }
    open fun onAnimationStart(animation: Animation) {
    }
}
