/*
 * Runs FilterManager's veg filters, price sort, stock ordering and free category filter over
 * CollectionProduct and CollectionCombo items built by two helpers. The veg tests save the filter
 * preference first, because filterProductCollection and filterComboCollection take only the list.
 * The sort tests pass their mode directly.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The listing filters and sorts that FilterManager applies with the user's saved filter settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class FilterManagerTest {

    /**
     * The defaults give an in-stock veg product priced 0 with no offer in use; each test overrides
     * only the fields it checks.
     */
    private fun product(id: Int, veg: Int = 1, price: Float = 0f, offer: Float = 0f, useOffer: Int = 0, switchedOff: Int = 0) =
            CollectionProduct().apply {
                productId = id
                vegProduct = veg
                displayPrice = price
                displayOfferPrice = offer
                shouldUseOfferPrice = useOffer
                this.switchedOff = switchedOff
            }

    private fun combo(id: Int, veg: Int = 1, price: Float = 0f, switchedOff: Int = 0) = CollectionCombo().apply {
        comboId = id
        vegCombo = veg
        displayPrice = price
        this.switchedOff = switchedOff
    }

    @Test
    fun vegFilterTwoKeepsVegProducts() {
        // Veg filter 2 is expected to keep product 1, whose vegProduct is 1, and to drop the
        // non-veg product 2.
        PreferenceManager.getFilterPreference().saveVegFilter(2)
        val kept = FilterManager.filterProductCollection(listOf<BaseProduct>(product(1, veg = 1), product(2, veg = 0)))
        assertEquals(listOf(1), kept.map { it.productId })
    }

    @Test
    fun vegFilterThreeKeepsNonVegCombos() {
        // Veg filter 3 is expected to keep only combo 2, whose vegCombo is 0.
        PreferenceManager.getFilterPreference().saveVegFilter(3)
        val kept = FilterManager.filterComboCollection(listOf<BaseCombo>(combo(1, veg = 1), combo(2, veg = 0)))
        assertEquals(listOf(2), kept.map { it.comboId })
    }

    @Test
    fun priceSortThreeIsAscendingOnTheEffectivePrice() {
        // 200 with a used offer of 150 sorts as 150; an unused offer is ignored.
        val items = listOf<Any>(product(1, price = 200f, offer = 150f, useOffer = 1), product(2, price = 180f, offer = 90f),
                combo(3, price = 160f))
        // The effective prices are 150 for product 1, 180 for product 2 and 160 for combo 3. Mode
        // 3 is expected to order them 1, 3, 2, and mode 1 is expected to give the reverse, 2, 3,
        // 1.
        val ascending = items.sortedWith(FilterManager.sortProductAndCombo(3, "sort_by_price"))
        val descending = items.sortedWith(FilterManager.sortProductAndCombo(1, "sort_by_price"))
        // Each id is the productId of a BaseProduct, otherwise the comboId of the BaseCombo.
        assertEquals(listOf(1, 3, 2), ascending.map { (it as? BaseProduct)?.productId ?: (it as BaseCombo).comboId })
        assertEquals(listOf(2, 3, 1), descending.map { (it as? BaseProduct)?.productId ?: (it as BaseCombo).comboId })
    }

    @Test
    fun inStockItemsComeFirstWithProductsBeforeCombos() {
        // The list mixes one in-stock and one switched-off item of each kind, with combo 1 listed
        // first.
        val sorted = FilterManager.sortAfterFilter(
                listOf(combo(1), product(2, switchedOff = 1), product(3), combo(4, switchedOff = 1)), false)
        // Product 3 is expected before combo 1 among the in-stock items. The switched-off product
        // 2 and combo 4 follow in the same products-then-combos order, giving 3, 1, 2, 4.
        assertEquals(listOf(3, 1, 2, 4), sorted.map { (it as? BaseProduct)?.productId ?: (it as BaseCombo).comboId })
    }

    @Test
    fun loggedOutUsersDoNotSeeEliteFreeCategories() {
        // No user is signed in here.
        val shown = FilterManager.getFilterFreeCategories(listOf(
                FreeCategory(categoryId = 1, userCategoryType = 1),
                FreeCategory(categoryId = 2, userCategoryType = 2),
                FreeCategory(categoryId = 3, userCategoryType = null)))
        // Category 1, with userCategoryType 1, is expected to be hidden, while type 2 and a null
        // type are expected to be shown.
        assertEquals(listOf(2, 3), shown.map { it.categoryId })
    }
}
