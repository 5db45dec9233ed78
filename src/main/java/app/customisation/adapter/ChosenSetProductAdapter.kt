/*
 * Shows the chosen set-product slots as combo rows in a RecyclerView. A slot with no setProduct is
 * drawn as an empty slot, and a filled slot is drawn as its product, with both kinds sharing one
 * listener. updateChosenProducts swaps or merges the slot list and then redraws every row.
 */
package app.customisation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.combo.holder.ComboItemViewHolder
import app.customisation.listener.CustomisationListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData

class ChosenSetProductAdapter(chosenSetProductMetaDataList: MutableList<ChosenSetProductMetaData>, listener:
        CustomisationListener) : RecyclerView.Adapter<ComboItemViewHolder>() {

    private var chosenProducts = chosenSetProductMetaDataList
    private val listener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_combo_row, parent, false)
        return ComboItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ComboItemViewHolder, position: Int) {
        val chosenSetProductMetaData = chosenProducts[position]
        if (chosenSetProductMetaData.setProduct == null) {
            holder.bindEmptySlot(position, listener)
        } else {
            holder.bindSetProduct(chosenSetProductMetaData, listener)
        }
    }

    override fun getItemCount(): Int {
        return chosenProducts.size
    }

    /**
     * Returns the list the adapter reads from, not a copy, so edits made through it change what
     * later binds show.
     */
    fun getChosenProducts(): MutableList<ChosenSetProductMetaData>{
        return chosenProducts
    }

    /**
     * A new list of the same size replaces the old one outright. A list of any other size is
     * merged instead: each entry overwrites the slot with the same setId, and entries with no
     * match are dropped, so the slot count never changes. For example, slots with setIds 1, 2 and
     * 3 and a new list holding only setId 2 keep slots 1 and 3 and replace slot 2.
     */
    fun updateChosenProducts(newList : MutableList<ChosenSetProductMetaData>){
        if(newList.size == chosenProducts.size){
            chosenProducts = newList
        } else {
            for(setProduct in newList) {
                val index = chosenProducts.indexOfFirst { it.setId == setProduct.setId }
                if(index != -1 && chosenProducts.size > index) {
                    chosenProducts[index] = setProduct
                }
            }
        }
        notifyDataSetChanged()
    }
}
