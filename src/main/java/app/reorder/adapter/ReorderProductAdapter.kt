/*
 * Lists a mixed list of CartProduct and CartCombo items in one row type, picking the holder's bind
 * method by each item's runtime type.
 */
package app.reorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import app.ui.cart.CartComboViewHolder

class ReorderProductAdapter : RecyclerView.Adapter<CartComboViewHolder>() {

    /**
     * It stays null until setCartItems runs, and getItemCount reports 0 until then.
     */
    private var cartItems: List<Any>? = null

    override fun onBindViewHolder(holder: CartComboViewHolder, position: Int) {
        cartItems?.let {
            val cartItem = it[position]
            // Items of any other type are left unbound, so a recycled holder keeps what it last
            // showed.
            if (cartItem is CartProduct) {
                holder.bindProduct(cartProduct = cartItem)
            } else if (cartItem is CartCombo) {
                holder.bindCombo(cartCombo = cartItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartComboViewHolder {
        return CartComboViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_reorder_product_not_available,
                parent,
                false
            )
        )
    }

    fun setCartItems(cartProductList: List<Any>) {
        // The given list is kept by reference, and no change notification is posted here.
        cartItems = cartProductList
    }

    override fun getItemCount(): Int {
        return cartItems?.size?:0
    }
}
