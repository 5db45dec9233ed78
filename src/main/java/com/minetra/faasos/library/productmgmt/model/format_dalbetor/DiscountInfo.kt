/*
 * Jackson model of a coupon discount. No field is nullable and each starts at 0 or an empty
 * string, so NON_NULL never drops one, and keys missing from the JSON keep those defaults.
 */
package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class DiscountInfo {
    @JsonProperty("discount_value")
    var discountValue = 0

    @JsonProperty("max_discount_limit_value")
    var maxDiscountLimitValue = 0

    @JsonProperty("minimum_order_amount")
    var minOrderAmount = 0

    @JsonProperty("coupon_id")
    var couponId = 0

    @JsonProperty("coupon_description")
    var couponDescription = ""

    @JsonProperty("coupon_code")
    var couponCode = ""
}
