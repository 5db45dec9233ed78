/*
 * A GridLayoutManager that, when needsSpanRecalc is set, resets its span count before the next
 * layout pass to as many minItemSize cells as fit across the available space.
 */
package com.minetra.faasos.activity.eatsurefeedback.dialog.meal.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DalbetorGridLayoutManager protected constructor() : GridLayoutManager(null,1) {

  var minItemSize = 0
  var needsSpanRecalc = false

  override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
    if(needsSpanRecalc && minItemSize > 0){
      val totalSpace = if (orientation == RecyclerView.VERTICAL) width - paddingRight - paddingLeft else height - paddingTop - paddingBottom
      // With 1080 px width, 40 px padding and minItemSize 260, this gives 1040 / 260 = 4 spans;
      // the count never drops below 1, and the flag is cleared so this runs once per request.
      spanCount = Math.max(1, (totalSpace) / minItemSize)
      needsSpanRecalc = false
    }
    super.onLayoutChildren(recycler, state)
  }
}
