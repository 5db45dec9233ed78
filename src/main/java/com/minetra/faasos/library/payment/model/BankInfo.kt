/*
 * Holds the bank code, card type and pay type that Jackson reads from JSON. Unknown keys are
 * skipped instead of failing the parse.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class BankInfo {
    @JsonProperty("bankCode")
    var bankCode: String? = null
    @JsonProperty("cardType")
    var cardType: String? = null
    @JsonProperty("payType")
    var payType: String? = null


}
