/*
 * Jackson-mapped record of one payment share in an order, holding payer, amount, card and display
 * data; every field except id is optional and defaults to null.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves unset optional fields out of serialised JSON rather than writing them as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SplitPayment(
    val id: Int,
    @JsonProperty("paid_by") val paidBy: String? = null,
    @JsonProperty("amount") val amount: Double? = null,
    @JsonProperty("card_number") val cardNumber: String? = null,
    @JsonProperty("icon_url") val iconUrl: String? = null,
    @JsonProperty("display_name") val displayName: String? = null,
    @JsonProperty("order_crn") val orderCrn: Int? = null,
    @JsonProperty("is_giftcard") val isGiftcard: Int? = null
)
