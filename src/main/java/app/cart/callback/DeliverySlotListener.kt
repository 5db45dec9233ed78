package app.cart.callback

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots

/**
 * Receives the selected CartDeliverySlots object; a null one closes the sheet without a selection.
 */
interface DeliverySlotListener {
    fun onSlotSelected(cartDeliverySlot: CartDeliverySlots?)
}
