/*
 * Jackson model for one brand's part of a tracked order: order identity and dates, brand images
 * and name, wallet use, the assigned driver, the serving store and its product lines. Every
 * property is nullable and starts null, so any key missing from the JSON simply stays null.
 * Jackson reads the snake_case keys from @JsonProperty. @Expose only marks the fields for a Gson
 * set up to require it, and such a Gson would match the Kotlin names instead.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose

class TrackingFrontBrand {


    @Expose
    @JsonProperty("actual_order_date")
    var actualOrderDate: String? = null

    @Expose
    @JsonProperty("brand_banner_image")
    var brandBannerImage: String? = null

    @Expose
    @JsonProperty("brand_id")
    var brandId: Int? = null

    @Expose
    @JsonProperty("brand_logo")
    var brandLogo: String? = null

    @Expose
    @JsonProperty("brand_name")
    var brandName: String? = null

    @Expose
    @JsonProperty("brand_wallet_used")
    var brandWalletUsed: Int? = null

    @Expose
    @JsonProperty("client_source_id")
    var clientSourceId: Int? = null

    /**
     * Typed as Any? so any JSON shape (object, array, scalar or null) is accepted; callers must
     * check the runtime type before use.
     */
    @Expose
    @JsonProperty("combo")
    var combo: Any? = null

    @Expose
    @JsonProperty("delivery_slot")
    var deliverySlot: Any? = null

    @Expose
    @JsonProperty("driver")
    var driver: OrderDriver? = null

    @Expose
    @JsonProperty("eta_notified_minutes")
    var etaNotifiedMinutes: Any? = null

    @Expose
    @JsonProperty("eta_notified_time")
    var etaNotifiedTime: Any? = null

    @Expose
    @JsonProperty("feedback")
    var feedback: Any? = null

    @Expose
    @JsonProperty("future_order_flag")
    var futureOrderFlag: Int? = null

    @Expose
    @JsonProperty("order_date")
    var orderDate: String? = null

    @Expose
    @JsonProperty("order_id")
    var orderId: Int? = null

    @Expose
    @JsonProperty("products")
    var products: List<TrackingFrontProduct>? = null

    @Expose
    @JsonProperty("promised_date")
    var promisedDate: String? = null

    /**
     * Unlike promisedDate, which is text, this arrives as a number.
     */
    @Expose
    @JsonProperty("promised_time")
    var promisedTime: Int? = null

    @Expose
    @JsonProperty("status")
    var status: String? = null

    @Expose
    @JsonProperty("store")
    var store: OrderTrackingStore? = null

    @Expose
    @JsonProperty("store_serial_no")
    var storeSerialNo: Int? = null

    @Expose
    @JsonProperty("used_wallet_amount")
    var usedWalletAmount: String? = null

    @Expose
    @JsonProperty("vendor")
    var vendor: Any? = null
}
