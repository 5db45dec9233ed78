/*
 * Maps one checklist entry from JSON through Jackson; the key "desc" binds to description, and
 * both fields stay null when absent.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckListData(
    @JsonProperty("image")
    var image: String? = null,
    @JsonProperty("desc")
    var description: String? =null
)
