/*
 * One geocode match. It ties a formatted address and a place id to its Geometry, its
 * AddressComponent parts and its type tags. The lists start empty and the other fields start null.
 */
package com.minetra.faasos.library.location.model.geocode

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

class Result {
    @JsonProperty("formatted_address")
    var formattedAddress: String? = null

    @JsonProperty("geometry")
    var geometry: Geometry? = null

    @JsonProperty("place_id")
    var placeId: String? = null

    @JsonProperty("address_components")
    var addressComponents: List<AddressComponent> = ArrayList()

    @JsonProperty("types")
    var types: List<String> = ArrayList()
}
