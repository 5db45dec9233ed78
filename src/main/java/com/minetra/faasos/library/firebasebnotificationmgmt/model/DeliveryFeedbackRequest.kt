/*
 * Holds the fields of a delivery feedback request that Jackson writes under snake_case JSON keys.
 * The class-level NON_NULL rule drops every property left null, so callers set only what they
 * send; the token travels under the darthvader key.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class DeliveryFeedbackRequest(

    @JsonProperty("app_version")
    var appVersion: String? = null,

    @JsonProperty("client_os")
    var clientOs: String? = null,

    @JsonProperty("darthvader")
    var oauthToken: String? = null,

    @JsonProperty("on_time")
    var onTime: Int? = null,

    @JsonProperty("order_crn")
    var orderCrn: Int? = null,

    @JsonProperty("order_id")
    var orderId: Long? = null,

    @JsonProperty("parent_order_id")
    var parentOrderId: String? = null

)
