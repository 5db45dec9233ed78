/*
 * Binds a store-status notification row by casting the item to NotificationDataModel, loading its
 * StoreMetadata icon at once and rewriting the subtitle off the main thread before the texts and
 * close button are set. updateSubtitleTime reads the current store from StoreManager to fill the
 * on-time placeholder. showNotificationDetails then writes the texts and wires the close icon to
 * onCloseClicked, which notifies the listener.
 */
package app.notifications.viewholders

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.cart.adapter.NotificationAdapter.NotificationActionListener
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.DateUtils

class StoreNotificationViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindNotification(
        data: Any,
        notificationActionListener: NotificationActionListener
    ) {
        // The cast throws if the adapter passes any other item type, so only NotificationDataModel
        // rows may be bound here.
        val dataModel = data as NotificationDataModel

        val metadata = dataModel.data
        // Rows whose data is not StoreMetadata get no icon, text or close handler from this call.
        if (metadata is StoreMetadata) {
            ImageLoader.loadImage(
                context = itemView.context,
                url = metadata.iconUrl,
                view = itemView.findViewById(R.id.iv_store_status))
            var titleSubmsg = metadata.titleSubMsg
            // The result is handed to the main thread, which shows it once the update finishes.
            AppExecutors().diskIO().execute {
                val updatedSubmsg = updateSubtitleTime(titleSubmsg)
                // Views may only be changed on the main thread, so the text built on the disk IO
                // thread is posted back before it is shown.
                Handler(Looper.getMainLooper()).post {
                    showNotificationDetails(metadata, updatedSubmsg, notificationActionListener)
                }
            }
        }
    }

    // Replaces the on-time placeholder in the subtitle with the store's opening or reopening time
    private fun updateSubtitleTime(titleSubMsg: String?): String? {
        var msg: String? = titleSubMsg
        val storeStatus = StoreManager.getStore()?.storeStatus
        val ontimeDate = storeStatus?.ontime
        val time = DateUtils.getCurrentTimeWithDateFormat("HH:mm:ss")
        // Times are compared as plain strings, which orders same-form zero-padded times correctly:
        // ontime "18:00:00" against now "14:30:00" picks today, "09:00:00" picks tomorrow, and an
        // exact match leaves the message untouched.
        if (!ontimeDate.isNullOrEmpty()) {
            val storeOntimeTime = "${DateUtils.get12HourFormatTime(ontimeDate, itemView.context)}"
            if (ontimeDate > time) {
                msg = msg?.replace(
                    itemView.context.getString(R.string.braces_on_time),
                    itemView.context.getString(R.string.camelcase_today), false
                ) + itemView.context.getString(
                    R.string.space
                ) + itemView.context.getString(
                    R.string.text_at
                ) + itemView.context.getString(R.string.space) + storeOntimeTime
            } else if (ontimeDate < time) {
                msg = msg?.replace(
                    itemView.context.getString(R.string.braces_on_time),
                    itemView.context.getString(R.string.camelcase_tomorrow), false
                ) + itemView.context.getString(
                    R.string.space
                ) + itemView.context.getString(
                    R.string.text_at
                ) + itemView.context.getString(R.string.space) + storeOntimeTime
            }
        }
        val reopenTime = storeStatus?.reopenTime
        // This runs after the on-time branches, so when they have already replaced the
        // placeholder, this replace finds nothing and the reopen time is not added.
        if (!reopenTime.isNullOrEmpty()) {
            msg = msg?.replace(
                itemView.context.getString(R.string.braces_on_time),
                itemView.context.getString(
                    R.string.text_at
                ) + itemView.context.getString(R.string.space) + DateUtils.getDateFromDateWithTimeZone(reopenTime), false
            )
        }
        return msg
    }

    private fun showNotificationDetails(
        storeMetadata: StoreMetadata,
        titleSubMsg: String?,
        notificationActionListener: NotificationActionListener
    ) {
        // The title comes straight from the metadata, and only the subtitle goes through the time
        // update.
        itemView.findViewById<TextView>(R.id.tv_notification_title).text =
            storeMetadata.titleMsg
        itemView.findViewById<TextView>(R.id.tv_notification_subtitle).text =
            titleSubMsg
        // Setting the listener on each bind replaces the one left from the previous row this
        // holder showed.
        itemView.findViewById<AppCompatImageView>(R.id.ivCloseZalriRex).setOnClickListener{
            onCloseClicked(notificationActionListener,it)
        }
    }

    private fun onCloseClicked(
        notificationActionListener: NotificationActionListener,
        view: View?
    ) {
        // Reports type 0 to both callbacks regardless of the row this holder is bound to.
        notificationActionListener.removeNotification(0)
        notificationActionListener.onStoreNotificationCloseClick(0)
    }
}
