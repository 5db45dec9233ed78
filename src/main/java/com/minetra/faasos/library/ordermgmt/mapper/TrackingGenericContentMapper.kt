package com.minetra.faasos.library.ordermgmt.mapper

import com.minetra.faasos.library.pollmgmt.model.PollQuestion
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.GenericContent

class TrackingGenericContentMapper {
    var trackingGenericContent: GenericContent = GenericContent()
    var pollQuestions: List<PollQuestion>? = null

    /**
     * This returns an empty list when pollQuestions is null, so it never returns null despite the
     * nullable type. The result is a new list, not the stored one.
     */
    fun getUnAnsweredQuestions(): List<PollQuestion>? {
        // An attempt status of 0 marks a question that hasn't been answered yet
        return pollQuestions?.filter {
            it.attemptStatus == 0
        }?.toMutableList() ?: emptyList()
    }
}
