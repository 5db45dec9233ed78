/*
 * Defines the request body that Jackson writes as JSON with snake_case keys. It carries store and
 * customer ids, a brand list, charge details and credit figures. Every field is a mutable var with
 * a default, so a caller sets only what it needs before serializing.
 */
package com.minetra.faasos.library.cartmgmt.zalrirex.models.request

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand
import com.fasterxml.jackson.annotation.JsonProperty

class SurePointBreakupRequestBody {
    @JsonProperty("store_id")
    var storeId = 0

    @JsonProperty("customer_id")
    var customerId = ""

    @JsonProperty("brands")
    var brandListSurePoint: List<SurePointBreakupBrand> = ArrayList()

    @JsonProperty("darthvader")
    var darthVader = ""

    /**
     * Defaults to a fixed client string, so a caller that never sets it still sends one.
     */
    @JsonProperty("client_os")
    var clientOs = "behrouz_android"

    @JsonProperty("country_code")
    var countryCode: String? = null

    @JsonProperty("charge_details")
    var chargeDetails: CartChargeDetails? = null

    @JsonProperty("brand_specific_credit_used")
    var creditApplied = 0

    @JsonProperty("credit_balance")
    var creditBalance = 0
}
