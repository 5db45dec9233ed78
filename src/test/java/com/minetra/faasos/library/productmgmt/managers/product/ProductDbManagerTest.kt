/*
 * Checks rules that ProductDbManager and ProductManager apply to store format data. Each rule goes
 * through one call inside onWorker, followed by a read on another worker. Brands and categories
 * are stored and read back. Free category options are calculated and returned without being read
 * from storage. Collections are read back through LiveData, polled on the main looper.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import android.os.Looper
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.FormatHome
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules ProductDbManager and ProductManager apply to the store format before it is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class ProductDbManagerTest {

    /**
     * Each block runs on a new single-thread executor and the test waits on get, so calls finish
     * in the order written.
     */
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /**
     * The sequence equals the id, so a list ordered by sequence is also ordered by id.
     */
    private fun brand(id: Int, client: Int) = Brand().apply { brandId = id; clientSourceId = client; sequence = id }

    @Test
    fun formatKeepsBrandsOfKnownClientsAndSavesTheirNonZeroIds() {
        // The four brands have clients 1, 9, 2 and 3, and ids 12, 13, 0 and 7.
        val format = FormatHome().apply { brands = listOf(brand(12, 1), brand(13, 9), brand(0, 2), brand(7, 3)) }
        onWorker { ProductDbManager.addFormatHome(format, 4L) }
        val stored = onWorker { StoreDatabase.getInstance().brandDao().getBrandList() }
        // The client 9 brand, id 13, is expected to be dropped. The other ids come back in
        // sequence order as 0, 7, 12, each with parentStoreId 4 from the 4L argument.
        assertEquals(listOf(0, 7, 12), stored.map { it.brandId })
        assertEquals(4, stored.first().parentStoreId)
        // The saved ids follow input order, 12 then 7, and id 0 is left out even though its brand
        // was stored.
        assertEquals("12,7", PreferenceManager.getAppPreference().getAvailableBrandIds())
    }

    @Test
    fun categoriesWithoutItemsOrWithNothingToDisplayAreNotStored() {
        // Each product gets brandId 1, and product_count_to_display defaults to 4.
        fun category(id: Int, productIds: List<Int>, toDisplay: Int = 4) = Category().apply {
            this.id = id
            product_count_to_display = toDisplay
            products = productIds.map { CategoryProduct().apply { productId = it; brandId = 1 } }.toMutableList()
        }
        onWorker {
            // Category 1 has one product and a display count of 4. Category 2 has no products.
            // Category 3 has a product but a display count of 0.
            ProductDbManager.addCategoriesAndCategoryProducts(listOf(category(1, listOf(10)), category(2, emptyList()),
                    category(3, listOf(11), toDisplay = 0)))
        }
        // Only category 1 is expected to be stored; getCategory returns null for the other two.
        assertEquals(1, onWorker { ProductDbManager.getCategory(1) }?.id)
        assertEquals(null, onWorker { ProductDbManager.getCategory(2) })
        assertEquals(null, onWorker { ProductDbManager.getCategory(3) })
    }

    @Test
    fun freeCategoryWithoutADefaultMakesItsFirstProductTheDefault() {
        val section = FreeSection().apply {
            // Neither product of category 5 is marked as the default, and the category has the tag
            // "new".
            categories = listOf(FreeCategory(categoryId = 5, categoryTags = listOf("new"),
                    freeProducts = listOf(FreeProduct().apply { productId = 1; defaultProduct = 0 },
                            FreeProduct().apply { productId = 2; defaultProduct = 0 })))
        }
        // The result is read directly from calculateFreeCategoryOptions, called with false, not
        // from the database.
        val products = onWorker { ProductManager.calculateFreeCategoryOptions(section, false) }!!.categories!![0].freeProducts!!
        // Product 1 is expected to become the default, while product 2 stays at 0 and receives the
        // category's "new" tag in its productTags.
        assertEquals(listOf(1, 0), products.map { it.defaultProduct })
        assertEquals(listOf("new"), products[1].productTags)
    }

    @Test
    fun collectionsWithoutASafetySectionAreStillStored() {
        // The response has a share object but no safety section, and its one collection, id 31, is
        // stored under 6.
        val response = CollectionsResponse().apply {
            collections = mutableListOf(Collection().apply { collectionId = 31; collectionName = "Bowls"; sequence = 1 })
            share = Share()
        }
        onWorker { ProductDbManager.addCollections(response, 6) }
        var stored: List<Collection>? = null
        ProductDbManager.getBrandCollections(6).observeForever { stored = it }
        // Idles the main looper and sleeps 10 ms until a value arrives, for at most 500 rounds.
        // Unlike await it stops without throwing, so a missing value makes the assertion fail on
        // null.
        repeat(500) { if (stored == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(listOf(31), stored?.map { it.collectionId })
    }
}
