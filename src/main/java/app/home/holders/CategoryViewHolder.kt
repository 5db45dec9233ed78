/*
 * Fills a search category tile with its image, name and description. The image is greyed whenever
 * the store or the category is unavailable. A null category leaves the tile exactly as an earlier
 * bind left it.
 */
package app.home.holders

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.ui.ext.helpers.resetColorFilter as clearGrayscale
import app.ui.ext.helpers.setGrayscale
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.storemgmt.StoreState

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(category : SearchCategory?, isStoreSwitchedOff : Boolean,storeState: StoreState) {
        category?.let {
            ImageLoader.loadImage(itemView.context, category.backgroundImage, itemView.findViewById<AppCompatImageView>(ViewIds.iv_category))

            itemView.findViewById<TextView>(ViewIds.tv_category).text = it.name
            itemView.findViewById<TextView>(ViewIds.tv_category_desc).text = it.description

            // Any single condition is enough to grey the image: the store is CLOSE, PAUSED or
            // TEMP_PAUSED, the store is switched off, or the category's switchedOff is 1. For
            // example, an open store with switchedOff 0 keeps the image in colour.
            if ((storeState == StoreState.CLOSE
                    || storeState == StoreState.PAUSED
                    || storeState == StoreState.TEMP_PAUSED)
                || isStoreSwitchedOff
                || it.switchedOff == 1) {
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_category).setGrayscale()
            }else{
                // Colour is put back explicitly here, because a recycled tile may still be grey
                // from an earlier category.
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_category).clearGrayscale()
            }
        }
    }

}
