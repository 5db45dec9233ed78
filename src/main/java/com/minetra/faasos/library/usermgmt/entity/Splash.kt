package com.minetra.faasos.library.usermgmt.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Embedded in CustomerEntity (columns url, toDate, fileType).
 */
class Splash {
    @JsonProperty("url")
    var url: String? = null

    @JsonProperty("to_date")
    var toDate: String? = null

    @JsonProperty("file_type")
    var fileType: String? = null
}
