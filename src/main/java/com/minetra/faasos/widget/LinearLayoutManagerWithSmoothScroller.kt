/*
 * Provides a LinearLayoutManager whose smooth scrolls finish with the target item aligned to the
 * start of the list, rather than merely brought into view. Each call to smoothScrollToPosition
 * builds a fresh scroller that takes its direction from this layout manager.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.graphics.PointF

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.LinearSmoothScroller

class LinearLayoutManagerWithSmoothScroller(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // A new scroller is built for each call. The target position is set before startSmoothScroll receives it.
        val smoothScroller: RecyclerView.SmoothScroller = PositionSmoothScroller(recyclerView.context)
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }

    /**
     * Both snap preferences return -1, LinearSmoothScroller's SNAP_TO_START value, so the target's
     * leading edge lines up with the parent's leading edge on either axis.
     */
    private inner class PositionSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return -1
        }

        override fun getHorizontalSnapPreference(): Int {
            return -1
        }

        /**
         * The direction toward the target comes from the enclosing layout manager, which takes its
         * orientation and reverseLayout into account.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
        }
    }
}
