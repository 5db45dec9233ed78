/*
 * Payment outcome read from snake_case JSON keys with unknown keys ignored; private setters keep
 * the values read-only to other code.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentResult {

    @JsonProperty("order_id")
    var orderId: String? = null
        private set

    @JsonProperty("payment_mode")
    var paymentMode:String? = null
        private set

    @JsonProperty("order_crn")
    var orderCrn: Int? = null
        private set

    @JsonProperty("customer_id")
    var customerId: Int? = null
        private set

    /**
     * Held as an Int, whereas PaymentIdResponse holds its total amount as a Double.
     */
    @JsonProperty("txn_amount")
    var txnAmount: Int? = null
        private set
}
