/*
 * Top-level Jackson model of a collections response: the collection list, response-wide switch-off
 * state, and an optional safety section and share block.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CollectionsResponse {
    /**
     * Unannotated, so it maps under the key "id".
     */
    var id : Int = 0

    @field:JsonProperty("collections")
    var collections : MutableList<Collection> = mutableListOf()

    @field:JsonProperty("switch_off_msg")
    var switchOffMsg : String ?= ""

    @field:JsonProperty("is_switched_off")
    var switchedOff : Int ?= 0

    @field:JsonProperty("safety_section")
    var safety_section : SafetySection ?= null

    @field:JsonProperty("share")
    var share : Share ?= null
}
