/*
 * Jackson model of the delivery address on a tracked order: city, state and locality names with
 * their ids, flat, society, landmark and recipient details, plus coordinates. All fields are
 * nullable and start null, so absent keys leave null.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose

class TrackingFrontLocation {


    @Expose
    @JsonProperty("city_id")
    var cityId: Int? = null

    @Expose
    @JsonProperty("city_name")
    var cityName: String? = null

    /**
     * Any? accepts whatever JSON shape the instruction arrives in, so readers must check its type
     * before use.
     */
    @Expose
    @JsonProperty("delivery_instruction")
    var deliveryInstruction: Any? = null

    @Expose
    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId: Int? = null

    @Expose
    @JsonProperty("flat_number")
    var flatNumber: String? = null

    @Expose
    @JsonProperty("id")
    var id: Int? = null

    @Expose
    @JsonProperty("landmark")
    var landmark: String? = null

    /**
     * Coordinates are kept as strings; parse them to numbers before any distance math, and expect
     * null when missing.
     */
    @Expose
    @JsonProperty("latitude")
    var latitude: String? = null

    @Expose
    @JsonProperty("locality_name")
    var localityName: String? = null

    @Expose
    @JsonProperty("longitude")
    var longitude: String? = null

    @Expose
    @JsonProperty("nick_name")
    var nickName: String? = null

    @Expose
    @JsonProperty("recipient_name")
    var recipientName: String? = null

    @Expose
    @JsonProperty("society_name")
    var societyName: String? = null

    @Expose
    @JsonProperty("source")
    var source: String? = null

    @Expose
    @JsonProperty("state_id")
    var stateId: Int? = null

    @Expose
    @JsonProperty("state_name")
    var stateName: String? = null

    @Expose
    @JsonProperty("street_or_locality")
    var streetOrLocality: String? = null

    @Expose
    @JsonProperty("type")
    var type: String? = null
}
