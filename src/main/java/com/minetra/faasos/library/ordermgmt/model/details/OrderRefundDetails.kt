package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Refund of an order: stored in refund_order_detail and embedded in order_detail. The refund
 * entries are kept apart in refund_list_order_detail and joined back by OrderBrandMapper.
 */
class OrderRefundDetails {

    @JsonIgnore
    var orderRefundId: Int = 0

    @JsonProperty("total_amount")
    var totalAmount: Int? = null

    @JsonProperty("instant_refund")
    var instantRefund: Boolean? = null

    @JsonProperty("initated_date")
    var initatedDate: String? = null

    @JsonProperty("expected_credited_date")
    var expectedCreditedDate: String? = null

    @JsonProperty("credited_date")
    var creditedDate: String? = null

    @JsonProperty("refund_payment_status")
    var refundPaymentStatus: String? = null

    @JsonProperty("order_crn")
    var refundOrderCrn: Int? = null

    @JsonProperty("refund_list")
    var orderRefundList: List<OrderRefundList>? = null
}
