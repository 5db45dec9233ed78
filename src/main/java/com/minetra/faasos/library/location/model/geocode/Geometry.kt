/*
 * Groups a result's Location point, its location_type string and a Viewport box. Each field is
 * null when its key is missing.
 */
package com.minetra.faasos.library.location.model.geocode

import com.fasterxml.jackson.annotation.JsonProperty

class Geometry {
    @JsonProperty("location")
    var location: Location? = null

    @JsonProperty("location_type")
    var locationType: String? = null

    @JsonProperty("viewport")
    var viewport: Viewport? = null
}
