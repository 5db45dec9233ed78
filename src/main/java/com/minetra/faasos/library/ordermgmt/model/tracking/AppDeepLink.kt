/*
 * Holds one optional description, read from and written to the JSON key "desc" by Jackson.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class AppDeepLink(
    @JsonProperty("desc")
    var desc: String?=null
)
