/*
 * Two Jackson-mapped lists of free products, split into eligible and ineligible; NON_NULL leaves a
 * list out of the JSON while it is null.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class CartFreeProductGroup(

   @JsonProperty("in_eligible_products")
   var ineligibleProducts: List<CartFreeProduct>? = null,

   @JsonProperty("eligible_products")
    var eligibleProducts: List<CartFreeProduct>? = null
)
