/*
 * One safety content item with an image URL, message and redirect, each nullable and omitted from
 * output when null.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SafetyContent {

    @field:JsonProperty("image_url")
    var image_url : String? = null

    @field:JsonProperty("message")
    var message : String? = null

    @field:JsonProperty("redirect")
    var redirect : String? = null
}
