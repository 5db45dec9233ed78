/*
 * Binds one checkable feedback point row, and every bind shows it unchecked. Tapping the row flips
 * the checkbox, whose checked-change listener restyles the row through select or deselect. The tap
 * then reports the subcategory and a 1 or 0 through ZalriRexListener. No selection is stored on
 * the item, so a row that is bound again loses its check mark.
 */
package orderfeedback.holder

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import orderfeedback.listener.ZalriRexListener

class ZalriRexViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(item: OrderFeedbackSubcategory, onZalriRexListener: ZalriRexListener) {


        // A null name leaves the label with whatever text the view already had.
        if (item.subcategoryName != null) {
            itemView.findViewById<TextView>(R.id.tvSurePromise).text = item.subcategoryName
        }
        itemView.setOnClickListener { onRowClick(onZalriRexListener, item, it) }

        // Attached before deselect below. The result is the same whether or not this listener
        // fires, because deselect applies the unchecked styling itself.
        itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints).setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChanged(buttonView, isChecked)
        }

        // Every bind resets the row to unchecked, whatever was picked before.
        deselect()
    }

    private fun onRowClick(onZalriRexListener: ZalriRexListener, surePoint: OrderFeedbackSubcategory, view: View) {

        itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints).isChecked = !itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints).isChecked
        // The subcategory is passed on both when checking and when unchecking; the 1 or 0 that
        // follows tells the two apart.
        onZalriRexListener.onSubcategoryConfirmed(surePoint)
        if (itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints).isChecked) { onZalriRexListener.onPointsSelected(1) }
        else{ onZalriRexListener.onPointsSelected(0) }
    }

    private fun onCheckChanged(button: CompoundButton, isChecked: Boolean) {

        if(isChecked) { select() }
        else{ deselect() }

    }

    /**
     * Checked styling: green tint and a black, medium-weight label. deselect undoes it with a grey
     * tint and the regular font.
     */
    fun select() {
        val colorRes = itemView.resources.getColor(R.color.primary_green)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints).isChecked = true
        itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints).isEnabled = true
        itemView.findViewById<TextView>(R.id.tvSurePromise).setTextColor(itemView.resources.getColor(R.color.black))
        itemView.findViewById<TextView>(R.id.tvSurePromise).typeface = ResourcesCompat.getFont(itemView.context, R.font.allotrope_medium)
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints), ColorStateList.valueOf(colorRes))
    }

    fun deselect() {
        val colorRes = itemView.resources.getColor(R.color.text_disabled)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints).isChecked = false
        itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints).isEnabled = true
        itemView.findViewById<TextView>(R.id.tvSurePromise).setTextColor(itemView.resources.getColor(R.color.brownish_grey))
        itemView.findViewById<TextView>(R.id.tvSurePromise).typeface = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbDalbetorPoints), ColorStateList.valueOf(colorRes))
    }
}
