/*
 * Tracking detail read from JSON: temperature readings, sections, and a content option taken from
 * sure_poll. The lists start empty so callers can add to them without null checks. id and
 * trackingContentOptionMapper lack @JsonProperty, so Jackson matches them by their Kotlin names.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor
import com.fasterxml.jackson.annotation.JsonProperty

class OrderTrackingDetail {

    @JsonProperty("temperature")
    var temperatureList: MutableList<Temperature> = mutableListOf()

    @JsonProperty("sections")
    var sections: MutableList<Sections> = mutableListOf()

    @JsonProperty("sure_poll")
    var contentOption: HomeOptionsDalbeTor? = null

    var id: Int = 0

    var trackingContentOptionMapper: TrackingContentOptionMapper? = null
}
