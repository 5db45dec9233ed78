package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Live kitchen stream offer shown on the tracking screens; available = 1 shows it.
 */
class LiveStreamingData {

    @JsonProperty("available")
    var available: Int = 0

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("link_label")
    var linkLabel: String? = null

    @JsonProperty("image_url")
    var imageUrl: String? = null

    @JsonProperty("page_url")
    var pageUrl: String? = null
}
