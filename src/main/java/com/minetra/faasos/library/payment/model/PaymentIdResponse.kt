/*
 * Response whose properties map to snake_case JSON keys, with private setters so other code can
 * read the values but not change them. There is no ignoreUnknown annotation, so how extra keys are
 * handled depends on the mapper's settings.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonProperty

class PaymentIdResponse {

    @JsonProperty(value = "parent_order_id")
    var parentOrderId: String? = null
        private set

    @JsonProperty(value = "uid")
    var uid: String? = null
        private set

    @JsonProperty(value = "total_amount")
    var totalAmount: Double? = null
        private set

    @JsonProperty(value = "payment_method")
    var paymentMethod: String? = null
        private set

    @JsonProperty(value = "payment_status")
    var paymentStatus: String? = null
        private set

    @JsonProperty(value = "order_crn")
    var orderCrn: Int? = null
        private set
}
