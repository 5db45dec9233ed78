/*
 * Holds a store's address and coordinates from JSON; the class-level NON_NULL setting makes
 * Jackson omit null fields when writing.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model class for keeping mapping for store's locality details.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class StoreLocation {
    @JsonProperty("street")
    var street: String? = null

    @JsonProperty("landmark")
    var landmark: String? = null

    @JsonProperty("city_id")
    var cityId: Long? = null

    @JsonProperty("flat_number")
    var flatNumber: String? = null

    @JsonProperty("society_name")
    var societyName: String? = null

    /**
     * Defaults to an empty string rather than null, so unlike street or landmark it is written
     * even when never set.
     */
    @JsonProperty("city_name")
    var cityName: String? = ""

    @JsonProperty("locality_name")
    var localityName: String? = ""

    @JsonProperty("longitude")
    var longitude: Double? = null

    @JsonProperty("latitude")
    var latitude: Double? = null


}
