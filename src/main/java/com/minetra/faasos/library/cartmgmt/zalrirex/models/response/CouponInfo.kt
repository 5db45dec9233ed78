/*
 * Defines the coupon details that Jackson reads from JSON, plus a few local-only fields for
 * tracking coupon state in the app.
 */
package com.minetra.faasos.library.cartmgmt.zalrirex.models.response

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL drops null values such as maxDiscountLimitValue or termsAndConditions when this object
 * is serialized.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CouponInfo {

    @JsonProperty("max_discount_limit_value")
    var maxDiscountLimitValue: Double? = null

    @JsonProperty("minimum_order_amount")
    var minimumOrderAmt: Double? = null

    @JsonProperty("tag_type")
    var tagType = 0

    @JsonProperty("terms_and_conditions")
    var termsAndConditions: List<String>? = null

    @JsonProperty("total_coupon_discount_in_currency")
    var totalCouponDiscount: Double? = 0.0

    @JsonProperty("coupon_code")
    var couponCode: String? = ""

    @JsonProperty("coupon_id")
    var couponId: String? = ""

    @JsonProperty("coupon_type_id")
    var couponTypeId: String? = ""

    @JsonProperty("maximum_time_redeemable_per_customer")
    var noOfTimesRedeemable: Int? = 0

    /**
     * The key starts with a capital E, and Jackson matches keys case-sensitively by default, so
     * this annotation is needed to bind it.
     */
    @JsonProperty("Error_message")
    var errorMessage: String = ""

    @JsonProperty("terms_and_conditions_html")
    var termsAndConditionsHtml: String = ""

    @JsonProperty("short_description")
    var shortDescription: String = ""

    @JsonProperty("description_html")
    var description: String = ""

    @JsonProperty("logo")
    var logoUrl: String = ""

    @JsonProperty("tag")
    var tag: String = ""

    @JsonProperty("discount_eligiblity")
    var discountEligibility: Int = 0

    /**
     * The JsonIgnore fields are never read from or written to JSON, so they keep their defaults
     * (status 1, id 0, selected 0) until app code sets them.
     */
    @JsonIgnore
    var couponStatus: Int = 1

    @JsonIgnore
    var id: Long = 0

    @JsonIgnore
    var couponSelectedStatus: Int = 0

    /**
     * Has no annotation, so Jackson binds it under its Kotlin property name, currencySymbol.
     */
    var currencySymbol = ""

    /**
     * Jackson creates the object through this no-argument constructor and then fills it through
     * the setters.
     */
    constructor()

}
