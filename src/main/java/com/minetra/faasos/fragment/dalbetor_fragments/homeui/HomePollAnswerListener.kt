package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.poll.callback.QuestionAnswerListener
import com.minetra.faasos.library.pollmgmt.model.PollQuestion

class HomePollAnswerListener(val view: View, val fragment: HomeFragment) : QuestionAnswerListener {
    override fun onQuestionAnswered(question: PollQuestion, index: Int) {
        // This runs before onPollAnswered and is passed the position after the answered question.
        view.findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).smoothScrollToPosition(index + 1)
        fragment.onPollAnswered(question)
    }
}
