/*
 * Feeds a RecyclerView with one mixed list in which FreeSection entries and Brand entries sit side
 * by side. setBrands replaces the whole list and redraws it. getItemViewType maps each entry to a
 * layout. onBindViewHolder passes the entry, along with the constructor flags, to a
 * FreeSectionViewHolder or a BrandViewHolder. The click listener held here goes to every brand row
 * and is told whenever a free section binds.
 */
package app.brandlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brandlist.holder.BrandViewHolder
import app.ui.callback.listing.BrandListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.viewholder.productlisting.FreeSectionViewHolder

internal class BrandListAdapter(
        private val currencySymbol: String,
        private val showZalriRex: Boolean,
        private val showDiscounts: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set through setOnBrandItemClickListener before any brand row binds, because
     * onBindViewHolder asserts it is non-null for brands; free sections use it only if it is
     * present.
     */
    private var brandClickListener : BrandListener? = null
    /**
     * Holds FreeSection and Brand objects; any entry that is not a FreeSection is cast to Brand
     * when it binds.
     */
    private val items: ArrayList<Any> = ArrayList()

    // View type 1 is a free section, 0 a brand
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.layout_free_section_home, parent, false)
            FreeSectionViewHolder(view)
        } else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_brand_list_item, parent, false)
            BrandViewHolder(view)
        }
    }

    fun setBrands(brandList: List<Any>){
        items.clear()
        items.addAll(brandList)
        // This is a full refresh with no item diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    fun setOnBrandItemClickListener(onBrandItemClickListener : BrandListener){
        brandClickListener = onBrandItemClickListener
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FreeSection -> 1
            else -> 0
        }
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is FreeSectionViewHolder -> {
                val freeSection = items[position] as FreeSection
                viewHolder.bindData(freeSection, true, showDiscounts, showZalriRex)
                // This runs on every bind of the section, so scrolling it back into view reports
                // its categories again.
                brandClickListener?.onFreeCategoriesLoaded(freeSection.categories)
            }
            is BrandViewHolder -> {
                val brand = items[position] as Brand
                viewHolder.bind(brand, currencySymbol, brandClickListener!!, showZalriRex, showDiscounts)
            }
        }
    }
}
