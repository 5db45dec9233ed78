/*
 * Loads a banner's background image and passes taps on it to the listener, together with the
 * banner and the holder's adapter position. When the banner is null, the loader gets a null image
 * and taps do nothing.
 */
package app.home.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.BannerDalbeTorListener
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(bannerDalbeTor: BannerDalbeTor?, bannerClickListener: BannerDalbeTorListener) {

        ImageLoader.loadImage(itemView.context, bannerDalbeTor?.backgroundImage,
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_banner_item))

        itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.img_banner_item).setOnClickListener {
            bannerDalbeTor?.apply {
                // adapterPosition is read when the tap happens, not when the holder is bound, so
                // it gives the row's position at the moment of the tap.
                bannerClickListener.onBannerClick(bannerDalbeTor, adapterPosition)
            }
        }
    }
}
