/*
 * Share data with a message and an optional Content; shareMessage is non-nullable with an empty
 * default, so it is always written.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Share {
    var id : Int = 0

    @field:JsonProperty("share_message")
     var shareMessage : String = ""

    @field:JsonProperty("content")
     var content : Content ?= null
}
