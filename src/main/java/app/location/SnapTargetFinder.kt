/*
 * Page snapping for a RecyclerView that switches off at either end of a linear list.
 */
package app.location

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

class SnapTargetFinder : PagerSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val llManager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)

        // Null means no view to snap to, so the list rests where it stopped.
        return if (isNotAtEdge(llManager)) {
            super.findSnapView(layoutManager)
        } else {
            null
        }
    }

    /**
     * With 10 items, first visible 0 or last visible 9 gives false. An empty list reports -1 as
     * last visible, which equals 0 - 1, so it also counts as an edge.
     */
    fun isNotAtEdge(manager: LinearLayoutManager): Boolean {
        return manager.findFirstVisibleItemPosition() != 0 && manager.findLastVisibleItemPosition() != manager.getItemCount() -1
    }
}
