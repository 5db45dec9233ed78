package com.minetra.faasos.library.ordermgmt.model.tracking

import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose as a

/**
 * Every field is nullable and defaults to null, so a missing key leaves null instead of a value.
 */
class TrackingFrontBrand {


    @a
    @JsonProperty("actual_order_date")
    var actualOrderDate: String? = null

    @a
    @JsonProperty("brand_banner_image")
    var brandBannerImage: String? = null

    @a
    @JsonProperty("brand_id")
    var brandId: Int? = null

    @a
    @JsonProperty("brand_logo")
    var brandLogo: String? = null

    @a
    @JsonProperty("brand_name")
    var brandName: String? = null

    @a
    @JsonProperty("brand_wallet_used")
    var brandWalletUsed: Int? = null

    @a
    @JsonProperty("client_source_id")
    var clientSourceId: Int? = null

    /**
     * Fields typed Any keep whatever JSON shape arrives, so callers must check the runtime type
     * before using them.
     */
    @a
    @JsonProperty("combo")
    var combo: Any? = null

    @a
    @JsonProperty("delivery_slot")
    var deliverySlot: Any? = null

    @a
    @JsonProperty("driver")
    var driver: OrderDriver? = null

    @a
    @JsonProperty("eta_notified_minutes")
    var etaNotifiedMinutes: Any? = null

    @a
    @JsonProperty("eta_notified_time")
    var etaNotifiedTime: Any? = null

    @a
    @JsonProperty("feedback")
    var feedback: Any? = null

    @a
    @JsonProperty("future_order_flag")
    var futureOrderFlag: Int? = null

    @a
    @JsonProperty("order_date")
    var orderDate: String? = null

    @a
    @JsonProperty("order_id")
    var orderId: Int? = null

    @a
    @JsonProperty("products")
    var products: List<TrackingFrontProduct>? = null

    @a
    @JsonProperty("promised_date")
    var promisedDate: String? = null

    /**
     * Promised time is an Int while promised date is a String, so they cannot be compared
     * directly.
     */
    @a
    @JsonProperty("promised_time")
    var promisedTime: Int? = null

    @a
    @JsonProperty("status")
    var status: String? = null

    @a
    @JsonProperty("store")
    var store: OrderTrackingStore? = null

    @a
    @JsonProperty("store_serial_no")
    var storeSerialNo: Int? = null

    /**
     * The wallet amount is a String, unlike the Int in brandWalletUsed, so parse it before any
     * arithmetic.
     */
    @a
    @JsonProperty("used_wallet_amount")
    var usedWalletAmount: String? = null

    @a
    @JsonProperty("vendor")
    var vendor: Any? = null
}
