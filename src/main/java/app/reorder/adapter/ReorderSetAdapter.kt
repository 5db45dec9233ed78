/*
 * Lists reorder CartProduct entries, binding each with a shared CartProductPositionListener and a
 * one-based row number. The list can be replaced through setCartProducts, which redraws every row.
 */
package app.reorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import app.ui.callback.listing.CartProductPositionListener
import app.ui.cart.CartSetViewHolder

class ReorderSetAdapter(cartProductList: List<CartProduct>,
                        reorderSetCustomisationProductClickListener: CartProductPositionListener) : RecyclerView.Adapter<CartSetViewHolder>() {

    var cartProducts = cartProductList
        /**
         * The setter gets a different JVM name so it does not clash with the explicit
         * setCartProducts function, which would otherwise have the same JVM signature.
         */
        @JvmName("assignCartProducts") set
    private val clickListener: CartProductPositionListener = reorderSetCustomisationProductClickListener

    override fun onBindViewHolder(holder: CartSetViewHolder, position: Int) {
        // position + 1 gives a one-based number, so the first row is bound with 1.
        holder.bind(cartProducts[position], clickListener, position + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartSetViewHolder {
        return CartSetViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_reorder_set,
                parent,
                false
            )
        )
    }

    fun setCartProducts(cartProductList: List<CartProduct>) {
        cartProducts = cartProductList
        // This redraw happens only through this function, not when cartProducts is assigned
        // directly.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cartProducts.size
    }
}
