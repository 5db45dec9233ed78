/*
 * Binds one delivery-slot row: bind checks the radio button and colours the time red only when the
 * slot's selected value is 1, shows its display text, and sends the whole row's click to the
 * listener with the same slot. The radio and time views are looked up once when the holder is
 * built and reused on every bind.
 */
package app.cart.viewholders

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.DeliverySlotListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import androidx.core.content.ContextCompat

class DeliverySlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val radioButton: RadioButton = itemView.findViewById(R.id.ca_rb_delivery_slot)
    val timeText: TextView = itemView.findViewById(R.id.ca_tv_delivery_slot)

    companion object {
        private fun onSlotClick(listener: DeliverySlotListener?, slots: CartDeliverySlots?, view: View) {
            listener?.onSlotSelected(slots)

        }
    }

    fun bind(listener: DeliverySlotListener?, slots: CartDeliverySlots?) {
        // Only selected equal to 1 marks the row; 2, any other value and a null slot all render
        // unchecked in the description colour.
        if (slots?.selected==1){
            radioButton.isChecked = true
            setTimeColor(R.color.red_cardinal)
        } else if (slots?.selected == 2) {
            setTimeColor(R.color.text_description)
            radioButton.isChecked = false
        } else {
            setTimeColor(R.color.text_description)
            radioButton.isChecked = false
        }
        // A null slot or text shows an empty label; the row click still passes that null slot, and
        // a null listener makes the click do nothing.
        val time = slots?.displayTimeSlot ?: ""
        timeText.text = time
        itemView.setOnClickListener { onSlotClick(listener, slots, it) }
    }

    fun setTimeColor(@ColorRes res: Int) {
        timeText.setTextColor(ContextCompat.getColor(itemView.context, res))
    }
}
