package com.minetra.faasos.library.pollmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A poll question of the home or tracking screen. selectionType 1 allows a single option.
 * attemptStatus 0 means not answered yet; forScreen is 0 for home and 1 for tracking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PollQuestion {

    @JsonProperty("question_id")
    var questionId: Int = 0

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("selection_type")
    var selectionType: Int = 1

    @JsonProperty("sure_points")
    var zalriRex: Int = 0

    @JsonProperty("attempt_status")
    var attemptStatus: Int = 0

    @JsonProperty("for_screen")
    var forScreen: Int = 0

    @JsonProperty("options")
    var pollOptions: MutableList<PollOption> = mutableListOf()

    @JsonProperty("next_enabled")
    var isNextEnabled: Boolean = false

    var nextEnabled: Boolean
        @JsonIgnore get() = isNextEnabled
        @JsonIgnore @JvmName("setNextEnabledAlias") set(value) {
            isNextEnabled = value
        }
}
