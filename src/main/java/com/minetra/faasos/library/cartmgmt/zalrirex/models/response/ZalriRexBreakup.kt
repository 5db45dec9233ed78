/*
 * Defines the points breakup that Jackson reads from JSON, with order totals, charges and a brand
 * list. It also holds two ignored fields that app code sets locally.
 */
package com.minetra.faasos.library.cartmgmt.zalrirex.models.response

import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only the brand list can be null here, so it is the only field NON_NULL can drop; the others
 * always have values and are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ZalriRexBreakup {

    @JsonProperty("error_code")
    var errorCode: Int = 0

    @JsonProperty("cart_sub_total")
    var cartSubTotal: Int = 0

    @JsonProperty("business_error_code")
    var businessErrorCode: Int = 0

    @JsonProperty("total_sp_applied")
    var totalZalriRexApplied: Int = 0

    @JsonProperty("credits_applied_value")
    var creditsAppliedValue: Int = 0

    @JsonProperty("delivery_charges")
    var deliveryCharges: Int = 0

    @JsonProperty("packaging_charges")
    var packagingCharges: Int = 0

    /**
     * The currency amount and the totals below are Float, while the counts and charges above are
     * Int.
     */
    @JsonProperty("total_sp_applied_in_currency")
    var totalZalriRexAppliedInCurrency: Float = 0.0F

    /**
     * Ignored by Jackson, so it stays 0 unless app code assigns a row id.
     */
    @JsonIgnore
    var rowId: Long = 0

    /**
     * The same key is set on the field, getter and setter, so reading and writing both use
     * "brands".
     */
    @JsonProperty("brands")
    @get:JsonProperty("brands")
    @set:JsonProperty("brands")
    var surePointBreakupBrands: List<SurePointBreakupBrand>? = null

    @JsonProperty("sub_total")
    var subTotalPrice: Float = 0.0F

    @JsonProperty("tax_total")
    var taxTotalPrice: Float = 0.0F

    @JsonProperty("order_total")
    var orderTotalPrice: Float = 0.0F

    @JsonProperty("message")
    var message: String = ""

    /**
     * Ignored by Jackson, so it starts false and only app code changes it.
     */
    @JsonIgnore
    var creditsApplied = false

}
