/*
 * Lists collections in a RecyclerView. Each row is bound with its collection and the three display
 * flags fixed at construction, and a tap on a row passes the tapped collection and its position to
 * the callback.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.holders.CollectionViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.collections.Collection

class CollectionAdapter(val showPrice: Boolean, val collectionList: MutableList<Collection>, val isHorizontal: Boolean,
                        val showOffers: Boolean, val onCollectionClicked: (Collection, Int) -> Unit) : RecyclerView.Adapter<CollectionViewHolder>() {
   public override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): CollectionViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.element_brand_collection, parent, false)
        return CollectionViewHolder(view)
    }

   public override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        holder.bind(collectionList[position], isHorizontal, showOffers, showPrice)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so a row that
            // has moved reports its current index. NO_POSITION (-1) appears while a row is being
            // removed or laid out, and such taps are dropped instead of indexing the list with -1.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onCollectionClicked(
                    collectionList[clickedPosition],
                    clickedPosition
            )
        }
    }

   public override fun getItemCount(): Int {
        return collectionList.size
    }
}
