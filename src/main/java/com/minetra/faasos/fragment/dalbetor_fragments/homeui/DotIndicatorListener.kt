/*
 * Marks the dot at the new position as selected after clearing every dot. Positions are not
 * checked here, so callers must pass a value from 0 to views.size - 1.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import android.widget.ImageView
import app.search.SnapPositionTracker.OnPositionChangedListener

class DotIndicatorListener(val views: Array<ImageView?>) : OnPositionChangedListener {
    override fun onPositionChanged(position: Int) {
        for (v in views) {
            v?.requestLayout()
            v?.isSelected = false
        }

        views[position]?.requestLayout()
        views[position]?.isSelected = true
    }
}
