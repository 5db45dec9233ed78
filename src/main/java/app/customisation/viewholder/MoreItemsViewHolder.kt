/*
 * Binds a tappable row that shows a count worked out from an option's productSize. A tap hands
 * that option to the CustomisationListener through onCustomisationSelected.
 */
package app.customisation.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CustomisationListener
import com.behrouzbiryani.R.id as ViewIds
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia

class MoreItemsViewHolder(itemView: View, ft: Int) : RecyclerView.ViewHolder(itemView) {
    fun bindMoreItems(
        selreTia: SelreTia,
        customizationListener: CustomisationListener,
        shouldNotDisturb: Boolean
    ) {

        // The count is productSize minus 5, so productSize 8 gives 3 and productSize 5 gives 0. It
        // fills the more_item format argument.
        val extraItemCount = selreTia.productSize - 5
        itemView.findViewById<AppCompatTextView>(ViewIds.tv_more_item).text = itemView.context.getString(R.string.more_item, extraItemCount)

        // The position is read inside the handler, when the row is tapped, so it reflects where
        // the row sits at click time rather than at bind time.
        itemView.setOnClickListener {
            customizationListener.onCustomisationSelected(selreTia, null, getAdapterPosition())
        }
    }

    fun bindSetMoreItems(
        selreTia: SetSelreTia,
        customizationListener: CustomisationListener,
        shouldNotDisturb: Boolean
    ) {

        val extraItemCount = selreTia.productSize - 5
        itemView.findViewById<AppCompatTextView>(ViewIds.tv_more_item).text = itemView.context.getString(R.string.more_item, extraItemCount)

        itemView.setOnClickListener {
            // The SetSelreTia goes in the second argument with null first, the reverse of
            // bindMoreItems.
            customizationListener.onCustomisationSelected(null, selreTia, getAdapterPosition())
        }
    }
}
