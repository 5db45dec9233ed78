/*
 * Holds the inner payment payload as a mutable Jackson bean, with each property bound to the
 * identically named JSON key. Unknown keys in incoming JSON are skipped rather than failing the
 * read. An instance sits under the payload key of JuspayInitiatePayload.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class JusPayPayload {
    @JsonProperty("action")
    var action: String?=null

    @JsonProperty("clientId")
    var clientId: String?=null

    @JsonProperty("orderId")
    var orderId: String?=null

    @JsonProperty("amount")
    var amount: String?=null

    @JsonProperty("customerId")
    var customerId: String?=null

    @JsonProperty("clientAuthToken")
    var clientAuthToken: String?=null

    @JsonProperty("merchantId")
    var merchantId: String?=null

    @JsonProperty("environment")
    var environment: String?=null

    @JsonProperty("paymentMethod")
    var paymentMethod: String?=null

    @JsonProperty("url")
    var url: String?=null

    @JsonProperty("authType")
    var authType: String?=null

    /**
     * Starts as an empty list rather than null, so callers can add entries without a null check.
     */
    @JsonProperty("endUrls")
    var endUrls: ArrayList<String> =ArrayList()

    /**
     * A nullable Boolean, so an unset value stays distinct from false.
     */
    @JsonProperty("saveToLocker")
    var saveToLocker:Boolean?=null

    @JsonProperty("cardExpMonth")
    var cardExpMonth:String?=null

    @JsonProperty("cardExpYear")
    var cardExpYear:String?=null

    @JsonProperty("cardNumber")
    var cardNumber:String?=null

    @JsonProperty("cardSecurityCode")
    var cardSecurityCode:String?=null
}
