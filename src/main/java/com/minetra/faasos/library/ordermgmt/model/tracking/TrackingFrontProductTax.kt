package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose as a

class TrackingFrontProductTax {


    /**
     * Amount and value are Strings, so parse them before summing taxes.
     */
    @a
    @JsonProperty("tax_amount")
    var taxAmount: String? = null

    @a
    @JsonProperty("tax_id")
    var taxId: Int? = null

    @a
    @JsonProperty("type_of_tax")
    var typeOfTax: String? = null

    @a
    @JsonProperty("value")
    var value: String? = null
}
