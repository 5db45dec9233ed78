/*
 * One feedback subcategory. The fields with JsonProperty map id, name, subcategory_name and
 * feedback_type. The last three fields have no annotations and are written under their Kotlin
 * names.
 */
package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderFeedbackSubcategory:Serializable {

    @JsonProperty("name")
    var name: String? = null

    /**
     * The JSON key "id" fills this field; if absent it stays 0.
     */
    @JsonProperty("id")
    var subCategoryFeedbackId: Int = 0

    @JsonProperty("subcategory_name")
    var subcategoryName: String? = null

    @JsonProperty("feedback_type")
    var feedbackType: String? = null

    /**
     * An Int here, but the parent order id is a String in OrderFeedbackBrand and
     * OrderBrandFeedback.
     */
    var parentOrderId: Int = 0

    /**
     * The default of 2 matches the feedbackStatus defaults; cbSelection defaults to 0.
     */
    var selectedStatus :Int = 2
    var  cbSelection:Int = 0


}
