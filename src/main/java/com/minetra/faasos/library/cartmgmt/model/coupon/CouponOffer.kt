/*
 * Holds two Jackson-mapped lists of Rfm entries, read from "rfm" and "reccomended_coupons"; each
 * starts empty rather than null.
 */
package com.minetra.faasos.library.cartmgmt.model.coupon

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CouponOffer {
    @JsonProperty("rfm")
    var rfm: MutableList<Rfm> = mutableListOf()

    @JsonProperty("reccomended_coupons")
    var reccomendedCoupon: MutableList<Rfm> = mutableListOf()
}
