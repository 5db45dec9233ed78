package app.customisation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.combo.holder.ComboProductViewHolder
import app.customisation.listener.SetProductSelectionListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct

/**
 * Holds the given list by reference until updateProducts swaps it.
 */
class SetProductAdapter(productList: List<SetProduct>, setProductClickListener: SetProductSelectionListener) :
        RecyclerView.Adapter<ComboProductViewHolder>() {

    private var products = productList
    private val clickListener = setProductClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboProductViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.vertical_combo_row, parent, false)
        return ComboProductViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ComboProductViewHolder, position: Int) {
        holder.onBind(products[position], clickListener)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Replaces the list and rebinds every row, since no item-level diff is done.
     */
    fun updateProducts(productList: List<SetProduct>){
        products = productList
        notifyDataSetChanged()
    }
}
