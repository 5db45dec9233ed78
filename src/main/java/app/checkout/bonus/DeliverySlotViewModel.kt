/*
 * Turns delivery slots into a display list that mixes slot objects with marker strings, exposes
 * CartManager's slot LiveData, and saves a chosen slot as a deliver-later order.
 */
package app.checkout.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots

class DeliverySlotViewModel : ViewModel() {

    /**
     * Slots whose timeSlot equals "Deliver Now", ignoring case, are split from scheduled ones. For
     * example, one such slot alone gives [slot]; that slot plus s1 and s2 gives [slot, "Deliver
     * Now", s1, s2], keeping only the first match; no match gives ["select_deliver_now", all
     * slots]; an empty input gives an empty list.
     */
    fun buildSlotList(deliverySlots: List<CartDeliverySlots>): MutableList<Any> {
        val slotList = mutableListOf<Any>()
        val deliverNow = deliverySlots.filter { slot -> slot.timeSlot.equals("Deliver Now", true) }.toMutableList()
        val scheduled = deliverySlots.filter { slot -> !slot.timeSlot.equals("Deliver Now", true) }.toMutableList()
        if (deliverySlots.isNotEmpty()) {
            if (deliverNow.isNotEmpty()) {
                if (deliverySlots.size == 1) {
                    slotList.add(deliverNow.first())
                } else {
                    slotList.add(deliverNow.first())
                    slotList.add("Deliver Now")
                    slotList.addAll(scheduled)
                }
            } else {
                slotList.add("select_deliver_now")
                slotList.addAll(deliverySlots)
            }
        }
        return slotList
    }

    fun getDeliverySlots() : LiveData<List<CartDeliverySlots>> {
        return CartManager.getDeliverySlots()
    }

    /**
     * The order type is saved as deliver_later before the slot index is set.
     */
    fun selectDeliverySlot(index: Int) {
        CartManager.saveOrderType("deliver_later", false)
        CartManager.setDeliverySlotSelected(index)
    }
}
