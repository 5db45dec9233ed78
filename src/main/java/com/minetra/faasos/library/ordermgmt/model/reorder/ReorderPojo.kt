/*
 * Request body for reordering a past order at a store.
 */
package com.minetra.faasos.library.ordermgmt.model.reorder

import com.fasterxml.jackson.annotation.JsonProperty

class ReorderPojo {
data class ReorderRequestBody(
    @JsonProperty("customer_id") val customer_id : Int,
    @JsonProperty("order_crn") val order_crn : Int,
    @JsonProperty("store_id") val store_id : Int,
    @JsonProperty("Client-Os") val clientOs : String = "behrouz_android"
)
}
