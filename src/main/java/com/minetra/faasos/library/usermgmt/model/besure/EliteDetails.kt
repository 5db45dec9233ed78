package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A line of the elite tooltip on the profile screen.
 */
class EliteDetails {
    @JsonProperty("icon")
    var eliteIcon: String? = null

    @JsonProperty("message")
    var eliteMessage: String? = null
}
