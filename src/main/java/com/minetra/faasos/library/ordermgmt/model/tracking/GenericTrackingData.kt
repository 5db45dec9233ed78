/*
 * Maps a generic tracking element from JSON through Jackson; "action_title", "desc" and "deeplink"
 * bind to camel-case properties, each null when absent.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class GenericTrackingData(
    @JsonProperty("action_title")
    var actionTitle: String? = null,
    @JsonProperty("desc")
    var description: String? = null,
    @JsonProperty("deeplink")
    var deepLink:String? = null
)
