/*
 * Carries the money figures of a cart, such as totals, tax, delivery and packaging charges, and
 * coupon and credit amounts, each mapped from a snake_case JSON key. Every Float defaults to 0f
 * and zalriRexAppliedValue to 0.0. As a result, NON_NULL never drops any of them, and a key
 * missing from the input leaves the amount at zero rather than null.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartChargeDetails {
    @JsonProperty("tax_total")
    var taxTotal: Float = 0.0f

    @JsonProperty("order_total")
    var orderTotal: Float = 0f

    @JsonProperty("delivery_charges")
    var deliveryCharges: Float = 0f

    @JsonProperty("sub_total")
    var cartSubTotal: Float = 0f

    @JsonProperty("effective_sub_total")
    var effectiveCartSubTotal: Float = 0f

    @JsonProperty("effective_cart_total_before_discount")
    var cartAmountBeforeDiscount: Float = 0f

    @JsonProperty("credits_applied_value")
    var creditsAppliedValue: Float = 0f

    @JsonProperty("coupon_discount")
    var couponDiscount: Float = 0f

    @JsonProperty("packaging_charges")
    var packagingCharges: Float = 0f

    @JsonProperty("net_amount")
    var netAmount: Float = 0f

    @JsonProperty("coupon_cashback")
    var couponCashback: Float = 0f

    @JsonProperty("original_delivery_charges")
    var originalDeliveryCharges: Float = 0f

    /**
     * zalriRexAppliedValue is the only Double here, while every other amount is a Float.
     */
    @JsonProperty("sure_points_applied_value")
    var zalriRexAppliedValue: Double = 0.toDouble()

    /**
     * Leaves out cartAmountBeforeDiscount, netAmount, originalDeliveryCharges and
     * zalriRexAppliedValue.
     */
    override fun toString(): String {
        // Floats print with Kotlin's default formatting, so 12.5f shows as 12.5 and an unset 0f
        // shows as 0.0.
        return "CartChargeDetails(taxTotal=$taxTotal, orderTotal=$orderTotal, " +
                "deliveryCharges=$deliveryCharges, cartSubTotal=$cartSubTotal, " +
                "effectiveCartSubTotal=$effectiveCartSubTotal, " +
                "creditsAppliedValue=$creditsAppliedValue, couponDiscount=$couponDiscount, " +
                "packagingCharges=$packagingCharges, couponCashback=$couponCashback)"
    }
}
