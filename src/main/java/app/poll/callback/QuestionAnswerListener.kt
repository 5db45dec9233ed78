package app.poll.callback

import com.minetra.faasos.library.pollmgmt.model.PollQuestion

/**
 * Called once per answered question, together with the question's adapter position.
 */
interface QuestionAnswerListener {
    fun onQuestionAnswered(question: PollQuestion, position: Int)
}
