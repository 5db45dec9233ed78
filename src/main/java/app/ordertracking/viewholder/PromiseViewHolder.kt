/*
 * Binds a promise card. Data is read as a list of lists, and each inner list, together with the
 * ShareListener, becomes a PromiseAdapter in a horizontal single-row list under the card title.
 */
package app.ordertracking.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.ShareListener
import app.ui.checklist.PromiseAdapter

class PromiseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(positionedTrackingData: OrderParentTrackingData, listener: ShareListener) {
        val data : List<List<Any?>?>? =
            positionedTrackingData?.data as List<List<Any?>?>?
        data?.forEach {
            itemView.findViewById<TextView>(ViewIds.tv_dalbetor_promise).text = positionedTrackingData.title
            // Each inner list gets a fresh adapter and layout manager, so when several are present
            // only the last stays attached. A null inner list is shown as empty.
            val adapter = PromiseAdapter(it.orEmpty(),listener)
            itemView.findViewById<RecyclerView>(ViewIds.rvTrackingPromise).layoutManager =
                LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL
                    ,false)
            itemView.findViewById<RecyclerView>(ViewIds.rvTrackingPromise).adapter = adapter
        }
    }
}
