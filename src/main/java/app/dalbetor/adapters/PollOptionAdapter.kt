/*
 * Shows the options of one poll question and serves as their ItemChangeListener. Each holder
 * reports a tap to onItemChanged, which updates the selections, sets whether the question may go
 * on, and asks the parent to refresh.
 */
package app.dalbetor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.PollOptionViewHolder
import app.poll.callback.ItemChangeListener
import app.poll.callback.RefreshListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.pollmgmt.model.PollOption
import com.minetra.faasos.library.pollmgmt.model.PollQuestion

class PollOptionAdapter(private val question: PollQuestion, private val selectionListener: RefreshListener): RecyclerView.Adapter<PollOptionViewHolder>(), ItemChangeListener {

    private val selectionType: Int = question.selectionType
    /**
     * Throws at construction if the question has no option list.
     */
    private val pollOptions: MutableList<PollOption> = question.pollOptions!!

    override fun onBindViewHolder(holder: PollOptionViewHolder, position: Int) {
        holder.bind(pollOptions[position], this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollOptionViewHolder {
        return PollOptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_eat_sure_home_poll_option, parent, false))
    }

    override fun onItemChanged(position: Int) {
        // if selection type is single, disable all others
        if (selectionType == 1) {
            // Example: with three options and a tap on index 2, the flags become false, false,
            // true; tapping an option that is already selected keeps it selected.
            pollOptions.indices.forEach { pollOptions[it].isSelected = it == position }
        } else {
            pollOptions[position].isSelected = !pollOptions[position].isSelected
        }
        val selected = pollOptions.filter { it.isSelected }
        // True when at least one option is selected, so unselecting the last option in multi mode
        // turns it off.
        question.isNextEnabled = selected.count() > 0
        selectionListener.onRefresh()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pollOptions.size
}
