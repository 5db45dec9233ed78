/*
 * Jackson model for the data object of payment responses. It maps snake_case and camelCase keys to
 * nullable properties and ignores unknown keys. It nests BankInfo, PaymentResult,
 * JuspayInitiatePayload objects and another Data.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Data {
    @JsonProperty("order_id")
    var orderId: String? = null
    @JsonProperty("mid")
    var mid: String? = null
    @JsonProperty("status")
    var status: String? = null
    @JsonProperty("parent_order_id")
    var parentOrderId: String? = null
    @JsonProperty("result")
    var result: PaymentResult? = null
    @JsonProperty("payment_mode")
    var paymentMode: String? = null
    @JsonProperty("ct_event_name")
    var ctEventName: String? = null
    /**
     * Typed Any, so Jackson fills it with a map, a list or a scalar, whichever shape the JSON
     * holds.
     */
    @JsonProperty("ct_event_data")
    var ctEventData: Any? = null
    @JsonProperty("order_crn")
    var orderCrn: Int? = null
    @JsonProperty("bank_info")
    var bankInfo: BankInfo? = null
    @JsonProperty("message")
    var message: String? = null
    @JsonProperty("business_error_code")
    var businessErrorCode: Int? = null
    @JsonProperty("enable")
    var enable: Int? = null
    @JsonProperty("txn_amount")
    var txnAmount: Float? = null
    @JsonProperty("active")
    var active: Boolean? = null
    @JsonProperty("key")
    var key: String? = null
    @JsonProperty("customer_id")
    var customerId: Int? = null
    @JsonProperty("juspayInitiatePayload")
    var juspayInitiatePayload:JuspayInitiatePayload? = null
    /**
     * The process and prefetch payloads reuse the JuspayInitiatePayload type, so all three are
     * parsed with the same fields.
     */
    @JsonProperty("juspayProcessPayload")
    var juspayProcessPayload:JuspayInitiatePayload? = null
    @JsonProperty("juspayPrefetchPayload")
    var juspayPreFetchPayload:JuspayInitiatePayload? = null
    /**
     * A nested data object of the same shape, which lets a response wrap Data inside Data.
     */
    @JsonProperty("data")
    var data:Data?=null
    @JsonProperty("error_code")
    var errorCode:Int?=null

    @JsonProperty("juspayAction")
    val juspayAction: Int? = 0

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the
     * properties.
     */
    constructor()
}
