/*
 * Binds a BrandBanner to a row by loading its background image into the rounded image view and
 * passing row taps, with that banner, to the optional listener.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.ui.callback.listing.BrandBannerListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class BrandBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindBanner(brandBanner: BrandBanner, listener: BrandBannerListener?) {
        ImageLoader.loadImage(
            itemView.context,
            brandBanner.backgroundImage,
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_banner_item)
        )
        // With a null listener a tap does nothing.
        itemView.setOnClickListener {
            listener?.onBannerClick(brandBanner)
        }
    }
}
