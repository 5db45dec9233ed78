/*
 * A store record bound by Gson. Each @SerializedName gives the snake_case JSON key, and each
 * @Expose keeps the field when Gson is set to exclude unannotated fields. The class has a
 * no-argument constructor, which runs these initializers, so keys absent from the JSON stay null.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderTrackingStore {
    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("business_entity")
    var businessEntity: String? = null

    @Expose
    @SerializedName("cin_no")
    var cinNo: String? = null

    /**
     * Typed Any, so Gson keeps whatever JSON value arrives: a string, a map, a list or, for a
     * number, a Double.
     */
    @Expose
    @SerializedName("cloud_no")
    var cloudNo: Any? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("currency_code")
    var currencyCode: String? = null

    @Expose
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null

    @Expose
    @SerializedName("currency_unicode")
    var currencyUnicode: String? = null

    /**
     * Int?, like pickitup and takeaway, so a missing key stays null and is kept apart from 0.
     */
    @Expose
    @SerializedName("delivery")
    var delivery: Int? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("dialing_code")
    var dialingCode: String? = null

    @Expose
    @SerializedName("disclaimer")
    var disclaimer: String? = null

    /**
     * Also Any, so a numeric id such as 42 comes back from Gson as the Double 42.0 and needs a
     * cast before comparing.
     */
    @Expose
    @SerializedName("global_store_id")
    var globalStoreId: Any? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    /**
     * The coordinates are Double?, so a missing value stays null rather than 0.0.
     */
    @Expose
    @SerializedName("latitude")
    var latitude: Double? = null

    @Expose
    @SerializedName("location_id")
    var locationId: Int? = null

    @Expose
    @SerializedName("longitude")
    var longitude: Double? = null

    @Expose
    @SerializedName("pickitup")
    var pickitup: Int? = null

    @Expose
    @SerializedName("receipt_message_bottom")
    var receiptMessageBottom: String? = null

    @Expose
    @SerializedName("receipt_message_top")
    var receiptMessageTop: String? = null

    @Expose
    @SerializedName("service_tax_no")
    var serviceTaxNo: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("store")
    var store: String? = null

    @Expose
    @SerializedName("store_code")
    var storeCode: String? = null

    @Expose
    @SerializedName("store_phone_number")
    var storePhoneNumber: String? = null

    @Expose
    @SerializedName("takeaway")
    var takeaway: Int? = null

    @Expose
    @SerializedName("time_diff")
    var timeDiff: String? = null

    @Expose
    @SerializedName("time_zone")
    var timeZone: String? = null

    @Expose
    @SerializedName("vat_tin_no")
    var vatTinNo: String? = null

}
