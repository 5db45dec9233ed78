/*
 * LinearLayoutManager whose smoothScrollToPosition uses its own scroller. That scroller centres
 * the target item in the RecyclerView instead of aligning it to an edge.
 */
package com.minetra.faasos.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ComboSetLayoutManager : LinearLayoutManager {

	constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout){

	}

	override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
		val smoothScroller = CenterSmoothScroller(recyclerView.context)
		smoothScroller.setTargetPosition(position)
		startSmoothScroll(smoothScroller)
	}

	internal class CenterSmoothScroller(context: Context):LinearSmoothScroller(context) {

		// Distance that brings the view's center onto the box's center
		override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
			// snapPreference is ignored. Example: box 0..1000 and view 100..300 give 500 - 200 =
			// 300, which moves the view's centre from 200 to 500.
			return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
		}

	}
}
