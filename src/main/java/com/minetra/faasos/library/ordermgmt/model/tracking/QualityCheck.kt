/*
 * Holds one nullable description, read from the JSON key description.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class QualityCheck
    (
    @JsonProperty("description")
    var description: String?  = null
)
