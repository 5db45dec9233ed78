/*
 * The top-level tracking response: the data array of sections plus the order details. Unknown JSON
 * keys are ignored instead of failing, and null fields are left out of the output.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderTrackingFrontData(
    @JsonProperty("data") var datum: List<OrderParentTrackingData>? = null,
    @JsonProperty("order_details") var orderDetails: TrackingFrontOrderDetails? = null
)
