package com.minetra.faasos.widget

import android.content.Context
import android.graphics.PointF

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import f.u.d.l_2

/**
 * A LinearLayoutManager whose smoothScrollToPosition uses PositionSmoothScroller.
 */
class LinearLayoutManagerWithSmoothScroller(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // A new scroller is built for each call. The target position is set before J1 receives it.
        val smoothScroller: RecyclerView.SmoothScroller = PositionSmoothScroller(recyclerView.context)
        smoothScroller.p(position)
        J1(smoothScroller)
    }

    /**
     * Both preference overrides return -1 whatever the orientation.
     */
    private inner class PositionSmoothScroller(context: Context) : l_2(context) {
        override fun z(): Int {
            return -1
        }

        override fun B(): Int {
            return -1
        }

        /**
         * Uses this manager's scroll vector, so orientation and reverseLayout are respected.
         */
        override fun a(targetPosition: Int): PointF? {
            return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
        }
    }
}
