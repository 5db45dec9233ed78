/*
 * Describes one brand's part of a cart: its combos and products, availability and coupon flags,
 * and delivery timing. Jackson maps the annotated snake_case keys. customerId, zalriRexUsed and
 * cartSortedCombosAndProducts carry @JsonIgnore, so they are neither read from nor written to JSON
 * and only hold values set in code.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartBrand {
    @JsonProperty("is_all_available")
    var brandAllAvailable: Int = 0

    @JsonProperty("is_all_unavailable")
    var brandAllUnavailable: Int = 0

    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("combo")
    var cartCombos: MutableList<CartCombo>? = null

    @JsonProperty("product")
    var cartProducts: MutableList<CartProduct>? = null

    @JsonProperty("client_source_id")
    var clientSourceId: Int? = null

    @JsonProperty("offer_applied")
    var couponOfferApplied: Int = 0

    /**
     * couponOfferMessage defaults to an empty string rather than null, so NON_NULL still writes
     * offer_message when no message was set.
     */
    @JsonProperty("offer_message")
    var couponOfferMessage: String? = ""

    @JsonIgnore
    var customerId: String? = null

    @JsonProperty("delivery_slot")
    var deliverySlot: String? = null

    @JsonProperty("is_future_order")
    var futureOrder: Int = 0

    @JsonProperty("logo")
    var logo: String? = null

    @JsonProperty("brand_name")
    var name: String? = null

    @JsonProperty("order_date")
    var orderDate: String? = null

    @JsonProperty("order_type")
    var orderType = "delivery"

    @JsonProperty("store_id")
    var storeId: Int? = null

    @JsonProperty("is_sure_points_applicable")
    var zalriRexApplicable: Int = 0

    @JsonIgnore
    var zalriRexUsed: Boolean = false

    @JsonProperty("timestamp")
    var timestamp: Long = 0

    @JsonIgnore
    var cartSortedCombosAndProducts: List<Any> = ArrayList()
}
