package app.poll.callback

import com.minetra.faasos.library.pollmgmt.model.PollQuestion

/**
 * Called once per answered question, together with the caller's integer keyCode.
 */
interface QuestionAnswerListener {
    fun onQuestionAnswered(question: PollQuestion, keyCode: Int)
}
