/*
 * Groups the cart information bar's discount, notifications and app benefits for Jackson.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartInformationBar {

    @JsonProperty("discount")
    public var cartInfoBarDiscountDetails:CartInfoBarDiscountDetails?=null
        /**
         * The setter is private, so only this class can replace the discount object.
         */
        private set


    /**
     * Both lists are val, so callers change their contents rather than replace them.
     */
    @JsonProperty("notifications")
    public val cartInfoBarNotification:MutableList<CartInfoBarNotifications> = mutableListOf()


    @JsonProperty("app_benefits")
    public val cartAppBenefits:MutableList<CartAppBenefits> = mutableListOf()

    public var informationBarId:Int=0
}
