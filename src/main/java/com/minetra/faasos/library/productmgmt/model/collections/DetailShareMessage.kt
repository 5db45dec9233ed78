/*
 * Share text paired with a DetailContent; with no NON_NULL, an unset content is written as null.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonProperty

class DetailShareMessage {

    var id : Int = 0
    @field:JsonProperty("share_message")
     var shareMessage : String ?=""

    @field:JsonProperty("content")
     var content : DetailContent ?= null

}
