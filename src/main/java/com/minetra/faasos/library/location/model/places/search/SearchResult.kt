/*
 * One searched place: description, coordinates, place id, name and address pieces such as pincode,
 * state, city and locality.
 */
package com.minetra.faasos.library.location.model.places.search

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SearchResult {
    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("latitude")
    var latitude: Double = 0.0

    @JsonProperty("longitude")
    var longitude: Double = 0.0

    @JsonProperty("place_id")
    var placeId: String? = null

    /**
     * This key is camelCase "placeName", unlike the snake_case "place_id" beside it.
     */
    @JsonProperty("placeName")
    var placeName: String? = null

    @JsonProperty("pincode")
    var pincode: String = ""

    @JsonProperty("state")
    var state: String = ""

    @JsonProperty("city")
    var city: String = ""

    @JsonProperty("locality")
    var locality: String = ""

    var id: Int = 0
}
