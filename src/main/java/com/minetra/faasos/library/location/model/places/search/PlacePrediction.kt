/*
 * One place prediction: description text with id and place_id strings, all nullable. Null fields
 * are left out when it is serialized.
 */
package com.minetra.faasos.library.location.model.places.search

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class PlacePrediction {
    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("place_id")
    var placeId: String? = null
}
