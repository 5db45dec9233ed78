/*
 * Provides View helpers: whether a view sits fully inside a scroll view's visible area,
 * gray-scaling an image and undoing it, one click listener for every view a constraint Group
 * references, and a one-shot action when a child appears during a drag.
 */
@file:JvmName("ViewHelpersKt")

package app.ui.ext.helpers

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

fun View.isViewFullyVisible(scrollView: NestedScrollView): Boolean {
  val scrollBounds = Rect()
  scrollView.getDrawingRect(scrollBounds)
  val top = y
  val bottom = top + height
  // The comparisons are strict, so a view whose edge exactly touches the visible edge counts as
  // not fully visible.
  return if (scrollBounds.top < top && scrollBounds.bottom > bottom) true else false
}

fun ImageView.resetColorFilter() {
  colorFilter = null
  imageAlpha = 255 // 0..255
}

fun ImageView.setGrayscale() {
  val matrix = ColorMatrix()
  matrix.setSaturation(0f)
  val paint = Paint()
  val cf = ColorMatrixColorFilter(matrix)
  paint.colorFilter = cf
  colorFilter = cf
}

fun Group.setOnClickListenerForReferencedIds(listener: (view: View) -> Unit) {
  referencedIds.forEach { id ->
    rootView.findViewById<View>(id).setOnClickListener(listener)
  }
}

// Runs the action once, on the first move event after which the child view is visible.
@SuppressLint("ClickableViewAccessibility")
fun View.setChildViewOnScreenListener(view: View, action: () -> Unit) {
  val visibleScreen = Rect()
  this.setOnTouchListener { v, event ->
    if (event.action == MotionEvent.ACTION_MOVE) {
      this.getDrawingRect(visibleScreen)
      // getLocalVisibleRect overwrites the rect filled just above and returns true when any part
      // of the child is visible.
      val isScrollNeeded = view.getLocalVisibleRect(visibleScreen)
      if (isScrollNeeded) {
        this.setOnTouchListener(null)
        action()
      }
    }
    // Returning false leaves the event unconsumed, so the view still scrolls as usual.
    false
  }
}
