/*
 * Maps the "payment_options" JSON key to a list of payment categories, which stays null if absent.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonProperty

class Payments {

    @JsonProperty("payment_options")
    var cartPaymentCategories: List<CartPaymentCategory>? = null

}
