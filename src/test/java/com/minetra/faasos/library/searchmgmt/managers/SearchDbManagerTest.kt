/*
 * Exercises SearchDbManager's static save and read calls against the database of
 * SavorLibraryApplication. Writes run on a worker thread and reads come back through LiveData.
 * Each save is submitted to a single-thread executor, and get() blocks until it finishes, so the
 * reads that follow see the stored rows. The await extension collects a LiveData's first value by
 * pumping the main looper.
 */
package com.minetra.faasos.library.searchmgmt.managers

import android.os.Looper
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Search categories are stored with their collections and read back grouped again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class SearchDbManagerTest {

    /**
     * Registers an observer that is never removed. It then idles the main looper up to 500 times,
     * sleeping 10 ms between tries (about 5 s plus looper work), and returns the first non-null
     * value. A null value cannot be told apart from no value, so both end in AssertionError.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun collectionsTakeTheirCategoryAndItsSwitchedOffState() {
        val categories = listOf(
                SearchCategory().apply {
                    id = 3
                    switchedOff = 1
                    collections = listOf(SearchCollection().apply { collectionId = 30 }, SearchCollection().apply { collectionId = 31 })
                },
                SearchCategory().apply { id = 4; collections = listOf(SearchCollection().apply { collectionId = 40 }) })
        // get() waits for the save to finish and rethrows any failure from it as an
        // ExecutionException.
        Executors.newSingleThreadExecutor().submit { SearchDbManager.saveSearchCategories(categories) }.get()
        // Sorted by category id so the assertions do not depend on the order rows come back. The
        // !! expects every mapper to carry its category.
        val mappers = SearchDbManager.getSearchCategories().await().sortedBy { it.searchCategory!!.id }
        // Collection ids are sorted too, since their order within a category is not asserted.
        assertEquals(listOf(30, 31), mappers[0].searchCollections.map { it.collectionId }.sorted())
        assertEquals(listOf(1, 1), mappers[0].searchCollections.map { it.parentSwitchedOff })
        // Category 4 never sets switchedOff, and its collection is expected to read 0.
        assertEquals(listOf(0), mappers[1].searchCollections.map { it.parentSwitchedOff })
    }

    @Test
    fun aLaterSearchPageWithNoProductsKeepsTheEarlierPagesAndTheirMetadata() {
        val worker = Executors.newSingleThreadExecutor()
        // The four saves run in this order on one thread: metadata "q", page 0 with products 1 and
        // 2, metadata "q1", then an empty page 1.
        worker.submit {
            SearchDbManager.saveSearchMetaData(SearchMetaData().apply { totalPages = 2; productsQueryId = "q" })
            SearchDbManager.saveSearchProducts((1..2).map { id -> SearchProduct().apply { productId = id; brandId = 1 } }, 0)
            SearchDbManager.saveSearchMetaData(SearchMetaData().apply { totalPages = 2; productsQueryId = "q1" })
            SearchDbManager.saveSearchProducts(emptyList(), 1)
        }.get()
        // The empty page 1 is expected to leave the products of page 0 in place.
        assertEquals(listOf(1, 2), SearchDbManager.getNewSearchProducts().await().map { it.productId })
        // Only "q1" is expected, so the second metadata save replaces the first rather than adding
        // a row.
        assertEquals(listOf("q1"), SearchDbManager.getSearchMetaData().await().map { it.productsQueryId })
    }
}
