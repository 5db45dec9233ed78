/*
 * Checks ProductDao queries for search product quantities, free categories with their products,
 * and the free section. All of them use the database from StoreDatabase.getInstance. Every write
 * block and every read goes through onWorker, which waits for the block to finish, so each
 * assertion sees what the previous block wrote.
 */
package com.minetra.faasos.library.productmgmt.dao

import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeListingPosition
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ProductDao queries on the store database that the application start opens (Robolectric SQLite).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class ProductDaoTest {

    /**
     * Runs one block on a new single-thread executor and waits on get, keeping DAO calls off the
     * test thread and rethrowing any failure of the block.
     */
    private fun <T> onWorker(block: (ProductDao) -> T): T =
            Executors.newSingleThreadExecutor().submit<T> { block(StoreDatabase.getInstance().productDao()) }.get()

    @Test
    fun searchQuantityChangesOnlyTheRowOfThatProductAndBrand() {
        onWorker {
            // Both rows share productId 1 and differ only in brandId.
            it.addSearchProducts(listOf(SearchProduct().apply { productId = 1; brandId = 7; objectID = "a" },
                    SearchProduct().apply { productId = 1; brandId = 8; objectID = "b" }))
            it.addSearchProductQuantity(1, 7)
            it.addSearchProductQuantity(1, 7)
        }
        // Two increments for product 1 with brand 7 are expected to give 2, while brand 8 stays at
        // 0. So quantity starts at 0, and the update matches on both ids, not on the product
        // alone.
        assertEquals(2, onWorker { it.getSearchProducts(1, 7) }.single().quantity)
        assertEquals(0, onWorker { it.getSearchProducts(1, 8) }.single().quantity)
    }

    @Test
    fun freeCategoriesComeByPositionWithTheirProducts() {
        onWorker {
            // Category 1 has position 2 and category 2 has position 1, so category 1's mapper is
            // expected second.
            it.addFreeCategories(listOf(FreeCategory(categoryId = 1, position = 2), FreeCategory(categoryId = 2, position = 1)))
            it.addFreeProducts(listOf(FreeProduct().apply { productId = 10; parentCategoryId = 1 },
                    FreeProduct().apply { productId = 11; parentCategoryId = 1 },
                    FreeProduct().apply { productId = 12; parentCategoryId = 2 }))
        }
        val mappers = onWorker { it.getFreeCategoryProducts() }
        assertEquals(listOf(2, 1), mappers.map { it.freeCategory!!.categoryId })
        // Category 1's products 10 and 11 are expected in that order; product 12 belongs to
        // category 2.
        assertEquals(listOf(10, 11), mappers[1].freeProducts!!.map { it.productId })
    }

    @Test
    fun freeSectionKeepsItsListingPositions() {
        onWorker {
            it.addFreeSection(FreeSection().apply {
                id = 1
                sectionTitle = "Free dish"
                // The nested listing position is written as part of the section row.
                productListingPosition = FreeListingPosition(start = 2, repeatInterval = 6, end = 20)
            })
        }
        val section = onWorker { it.getFreeSection() }
        assertEquals("Free dish", section.sectionTitle)
        // The read is expected to equal a new FreeListingPosition(2, 6, 20), so all three values
        // survive storage.
        assertEquals(FreeListingPosition(2, 6, 20), section.productListingPosition)
    }
}
