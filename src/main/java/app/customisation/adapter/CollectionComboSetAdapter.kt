/*
 * Binds a list of collection combo sets to rows of a RecyclerView. Each row gets its mapper, the
 * shared listener, the total item count and the compact flag. The list is fixed at construction,
 * and no method replaces it.
 */
package app.customisation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.combo.holder.ComboSetViewHolder
import app.customisation.listener.CustomisationListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper

class CollectionComboSetAdapter(chosenSetProductMetaDataList: List<CollectionComboSetMapper>,
                                listener:CustomisationListener, isCompact : Boolean) : RecyclerView.Adapter<ComboSetViewHolder>() {

    private var collectionComboSets = chosenSetProductMetaDataList
    private val listener = listener
    private val isCompact = isCompact

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboSetViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.activity_dalbetor_combo_brand_product_list, parent, false)
        return ComboSetViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ComboSetViewHolder, position: Int) {
        val collectionComboSetMapper = collectionComboSets[position]
        // itemCount is the full list size, so every row receives the same value.
        holder.bindComboSet(collectionComboSetMapper, listener,itemCount, isCompact)
    }

    override fun getItemCount(): Int {
        return collectionComboSets.size
    }
}
