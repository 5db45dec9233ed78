/*
 * Binds a notification row whose only interaction is a close icon, which reports the
 * notification's type and data model to the NotificationActionListener.
 */
package app.notifications.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.adapter.NotificationAdapter.NotificationActionListener
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel

class DismissibleNotificationViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * bind sets no text or image, so the row shows only what its layout provides.
     */
    fun bind(dataModel: NotificationDataModel, listener: NotificationActionListener) {
        // The listener is set again on each bind so that a recycled holder reports its current
        // dataModel.
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCloseZalriRex).setOnClickListener {
            onCloseClicked(
                listener,
                dataModel,
                it
            )
        }

    }

    companion object {
        private fun onCloseClicked(
            listener: NotificationActionListener,
            dataModel: NotificationDataModel,
            view: View
        ) {
            // Close reports the type through onInclusiveTaxCloseClick, not removeNotification, and
            // then marks the notification viewed.
            listener.onInclusiveTaxCloseClick(dataModel.notificationType)
            listener.onNotificationViewed(dataModel)
        }
    }
}
