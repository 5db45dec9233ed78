/*
 * Shows a cart notification row whose icon, texts and buttons depend on whether the cart's items
 * are all available, all unavailable or a mix, and sends its three tap targets to the
 * NotificationActionListener. bind reads the CartNotificationModel, sets which views are visible,
 * picks the icon and strings, and then attaches click listeners. Those listeners call handlers in
 * the companion object, which keep no state. The handlers only forward calls to the listener, and
 * the row tap also writes a preference.
 */
package app.notifications.viewholders

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.adapter.NotificationAdapter.NotificationActionListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.notificationmgmt.model.CartNotificationModel
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.preferences.PreferenceManager

class CartNotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(dataModel: NotificationDataModel, listener: NotificationActionListener) {
        // The cast throws if data is not a CartNotificationModel, so only models of that kind may
        // be routed to this holder.
        val cartNotificationModel = dataModel.data as CartNotificationModel
        // When every item is unavailable, the remove-cart action takes the place of the close icon
        // and the subtitle is hidden, so removing the cart is the only way out. In every other
        // case the close icon and subtitle show and remove-cart is gone.
        itemView.findViewById<AppCompatTextView>(ViewIds.tvRemoveCart).visibility = if (cartNotificationModel.isAllUnAvailable()) View.VISIBLE else View.GONE
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCloseZalriRex).visibility = if (cartNotificationModel.isAllUnAvailable()) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.tv_notification_subtitle).visibility = if (cartNotificationModel.isAllUnAvailable()) View.GONE else View.VISIBLE
        itemView.findViewById<AppCompatImageView>(ViewIds.iv_notification_status).apply {
            // Only a fully available cart gets the full-cart icon; mixed and all-unavailable carts
            // both show the empty-cart icon.
            setImageResource(if (cartNotificationModel.isAllAvailable()) R.drawable.ic_full_cart else R.drawable.ic_empty_cart)
        }
        when {
            // isAllAvailable is tested first, so if a model reported both flags as true, this
            // branch would win.
            cartNotificationModel.isAllAvailable() -> {
                itemView.findViewById<TextView>(ViewIds.tv_notification_title).setText(R.string.cart_fully_available_title)
                itemView.findViewById<TextView>(ViewIds.tv_notification_subtitle).setText(R.string.cart_fully_available_sub_title)
            }
            // No subtitle text is set in this branch because the subtitle was hidden above.
            cartNotificationModel.isAllUnAvailable() -> {
                itemView.findViewById<TextView>(ViewIds.tv_notification_title).setText(R.string.cart_fully_unavailable_title)
            }
            else -> {
                // Reached when neither flag holds, that is, when only some items are available.
                itemView.findViewById<TextView>(ViewIds.tv_notification_title).setText(R.string.cart_partially_available_title)
                itemView.findViewById<TextView>(ViewIds.tv_notification_subtitle).setText(R.string.cart_partially_available_sub_title)
            }
        }

        // Listeners are set again on every bind so that a recycled holder acts on its current
        // dataModel and not on the one it showed before.
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCloseZalriRex).setOnClickListener { onCloseClicked(listener, dataModel, it) }
        itemView.findViewById<AppCompatTextView>(ViewIds.tvRemoveCart).setOnClickListener { onRemoveCartClicked(listener, dataModel, it) }

        itemView.findViewById<ConstraintLayout>(ViewIds.rlOrderStatusParent).setOnClickListener { onOrderStatusClicked(listener, dataModel, it) }
    }

    companion object {
        private fun onCloseClicked(listener: NotificationActionListener, dataModel: NotificationDataModel, view: View) {
            // Close removes the notification by its type and then marks it viewed.
            listener.removeNotification(dataModel.notificationType)
            listener.onNotificationViewed(dataModel)
        }

        private fun onRemoveCartClicked(listener: NotificationActionListener, dataModel: NotificationDataModel, view: View) {
            // The cart removal is signalled before the type is reported, so the listener receives
            // them in that order.
            listener.onRemoveCartClick()
            listener.removeNotification(dataModel.notificationType)
        }

        private fun onOrderStatusClicked(listener: NotificationActionListener, dataModel: NotificationDataModel, view: View) {
            // A row tap deletes the notification first, then persists the cart and opens it.
            listener.onNotificationDeleted(dataModel)
            // Written before openCart, so anything that callback does synchronously already sees
            // the flag set.
            PreferenceManager.getAppPreference().setPersistCart(true)
            listener.openCart()
        }
    }
}
