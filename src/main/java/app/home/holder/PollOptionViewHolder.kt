/*
 * Shows one poll option as a row; the same TextView carries the option string and its selected
 * flag, so selected styling follows PollOption.isSelected.
 */
package app.home.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.poll.callback.ItemChangeListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.pollmgmt.model.PollOption

class PollOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  fun bind(option: PollOption, listener: ItemChangeListener) {
    itemView.findViewById<TextView>(R.id.tvPollOption).text = option.pollOptionString
    itemView.findViewById<TextView>(R.id.tvPollOption).isSelected = option.isSelected
    itemView.setOnClickListener {
      // adapterPosition is read when the tap happens, not at bind time, so the listener gets the
      // row's current index.
      listener.onItemChanged(adapterPosition)
    }
  }
}
