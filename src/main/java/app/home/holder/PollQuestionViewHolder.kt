/*
 * Binds one poll question card: the title, an optional points badge, a Next button enabled from
 * question.nextEnabled, and a nested two-column grid of options. Option taps reach the
 * RefreshListener through PollOptionAdapter, and Next passes the question and this card's position
 * to the QuestionAnswerListener.
 */
package app.home.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dalbetor.adapters.PollOptionAdapter
import app.poll.callback.QuestionAnswerListener
import app.poll.callback.RefreshListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.pollmgmt.model.PollQuestion

class PollQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  fun bind(question: PollQuestion, nextClickListener: QuestionAnswerListener, questionStateChangeListener: RefreshListener) {
    itemView.findViewById<TextView>(R.id.tvQuestion).text = question.title
    // The badge shows only for a positive zalriRex; for example 0 hides it and 5 shows "5".
    itemView.findViewById<TextView>(R.id.tv_sure_points).visibility = if (question.zalriRex > 0) {
      View.VISIBLE
    } else {
      View.GONE
    }
    itemView.findViewById<TextView>(R.id.tv_sure_points).text = question.zalriRex.toString()
    itemView.findViewById<ImageView>(R.id.ivNext).isEnabled = question.nextEnabled

    val rvOptions = itemView.findViewById<RecyclerView>(R.id.rvOptions)
    rvOptions.layoutManager = GridLayoutManager(itemView.context, 2)
    // A new adapter is created on every bind, so a recycled card shows only the options of the
    // question bound now.
    rvOptions.adapter = PollOptionAdapter(question, questionStateChangeListener)

    itemView.findViewById<ImageView>(R.id.ivNext).setOnClickListener {
      nextClickListener.onQuestionAnswered(question, adapterPosition)
    }
  }
}
