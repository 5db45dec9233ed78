/*
 * Fills a collection tile with its image and name, and can hide the name. It greys the image and
 * the name when the collection cannot be used. Each bind first puts back the plain look, using the
 * name colours saved when the holder was built, and only then greys the tile if needed. Because of
 * that order, greyed state never carries over from one recycled item to the next.
 */
package app.home.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.ui.ext.helpers.resetColorFilter
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // The name's colours as inflated, put back on each bind.
    private val nameColors = itemView.findViewById<TextView>(ViewIds.tvCollectionName).textColors

    fun bind(collection: Collection, isParentSwitchOff: Boolean, isStoreSwitchOff: Boolean, showName: Boolean) {

        ImageLoader.loadImage(itemView.context,  collection.collectionImageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivCollectionImage))

        itemView.findViewById<TextView>(ViewIds.tvCollectionName).text = collection.collectionName

        // showName only changes visibility. The name text is still set above, so it is correct if
        // the name is shown later.
        if(showName) {
            itemView.findViewById<TextView>(ViewIds.tvCollectionName).visibility = View.VISIBLE
        }else {
            itemView.findViewById<TextView>(ViewIds.tvCollectionName).visibility = View.GONE
        }

        // A recycled holder may still be greyed from a switched-off collection, so the plain look
        // comes back first.
        itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivCollectionImage).resetColorFilter()
        itemView.findViewById<TextView>(ViewIds.tvCollectionName).setTextColor(nameColors)
        // A switched-off parent or store takes priority. The collection's own switchedOff is only
        // checked when neither of those is switched off.
        if (isParentSwitchOff || isStoreSwitchOff) {
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivCollectionImage).setGrayscale()
            itemView.findViewById<TextView>(ViewIds.tvCollectionName).setTextColor(itemView.resources.getColor(R.color.gray))
        } else if (collection.switchedOff != null) {
            if (collection.switchedOff == 1) {
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivCollectionImage).setGrayscale()
                itemView.findViewById<TextView>(ViewIds.tvCollectionName).setTextColor(itemView.resources.getColor(R.color.gray))
            }
        }

    }
}
