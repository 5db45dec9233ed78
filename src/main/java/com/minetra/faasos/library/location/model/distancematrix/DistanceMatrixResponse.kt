package com.minetra.faasos.library.location.model.distancematrix

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Road distance between the store and the delivery address.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class DistanceMatrixResponse {
    @JsonProperty("data")
    var searchResult: DistanceResult? = null

    class DistanceResult {
        /**
         * Kilometres.
         */
        @JsonProperty("distance")
        var distance: Double? = null
    }
}
