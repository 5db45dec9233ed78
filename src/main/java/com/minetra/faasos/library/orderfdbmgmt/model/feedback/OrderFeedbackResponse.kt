/*
 * Feedback call result, holding a status string, the order id as text and an affected-row count.
 */
package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderFeedbackResponse {
    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("order_id")
    var orderId: String? = null

    /**
     * Non-null with a default of 0, so it is written even when nothing was set.
     */
    @JsonProperty("affected_row")
    var affectedRow: Int = 0
}
