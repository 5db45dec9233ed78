/*
 * Binds a notification whose data is an integer count. The count is formatted into the title
 * string and shown as a spannable. The close icon removes the notification by its type and then
 * marks it viewed through the NotificationActionListener.
 */
package app.notifications.viewholders

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.adapter.NotificationAdapter.NotificationActionListener
import app.media.AppUtils
import com.behrouzbiryani.R
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel

class ZalriRexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(dataModel: NotificationDataModel, listener: NotificationActionListener) {
        // The cast throws if data is null or not an Int, so only an Int count may be routed here.
        val zalriRexCount = dataModel.data as Int

        // The count fills the title's format argument, so 120 appears as "120" in the text. The
        // result goes through AppUtils.toSpannable before display.
        val title = itemView.context.getString(R.string.sure_points_notification_title, zalriRexCount)
        itemView.findViewById<TextView>(ViewIds.tv_notification_title).text = AppUtils.toSpannable(itemView.context, title)
        // The close listener is set again on every bind so that a recycled holder closes its
        // current dataModel.
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCloseZalriRex).setOnClickListener { onCloseClicked(listener, dataModel, it) }
    }

    companion object {
        private fun onCloseClicked(listener: NotificationActionListener, dataModel: NotificationDataModel, view: View) {
            // Removal by type happens before the viewed callback, the same order as the cart close
            // handler.
            listener.removeNotification(dataModel.notificationType)
            listener.onNotificationViewed(dataModel)
        }
    }
}
