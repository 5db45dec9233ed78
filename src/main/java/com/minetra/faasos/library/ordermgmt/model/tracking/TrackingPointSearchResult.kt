/*
 * Holds snapped coordinates as a list of points, each point a list of numbers, plus an optional
 * warning.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

class TrackingPointSearchResult {
    @JsonProperty("snap_coordinates")
    var trackingPointList: List<List<Double>>? = null

    @JsonProperty("warning")
    var warning: String? = null
}
