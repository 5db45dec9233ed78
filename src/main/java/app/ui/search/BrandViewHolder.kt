/*
 * Binds a brand search result by loading the brand logo into the shapeable image view through
 * ImageLoader and showing the brand name. No other view on the row is touched, and no click
 * handling is set here.
 */
package app.ui.search

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.google.android.material.imageview.ShapeableImageView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader

class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(brand: Brand) {
        ImageLoader.loadImage(itemView.context,brand.logo,itemView.findViewById<ShapeableImageView>(ViewIds.ivBrandLogo))
        itemView.findViewById<AppCompatTextView>(ViewIds.tvSearchBrandName).text = brand.brandName
    }
}
