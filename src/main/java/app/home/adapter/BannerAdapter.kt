/*
 * Shows banner cells in a RecyclerView. Each row inflates the banner cell layout and is bound with
 * its entry and the shared listener. Each non-null entry is then reported to that listener as
 * shown.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.BannerDalbeTorListener
import app.home.holders.BannerViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor

/**
 * Entries may be null; they are handed to the holder as they are, and only non-null ones are reported shown.
 */
class BannerAdapter(val banners: List<BannerDalbeTor?>, val bannerClickListener: BannerDalbeTorListener) : RecyclerView.Adapter<BannerViewHolder>() {
   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val itemView: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_banner_cell, parent, false)
        return BannerViewHolder(itemView)
    }

   public override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(banners.get(position), bannerClickListener)
        // This runs on every bind. A banner that scrolls off and back, or is rebound after a data
        // change, is reported as shown again with its current position.
        banners.get(position)?.let { bannerClickListener.onBannerShown(it, position) }
    }

   public override fun getItemCount(): Int {
        return banners.size
    }
}
