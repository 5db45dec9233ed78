/*
 * Holds one page of orders read from JSON together with its pagination block.
 */
package com.minetra.faasos.library.ordermgmt.model.list

import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderList {

    @JsonProperty("pagination")
    var pagination: Pagination? = null

    /**
     * No JSON name annotation; starts at 1 until code sets it.
     */
    var orderDbId: Long = 1

    @JsonProperty("orders")
    var orderDetailsResponses: List<OrderDetailsResponse>? = ArrayList()

    /**
     * Not given a JSON key here; starts empty.
     */
    var orderBrandMapper: MutableList<OrderBrandMapper> = ArrayList()
}
