/*
 * Holds the details of one order as Jackson reads and writes it: identifiers, delivery and payment
 * status, the money figures, and nested brands, location, taxes, store, coupon, benefits, split
 * payments and refund details. Most properties are mapped to snake_case JSON keys with
 * @JsonProperty. Properties without it, such as parentOrderDbId and orderDeliveryNewStatus, keep
 * Jackson's default names. Every constructor parameter has a default, so Kotlin also gives the
 * class a no-argument constructor. All fields are mutable vars, so callers can fill or change an
 * instance after it is built. currencySymbol and currencyPrecision carry @JsonIgnore, so Jackson
 * neither reads them from JSON nor writes them out; they only hold values that code sets directly.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Properties whose value is null are left out of the output JSON, but non-null defaults are still
 * written. For example, an order with no coupon and no discount produces no "coupon" key, yet
 * still contains "discount_amount": 0.0 and an empty "brands" list. freeProductShareMessage
 * defaults to "" rather than null, so it is written unless a caller sets it to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderDetailsResponse(
    @JsonProperty("order_crn") var orderCrn: Int = 0,
    var parentOrderDbId: Long = 0,
    @Deprecated("Check the new key 'orderDeliveryNewStatus' first.") var deliveryStatus: Int = 0,
    var orderDeliveryNewStatus: Int = 0,
    @JsonIgnore
    var currencySymbol: String = "",
    @JsonIgnore
    var currencyPrecision: Int = 0,
    @JsonProperty("brands")
    var orderBrands: List<OrderBrand> = ArrayList(),
    @JsonProperty("location")
    var orderLocation: OrderLocation? = null,
    @JsonProperty("tax")
    var orderTaxes: List<OrderTax> = ArrayList(),
    @JsonProperty("free_products")
    var orderFreeProducts: List<OrderFreeProduct>? = null,
    @JsonProperty("parent_order_id")
    var parentOrderId: String? = null,
    @JsonProperty("delivery_charges")
    var actualDeliveryCharges: Float = 0.0f,
    @JsonProperty("used_wallet_amount")
    var usedWalletAmount: Float = 0.0f,
    @JsonProperty("discount_amount")
    var discountAmount: Float = 0.0f,
    @JsonProperty("tax_amount")
    var taxAmount: Float = 0.0f,
    @JsonProperty("net_amount")
    var netAmount: Float = 0.0f,
    @JsonProperty("order_type")
    var orderType: String = "delivery",
    @JsonProperty("status")
    var status: String? = null,
    @JsonProperty("payment_status")
    var paymentStatus: String? = null,
    @JsonProperty("payment_mode")
    var paymentMode: String? = null,
    @JsonProperty("comments")
    var comments: String? = null,
    @JsonProperty("delivery_slot")
    var deliverySlot: String? = null,
    @JsonProperty("coupon")
    var coupon: OrderCoupon? = null,
    @JsonProperty("is_elite_purchase")
    var isElitePurchase: Boolean = false,
    @JsonProperty("payable_amount")
    var payableAmount: Float = 0.0f,
    @JsonProperty("promised_date")
    var promisedDate: String? = null,
    @JsonProperty("order_success_time")
    var orderSuccessTime: String? = null,
    @JsonProperty("delivered_time")
    var deliveredTime: String? = null,
    @JsonProperty("elite_id")
    var eliteId: Int = 0,
    @JsonProperty("store")
    var orderParentStore: OrderStore? = null,
    @JsonProperty("qr_takeaway_image")
    var orderBarcode: String? = null,
    @JsonProperty("pickup_delay_threshold")
    var pickupDelayThreshold: Int? = 0,
    @JsonProperty("is_uv_sure_applicable")
    var uvSureApplicable: Int? = 0,
    @JsonProperty("free_product_share_message")
    var freeProductShareMessage: String? = "",
    @JsonProperty("payment_mode_used")
    var splitPayments: List<SplitPayment> = ArrayList(),
    @JsonProperty("is_future_order")
    var future_order: Int = 0,
    @JsonProperty("share_data")
    var shareData: ShareData? = null,
    @JsonProperty("order_benefits")
    var orderBenefits: List<OrderBenefit> = ArrayList(),
    @JsonProperty("actual_order_date")
    var actualOrderDateTime: String? = null,
    @JsonProperty("promised_delivery_time")
    var promisedTimeInMin: Int? = null,
    @JsonProperty("expected_time_of_arrival")
    var expectedTimeOfArrival: Int = 0,
    @JsonProperty("late_threshold")
    var lateThreshold: Int = 0,
    @JsonProperty("early_threshold")
    var earlyThreshold: Int = 0,
    @JsonProperty("refund_details")
    var orderRefundDetails: OrderRefundDetails? = null,
    @JsonProperty("invoice_download_link")
    var invoiceDownloadLink: String? = null
)
