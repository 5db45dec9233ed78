package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose as a

/**
 * Every field is nullable and starts null, so any key the payload omits stays null.
 */
class OrderData {
    @a
    @JsonProperty("actual_order_date")
    var actualOrderDate: String? = null

    @a
    @JsonProperty("brands")
    var brands: List<TrackingFrontBrand>? = null

    @a
    @JsonProperty("customer")
    var customer: TrackingFrontCustomer? = null

    @a
    @JsonProperty("location")
    var location: TrackingFrontLocation? = null

    /**
     * orderCrn is an Int here, while OrderParentTrackingData holds it as a String, so copying
     * between them needs a conversion.
     */
    @a
    @JsonProperty("order_crn")
    var orderCrn: Int? = null

    @a
    @JsonProperty("order_source")
    var orderSource: String? = null

    @a
    @JsonProperty("order_type")
    var orderType: String? = null

    @a
    @JsonProperty("promised_time")
    var promisedTime: Int? = null

    @a
    @JsonProperty("reference_number")
    var referenceNumber: Int? = null

    @a
    @JsonProperty("status")
    var status: String? = null

    @a
    @JsonProperty("store")
    var store: OrderTrackingStore? = null

}
