/*
 * Binds a store-status notification row. When the notification's payload is StoreMetadata, its
 * icon, title and subtitle fill the views, and the close icon asks the listener to remove
 * notification 2 and then handle its close. Any other payload changes nothing in the row.
 */
package app.notifications.viewholders

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.cart.adapter.NotificationAdapter.NotificationActionListener
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata

class StoreNotificationViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(dataModel: Any, listener: NotificationActionListener) {
        // The unchecked cast throws ClassCastException if the caller passes anything other than a
        // NotificationDataModel.
        val model = dataModel as NotificationDataModel
        if (model.data is StoreMetadata) {
            val data = model.data as StoreMetadata?
            ImageLoader.loadImage(
                itemView.context,
                data?.iconUrl,
                itemView.findViewById<AppCompatImageView>(R.id.iv_store_status)

            )
            itemView.findViewById<TextView>(R.id.tv_notification_title).text = data?.titleMsg
            itemView.findViewById<TextView>(R.id.tv_notification_subtitle).text = data?.titleSubMsg
            itemView.findViewById<AppCompatImageView>(R.id.ivCloseZalriRex).setOnClickListener {
                // Both calls pass the literal 2 rather than adapterPosition, and removal is
                // requested before the close callback runs.
                listener.removeNotification(2)
                listener.onStoreNotificationCloseClick(2)
            }
        }
    }


}
