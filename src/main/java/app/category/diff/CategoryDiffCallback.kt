package app.category.diff

import androidx.recyclerview.widget.DiffUtil

import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

/**
 * Diffs category groups. Identity is the category id, and content is the item quantities.
 */
class CategoryDiffCallback(private val oldCategoryMapper: List<CategoryProductsMapper>, private val newCategoryMapper: List<CategoryProductsMapper>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldCategoryMapper.size

    override fun getNewListSize() = newCategoryMapper.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two null ids compare equal, so categories without one match each other.
        return oldCategoryMapper[oldItemPosition].category?.id == newCategoryMapper[newItemPosition].category?.id
    }

    // Compares item quantities of this and every following category, position by position
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The old list is read at index i and the new list at the same offset from newItemPosition.
        // A shorter new list reports the row as changed. A null new item list or a missing
        // item throws, and the catch reports the row as changed.
        for (i in oldItemPosition..oldCategoryMapper.size - 1) {
            val j = newItemPosition + (i - oldItemPosition)
            if (j >= newCategoryMapper.size) return false
            val oldItems = oldCategoryMapper[i].categoryProductNCombos
            val newItems = newCategoryMapper[j].categoryProductNCombos
            // A category whose old item list is null is skipped. New items beyond the old list's
            // length are never compared.
            if (oldItems != null) {
                for ((index, items) in oldItems.withIndex()) {
                    try {
                        val isEqual = if (items is CategoryProduct && newItems!![index] is CategoryProduct) {
                            items.quantity == (newItems!![index] as CategoryProduct).quantity
                        } else if (items is CategoryCombo && newItems!![index] is CategoryCombo) {
                            items.quantity == (newItems!![index] as CategoryCombo).quantity
                        } else {
                            // A product at a position that now holds a combo, or the reverse,
                            // counts as changed.
                            false
                        }
                        if (!isEqual) {
                            return false
                        }
                    } catch (e: Exception) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * The default payload is null, so changed rows rebind fully.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

}
