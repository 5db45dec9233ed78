/*
 * Shows Brand rows in a RecyclerView and hands the tapped row's Brand to the adapterOnClick lambda
 * given at construction. setBrands fills the internal list and redraws it, and each bound row gets
 * a click listener that looks its brand up by position.
 */
package app.brand.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.Brand
import app.ui.search.BrandViewHolder

class BrandAdapter(private val adapterOnClick: (Brand) -> Unit) :
    RecyclerView.Adapter<BrandViewHolder>() {
    /**
     * The adapter keeps this one list instance, and setBrands clears and refills it rather than
     * swapping the reference.
     */
    private val brands: ArrayList<Brand> = ArrayList()

    /**
     * Notify delegate on brand clicked
     */
    fun notifyBrandClicked(position: Int, view: View?) {
        // The position is the one captured when the row was bound in onBindViewHolder.
        adapterOnClick.invoke(brands[position])
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = brands[position]
        holder.bind(brand)
        holder.itemView.setOnClickListener { view ->
            notifyBrandClicked(
                position,
                view
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_brand_restaurant,
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBrands(brandList: List<Brand>) {
        this.brands.clear()
        brands.addAll(brandList)
        // Every row is redrawn, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return brands.size
    }

}
