/*
 * Extends LinearLayoutManager so that smooth scrolling to a position ends with the target item
 * centred in the RecyclerView rather than aligned to an edge.
 */
package com.minetra.faasos.activity.eatsurecombo.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ComboLayoutManager constructor(context: Context, orientation: Int, reverseLayout: Boolean)
  : LinearLayoutManager(context, orientation, reverseLayout) {
  override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?,
                                      position: Int) {
    val linearSmoothScroller = CenterSmoothScroller(recyclerView.context)
    linearSmoothScroller.targetPosition = position
    startSmoothScroll(linearSmoothScroller)
  }

  // Scrolls so that the target view ends up centred in the parent.
  class CenterSmoothScroller constructor(context: Context)
    : LinearSmoothScroller(context) {
    /**
     * Returns the shift that puts the view's midpoint on the box's midpoint and ignores
     * snapPreference: a box of 0..1000 and a view of 100..300 give 500 - 200 = 300.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
                                  snapPreference: Int): Int {
      return boxStart + (boxEnd - boxStart) / 2 -
          (viewStart + (viewEnd - viewStart) / 2)
    }
  }
}
