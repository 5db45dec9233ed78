/*
 * Wraps a prediction search reply: a status string and the PlacePrediction list read from the
 * "predictions" key, which is empty if absent.
 */
package com.minetra.faasos.library.location.model.places.search

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonInclude(JsonInclude.Include.NON_NULL)
class PlacePredictionResponse {

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("predictions")
    var placePredictions: List<PlacePrediction> = ArrayList()
}
