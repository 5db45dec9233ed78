package app.dalbetor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.BrandViewHolder
import app.ui.callback.listing.BrandListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.Brand

class BrandAdapter(private var brands: List<Brand>, private val currencySymbol: String, private val showZalriRex: Boolean, private val showDiscount: Boolean) : RecyclerView.Adapter<BrandViewHolder>() {

    /**
     * This stays null until setBrandClickListener is called, and null is passed to rows bound
     * before then.
     */
    private var brandClickListener: BrandListener? = null

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bindBrand(brands[position], currencySymbol, brandClickListener, showZalriRex, showDiscount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_eat_sure_home_brand, parent, false))
    }

    fun setBrandClickListener(brandClickListener: BrandListener) {
        this.brandClickListener = brandClickListener
    }

    fun updateBrands(newbrandList: MutableList<Brand>) {
        // Swap only if the new first brand's customerZalriRex is at least the current one's.
        // Missing sure-point data counts as -1, so 50 then 40 is ignored, while 40 then 50
        // updates. Both lists must be non-empty.
        if (brands[0].zalriRexData?.customerZalriRex ?: -1 <= newbrandList[0].zalriRexData?.customerZalriRex ?: -1) {
            brands = newbrandList
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = brands.size
}
