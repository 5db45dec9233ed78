/*
 * Maps one customization to JSON; productId and price default to 0 and can't be null, so NON_NULL
 * only ever drops a null name.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderCustomization(

    @JsonProperty("product_id")
    var productId: Int = 0,

    @JsonProperty("name")
    var name: String? = null,

    @JsonProperty("price")
    var price: Int = 0,
)
