/*
 * Shows rows of nutritional information in a RecyclerView. setNutritionList replaces the contents
 * with a copy of the given list and rebinds all rows.
 */
package product.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.viewholder.NutritionViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.productdetails.NutritionalInformation

class NutritionAdapter : RecyclerView.Adapter<NutritionViewHolder>() {
    var nutritionList: ArrayList<NutritionalInformation> = ArrayList()
    fun setNutritionList(nutritionInformationList: List<NutritionalInformation>) {
        // Clearing first means old and new entries never mix, and an empty argument leaves no
        // rows.
        nutritionList.clear()
        nutritionList.addAll(nutritionInformationList)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: NutritionViewHolder, position: Int) {
        var isLast: Boolean = false
        // Marks only the final row. With 4 entries, position 3 gives 4 - 1 == 3, so isLast is true
        // there and false at positions 0 to 2. The holder gets this flag with its entry.
        if (nutritionList.size - 1 == position) {
            isLast = true
        }
        holder.bind(nutritionList[position], isLast)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionViewHolder {
        return when (viewType) {
            else -> {
                NutritionViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_nutrition_item,
                        parent,
                        false
                    )
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return nutritionList.size
    }


}
