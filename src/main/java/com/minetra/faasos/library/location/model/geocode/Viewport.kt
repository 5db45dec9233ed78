/*
 * A box given by two corner points, northeast and southwest, each null if missing.
 */
package com.minetra.faasos.library.location.model.geocode

import com.fasterxml.jackson.annotation.JsonProperty

class Viewport {
    @JsonProperty("northeast")
    var northeast: Northeast? = null

    @JsonProperty("southwest")
    var southwest: Southwest? = null
}
