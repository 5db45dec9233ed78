/*
 * Shows a checklist in a RecyclerView, one row per item of the given list. Positions index the
 * list directly, and each item is passed to CheckListViewHolder as it is, null included.
 */
package app.ui.checklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.holder.CheckListViewHolder
import com.behrouzbiryani.R

class ChecklistAdapter(checkList: List<Any?>) :
        RecyclerView.Adapter<CheckListViewHolder>() {

    /**
     * Holds the caller's list itself, so changes to that list show only after a notify call.
     */
    private val items = checkList

    override fun onBindViewHolder(holder: CheckListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListViewHolder {
        // Passing false for attach lets RecyclerView add the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.element_dalbetor_checklist_row, parent, false)
        return CheckListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
