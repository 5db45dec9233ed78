/*
 * Holds one delivery time slot with its display text and order date for JSON mapping; customer id
 * stays out of JSON.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartDeliverySlots {
    var selected: Int = 2
    @JsonProperty("time_slot")
    var timeSlot: String? = null
    @JsonProperty("from_time")
    var fromTime: String? = null
    @JsonProperty("to_time")
    var toTime: String? = null
    var deliverySlotsDbId: Int = 0
    var displayTimeSlot: String? = null
    var orderDate: String? = null
    @JsonIgnore
    var customerId = ""
    /**
     * Slots are equal when customer id matches and time slots match case-sensitively; two null
     * slots count as equal, and other fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CartDeliverySlots) {
            return other.customerId == customerId && other.timeSlot.equals(this.timeSlot, false)
        }
        return false
    }
}
