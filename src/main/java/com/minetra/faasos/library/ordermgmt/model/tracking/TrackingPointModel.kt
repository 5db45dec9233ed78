/*
 * Jackson root of a tracking-point lookup: a response type string plus the nested search result,
 * which may be null.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

class TrackingPointModel {
    @JsonProperty("search_result")
    var trackingPointSearchResult: TrackingPointSearchResult? = null

    @JsonProperty("response_type")
    var responseType: String = ""
}
