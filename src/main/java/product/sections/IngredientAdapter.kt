/*
 * Shows a product's ingredients in a RecyclerView with one row layout. setIngredients copies the
 * given list into the adapter's own list and rebinds all rows, and each row binds one Ingredients
 * entry.
 */
package product.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.viewholder.IngredientViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients

class IngredientAdapter : RecyclerView.Adapter<IngredientViewHolder>() {
    var ingredients: ArrayList<Ingredients>? = ArrayList()
    fun setIngredients(list: List<Ingredients>?) {
        // A null argument only clears, so the list ends up empty and getItemCount returns 0.
        ingredients?.clear()
        if (list != null) {
            ingredients?.addAll(list)
        }
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        holder.bind(ingredients!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
        return when (viewType) {
            else -> {
                IngredientViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_ingredient_item,
                        parent,
                        false
                    )
                )
            }

        }
    }

    override fun getItemCount(): Int {
        // The ?: 0 covers ingredients being set to null from outside, since the property is public
        // and nullable.
        return ingredients?.size ?: 0
    }


}
