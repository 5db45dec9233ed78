package app.cart.callback

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots

/**
 * Receives the selected CartDeliverySlots object, which is non-null.
 */
interface DeliverySlotListener {
    fun onSlotSelected(cartDeliverySlot: CartDeliverySlots)
}
