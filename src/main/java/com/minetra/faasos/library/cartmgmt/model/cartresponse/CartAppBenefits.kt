package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One app benefit of the cart's information bar (cart_information_bar_app_benefits).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartAppBenefits {

    var cartAppBenefitsId: Int = 0

    @JsonProperty("icon")
    var icon: String? = null

    @JsonProperty("title")
    var title: String = ""
}
