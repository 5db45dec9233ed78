/*
 * Fills a RecyclerView with either cart products or cart combos, chosen once by the constructor
 * flag. Each row is bound through CartItemViewHolder together with whatever CartCallback was last
 * set. The list for the chosen mode must be set before the RecyclerView asks for a count or binds
 * a row, because both lists are lateinit.
 */
package app.cart.customisation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import app.cart.callback.CartCallback
import app.cart.holder.CartItemViewHolder

class RemoveCustomisationAdapter(
    private val isCombo: Boolean
) : RecyclerView.Adapter<CartItemViewHolder>() {
    private var listener: CartCallback? = null
    private lateinit var cartProducts: List<CartProduct>
    private lateinit var cartCombos: List<CartComboMapper>


    fun setCartProducts(products: List<CartProduct>) {
        cartProducts = products
    }

    fun setCartCombos(combos: List<CartComboMapper>) {
        cartCombos = combos
    }

    fun setListener(listener: CartCallback?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {

        return CartItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_remove_customisation, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        // Only the list that matches isCombo is read, so the other list may stay unset. The type
        // checks below then pick the bind method that fits the element's runtime type.
        val item = if (!isCombo) cartProducts[position] else cartCombos[position]
        if (item is CartProduct) {
            holder.bindProduct(listener, item)
        } else if (item is CartComboMapper) {
            holder.bindCombo(listener, item)
        }
    }

    override fun getItemCount(): Int {
        // Reading a lateinit list that was never set throws, so a combo adapter needs
        // setCartCombos first and a product adapter needs setCartProducts first.
        return if (isCombo) cartCombos.size else cartProducts.size
    }
}
