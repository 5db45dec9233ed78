/*
 * Holds optional data read from JSON; each JsonProperty maps a snake_case key to a nullable
 * property that is null by default.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class UVSureBagData(
    @JsonProperty("packaging_charge")
    var packagingCharge: PackagingCharge? = null,
    @JsonProperty("is_applicable")
    var isApplicable: Int? = null,
    @JsonProperty("video_link")
    var videoLink: String? = null,
    @JsonProperty("video_view_limit")
    var videoViewLimit: Int? = null
)
