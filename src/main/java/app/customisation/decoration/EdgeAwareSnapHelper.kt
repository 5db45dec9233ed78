/*
 * Pager-style snapping that switches off while the first or last item is visible, so the list can
 * rest at its ends without snapping.
 */
package app.customisation.decoration

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

class EdgeAwareSnapHelper : PagerSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linearLayoutManager = layoutManager as? LinearLayoutManager
                ?: return super.findSnapView(layoutManager)

        // Returning null means no snap target. Example: with ten items and positions 7 to 9
        // visible, the last is 9, which equals the count minus one, so nothing snaps.
        return if (linearLayoutManager.isNotAtEdge()) super.findSnapView(layoutManager)
        else null
    }

    private fun LinearLayoutManager.isNotAtEdge() =
            findFirstVisibleItemPosition() != 0 && findLastVisibleItemPosition() != getItemCount() - 1
}
