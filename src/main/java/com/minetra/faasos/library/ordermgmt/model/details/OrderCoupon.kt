/*
 * Holds a coupon's fields as Jackson reads and writes them under snake_case JSON keys; every field
 * is nullable and defaults to null, so absent keys stay null and NON_NULL drops them again on
 * output.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderCoupon(

    @JsonProperty("terms_and_conditions")
    var termsAndConditions: String? = null,

    @JsonProperty("coupon_code")
    var couponCode: String? = null,

    @JsonProperty("discount_amount")
    var discountAmount: Int? = null,

    @JsonProperty("name")
    var name: String? = null,

    @JsonProperty("discount_value")
    var discountValue: Int? = null,

    @JsonProperty("id")
    var id: Int? = null,

    @JsonProperty("minimum_order_amount")
    var minimumOrderAmount: Int? = null,
)
