/*
 * Fills one cart row from either a combo mapper or a single product: a comma-joined product line,
 * a 1-based row number and the quantity. bindCombo builds the line from the products of every
 * combo set, while bindProduct builds it from customisation names through buildCustomisationText.
 * Both bind calls look the views up by id each time. Both route a tap on the counter layout
 * through the companion handlers, which hand the combo or product to the callback and do nothing
 * when it is null.
 */
package app.cart.holder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.behrouzbiryani.R
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.CartCallback
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct

class CartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    /**
     * Flattens the set products of every combo set, in set order, into one list, so sets [Naan,
     * Raita] and [Biryani] show "Naan,Raita,Biryani". When no set has products, tvProduct keeps
     * whatever text it already held.
     */
    fun bindCombo(callback: CartCallback?, cartComboMapper: CartComboMapper) {
        cartComboMapper.apply {
            val cartCombo = cartComboWithSets
            val cartSetProductList = ArrayList<CartSetProduct>()
            cartCombo.cartComboSets.forEach {
                cartSetProductList.addAll(it.cartSetProducts)
            }
            if (cartSetProductList.isNotEmpty()) {
                itemView.findViewById<TextView>(ViewIds.tvProduct).text = cartSetProductList.map { it.productName }.joinToString(",")
            }
            // adapterPosition is zero-based, so the first row reads "1. ".
            itemView.findViewById<TextView>(ViewIds.tvProductIndex).text = "${adapterPosition + 1}. "
            itemView.findViewById<TextView>(ViewIds.tvProductQuantity).text = cartCombo.quantity.toString()
            // Each bind sets a new listener that replaces the one from any earlier bind, so a
            // recycled row reports the combo it now shows.
            itemView.findViewById<LinearLayout>(ViewIds.counter_ll).setOnClickListener {
                onComboCounterClick(callback, cartCombo, it)
            }
        }
    }

    fun bindProduct(callback: CartCallback?, cartProduct: CartProduct) {
        cartProduct.apply {
            // The product line is always written. A null list or an empty result falls back to the
            // no_customization string.
            if (cartProduct.cartCustomisationGroups != null) {
                val customizations = buildCustomisationText(this.cartCustomisationGroups)
                if (!TextUtils.isEmpty(customizations)) {
                    itemView.findViewById<TextView>(ViewIds.tvProduct).text = customizations
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvProduct).text = itemView.context.getString(R.string.no_customization)
                }
            } else {
                itemView.findViewById<TextView>(ViewIds.tvProduct).text = itemView.context.getString(R.string.no_customization)
            }
            itemView.findViewById<TextView>(ViewIds.tvProductIndex).text = "${adapterPosition + 1}. "
            itemView.findViewById<TextView>(ViewIds.tvProductQuantity).text = cartProduct.quantity.toString()
            itemView.findViewById<LinearLayout>(ViewIds.counter_ll).setOnClickListener {
                onProductCounterClick(callback, cartProduct, it)
            }
        }
    }

    /**
     * Joins the names of every customisation product across all groups with commas and skips
     * groups whose product list is null. A comma is added only once the builder holds text, so
     * groups [Cheese, Mint], null and [Onion] give "Cheese,Mint,Onion". A null or empty group list
     * returns an empty string, which bindProduct replaces with the no_customization text.
     */
    fun buildCustomisationText(groups: List<CartCustomisationGroup>?): String {
        val cus = StringBuilder()
        groups?.let {
            if (groups.isNotEmpty()) {
                it.forEach { group ->
                    group.cartCustomisationProducts?.forEach {
                        if (cus.isNotEmpty()) {
                            cus.append(",")
                        }
                        cus.append(it.name)
                    }

                }
                return cus.toString()
            }
        }
        return ""
    }

    companion object {

        fun onComboCounterClick(callback: CartCallback?, cartCombo: CartCombo, v: View) {
            callback?.onCartComboUpdated(cartCombo)
        }

        fun onProductCounterClick(callback: CartCallback?, cartProduct: CartProduct, v: View) {
            callback?.onCartProductUpdated(cartProduct)
        }
    }
}
