/*
 * A Jackson model of one refund entry, mapped by the keys in @JsonProperty; refundListOrderCrn is
 * read from order_crn. Each nullable field stays null when its key is missing.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One refund entry of an order (refund_list_order_detail), tied to it by refundListOrderCrn.
 */
class OrderRefundList {

    @JsonIgnore
    var orderRefundListId: Int = 0

    @JsonProperty("mode")
    var mode: String? = null

    @JsonProperty("reference_no")
    var referenceNo: String? = null

    @JsonProperty("refund_id")
    var refundId: String? = null

    @JsonProperty("order_crn")
    var refundListOrderCrn: Int? = null

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("amount")
    var amount: Int? = null

    @JsonProperty("bank_name")
    var bankName: String? = null

    @JsonProperty("instrument_number")
    var instrumentNumber: String? = null

    @JsonProperty("instrument_type")
    var instrumentType: String? = null

    /**
     * This field is non-null, unlike the others, so a response without instant_refund leaves it
     * false.
     */
    @JsonProperty("instant_refund")
    var instantRefund: Boolean = false

    @JsonProperty("initated_date")
    var initatedDate: String? = null

    @JsonProperty("credited_date")
    var creditedDate: String? = null

    @JsonProperty("display_name")
    var displayName: String? = null

    @JsonProperty("refund_desc")
    var refundDesc: String? = null

    @JsonProperty("icon_url")
    var iconUrl: String? = null

    @JsonProperty("tooltip_text")
    var tooltipText: String? = null
}
