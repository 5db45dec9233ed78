/*
 * Binds one cuisine tile. The image is greyed when the order is scheduled, the store is closed or
 * the cuisine is switched off, and shown in colour otherwise. The tile also gets its background
 * image and name, and taps go to a CuisineListener with the holder's adapter position. A null
 * cuisine leaves the tile as last bound, and a null listener ignores taps.
 */
package app.home.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.CuisineListener
import app.media.ImageLoader
import app.ui.ext.helpers.setGrayscale

class CuisineViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    fun bindCuisine(
        itemCuisine: Cuisine?,
        listener: CuisineListener?,
        isStoreClosed: Boolean,
        isSchedule: Boolean
    ) {
        itemCuisine?.let {
            val isSwitchedOnOff = itemCuisine.switchedOff
            // switchedOff is nullable here. Only a non-null 1 counts as off, so null or 0 keeps
            // the image in colour if the store is open and the order is not scheduled.
            if (isSchedule || isStoreClosed || (isSwitchedOnOff != null && isSwitchedOnOff == 1)) {
                // Both branches set the filter, so a recycled tile never keeps the previous
                // cuisine's grey state.
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_home_cuisine_image)
                    .setGrayscale()
            } else {
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_home_cuisine_image)
                    .clearColorFilter()
            }
            ImageLoader.loadImage(
                itemView.context,
                itemCuisine.backgroundImage,
                itemView.findViewById(ViewIds.img_home_cuisine_image)
            )
            itemView.findViewById<TextView>(ViewIds.tv_home_cuisine_name).text =
                itemCuisine.name

            itemView.setOnClickListener { onCuisineClicked(listener, this, itemCuisine, it) }

        }
    }

    private fun onCuisineClicked(
        listener: CuisineListener?,
        cuisineViewHolder: CuisineViewHolder,
        itemCuisine: Cuisine,
        v: View?
    ) {
        // The position is read from the holder when tapped, so it reflects any moves since the
        // bind.
        listener?.onCuisineSelected(
            cuisineViewHolder.adapterPosition,
            itemCuisine
        )
    }
}
