/*
 * Jackson model of an order tax line; amount, id, name and value stay strings.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderTax(
    var orderTaxDbId: Int = 0,
    var parentOrderCrn: Long = 0,
    @JsonProperty("amount") var amount: String? = null,
    @JsonProperty("id") var id: String? = null,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("value") var value: String? = null
)
