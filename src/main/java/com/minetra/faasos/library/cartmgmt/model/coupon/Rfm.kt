/*
 * A Jackson-mapped coupon entry whose JSON fields are code, name, description, amounts, discount
 * and terms, plus fields that code sets after reading.
 */
package com.minetra.faasos.library.cartmgmt.model.coupon

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Rfm {
    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("description")
    var description: String? = null

    /**
     * Has no annotation, so Jackson still maps it under its own name.
     */
    var currencySymbol: String = ""

    @JsonProperty("min_amount")
    var minAmount: Float = 0F

    @JsonProperty("max_amount")
    var maxAmount: Float = 0F

    @JsonProperty("discount_value")
    var discountValue: Int = 0

    @JsonProperty("terms_and_conditions")
    var termsAndConditions: String? = null

    /**
     * The two status Ints and cartAmountDifference are JsonIgnore, so they never appear in JSON
     * and keep their zero defaults until code sets them.
     */
    @JsonIgnore
    var couponStatus = 0

    @JsonIgnore
    var cartAmountDifference: Float = 0f

    @JsonIgnore
    var couponSelectedStatus = 0
}
