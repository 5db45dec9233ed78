package com.minetra.faasos.library.pollmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer to one poll question: the chosen option ids and where the user was.
 */
class PollAnswerRequest(
    @JsonProperty("question_id") val questionId: Int,
    @JsonProperty("option_ids") val optionIds: List<Int>,
    @JsonProperty("latitude") val latitude: Double?,
    @JsonProperty("longitude") val longitude: Double?
)
