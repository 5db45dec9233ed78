/*
 * JSON model that nests a PackagingCharge with an is_applicable integer and video settings; absent
 * keys leave fields null, and null fields are not written.
 */
package com.minetra.faasos.library.usermgmt.model.uvsure

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class UVSure {
    /**
     * Non-null with default 0, so key id is always written.
     */
    var id: Int = 0
    @get:JsonProperty("packaging_charge")
    @set:JsonProperty("packaging_charge")
    var packagingCharge: PackagingCharge? = null
    @get:JsonProperty("is_applicable")
    @set:JsonProperty("is_applicable")
    var applicable: Int? = null
    @get:JsonProperty("video_link")
    @set:JsonProperty("video_link")
    var videoLink: String? = null
    @get:JsonProperty("video_view_limit")
    @set:JsonProperty("video_view_limit")
    var videoViewLimit: Int?  = null
}
