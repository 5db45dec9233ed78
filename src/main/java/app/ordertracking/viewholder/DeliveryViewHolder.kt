/*
 * Binds a delivery tracking card from DeliveryData entries, with text and icon taken from each
 * entry. Tapping the action text hands off to the ShareListener, either as an in-app deeplink or
 * as an external link with the entry's title.
 */
package app.ordertracking.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.tracking.DeliveryData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.ShareListener
import app.media.ImageLoader

class DeliveryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Missing links and titles are passed as empty strings, so the listener never gets null, and
     * the third onLinkClick argument is always empty.
     */
    private fun onDeliveryClick(
        deliveryData: DeliveryData,
        listener: ShareListener,
        view: View
    ) {
        // Only openInApp == true uses deeplinkAndroid; null or false goes to onLinkClick.
        if (deliveryData.openInApp == true) {
            listener.onRateAppClick(deliveryData.deeplinkAndroid ?: "")
        } else {
            listener.onLinkClick(
                deliveryData.deeplink ?: "",
                deliveryData.title ?: "",
                ""
            )
        }
    }

    fun bind(positionedTrackingData: OrderParentTrackingData, listener: ShareListener) {
        positionedTrackingData.data?.forEach {
            // Data is a list of lists; an element that is not a list throws ClassCastException
            // here.
            val list = it as List<DeliveryData>
            // Every entry rewrites the same views, so the last entry of the last list is what
            // shows and what the click handler captures.
            list.forEach {
                itemView.findViewById<TextView>(ViewIds.tvTitle).text = it.title
                itemView.findViewById<TextView>(ViewIds.tvDescription).text = it.description
                itemView.findViewById<TextView>(ViewIds.tvMessage).text = it.actionTitle
                ImageLoader.loadImage(itemView.context, it.imageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivIcon))
                // Naming the click parameter view keeps it referring to the current DeliveryData
                // entry, captured for this pass.
                itemView.findViewById<TextView>(ViewIds.tvMessage).setOnClickListener {view->
                    onDeliveryClick(it,listener,view)
                }
            }

        }
    }
}
