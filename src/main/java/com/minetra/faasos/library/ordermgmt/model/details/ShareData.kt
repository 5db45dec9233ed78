/*
 * Jackson model of share image, title and description; non-null empty-string defaults mean
 * NON_NULL never drops these fields.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class ShareData(
    @JsonProperty("image") var shareImage: String = "",
    @JsonProperty("title") var shareTitle: String = "",
    @JsonProperty("description") var shareDescription: String = ""
)
