/*
 * One tax line from JSON, with its type name and amount. A null type is dropped on output.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartTax {

    @JsonProperty("tax_type")
    var taxType: String? = null

    @JsonProperty("value")
    var value: Float = 0f

}
