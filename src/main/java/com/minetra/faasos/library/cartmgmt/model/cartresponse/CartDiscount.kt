/*
 * Holds a cart's discount total and its labelled breakdown for Jackson; neither field is nullable,
 * so NON_NULL never omits them.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartDiscount {
    @JsonProperty("discount_total")
    public var discountTotal:Long=0
    @JsonProperty("discount_details")
    public var cartDiscountDetails:MutableList<CartDiscountDetail> = mutableListOf()
}
