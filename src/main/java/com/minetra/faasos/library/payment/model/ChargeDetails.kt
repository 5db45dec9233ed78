/*
 * Maps order_total, sub_total and tax_total from snake_case JSON into nullable Float fields, which
 * stay null when a key is absent.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonProperty

class ChargeDetails {

    @JsonProperty("order_total")
    var orderTotal: Float? = null

    @JsonProperty("sub_total")
    var subTotal: Float? = null

    @JsonProperty("tax_total")
    var taxTotal: Float? = null
}
