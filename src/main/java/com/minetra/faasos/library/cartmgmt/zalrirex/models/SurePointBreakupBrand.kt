/*
 * Describes one brand's breakup, holding a CartCombo list and a SurePointBreakupProduct list
 * alongside brand, store and amount fields. Fields marked JsonProperty map to JSON, while
 * JsonIgnore fields hold values set in code. The class has no JsonInclude rule, so null lists and
 * ids are written as nulls.
 */
package com.minetra.faasos.library.cartmgmt.zalrirex.models

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class SurePointBreakupBrand {
    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("store_id")
    var storeId: Int? = null

    @JsonProperty("client_source_id")
    var clientSourceId: Int? = null

    @JsonProperty("combo")
    var productSurePointCombos: MutableList<CartCombo>? = null

    @JsonProperty("product")
    var productSurePoint: MutableList<SurePointBreakupProduct>? = null

    @JsonIgnore
    var zalriRexDiscount: Int = 0

    @JsonIgnore
    var equivalentZalriRexOfUnitCurrency: Int = 0

    /**
     * Starts at -1, unlike the other Int fields, which start at 0.
     */
    @JsonIgnore
    var customerZalriRex = -1

    /**
     * Together with sp_applied_in_currency, this gives the applied amount both as an Int count and
     * as a Float.
     */
    @JsonProperty("sp_applied")
    var spApplied: Int = 0

    @JsonIgnore
    var parentSurePointBreakUpRowId: Long = 0

    @JsonIgnore
    var creditsApplied: Boolean = false

    @JsonIgnore
    var backgroundUrl: String = ""

    @JsonIgnore
    var brandImageUrl: String = ""

    @JsonProperty("timestamp")
    var timeStamp: Long? = null

    @JsonProperty("name")
    var name: String? = null

    /**
     * Read as an Int flag from "is_sure_points_applicable", not a Boolean, and defaulting to 0.
     */
    @JsonProperty("is_sure_points_applicable")
    var zalriRexApplicable: Int = 0

    @JsonProperty("sp_applied_in_currency")
    var spAppliedInCurrency: Float = 0f

    @JsonProperty("is_future_order")
    var futureOrder: Int? = null
}
