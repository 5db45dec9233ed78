package com.minetra.faasos.library.pollmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One answer a poll question offers; isSelected is the user's choice, kept with the stored poll.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PollOption {

    @JsonProperty("option_id")
    var optionId: Int = 0

    @JsonProperty("option")
    var pollOptionString: String? = null

    @JsonProperty("is_selected")
    var isSelected: Boolean = false
}
