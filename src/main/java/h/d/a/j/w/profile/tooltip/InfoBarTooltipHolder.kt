/*
 * Row holder that shows a discount title and a whole-number amount in an info bar tooltip row.
 */
package h.d.a.j.w.profile.tooltip

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

class InfoBarTooltipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindTooltip(title: String?, amount: Int?) {
        title?.let { itemView.findViewById<AppCompatTextView>(R.id.tvInfoBarTooltipTitle).text = it }
        // A null amount prints as the text "null", since Int?.toString() handles null.
        itemView.findViewById<AppCompatTextView>(R.id.tvInfoBarTooltipAmount).text = amount.toString()
    }
}
