/*
 * Binds one order-feedback subcategory row as a fixed, already-ticked option. It shows the
 * subcategory name in bold black text beside a checkbox that is always set checked and enabled and
 * is tinted in the primary green color.
 */
package app.product.viewholder

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import orderfeedback.listener.ZalriRexListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

class ZalriRexViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(item: OrderFeedbackSubcategory, onZalriRexListener: ZalriRexListener) {

        // A null subcategoryName leaves the text view unchanged, so a recycled row would keep the
        // previous name.
        if(item.subcategoryName != null){

            itemView.findViewById<TextView>(ViewIds.tvSurePromise).apply {
                text = item.subcategoryName
            }
        }



        val color = itemView.resources.getColor(R.color.primary_green)

        // The checked and enabled state is forced on every bind, whatever the item contains.
        itemView.findViewById<AppCompatCheckBox>(ViewIds.cbDalbetorPoints).apply {
            isChecked = true
            isEnabled = true
        }

        itemView.findViewById<TextView>(ViewIds.tvSurePromise).apply {
            setTextColor(
                itemView.resources.getColor(
                    R.color.black
                )
            )
            // Passing the view's current typeface keeps its font family and only adds the bold
            // style.
            setTypeface(typeface, Typeface.BOLD)
        }

        // The tint is a single-color ColorStateList, so the checkbox shows the same green in every
        // state.
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(ViewIds.cbDalbetorPoints), ColorStateList.valueOf(
            color))


    }
}
