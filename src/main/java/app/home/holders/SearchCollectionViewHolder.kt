/*
 * Fills a search result row for a collection with its image and name, a tap handler, a separator
 * and a greyed look when it cannot be used. The tap handler passes the listener the row's position
 * and the collection. A null collection changes nothing, so the row keeps whatever an earlier bind
 * set, its click listener included.
 */
package app.home.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.SearchCollectionListener
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.ui.ext.helpers.resetColorFilter as clearGrayscale
import app.ui.ext.helpers.setGrayscale
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.widget.RoundCornerImageView

class SearchCollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(collection : SearchCollection?, categoryCollectionClickListener: SearchCollectionListener,
             isStoreSwitchedOff : Boolean, storeState: StoreState) {
        collection?.let {
            ImageLoader.loadImage(itemView.context, it.collectionImage, itemView.findViewById<RoundCornerImageView>(ViewIds.iv_collection))

            itemView.findViewById<TextView>(ViewIds.tv_collection_name).text = it.collectionName

            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so it reflects the row's position
                // at that moment.
                categoryCollectionClickListener.onSearchCollectionClick(adapterPosition,collection)
            }

            // showCollectionDivider equal to 1 hides the separator. Any other value shows it.
            if (collection.showCollectionDivider==1) {
                itemView.findViewById<View>(ViewIds.view_separator).visibility = View.GONE
            }else{
                itemView.findViewById<View>(ViewIds.view_separator).visibility = View.VISIBLE
            }
            // Any single condition greys the image: one of the three closed or paused store
            // states, the store switched off, the collection switched off, or its parent switched
            // off. Both switch flags must equal 1 to count.
            if ((storeState == StoreState.CLOSE
                    || storeState == StoreState.PAUSED
                    || storeState == StoreState.TEMP_PAUSED)
                || isStoreSwitchedOff
                || it.switchedOff == 1
                || collection.parentSwitchedOff==1) {
                itemView.findViewById<RoundCornerImageView>(ViewIds.iv_collection).setGrayscale()
            } else {
                // Colour is put back because a recycled row may still be grey from an earlier
                // collection.
                itemView.findViewById<RoundCornerImageView>(ViewIds.iv_collection).clearGrayscale()
            }


        }
    }
}
