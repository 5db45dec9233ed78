/*
 * BounceAnimator calls this when its default listener sees the bounce finish.
 */
package app.search.animation

interface AnimationEndCallback {
  fun onAnimationEnd()
}
