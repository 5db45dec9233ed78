/*
 * Describes one entry in a delivery feedback response's order list: a numeric order id, a status
 * and a message, each nullable.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Order(

    @JsonProperty("message")
    var message: String? = null,

    @JsonProperty("order_id")
    var orderId: Int? = null,

    @JsonProperty("status")
    var status: String? = null

)
