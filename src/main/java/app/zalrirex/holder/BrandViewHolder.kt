/*
 * Binds a brand logo into a breakup row and reports taps on that row to a BrandClickListener.
 */
package app.zalrirex.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.zalrirex.listener.BrandClickListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        zalriRexBreakupsList: SurePointBreakupBrand?,
        brandClickListener: BrandClickListener,
    ) {
        // A null brand skips all binding. A recycled row then keeps the image and click listener
        // from its earlier bind.
        zalriRexBreakupsList?.let {
            ImageLoader.loadImage(
                itemView.context,
                it.brandImageUrl,
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBreakupBrand)
            )
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time. It can be
                // RecyclerView.NO_POSITION if the item has been removed.
                brandClickListener.onBrandClick(zalriRexBreakupsList, adapterPosition)
            }
        }
    }
}
