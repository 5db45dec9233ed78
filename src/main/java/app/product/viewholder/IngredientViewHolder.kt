/*
 * Binds one ingredient row by loading the ingredient's image into the rounded image view through
 * ImageLoader and showing the ingredient's name beside it; both are set again on every bind.
 */
package app.product.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class IngredientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(ingredient: Ingredients) {
        ImageLoader.loadImage(
            itemView.context,
            ingredient.imageUrl,
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivIngredients)
        )
        itemView.findViewById<AppCompatTextView>(ViewIds.tvIngredientName).text = ingredient.name
    }
}
