package app.ordertracking.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.ShareListener
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData

/**
 * The UV-sure bag row of order tracking (element_uv_sure_bag_tracking). The adapter hides
 * [container] for orders ready for pickup; binding shows it again, since holders are reused.
 */
class BagTrackingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val container: View = itemView

    fun bind(positionedTrackingData: OrderParentTrackingData, listener: ShareListener, currencySymbol: String) {
        container.visibility = View.VISIBLE
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
