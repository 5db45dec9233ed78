/*
 * Shows upsell products in a RecyclerView with one row layout, passing each product and the shared
 * UpsellListener to its holder's bind.
 */
package cart.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.UpsellListener
import app.cart.removed.UpsellProductViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct

class UpsellProductAdapter(upsellProductList : MutableList<UpsellProduct> , addUpSellProductListener : UpsellListener) : RecyclerView.Adapter<UpsellProductViewHolder>(){
    /**
     * Keeps the caller's mutable list itself rather than a copy. Items the caller adds or removes
     * show only after the caller notifies this adapter.
     */
    val upsellProducts : MutableList<UpsellProduct>
    val listener : UpsellListener
    init {
        upsellProducts = upsellProductList
        listener = addUpSellProductListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpsellProductViewHolder {
        return when (viewType) {
           else ->  {
               val view: View =
                   LayoutInflater.from(parent.context).inflate(R.layout.adapter_eat_sure_cart_upsale_product, parent, false)
               UpsellProductViewHolder(view)
           }
        }

    }

    override fun getItemCount(): Int {
        return upsellProducts.size
    }
    override fun onBindViewHolder(holder: UpsellProductViewHolder, position: Int) {
        // position indexes the same list that getItemCount measures, so both see the same
        // contents.
        holder.bind(upsellProducts[position],listener)
    }

}
