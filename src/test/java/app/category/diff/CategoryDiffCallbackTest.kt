/*
 * Checks CategoryDiffCallback on lists of CategoryProductsMapper built by category(id,
 * quantities...), with one CategoryProduct per quantity.
 */
package app.category.diff

import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CategoryDiffCallbackTest {

    private fun category(id: Int, vararg quantities: Int) = CategoryProductsMapper().apply {
        category = Category().apply { this.id = id }
        categoryProductNCombos = quantities.map { q -> CategoryProduct().apply { quantity = q } }.toMutableList()
    }

    @Test
    fun aQuantityChangeInALaterCategoryMarksTheRowChanged() {
        val old = listOf(category(1, 0, 1), category(2, 0))
        val sameQuantities = CategoryDiffCallback(old, listOf(category(1, 0, 1), category(2, 0)))
        // Only category 2's quantity differs, from 0 to 3. Row 0 itself is equal, yet its contents
        // are expected to differ.
        val laterChanged = CategoryDiffCallback(old, listOf(category(1, 0, 1), category(2, 3)))

        assertTrue(sameQuantities.areItemsTheSame(0, 0))
        // Compares old row 0, which holds id 1, with new row 1, which holds id 2.
        assertFalse(sameQuantities.areItemsTheSame(0, 1))
        assertTrue(sameQuantities.areContentsTheSame(0, 0))
        assertFalse(laterChanged.areContentsTheSame(0, 0))
    }

    @Test
    fun aCategoryDroppedFromTheEndReportsAChange() {
        val old = listOf(category(1, 0), category(2, 0))

        // Removing the last category leaves row 0 unchanged, yet areContentsTheSame(0, 0) must
        // report a change.
        assertFalse(CategoryDiffCallback(old, listOf(category(1, 0))).areContentsTheSame(0, 0))
    }
}
