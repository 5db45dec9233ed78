/*
 * Lists poll questions and serves as their RefreshListener. Each question holder is given this
 * adapter, so a change reported through onRefresh redraws all question rows.
 */
package app.dalbetor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.PollQuestionViewHolder
import app.poll.callback.IndexSelectListener
import app.poll.callback.QuestionAnswerListener
import app.poll.callback.RefreshListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.pollmgmt.model.PollQuestion

class PollQuestionAdapter(private var questions: MutableList<PollQuestion>, private val nextClickListener: QuestionAnswerListener, private val countListener: IndexSelectListener?): RecyclerView.Adapter<PollQuestionViewHolder>(), RefreshListener {

    override fun onBindViewHolder(holder: PollQuestionViewHolder, position: Int) {
        holder.bind(questions[position], nextClickListener, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollQuestionViewHolder {
        return PollQuestionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_eat_sure_home_poll_question, parent, false))
    }

    fun setQuestions(questions: MutableList<PollQuestion>) {
        this.questions = questions
        // The count goes to the optional listener before the redraw; for example, five questions
        // report 5.
        countListener?.onIndexSelected(questions.count())
        notifyDataSetChanged()
    }

    /**
     * Redraws every question, not just the one that changed.
     */
    override fun onRefresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = questions.size
}
