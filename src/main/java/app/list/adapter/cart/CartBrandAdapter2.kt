/*
 * Shows one removed-brand row per CartBrandMapper, binding whatever getBrandWithProducts(false)
 * returns for that mapper.
 */
package app.list.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.removed.RemovedBrandViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper

class CartBrandAdapter2(var brandList: List<CartBrandMapper>) : RecyclerView.Adapter<RemovedBrandViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemovedBrandViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_brands_remove, parent, false)
        return RemovedBrandViewHolder(view)
    }

    override fun getItemCount(): Int {
        return brandList.size
    }

    override fun onBindViewHolder(holder: RemovedBrandViewHolder, position: Int) {
        // Uses the holder's adapter position rather than the position argument to pick the mapper.
        val brandMapper = brandList[holder.adapterPosition]
        holder.bind(brandMapper.getBrandWithProducts(false))
    }
}
