/*
 * Fills one RecyclerView row's header and tag TextViews from a FreeCategory. The title's
 * {min_threshold} and {max_threshold} placeholders are replaced with the currency symbol followed
 * by each threshold, formatted with precision 0.
 */
package app.freeproduct.holder

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.utils.BusinessUtils

class FreeCategoryTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindTexts(freeCategory: FreeCategory) {
        val categoryTitle = freeCategory.title
        val currencyPrecision = freeCategory.currencySymbol
        val minThreshold = BusinessUtils.getFloatWithPrecision(freeCategory.minThreshold, 0)
        val maxThreshold = BusinessUtils.getFloatWithPrecision(freeCategory.maxThreshold, 0)
        Log.e("FREE", "Free Currency Symbol :: $currencyPrecision")
        // A null title leaves both derived strings null. For example, "Above {min_threshold}" with
        // symbol ₹ and a formatted min of 199 gives "Above ₹199".
        val filterText = categoryTitle?.replace("{min_threshold}", "$currencyPrecision${minThreshold}")
        val filterTextHeader = filterText?.replace("{max_threshold}", "$currencyPrecision${maxThreshold}")
        // A null or empty tag list shows an empty tag rather than failing on first().
        val tagText = freeCategory.categoryTags?.takeIf { it.isNotEmpty() }?.first() ?: ""
        itemView.findViewById<TextView>(ViewIds.tvFreeProductTag).text = tagText
        itemView.findViewById<TextView>(ViewIds.tvFreeProductHeader).text = filterTextHeader
    }

}
