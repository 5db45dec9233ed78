/*
 * Shows brand banners in a RecyclerView and reports each one to an optional BrandBannerListener.
 * setBanners refills the adapter's own list. Each bind passes the banner and the listener to the
 * holder, then calls onBannerShown when a listener is set.
 */
package product.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.listing.BrandBannerListener
import app.home.holder.BrandBannerViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner

class BrandBannerAdapter :RecyclerView.Adapter<BrandBannerViewHolder>(){
    var banners :ArrayList<BrandBanner>? = ArrayList()
    private var brandBannerListener : BrandBannerListener?= null
    fun setBanners(brandBannerList :MutableList<BrandBanner>) {
        // Clears before copying, so an empty argument leaves no banners. The adapter keeps its own
        // list, so later changes to the argument are not seen.
        banners?.clear()
        if (brandBannerList.size> 0){
            banners?.addAll(brandBannerList)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BrandBannerViewHolder, position: Int) {
        holder.bindBanner(banners!![position], brandBannerListener)
        // Runs on every bind, so a banner scrolled away and back is reported again with its
        // position.
        brandBannerListener?.let {
            it.onBannerShown(banners!![position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandBannerViewHolder {
        return when (viewType) {
            else -> {
                BrandBannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_banner_cell, parent, false))
            }
        }
    }

    override fun getItemCount() = banners?.size ?: 0

    fun setBrandBannerListener(brandBannerListener: BrandBannerListener) {
        this.brandBannerListener=brandBannerListener
    }
}
