/*
 * Binds a section title string into a header row, and does nothing when the layout has no header
 * text view.
 */
package app.address.list.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds

class AddressHeaderViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

    private val headerView : AppCompatTextView? = itemView.findViewById(ViewIds.address_list_header)
    fun bind(header: String) {
        headerView?.apply {
            this.text = header
        }
    }
}
