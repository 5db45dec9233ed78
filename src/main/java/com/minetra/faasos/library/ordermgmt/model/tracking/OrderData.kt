/*
 * Holds an order summary for tracking: date, source, type, status, reference numbers, promised
 * time, and nested brand, customer, location and store objects. Each field carries Jackson's
 * @JsonProperty for its snake_case key and Gson's @Expose. With no @SerializedName, Gson goes by
 * the field name or its configured naming policy.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose

class OrderData {
    @Expose
    @JsonProperty("actual_order_date")
    var actualOrderDate: String? = null

    @Expose
    @JsonProperty("brands")
    var brands: List<TrackingFrontBrand>? = null

    @Expose
    @JsonProperty("customer")
    var customer: TrackingFrontCustomer? = null

    @Expose
    @JsonProperty("location")
    var location: TrackingFrontLocation? = null

    @Expose
    @JsonProperty("order_crn")
    var orderCrn: Int? = null

    @Expose
    @JsonProperty("order_source")
    var orderSource: String? = null

    @Expose
    @JsonProperty("order_type")
    var orderType: String? = null

    @Expose
    @JsonProperty("promised_time")
    var promisedTime: Int? = null

    @Expose
    @JsonProperty("reference_number")
    var referenceNumber: Int? = null

    @Expose
    @JsonProperty("status")
    var status: String? = null

    @Expose
    @JsonProperty("store")
    var store: OrderTrackingStore? = null

}
