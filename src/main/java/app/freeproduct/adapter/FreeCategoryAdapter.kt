/*
 * Shows free categories in a horizontal list whose changes are worked out by
 * FreeCategoryDiffCallback. submitFilteredList trims each category's products before calling
 * submitList. The diff then leads either to a full bind through bindCategory or to a string
 * payload, which the three-argument onBindViewHolder turns into a partial redraw of the image or
 * the border.
 */
package app.freeproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

import app.freeproduct.holder.FreeCategoryViewHolder
import free.listener.FreeProductListener

class FreeCategoryAdapter(
    private val freeProductListener: FreeProductListener,
    private val showCheckbox: Boolean,
    private val showPrice: Boolean,
    private val showDivider: Boolean
) : ListAdapter<FreeCategory, FreeCategoryViewHolder>(
    FreeCategoryDiffCallback()
) {

    override fun onBindViewHolder(holder: FreeCategoryViewHolder, position: Int) {
        // Uses the holder's live adapter position rather than the argument, and skips -1 (no
        // position), so getItem never gets a negative index.
        val holderPosition = holder.getAdapterPosition()
        if (holderPosition > -1) {
            val freeCategory: FreeCategory = getItem(holderPosition)
            holder.bindCategory(freeCategory, freeProductListener)
        }
    }

    override fun onBindViewHolder(holder: FreeCategoryViewHolder, position: Int, payloads: MutableList<Any>) {

        if (payloads.isNotEmpty()) {
            val freeCategory: FreeCategory = getItem(position)
            // Only the first payload counts, and any other string leaves the row as it is.
            when (payloads.get(0) as String) {

                "payload_product_select" -> {
                    holder.bindProductImage(freeCategory)
                }
                "payload_category_select" -> {
                    holder.bindBorder(freeCategory)
                }

            }

        } else {
            // With no payload, the base class calls the two-argument bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeCategoryViewHolder {

        return FreeCategoryViewHolder(
            showCheckbox,
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_free_product_horizontal,
                parent,
                false
            ),
            showPrice,
            showDivider
        )
    }

    fun submitFilteredList(newList: List<FreeCategory>) {
        val list: MutableList<FreeCategory> = ArrayList()
        for (freeCategory in newList) {
            val mutableFreeCat = freeCategory.clone()
            // Keep the selected products, falling back to the default ones when none is selected
            var shownProducts = mutableFreeCat.freeProducts?.filter { it.isProductSelected }
            // For example, A selected and B default give [A], none selected gives [B], and neither
            // gives an empty list. A null product list stays null through both filters.
            shownProducts = if (shownProducts.isNullOrEmpty()) mutableFreeCat.freeProducts?.filter {
                it.defaultProduct == 1
            } else shownProducts
            // The trimmed list is set on the result of clone(), not on the item from newList.
            mutableFreeCat.freeProducts = shownProducts?.toMutableList()
            list.add(mutableFreeCat)
        }
        submitList(list)
    }
}
