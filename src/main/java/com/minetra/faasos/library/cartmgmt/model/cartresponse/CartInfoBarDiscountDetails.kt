/*
 * Holds the information bar's discount title, its offer, availed and eligibility numbers, and a
 * breakdown list; no field is nullable, so NON_NULL omits none of them.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartInfoBarDiscountDetails {

    public var cartInfoDiscountId:Int=0

    @JsonProperty("discount_availed")
    public var discountAvailed:Int=0

    @JsonProperty("discount_offer")
    public var discountOffer:Int=0

    @JsonProperty("is_eligible")
    public var eligible:Int=0

    @JsonProperty("title")
    public var title:String=""

    @JsonProperty("discount_breakup")
    public var discountBreakup:MutableList<CartInfoBarDiscountBreakUpDetails> = mutableListOf()

}
