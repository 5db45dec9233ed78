/*
 * Shows one brand whose items were removed from the cart: its logo, a count of the removed
 * products plus combos, and a collapsible nested list of those items. bind resets the list to
 * hidden every time. The details label toggles it by reading the nested RecyclerView's current
 * visibility and passing the opposite to setDetailsVisible, which keeps the arrow, the label and
 * the list in step.
 */
package app.cart.removed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drawable.util.getDrawable
import app.list.adapter.cart.RemovedItemsAdapter
import app.media.ImageLoader
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.ui.ext.helpers.setBottomDrawable
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.google.android.material.imageview.ShapeableImageView

class RemovedBrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(cartBrand: CartBrand){
        //Load brand logo
        ImageLoader.loadImage(
            itemView.context,
            cartBrand.logo,
            itemView.findViewById<ShapeableImageView>(R.id.ivBrandItemLogo)
        )

        //Create removed items count text
        val itemCount =
            (cartBrand.cartProducts?.size ?: 0) + (cartBrand.cartCombos?.size ?: 0)
        // A count of 0 or 1 uses the singular string. For example, 2 products and 1 combo give 3
        // and the plural string. The count is passed as text into the format string.
        val removeCountText = itemView.context.getString(
            if (itemCount > 1) R.string.items_removed else R.string.item_removed,
            itemCount.toString()
        )

        itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemRemoveCount).text =
            removeCountText

        //Set details hidden at beginning
        setDetailsVisible(false)

        //Set listener to toggle details
        itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemViewDetails)
            .setOnClickListener {
                val rvRemovedBrandProducts: RecyclerView =
                    itemView.findViewById(R.id.rvRemovedBrandProducts)
                // The list's own visibility serves as the toggle state, so no separate flag has to
                // be kept in sync across rebinds.
                setDetailsVisible(rvRemovedBrandProducts.visibility != View.VISIBLE)
            }

        //Set up removed product list
        val rvRemovedBrandProducts =
            itemView.findViewById<RecyclerView>(R.id.rvRemovedBrandProducts)
        rvRemovedBrandProducts.setLayoutManager(LinearLayoutManager(itemView.context))
        // A new adapter is made on each bind, so a recycled row shows this brand's items. The list
        // comes from cartSortedCombosAndProducts, not from the two lists counted above.
        rvRemovedBrandProducts.setAdapter(RemovedItemsAdapter(cartBrand.cartSortedCombosAndProducts))
    }

    /**
     * Shows or hides the removed products and sets the matching arrow and label.
     * @param shouldSeeDetails: True if brand details should be visible, False otherwise.
     */
fun setDetailsVisible(shouldSeeDetails: Boolean) {
    // Set in the branch below and used once at the end to build the label, so the label text
    // always matches the arrow and the list state.
    val contentDetailsResId: Int
    if (shouldSeeDetails) {
        contentDetailsResId = R.string.hide_details
        itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemViewDetails).setBottomDrawable(
            itemView.context.getDrawable(
                R.drawable.ic_item_remove_up
            )
        )
        itemView.findViewById<RecyclerView>(R.id.rvRemovedBrandProducts).setVisibility(View.VISIBLE)
    } else {
        contentDetailsResId = R.string.view_details
        //set bottom drawable
        itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemViewDetails).setBottomDrawable(
            itemView.context.getDrawable(
                R.drawable.ic_item_remove_down
            )
        )
        itemView.findViewById<RecyclerView>(R.id.rvRemovedBrandProducts).setVisibility(View.GONE)
    }

    //Set underlined toggle label
    val viewDetailsText =
        SpannableTextBuilder().apply {
            appendWithSpans(
                itemView.context.getString(contentDetailsResId),
                SpanBuilder(itemView.context).apply { addUnderline() }
            )
        }
    itemView.findViewById<AppCompatTextView>(R.id.tvBrandItemViewDetails).text =
        viewDetailsText.build()
}
}
