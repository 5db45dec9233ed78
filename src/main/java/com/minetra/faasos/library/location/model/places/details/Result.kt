/*
 * Maps one place-details entry: address text in two forms, the shared geocode Geometry, and the
 * id, name and place_id strings.
 */
package com.minetra.faasos.library.location.model.places.details

import com.minetra.faasos.library.location.model.geocode.Geometry
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL only affects writing: when this object is serialized, fields that are still null are
 * left out of the JSON. Reading is unchanged.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class Result {

    @JsonProperty("adr_address")
    var adrAddress: String? = null

    @JsonProperty("formatted_address")
    var formattedAddress: String? = null

    @JsonProperty("geometry")
    var geometry: Geometry? = null

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("place_id")
    var placeId: String? = null
}
