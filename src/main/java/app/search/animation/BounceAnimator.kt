/*
 * Plays a short press-like bounce on a view: it scales toward scaleX and scaleY and back to full
 * size over duration milliseconds. The chained setters configure the animation before start. For a
 * ViewGroup, each direct child gets the same animation alongside the parent.
 */
package app.search.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

class BounceAnimator(private val view: View) {

  @JvmField
  var duration = 300
  @JvmField
  var scaleX = 0.9f
  @JvmField
  var scaleY = 0.9f
  @JvmField
  var endCallback: AnimationEndCallback? = null
  @JvmField
  var listener: ViewPropertyAnimatorListener? = null
  /**
   * Only the built-in listener updates this, so it stays false when a custom listener is supplied.
   */
  private var running = false

  fun isRunning() = running

  fun setDuration(customDuration: Int): BounceAnimator {
    this.duration = customDuration
    return this
  }

  fun setEndCallback(endCallback: AnimationEndCallback?): BounceAnimator {
    this.endCallback = endCallback
    return this
  }

  fun setScaleX(scaleX: Float): BounceAnimator {
    this.scaleX = scaleX
    return this
  }

  fun setScaleY(scaleY: Float): BounceAnimator {
    this.scaleY = scaleY
    return this
  }

  fun start() {
    if (running) return

    // Resets the scale so each bounce starts from full size, even after an interrupted run.
    view.scaleX = 1f
    view.scaleY = 1f

    // Local copy: the default listener built below is not stored in the field, so each start
    // creates a new one.
    var listener = listener

    ViewCompat.animate(view).apply {
      setDuration(this@BounceAnimator.duration.toLong())
      scaleX(this@BounceAnimator.scaleX)
      scaleY(this@BounceAnimator.scaleY)
      // Half a sine cycle goes from 0 to 1 and back to 0, so the view reaches the target scale
      // halfway through and returns to 1.
      setInterpolator(CycleInterpolator(0.5f))
      if (null == listener) {
        listener = object : ViewPropertyAnimatorListener {
          override fun onAnimationStart(view: View?) {
            running = true
          }

          override fun onAnimationEnd(view: View?) {
            endCallback?.onAnimationEnd()
            running = false
          }

          override fun onAnimationCancel(view: View?) {}
        }
      }
      setListener(listener)
      if (view is ViewGroup) {

        val childViews = (0 until view.childCount).map { view.getChildAt(it) }
        for (child in childViews) {
          ViewCompat.animate(child).apply {
            setDuration(this@BounceAnimator.duration.toLong())
            scaleX(this@BounceAnimator.scaleX)
            scaleY(this@BounceAnimator.scaleY)
            setInterpolator(CycleInterpolator(0.5f))
            withLayer()
            start()
          }
        }
      }
      withLayer()
      start()
    }
  }
}
