package app.ui.benefits

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import com.google.android.material.imageview.ShapeableImageView

class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        title: String?,
        logo: String?
    ) {
        // A null title clears the text, so a recycled view does not keep what it last showed.
        itemView.findViewById<AppCompatTextView>(ViewIds.tv_app_benefits_title).text = title
        ImageLoader.loadImage(
            itemView.context,
            logo,
            itemView.findViewById<ShapeableImageView>(ViewIds.iv_app_benefits_logo)
        )
    }

}
