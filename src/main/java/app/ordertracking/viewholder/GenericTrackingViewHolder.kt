/*
 * Binds a generic tracking card. The title comes from the parent tracking data, and the
 * description and action label come from the first data element after it is deserialized into
 * GenericTrackingData. Tapping the action asks the listener for the order summary.
 */
package app.ordertracking.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.tracking.GenericTrackingData
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.ShareListener

class GenericTrackingViewHolder(itemView:View) :RecyclerView.ViewHolder(itemView) {
     /**
      * Any tap on the action calls onOrderSummaryClick; the view is not used.
      */
     private fun onActionClick(listener: ShareListener, view: View) {
        listener.onOrderSummaryClick()
     }
     fun bind(
         positionedTrackingData: OrderParentTrackingData,
         listener: ShareListener
     ) {
        // Null data skips binding entirely, so a recycled holder keeps its earlier texts and click
        // handler.
        positionedTrackingData.data?.let {
            // Only the first element is read, converted from Jackson's untyped form.
            val data = OrderTrackManager.deserializeObjects(it.take(1) as List<Object?>, 1) as GenericTrackingData
            itemView.findViewById<TextView>(ViewIds.tv_generic_heading).text = positionedTrackingData.title
            itemView.findViewById<TextView>(ViewIds.tv_generic_desc).text = data.description
            itemView.findViewById<TextView>(ViewIds.tvActionTitle).text = data.actionTitle
            // A new listener is set on each bind, replacing the one from the holder's earlier use.
            itemView.findViewById<TextView>(ViewIds.tvActionTitle).setOnClickListener { view ->
                onActionClick(listener,view)
            }
        }
     }
}
