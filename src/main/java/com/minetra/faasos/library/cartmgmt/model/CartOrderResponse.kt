/*
 * Holds an order reply read by Jackson from snake_case keys. Every field has a default, so a key
 * missing from the JSON leaves null, zero or an empty string.
 */
package com.minetra.faasos.library.cartmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartOrderResponse {


    @JsonProperty("parent_order_id")
    var parentOrderId:String?=null
    @JsonProperty("order_crn")
    var orderCrn: Int = 0

    @JsonProperty("payment_status")
    var paymentStatus: String = ""

    @JsonProperty("payment_method")
    var paymentMethod: String = ""

}
