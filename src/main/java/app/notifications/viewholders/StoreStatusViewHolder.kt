/*
 * Binds a store-status row from StoreMetadata. The icon loads right away, while the subtitle is
 * worked out on a disk-executor thread from StoreManager's current store status. The title,
 * subtitle and close listener are then applied on the thread that called bind. updateSubMessage
 * replaces a placeholder string resource either with today or tomorrow plus a 12-hour time, or
 * with "at" plus a formatted reopen date. The close handler passes the fixed type 3 to both
 * listener callbacks.
 */
package app.notifications.viewholders

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.adapter.NotificationAdapter.NotificationActionListener
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.DateUtils

class StoreStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(dataModel: NotificationDataModel, listener: NotificationActionListener) {
        // If data is not StoreMetadata, nothing is bound, and the views keep whatever an earlier
        // bind left in them, including the close listener.
        if (dataModel.data is StoreMetadata) {
            val storeList = (dataModel.data) as StoreMetadata
            ImageLoader.loadImage(itemView.context,storeList.iconUrl,itemView.findViewById<AppCompatImageView>(ViewIds.iv_store_status))
            var titleSubMessage: String? = storeList.titleSubMsg

            // The sub message is resolved on the disk thread and bound to the views once resolved.
            // Handler() uses the current thread's looper, so the bind runs back on the thread that
            // called bind.
            val handler = Handler()
            AppExecutors().diskIO().execute {
                // The resolved message is handed to the bind directly, once it is ready.
                val resolvedSubMessage = updateSubMessage(titleSubMessage)
                handler.post { bindStoreStatus(storeList, resolvedSubMessage, listener) }
            }
        }
    }

    /**
     * Returns the input unchanged when there is no store or store status, or when neither ontime
     * nor reopenTime is a non-empty value.
     */
    private fun updateSubMessage(subMessage: String?): String? {
        var titleSubMessage: String? = subMessage
        var titleMsgDate: String

        StoreManager.getStore()?.storeStatus?.apply {
            // ontime is compared with this value as a string, so the result follows clock order
            // only when ontime has the same zero-padded HH:mm:ss form. For example, "09:30:00"
            // sorts before "14:05:00".
            val currentTime = DateUtils.getCurrentTimeWithDateFormat("HH:mm:ss")

            ontime?.apply {
                if (this.isNotEmpty()) {
                    titleMsgDate = "${DateUtils.get12HourFormatTime(this, itemView.context)}"
                    when {
                        // If ontime is later than now (for example "18:00:00" against "14:05:00"),
                        // the placeholder becomes today and the text ends with a space, the word
                        // "at", a space and the 12-hour form of ontime.
                        this > currentTime -> {
                            titleSubMessage = titleSubMessage?.replace(
                                itemView.context.getString(R.string.braces_on_time),
                                itemView.context.getString(R.string.camelcase_today)
                            ) + itemView.context.getString(R.string.space) + itemView.context.getString(R.string.text_at) + itemView.context.getString(R.string.space) + titleMsgDate
                        }
                        // An earlier ontime means tomorrow. When ontime equals the current time
                        // exactly, neither branch runs and the message is unchanged.
                        this < currentTime -> {
                            titleSubMessage = titleSubMessage?.replace(
                                itemView.context.getString(R.string.braces_on_time),
                                itemView.context.getString(R.string.camelcase_tomorrow)
                            ) + itemView.context.getString(R.string.space) + itemView.context.getString(R.string.text_at) + itemView.context.getString(R.string.space) + titleMsgDate
                        }
                    }
                }
            }

            // This runs after the ontime block. When ontime already replaced the placeholder, this
            // replacement finds nothing to change, so it only takes effect when ontime was
            // missing, empty or equal to the current time.
            this.reopenTime?.let {
                if (it.isNotEmpty()) {
                    titleMsgDate = DateUtils.getDateFromDateWithTimeZone(it)
                    titleSubMessage = titleSubMessage?.replace(
                        itemView.context.getString(R.string.braces_on_time),
                        itemView.context.getString(R.string.text_at) + itemView.context.getString(R.string.space) + titleMsgDate
                    )
                }
            }
        }
        return titleSubMessage
    }

    private fun bindStoreStatus(data: StoreMetadata, titleSubMessage: String?, listener: NotificationActionListener) {
        itemView.findViewById<TextView>(ViewIds.tv_notification_title).text = data.titleMsg
        itemView.findViewById<TextView>(ViewIds.tv_notification_subtitle).text = titleSubMessage
        // The close listener is attached only here, after the posted bind runs, and not in bind
        // itself.
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCloseZalriRex).setOnClickListener { onStoreCloseClicked(listener, it) }
    }

    companion object {
        private fun onStoreCloseClicked(listener: NotificationActionListener, view: View) {
            // The fixed type 3 is used instead of dataModel's type, and the notification is
            // removed before the store-close callback fires.
            listener.removeNotification(3)
            listener.onStoreNotificationCloseClick(3)
        }
    }
}
