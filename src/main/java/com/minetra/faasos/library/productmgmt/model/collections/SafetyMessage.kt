/*
 * Safety heading with a title, message and redirect; each is nullable and dropped from serialized
 * output when null.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SafetyMessage {
    @field:JsonProperty("title")
    var title : String? = null

    @field:JsonProperty("message")
    var message : String? = null

    @field:JsonProperty("redirect")
    var redirect : String? = null
}
