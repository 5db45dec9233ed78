/*
 * Binds a fixed "brands unavailable" row. Its icon, title and subtitle all come from resources
 * rather than from the data model, which is used only when the row is closed. A tap on the close
 * icon removes the notification by its type and then marks it viewed through the listener.
 */
package app.notifications.viewholders

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.adapter.NotificationAdapter.NotificationActionListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel

class StoreBrandsUnavailableViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(dataModel: NotificationDataModel, listener: NotificationActionListener) {
        itemView.findViewById<AppCompatImageView>(ViewIds.iv_store_status).apply {
            setImageResource( R.drawable.ic_brands_unavailable)
        }
        // The title and subtitle strings are both read through the title view's context, which is
        // the same context that itemView holds.
        itemView.findViewById<TextView>(ViewIds.tv_notification_title).text = itemView.findViewById<TextView>(ViewIds.tv_notification_title).context.getString(R.string.brands_unavailable)
        itemView.findViewById<TextView>(ViewIds.tv_notification_subtitle).text = itemView.findViewById<TextView>(ViewIds.tv_notification_title).context.getString(R.string.tv_still_store_explore)
        // The close listener is set again on every bind so that a recycled holder closes its
        // current dataModel.
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCloseZalriRex).setOnClickListener { onCloseClicked(listener, dataModel, it) }
    }

    companion object {
        private fun onCloseClicked(
            listener: NotificationActionListener,
            dataModel: NotificationDataModel,
            view: View
        ) {
            // The order is the same as the other close handlers: remove by type first, then report
            // the notification as viewed.
            listener.removeNotification(dataModel.notificationType)
            listener.onNotificationViewed(dataModel)
        }
    }
}
