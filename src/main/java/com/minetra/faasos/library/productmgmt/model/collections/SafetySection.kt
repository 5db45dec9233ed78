/*
 * Groups an optional SafetyMessage with a list of SafetyContent items. The list is non-nullable
 * and starts empty, so it is written even when nothing is added.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SafetySection {
    var id : Int = 0

    @field:JsonProperty("safety_message")
    var safetyMessage : SafetyMessage ?= null

    @field:JsonProperty("safety_content")
    var safetyContent : MutableList<SafetyContent> = mutableListOf()
}
