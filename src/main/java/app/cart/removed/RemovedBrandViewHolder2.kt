/*
 * Shows one brand's removed cart items as a count line and a list of those items that can be
 * opened and closed. bind writes the count, closes the list, sets up the toggle and gives the list
 * a RemovedItemsAdapter over the brand's combos and products. setDetailsVisible keeps three things
 * in step: the toggle's label, its arrow drawable and the list's visibility. The toggle decides
 * what to do from the list's current visibility, so that visibility is the only open or closed
 * state.
 */
package app.cart.removed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.getDrawable
import app.list.adapter.cart.RemovedItemsAdapter
import app.text.span.SpannableTextBuilder
import app.text.span.SpanBuilder
import app.ui.ext.helpers.setBottomDrawable
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand

class RemovedBrandViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(cartBrand: CartBrand) {
        val size = cartBrand.cartSortedCombosAndProducts.size
        // The plural string is used only when size is above 1. For example, 3 gives items_removed
        // with "3", while both 1 and 0 give item_removed.
        itemView.findViewById<AppCompatTextView>(ViewIds.tvProductItemCount).text = itemView.context.getString(
            if (size > 1) R.string.items_removed else R.string.item_removed, size.toString()
        )
        // Closing the list on every bind means a recycled holder that was left open starts out
        // closed again.
        setDetailsVisible(false)
        itemView.findViewById<AppCompatTextView>(ViewIds.tvProductViewDetails).setOnClickListener {
            // A visible list gets hidden. A GONE or INVISIBLE list gets shown.
            setDetailsVisible(!(itemView.findViewById<RecyclerView>(ViewIds.rvRemovedProducts).isVisible))
        }
        itemView.findViewById<RecyclerView>(ViewIds.rvRemovedProducts).apply {
            layoutManager = LinearLayoutManager(itemView.context)
            // A new adapter is built on each bind, so the list always shows this brand's entries.
            adapter = RemovedItemsAdapter(cartBrand.cartSortedCombosAndProducts)
        }
    }

    fun setDetailsVisible(shouldShow: Boolean) {
        val text: String
        if (shouldShow) {
            text = itemView.context.getString(R.string.hide_details)
            itemView.findViewById<AppCompatTextView>(ViewIds.tvProductViewDetails).setBottomDrawable(
                getDrawable(itemView.context, R.drawable.ic_item_remove_up))
            itemView.findViewById<RecyclerView>(ViewIds.rvRemovedProducts).visibility = View.VISIBLE
        }
        else {
            text = itemView.context.getString(R.string.view_details)
            itemView.findViewById<AppCompatTextView>(ViewIds.tvProductViewDetails).setBottomDrawable(
                getDrawable(itemView.context, R.drawable.ic_item_remove_down))
            itemView.findViewById<RecyclerView>(ViewIds.rvRemovedProducts).visibility = View.GONE
        }
        // The label is rebuilt as an underlined span on every call, so both states look the same
        // apart from their wording.
        val builder = SpannableTextBuilder()
        builder.appendWithSpans(text, SpanBuilder(itemView.context).apply {
            addUnderline()
        })
        itemView.findViewById<AppCompatTextView>(ViewIds.tvProductViewDetails).text = builder.build()
    }

}
