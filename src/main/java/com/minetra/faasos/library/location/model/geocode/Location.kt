/*
 * A latitude and longitude pair read from JSON; both stay null when absent.
 */
package com.minetra.faasos.library.location.model.geocode

import com.fasterxml.jackson.annotation.JsonProperty

class Location {
    @JsonProperty("lat")
    var lat: Double? = null

    @JsonProperty("lng")
    var lng: Double? = null
}
