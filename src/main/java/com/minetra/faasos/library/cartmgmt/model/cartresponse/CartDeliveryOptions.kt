package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The cart's delivery options: which modes each store allows and the delivery slots on offer.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartDeliveryOptions {

    @JsonProperty("delivery_option_status")
    var deliveryOptionStatus: List<DeliveryOptionStatus>? = null

    @JsonProperty("delivery_slots")
    var cartDeliverySlots: MutableList<CartDeliverySlots> = mutableListOf()

    /**
     * 1 when the mode is open, anything else when it is not.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class DeliveryOptionStatus {
        @JsonProperty("is_deliver_now")
        var isDeliverNow: Int = 0

        @JsonProperty("is_pick_up_available")
        var isPickUpAvailable: Int = 0
    }
}
