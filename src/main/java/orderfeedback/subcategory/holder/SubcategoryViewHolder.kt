/*
 * Binds one feedback subcategory row whose checked state lives in the item's cbSelection field,
 * where 1 means checked. bind restores that state from the item. A row tap flips the checkbox,
 * writes the new value back to the item and reports only the new 0 or 1 through
 * onSelectionChanged. The checked-change listener restyles the checkbox tint whenever its state
 * changes.
 */
package orderfeedback.subcategory.holder

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import orderfeedback.listener.FeedbackListener

class SubcategoryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(item: OrderFeedbackSubcategory, feedbackListener: FeedbackListener) {

        itemView.findViewById<TextView>(R.id.tvFeedback).text = item.subcategoryName
        itemView.setOnClickListener { onRowClick(item, feedbackListener, it) }
        // Any value other than 1, such as 0, shows the row unchecked.
        if( item.cbSelection == 1) {
            select()
        }
        else{
            deselect()
        }

        // Set after the state is restored, so the restore above relies on select and deselect
        // directly. On a recycled view, the listener from the previous bind may run during that
        // restore, but it only restyles this same row.
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).setOnCheckedChangeListener{ buttonView,isChecked ->
            onCheckChanged(buttonView, isChecked)
        }

    }

    private fun onRowClick(feedback: OrderFeedbackSubcategory, feedbackListener: FeedbackListener, view: View) {

        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked = !itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked
        // Storing the choice on the item lets a later bind show it again after the view is
        // recycled.
        feedback.cbSelection = if (itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked) 1 else 0

        if(itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked)
            feedbackListener.onSelectionChanged(1)
        else
            feedbackListener.onSelectionChanged(0)
    }

    fun deselect() {
        val colorRes = itemView.resources.getColor(R.color.text_disabled)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked = false
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isEnabled = true
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback), ColorStateList.valueOf(colorRes))
    }

    fun select() {
        val colorRes = itemView.resources.getColor(R.color.primary_green)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked = true
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isEnabled = true
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback), ColorStateList.valueOf(colorRes))
    }

    private fun onCheckChanged(buttonView:CompoundButton, isChecked:Boolean) {

        if(isChecked) { select() }
        else{ deselect() }
    }
}
