/*
 * One video of generic content: title, short description, video URL and thumbnail image; absent
 * keys leave nulls.
 */
package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Video {

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("small_description")
    var smallDescription: String? = null

    @JsonProperty("video_url")
    var videoUrl: String? = null

    /**
     * thumbnail_image binds to thumbnailImag, spelled as it stands.
     */
    @JsonProperty("thumbnail_image")
    var thumbnailImag: String? = null
}
