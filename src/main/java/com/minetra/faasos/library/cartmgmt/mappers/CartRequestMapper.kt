/*
 * Holds a cart request's entity, its delivery slots and its brand mappers.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity

class CartRequestMapper {
   fun getSelectedCartDeliverSlot() : CartDeliverySlots? {
        // Returns the first slot whose selected flag is 1, or null when the list is null or no
        // slot is selected.
        return cartDeliverySlots?.firstOrNull{
            it.selected == 1
        }
    }
    var cartDeliverySlots : List<CartDeliverySlots>? = null
    var cartEntity: CartEntity = CartEntity()
    var cartBrandMapper: List<CartBrandMapper>? = null
}
