/*
 * Models one payment option in a cart response, with display data, an ordering sequence and
 * applicability flags.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartChildrenPaymentTypes {

    @JsonProperty("is_default")
    var defaultMode: Int = 0

    @JsonProperty("display_name")
    var displayName: String? = null

    @JsonProperty("icon")
    var icon: String? = null

    @JsonProperty("offer")
    var offer: String? = null

    @JsonProperty("payment_type_id")
    var paymentTypeId: Int = 0

    @JsonProperty("payment_type_name")
    var paymentTypeName: String? = null

    @JsonProperty("sequence")
    var sequence: Int = 0

    @JsonProperty("is_applicable")
    var applicableMode: Int? = 1

    var eligibilityRequestMade: Int? = 0

    var eligibilityMadeForValue: Float? = 0.0f

    var eligibility = 0

    var paymentCategoryId = 0

    var customerId: String? = null
}
