/*
 * JSON shape of one brand's feedback, using snake_case keys and dropping null fields. It is the
 * type of the single feedback object in OrderFeedbackRequest.
 */
package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonInclude(value = JsonInclude.Include.NON_NULL)
class OrderFeedbackBrand {
    @JsonProperty("parent_order_id")
    var parentOrderId: String? = null

    @JsonProperty("order_crn")
    var orderCrn: Int? = null

    /**
     * Driver feedback is an Int, while food and app feedback are Strings here. OrderBrandFeedback
     * holds appFeedback as an Int.
     */
    @JsonProperty("driver_feedback")
    var driverFeedback: Int? = null

    @JsonProperty("food_feedback")
    var foodFeedback: String? = null

    @JsonProperty("app_feedback")
    var appFeedback: String? = null

    /**
     * Non-null and starts empty, so it is always written as an array, even when empty.
     */
    @JsonProperty("feedback_category_id")
    var feedbackCategoryId: MutableList<String> = ArrayList<String>()

    @JsonProperty("comment")
    var comment: String? = null

    /**
     * The Kotlin name differs from the JSON key; code uses driverComment.
     */
    @JsonProperty("delivery_quality_comment")
    var driverComment: String? = null

    @JsonProperty("sure_promise_comment")
    var sureComment: String? = null

    /**
     * Read from and written to "uv_sure_feedback", not "uv_points".
     */
    @JsonProperty("uv_sure_feedback")
    var uvPoints: Int? = null

    /**
     * A nullable Int, whereas OrderFeedbackResponse holds order_id as a String.
     */
    @JsonIgnore
    @JsonProperty("order_id")
    var orderId: Int? = null





}
