/*
 * Holds feedback on an order for Jackson, mapping the JSON keys order_id and id to brandOrderId
 * and feedbackId on the Kotlin side. Each accessor just stores and returns its backing field. Int
 * fields default to 0 and are always written, while null strings are omitted.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderFeedback {

    @JsonProperty("order_id")
    var brandOrderId: Int = 0
        get() = field
        set(value) {
            field = value
        }

    @JsonProperty("driver_feedback")
    var driverFeedback: String? = null
        get() = field
        set(value) {
            field = value
        }

    @JsonProperty("id")
    var feedbackId: Int = 0
        get() = field
        set(value) {
            field = value
        }

    @JsonProperty("food_feedback")
    var foodFeedback: String? = null
        get() = field
        set(value) {
            field = value
        }

    @JsonProperty("order_crn")
    var orderCrn: Int = 0
        get() = field
        set(value) {
            field = value
        }

    /**
     * Unlike the other ids, this one is a nullable String, so it is left out of the output while
     * it is null.
     */
    @JsonProperty("parent_order_id")
    var parentOrderId: String? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * The singular key holds a list of Ints; the empty ArrayList default is not null, so NON_NULL
     * still writes it as an empty array.
     */
    @JsonProperty("feedback_category_id")
    var feedbackCategoryIds: List<Int> = ArrayList()
        get() = field
        set(value) {
            field = value
        }
}
