/*
 * Builds a general feedback request for the heated delivery page, with type and page starting at
 * fixed values. NON_NULL omits the other fields until they are set, but type is non-null and so is
 * always written.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class HeatedDeliveryFeedbackRequest(

    @JsonProperty("app_version")
    var appVersion: String? = null,

    @JsonProperty("client_os")
    var clientOs: String? = null,

    @JsonProperty("comments")
    var comments: String? = null,

    @JsonProperty("feedback")
    var feedback: Int? = null,

    @JsonProperty("order_crn")
    var order_crn: Int? = null,

    @JsonProperty("type")
    var type: String = "general_feedbacks",

    @JsonProperty("page")
    var page: String? = "heated_delivery_pilot"

)
