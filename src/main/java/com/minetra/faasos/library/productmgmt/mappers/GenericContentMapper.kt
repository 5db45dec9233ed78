/*
 * Pairs generic content with poll questions and lists the unattempted ones (attemptStatus 0) for
 * one screen, screen 0 by default; null questions give an empty list.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.pollmgmt.model.PollQuestion
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.GenericContent

class GenericContentMapper {
    var genericContent: GenericContent? = null
    var pollQuestions: List<PollQuestion>? = null

    fun getUnAnsweredQuestions(forScreen: Int = 0): List<PollQuestion> {
        return pollQuestions?.filter {
            it.attemptStatus == 0 && it.forScreen == forScreen
        } ?: emptyList()
    }
}
