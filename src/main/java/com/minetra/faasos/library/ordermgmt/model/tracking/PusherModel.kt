/*
 * Wraps one PusherData under the JSON key data, ignoring unknown keys and omitting a null payload
 * when serialized.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PusherModel(
        @field:JsonProperty("data")
        val pusherData: PusherData? = null
)
