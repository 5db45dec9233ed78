/*
 * The southwest corner of a Viewport, with the same nullable lat and lng shape as Northeast.
 */
package com.minetra.faasos.library.location.model.geocode

import com.fasterxml.jackson.annotation.JsonProperty

class Southwest {
    @JsonProperty("lat")
    var lat: Double? = null

    @JsonProperty("lng")
    var lng: Double? = null
}
