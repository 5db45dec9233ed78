/*
 * Receives a delivery feedback reply: order list, parent order id and status, each left null when
 * its JSON key is absent.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class DeliveryFeedbackResponse(

    @JsonProperty("orders")
    var orders: List<Order>? = null,

    @JsonProperty("parent_order_id")
    var parentOrderId: String? = null,

    @JsonProperty("status")
    var status: String? = null

)
