/*
 * Nested last-payment block of the customer JSON; paymentTypeId reads 0 when missing, and the two
 * texts stay null.
 */
package com.minetra.faasos.library.usermgmt.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Embedded in CustomerEntity (columns paymentTypeId, paymentName, offerDescription).
 */
class LastPaymentMode {
    @JsonProperty("payment_type_id")
    var paymentTypeId: Int = 0

    @JsonProperty("payment_name")
    var paymentName: String? = null

    @JsonProperty("offer_description")
    var offerDescription: String? = null
}
