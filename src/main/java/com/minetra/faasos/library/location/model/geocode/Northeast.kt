/*
 * The northeast corner of a Viewport, as nullable lat and lng values.
 */
package com.minetra.faasos.library.location.model.geocode

import com.fasterxml.jackson.annotation.JsonProperty

class Northeast {
    @JsonProperty("lat")
    var lat: Double? = null

    @JsonProperty("lng")
    var lng: Double? = null
}
