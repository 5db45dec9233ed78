package com.minetra.faasos.library.ordermgmt.model.tracking

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * Every field is nullable and starts null, so absent keys leave null and callers must check before
 * use.
 */
class OrderTrackingStore {
    @a
    @c("address")
    var address: String? = null

    @a
    @c("business_entity")
    var businessEntity: String? = null

    @a
    @c("cin_no")
    var cinNo: String? = null

    /**
     * Typed Any?, so whatever JSON value arrives is kept as is and must be cast before use.
     */
    @a
    @c("cloud_no")
    var cloudNo: Any? = null

    @a
    @c("country_code")
    var countryCode: String? = null

    @a
    @c("currency_code")
    var currencyCode: String? = null

    @a
    @c("currency_symbol")
    var currencySymbol: String? = null

    @a
    @c("currency_unicode")
    var currencyUnicode: String? = null

    /**
     * delivery, pickitup and takeaway are Int, not Boolean, so compare them against numbers.
     */
    @a
    @c("delivery")
    var delivery: Int? = null

    @a
    @c("description")
    var description: String? = null

    @a
    @c("dialing_code")
    var dialingCode: String? = null

    @a
    @c("disclaimer")
    var disclaimer: String? = null

    @a
    @c("global_store_id")
    var globalStoreId: Any? = null

    @a
    @c("id")
    var id: Int? = null

    /**
     * Latitude and longitude are separate nullable values, so a usable position needs both
     * non-null.
     */
    @a
    @c("latitude")
    var latitude: Double? = null

    @a
    @c("location_id")
    var locationId: Int? = null

    @a
    @c("longitude")
    var longitude: Double? = null

    @a
    @c("pickitup")
    var pickitup: Int? = null

    @a
    @c("receipt_message_bottom")
    var receiptMessageBottom: String? = null

    @a
    @c("receipt_message_top")
    var receiptMessageTop: String? = null

    @a
    @c("service_tax_no")
    var serviceTaxNo: String? = null

    @a
    @c("status")
    var status: String? = null

    @a
    @c("store")
    var store: String? = null

    @a
    @c("store_code")
    var storeCode: String? = null

    @a
    @c("store_phone_number")
    var storePhoneNumber: String? = null

    @a
    @c("takeaway")
    var takeaway: Int? = null

    @a
    @c("time_diff")
    var timeDiff: String? = null

    @a
    @c("time_zone")
    var timeZone: String? = null

    @a
    @c("vat_tin_no")
    var vatTinNo: String? = null

}
