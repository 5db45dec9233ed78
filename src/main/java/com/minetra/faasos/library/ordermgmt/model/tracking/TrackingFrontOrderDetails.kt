/*
 * Wraps the order-details payload found under the JSON "data" key; as a data class, its equality
 * compares that payload.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose

data class TrackingFrontOrderDetails(

    @Expose
    @JsonProperty("data")
    var data: OrderDetailsResponse? = null
)
