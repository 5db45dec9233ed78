/*
 * Binds a checklist tracking card. The card's data is read as a list of string lists, and each
 * inner list becomes a ChecklistAdapter shown in a two-row horizontal grid under the card title.
 */
package app.ordertracking.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.behrouzbiryani.R.id as ViewIds
import app.ui.checklist.ChecklistAdapter

class ChecklistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(positionedTrackingData: OrderParentTrackingData) {
        val data : List<List<String?>?>? =
            positionedTrackingData?.data as List<List<String?>?>?
        data?.forEach {
            // The title is set only inside the loop, so null or empty data leaves the title and
            // grid as they were last bound.
            itemView.findViewById<TextView>(ViewIds.tv_staff_checklist_title).text = positionedTrackingData.title
            val adapter = ChecklistAdapter(it.orEmpty())
            // Each pass replaces the layout manager and adapter, so with several inner lists only
            // the last one stays attached.
            itemView.findViewById<RecyclerView>(ViewIds.rvCheckList).layoutManager =
                GridLayoutManager(itemView.context,2,GridLayoutManager.HORIZONTAL
                ,false)
            itemView.findViewById<RecyclerView>(ViewIds.rvCheckList).adapter = adapter
        }
    }
}
