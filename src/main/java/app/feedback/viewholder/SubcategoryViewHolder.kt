/*
 * Draws one feedback subcategory row as a label and a check box, and keeps the box, the item's
 * cbSelection flag and the FeedbackListener in step. bind copies cbSelection into the box and sets
 * up two listeners. A row click flips the box, writes 1 or 0 back into cbSelection and reports to
 * the listener. The box's own change listener only recolours it through setSelected or
 * setUnselected. Setting isChecked in onRowClicked fires that change listener, so a row click also
 * repaints the box.
 */
package app.feedback.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import orderfeedback.listener.FeedbackListener

class SubcategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: OrderFeedbackSubcategory, feedbackListener: FeedbackListener) {
        // When subcategoryName is null, the row's text, check state and listeners are all left as
        // they were.
        item.subcategoryName?.let {
            itemView.findViewById<TextView>(ViewIds.tvFeedback).text = it
            itemView.setOnClickListener { view ->
                onRowClicked(this, item, feedbackListener, view)
            }
            // Only a cbSelection of 1 shows the box as checked; 0 or any other value shows it
            // unchecked.
            if (item.cbSelection == 1) {
                setSelected()
            } else {
                setUnselected()
            }
            // This listener only repaints the box and never writes cbSelection, so the item's
            // state changes only through a row click.
            itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback).setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(this, buttonView, isChecked)
            }
        }
    }

    fun setUnselected() {
        // An unchecked box gets the text_disabled tint but stays enabled and clickable.
        val enabledColor = itemView.resources.getColor(R.color.text_disabled)
        itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback).isChecked = false
        itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback).isEnabled = true
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback), ColorStateList.valueOf(enabledColor))
    }

    fun setSelected() {
        val enabledColor = itemView.resources.getColor(R.color.primary_green)
        itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback).isChecked = true
        itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback).isEnabled = true
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback), ColorStateList.valueOf(enabledColor))
    }

    companion object {
        private fun onRowClicked(
            holder: SubcategoryViewHolder,
            item: OrderFeedbackSubcategory, feedbackListener: FeedbackListener, view: View
        ) {
            // Flips the box first, so cbSelection and both reports below read the new state. For
            // example, a click on an unchecked row checks it, stores cbSelection 1 and calls
            // onSelectionChanged(1).
            holder.itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback).isChecked =
                !holder.itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback).isChecked
            item.cbSelection = if (holder.itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback).isChecked) {
                1
            } else {
                0
            }
            // Always passes 1 as the second argument whatever the new state; the new state travels
            // in item.cbSelection and in the onSelectionChanged call.
            feedbackListener.onSubcategorySelected(item, 1)
            if (holder.itemView.findViewById<AppCompatCheckBox>(ViewIds.cbFeedback).isChecked) {
                feedbackListener.onSelectionChanged(1)
            } else {
                feedbackListener.onSelectionChanged(0)
            }
        }

        private fun onCheckedChanged(
            holder: SubcategoryViewHolder,
            buttonView: CompoundButton?, isChecked: Boolean
        ) {
            // Fires on every real change of isChecked, including the changes made by bind and
            // onRowClicked.
            if (isChecked) {
                holder.setSelected()
            } else {
                holder.setUnselected()
            }
        }
    }
}
