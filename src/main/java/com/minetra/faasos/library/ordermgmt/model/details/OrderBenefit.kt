/*
 * Holds one order benefit for JSON binding. The property benefitIcon maps to the key "icon" and
 * subtitle maps to "description", and all default to empty.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderBenefit(
        @JsonProperty("icon")
        var benefitIcon: String = "",
        @JsonProperty("title")
        var title: String = "",
        @JsonProperty("description")
        var subtitle: String = ""
)
