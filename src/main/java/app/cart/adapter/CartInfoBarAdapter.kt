/*
 * Turns a list of cart info-bar notifications into CartInfoBarViewHolder rows. The shared listener
 * and the isCompact flag are handed to each holder when it is created, and each holder is later
 * bound to its notification. A null list gives zero rows.
 */
package app.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout.bonus.CartInfoBarViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications

class CartInfoBarAdapter(val listener: CartInfoBarListener, val notifications: List<CartInfoBarNotifications>?, val isCompact: Boolean) : RecyclerView.Adapter<CartInfoBarViewHolder>() {


    /**
     * The adapter only passes these callbacks to its holders and calls none of them itself.
     */
    interface CartInfoBarListener {
        fun onNotificationSelected(notificationId: Int)
        fun onCountChanged(notificationType: Int?)
        fun onCloseClicked()
    }

    override fun onBindViewHolder(holder: CartInfoBarViewHolder, position: Int) {
        // A null entry leaves the holder unbound, so a recycled row keeps whatever it last showed.
        notifications?.get(position)?.let { holder.bindNotification(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartInfoBarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_es_cart_information_bar_content,
            parent,
            false
        )
        return CartInfoBarViewHolder(view, listener, isCompact)
    }

    override fun getItemCount(): Int {
        return notifications?.size ?: 0
    }

}
