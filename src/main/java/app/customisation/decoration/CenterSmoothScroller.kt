/*
 * A smooth scroller that stops with the target view centred in its parent instead of aligned to an
 * edge.
 */
package app.customisation.decoration

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * snapPreference is ignored. Example: a view from 100 to 300 (mid 200) in a box from 0 to 1000
     * (mid 500) returns 300.
     */
    override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
    ): Int {
        val viewMid = (viewStart + (viewEnd - viewStart) / 2)
        val boxMid = (boxStart + (boxEnd - boxStart) / 2)

        // Calculate the offset needed to align both midpoints.
        return boxMid - viewMid
    }
}
