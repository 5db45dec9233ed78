/*
 * Highlights one step indicator: on each snap position change every image is deselected, and only
 * the one at the new position is selected again.
 */
package com.minetra.faasos.activity.orderTracking

import android.widget.ImageView
import app.search.SnapPositionTracker

class StepIndicatorListener(
    private val views: Array<ImageView?>,
) : SnapPositionTracker.OnPositionChangedListener {
    override fun onPositionChanged(position: Int) {
        views.forEach {
            it?.requestLayout()
            it?.isSelected = false
        }
        views[position]?.requestLayout()
        views[position]?.isSelected = true
    }
}
