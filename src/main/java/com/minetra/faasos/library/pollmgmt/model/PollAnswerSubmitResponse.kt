/*
 * Holds the status text of the answer submission, ignoring any other keys.
 */
package com.minetra.faasos.library.pollmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PollAnswerSubmitResponse {

    @JsonProperty("status")
    var status: String? = null
}
