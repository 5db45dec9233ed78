/*
 * Wraps the breakup response: it holds a list of coupon details and one points breakup, and each
 * stays null when its key is absent.
 */
package com.minetra.faasos.library.cartmgmt.zalrirex.models.response

import com.fasterxml.jackson.annotation.JsonProperty

class SurePointBreakupResponse {
    @get:JsonProperty("coupon_info")
    @set:JsonProperty("coupon_info")
    var couponInfo: List<CouponInfo>? = null

    @get:JsonProperty("sure_points_breakup")
    @set:JsonProperty("sure_points_breakup")
    var sureBreakupZalriRexBreakup: ZalriRexBreakup? = null
    constructor()
}
