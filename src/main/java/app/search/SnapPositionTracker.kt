/*
 * Reports the adapter position of the view a SnapHelper snaps to, and calls the listener only when
 * that position changes. Horizontal lists recompute it on every scroll event. Vertical lists
 * recompute it on scroll only until a first snap is found, and after that only when scrolling
 * stops.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapPositionTracker(
  var snapHelper: SnapHelper?,
  private val direction: Int,
  private val notifyOnFirstSnap: Boolean,
  private val listener: OnPositionChangedListener?
) : RecyclerView.OnScrollListener() {

  fun interface OnPositionChangedListener {
    fun onPositionChanged(position: Int)
  }

  /**
   * Holds NO_POSITION (-1) until a snap view is first found.
   */
  private var snappedPosition = -1

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    if (direction == RecyclerView.HORIZONTAL || !hasSnapped()) {
      updatePosition(findSnapPosition(recyclerView))
    }
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    if (direction == RecyclerView.VERTICAL && newState == RecyclerView.SCROLL_STATE_IDLE) {
      updatePosition(findSnapPosition(recyclerView))
    }
  }

  private fun findSnapPosition(view: RecyclerView): Int {
    val layoutManager = view.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = snapHelper?.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
  }

  private fun hasSnapped(): Boolean {
    return snappedPosition != RecyclerView.NO_POSITION
  }

  /**
   * The first snap notifies only when notifyOnFirstSnap is set, and later changes always notify. A
   * change to NO_POSITION also notifies and puts the tracker back in its unsnapped state.
   */
  private fun updatePosition(position: Int) {
    if (snappedPosition != position) {
      if (notifyOnFirstSnap && !hasSnapped()) {
        // First time we've snapped. Fire automatically (direction doesn't matter)
        listener?.onPositionChanged(position)
      } else if (hasSnapped()) {
        listener?.onPositionChanged(position)
      }
      snappedPosition = position
    }
  }
}
