package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose as a

/**
 * All fields are nullable with null defaults, so unset parts of a partial address stay null.
 */
class TrackingFrontLocation {


    @a
    @JsonProperty("city_id")
    var cityId: Int? = null

    @a
    @JsonProperty("city_name")
    var cityName: String? = null

    /**
     * Typed Any, so its runtime shape depends on the payload and must be checked before use.
     */
    @a
    @JsonProperty("delivery_instruction")
    var deliveryInstruction: Any? = null

    @a
    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId: Int? = null

    @a
    @JsonProperty("flat_number")
    var flatNumber: String? = null

    @a
    @JsonProperty("id")
    var id: Int? = null

    @a
    @JsonProperty("landmark")
    var landmark: String? = null

    /**
     * Latitude and longitude are Strings and may be null, so convert them to numbers before any
     * map or distance use.
     */
    @a
    @JsonProperty("latitude")
    var latitude: String? = null

    @a
    @JsonProperty("locality_name")
    var localityName: String? = null

    @a
    @JsonProperty("longitude")
    var longitude: String? = null

    @a
    @JsonProperty("nick_name")
    var nickName: String? = null

    @a
    @JsonProperty("recipient_name")
    var recipientName: String? = null

    @a
    @JsonProperty("society_name")
    var societyName: String? = null

    @a
    @JsonProperty("source")
    var source: String? = null

    @a
    @JsonProperty("state_id")
    var stateId: Int? = null

    @a
    @JsonProperty("state_name")
    var stateName: String? = null

    @a
    @JsonProperty("street_or_locality")
    var streetOrLocality: String? = null

    @a
    @JsonProperty("type")
    var type: String? = null
}
