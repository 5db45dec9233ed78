/*
 * Shows free-product categories as tappable rows and reports a tap through a VoidListener event
 * that carries no data. The blocked and restricted flags are used both when binding a row and when
 * deciding whether a tap counts. updateCategories refills the same list object that was passed in.
 */
package app.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.VoidListener
import app.product.viewholder.FreeProductViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

class FreeCategoryAdapter(var freeCategories:MutableList<FreeCategory>, var listener: VoidListener, var isBlocked:Boolean, var isRestricted:Boolean):
        RecyclerView.Adapter<FreeProductViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_free_category,parent,false)
        return FreeProductViewHolder(view)
    }

    override fun getItemCount():Int{
        return  freeCategories.size
    }

    /**
     * A null or empty list is ignored and the current rows stay. Otherwise the constructor's list
     * object itself is cleared and refilled, so the caller holding it sees the change too.
     */
    fun updateCategories(list: List<FreeCategory>?) {
        list?.let {
            if(it.isNullOrEmpty())
                return
            freeCategories.clear()
            freeCategories.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: FreeProductViewHolder, position: Int) {
        holder.bind(freeCategories[position], isBlocked, isRestricted)
        holder.itemView.setOnClickListener {
            // Prefer the product marked as default, otherwise the first one
            val defaultFreeProduct = freeCategories[position].freeProducts?.firstOrNull { freeProduct -> freeProduct.defaultProduct == 1 } ?: freeCategories[position].freeProducts?.getOrNull(0)
            // The tap is dropped when the chosen product is switched off (switchedOff == 1) or the
            // adapter is blocked or restricted. With no products at all, the chosen product is
            // null, so only the two flags can stop the event.
            if(defaultFreeProduct?.switchedOff == 1 || isBlocked || isRestricted)
                return@setOnClickListener
            listener.onEvent()
        }


    }


}
