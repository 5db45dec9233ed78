/*
 * Binds one nutrition line, showing the nutrient name and its value with unit, or hiding the
 * line's views when no value is present. The caller decides through shouldHidesDivider whether the
 * divider below a shown line is visible.
 */
package app.product.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import com.minetra.faasos.library.productmgmt.model.productdetails.NutritionalInformation

class NutritionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        nutritionInfo: NutritionalInformation?,
        shouldHidesDivider: Boolean
    ) {
        // A null nutritionInfo changes nothing, so a recycled row keeps the visibility and text of
        // its previous item.
        nutritionInfo?.let { info ->
            if (info.value.isNullOrBlank()) {
                // A blank value, such as "" or "  ", hides name, value and divider together,
                // whatever shouldHidesDivider says.
                itemView.findViewById<AppCompatTextView>(ViewIds.tvNutritionName).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(ViewIds.tvNutritionValue).visibility = View.GONE

                itemView.findViewById<View>(ViewIds.viewDivider).visibility = View.GONE
            } else {
                // Visibility is set back to VISIBLE because an earlier blank item bound to this
                // row may have left these views GONE.
                itemView.findViewById<AppCompatTextView>(ViewIds.tvNutritionName).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(ViewIds.tvNutritionValue).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(ViewIds.tvNutritionName).text = info.name
                // Value and unit are joined with one space, so value "12" and unit "g" give "12
                // g".
                itemView.findViewById<AppCompatTextView>(ViewIds.tvNutritionValue).text =
                    info.value + " " + info.unit

                itemView.findViewById<View>(ViewIds.viewDivider).visibility =
                    if (shouldHidesDivider) View.GONE else View.VISIBLE
            }
        }
    }
}
