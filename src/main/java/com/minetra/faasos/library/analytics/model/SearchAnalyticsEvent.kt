/*
 * Holds one search event, sent as an element of the search events list, with JSON keys fixed by
 * @JsonProperty.
 */
package com.minetra.faasos.library.analytics.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

// Data Model for Algolia
class SearchAnalyticsEvent {

    /**
     * Defaults to the text NULL rather than a JSON null, so the key is always sent with a string
     * value.
     */
    @JsonProperty("eventType")
    var eventType: String = "NULL"

    @JsonProperty("eventName")
    var eventName: String? = null

    @JsonProperty("userToken")
    var userToken: String? = null

    @JsonProperty("objectIDs")
    var objectIDs: ArrayList<String>? = null

    @JsonProperty("positions")
    var positions: ArrayList<Int>? = null

    @JsonProperty("queryID")
    var queryID: String? = null

}
