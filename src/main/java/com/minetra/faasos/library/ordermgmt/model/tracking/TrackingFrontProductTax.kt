/*
 * One tax applied to a product line, with amount and value held as text, so callers parse them
 * before computing.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose

class TrackingFrontProductTax {


    @Expose
    @JsonProperty("tax_amount")
    var taxAmount: String? = null

    @Expose
    @JsonProperty("tax_id")
    var taxId: Int? = null

    @Expose
    @JsonProperty("type_of_tax")
    var typeOfTax: String? = null

    @Expose
    @JsonProperty("value")
    var value: String? = null
}
