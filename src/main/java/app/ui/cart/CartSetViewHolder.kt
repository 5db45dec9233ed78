/*
 * Binds one numbered entry of a set in the cart. It shows a count label with the given position,
 * the product name and a veg or non-veg indicator. Taps on the customisation area are reported to
 * the listener with the holder's current adapter position.
 */
package app.ui.cart

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.behrouzbiryani.R.id as ViewIds
import app.ui.callback.listing.CartProductPositionListener

class CartSetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Drawable resource id last chosen for the indicator; it is 0 until the first bind.
     */
    var vegIndicatorRes = 0

    private fun onCustomisationClick(
        listener: CartProductPositionListener,
        cartProduct: CartProduct,
        holder: CartSetViewHolder,
        view: View?
    ) {
        // The position is read at tap time rather than captured at bind, so it reflects moves
        // since binding. It is NO_POSITION (-1) when the holder is detached from the adapter.
        listener.onCartProductClick(cartProduct, holder.getAdapterPosition())
    }

    fun bind(
        cartProduct: CartProduct,
        listener: CartProductPositionListener,
        position: Int
    ) {
        itemView.findViewById<TextView>(ViewIds.tvItemCounter).text =
            itemView.resources.getString(R.string.tv_item_count) + " " + position
        itemView.findViewById<TextView>(ViewIds.tvSetProductName).text = cartProduct.productName
        itemView.findViewById<ConstraintLayout>(ViewIds.clCustomisationItem).setOnClickListener { view ->
            onCustomisationClick(
                listener,
                cartProduct,
                this,
                view
            )
        }

        if (cartProduct.vegCartProduct == 1) {
            vegIndicatorRes = R.drawable.ic_veg_icon
        } else {
            vegIndicatorRes = R.drawable.ic_non_veg_icon
        }
        itemView.findViewById<AppCompatImageView>(ViewIds.ivVegNonVeg).setBackgroundResource(vegIndicatorRes)
    }
}
