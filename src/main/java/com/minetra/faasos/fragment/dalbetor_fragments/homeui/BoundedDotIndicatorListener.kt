/*
 * Keeps exactly one dot selected to match the snapped position. A negative position, or one at or
 * past the array size, is ignored and the previous selection stays. For example, with three dots,
 * positions -1 and 3 change nothing.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import android.widget.ImageView
import app.search.SnapPositionTracker.OnPositionChangedListener

class BoundedDotIndicatorListener(val views: Array<ImageView?>) : OnPositionChangedListener {
    override fun onPositionChanged(position: Int) {
        if (position <= -1) {
            return
        }
        if (views.size <= position) {
            return
        }
        for (v in views) {
            v?.requestLayout()
            v?.isSelected = false
        }

        views[position]?.requestLayout()
        views[position]?.isSelected = true
    }
}
