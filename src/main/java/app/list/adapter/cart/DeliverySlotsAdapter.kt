/*
 * Lists delivery slots under text headers in a RecyclerView, where Strings become headers and
 * CartDeliverySlots become selectable slot rows. Only slot rows receive data; header rows show
 * their layout as inflated. The listener is read when a slot row is bound, so it should be set
 * before rows appear.
 */
package app.list.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.DeliverySlotListener
import app.cart.viewholders.DeliverySlotViewHolder
import app.cart.viewholders.PlaceholderViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots

// View types: 1 select-slot header, 2 "Deliver Now" header, 3 slot item
class DeliverySlotsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var slots: List<Any>? = null
    private var deliverySlotsListener: DeliverySlotListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> PlaceholderViewHolder(layoutInflater.inflate(R.layout.element_select_delivery_slots_header_layout, parent, false))
            2 -> PlaceholderViewHolder(layoutInflater.inflate(R.layout.element_delivery_slots_header_layout, parent, false))
            3 -> DeliverySlotViewHolder(layoutInflater.inflate(R.layout.element_delivery_slots_item_layout, parent, false))
            else -> PlaceholderViewHolder(layoutInflater.inflate(R.layout.element_delivery_slots_header_layout, parent, false))
        }
    }

    /**
     * Keeps the given list itself, not a copy, and sends no change notification.
     */
    fun setSlots(deliverySlots: List<Any>) {
        slots = deliverySlots
    }

    fun setDeliverySlotsListener(onDeliverySlotsListener: DeliverySlotListener) {
        this.deliverySlotsListener = onDeliverySlotsListener
    }

    override fun getItemCount(): Int {
        return slots?.size ?: 0
    }

    /**
     * Only the text "Deliver Now", in any letter case, picks header type 2; for example, ["deliver
     * now", "Today", slot] gives 2, 1, 3. Any other object falls back to 1.
     */
    override fun getItemViewType(position: Int): Int {
        val `object`: Any? = slots?.get(position)
        return when (`object`) {
            is String -> {
                if (`object`.equals("Deliver Now", ignoreCase = true))
                    2
                else
                    1
            }
            is CartDeliverySlots -> 3
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows get no bind call, so their text comes from the layout, not from the String
        // in the list.
        if (holder is DeliverySlotViewHolder) {
            val slot: Any? = slots?.get(position)
            if (slot != null && slot is CartDeliverySlots) {
                holder.bind(deliverySlotsListener, slot)
            }
        }
    }
}
