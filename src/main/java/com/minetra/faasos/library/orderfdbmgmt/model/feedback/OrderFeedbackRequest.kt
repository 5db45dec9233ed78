/*
 * Top-level feedback request body. It holds the client OS, a darthvader string and one
 * OrderFeedbackBrand, with null fields left out.
 */
package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(value = JsonInclude.Include.NON_NULL)
class OrderFeedbackRequest {
    @JsonProperty("client_os")
    var clientOs: String?= null

    @JsonProperty("darthvader")
    var darthvader: String?= null

    @JsonProperty("feedback")
    var feedback: OrderFeedbackBrand?= null

    /**
     * A list of brand entries held beside the single feedback object.
     */
    @JsonProperty("brands")
    @JsonIgnore
    var brands:List<OrderFeedbackBrand>?=null;
}
