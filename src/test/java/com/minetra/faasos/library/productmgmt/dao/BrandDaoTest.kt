/*
 * Checks BrandDao ordering, lookup, tax and category queries by writing rows and reading them
 * back. Each onWorker call submits one block to a new single-thread executor and blocks on get.
 * Writes therefore finish before the next read starts, and a failure inside the block surfaces as
 * an ExecutionException in the test. The LiveData query goes through await instead, which is
 * called on the test thread.
 */
package com.minetra.faasos.library.productmgmt.dao

import android.os.Looper
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * BrandDao queries on the store database that the application start opens (Robolectric SQLite).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class BrandDaoTest {

    /** Room refuses the main thread, which is the test thread under Robolectric. */
    private fun <T> onWorker(block: (BrandDao) -> T): T =
            Executors.newSingleThreadExecutor().submit<T> { block(StoreDatabase.getInstance().brandDao()) }.get()

    /** Observes until Room's query thread has posted a value to the main looper. */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        // The observer has no lifecycle owner, so it receives values as soon as the main looper
        // delivers them.
        observeForever { value = it }
        // Tries up to 500 times with a 10 ms sleep between tries, so it gives up after roughly 5 s
        // of sleeping plus idling time.
        repeat(500) {
            // Runs the tasks queued on the main looper, which is where LiveData hands values to
            // the observer.
            shadowOf(Looper.getMainLooper()).idle()
            // Returns from await as soon as a non-null value arrives. A query that emits null
            // keeps it waiting until the attempts run out.
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * The name is derived from the id, so brand 4 reads back as "Brand 4". The mrp defaults to 0
     * and the zalriRexData to null.
     */
    private fun brand(id: Int, sequence: Int, mrp: Int = 0, sure: ZalriRexData? = null) = Brand().apply {
        brandId = id
        this.sequence = sequence
        brandName = "Brand $id"
        inclusiveMrp = mrp
        zalriRexData = sure
    }

    @Test
    fun brandsAreListedBySequence() {
        // Inserted with sequences 3, 1 and 2, the brands are expected back as ids 2, 3, 1. That is
        // ascending sequence, not insertion or id order.
        onWorker { it.addBrands(listOf(brand(1, 3), brand(2, 1), brand(3, 2))) }
        assertEquals(listOf(2, 3, 1), onWorker { it.getBrandList() }.map { it.brandId })
    }

    @Test
    fun brandIsReadBackWithItsSurePoints() {
        // The nested ZalriRexData carries three values; the test checks that customerZalriRex 150
        // and haveEnoughZalriRex true survive storage.
        val sure = ZalriRexData().apply { reverseMultiplier = 0.5f; customerZalriRex = 150; haveEnoughZalriRex = true }
        onWorker { it.addBrands(listOf(brand(4, 1, mrp = 1, sure = sure), brand(5, 2))) }
        val read = onWorker { it.getBrandByBrandId(4) }
        assertEquals("Brand 4", read.brandName)
        assertEquals(150, read.zalriRexData!!.customerZalriRex)
        assertEquals(true, read.zalriRexData!!.haveEnoughZalriRex)
        // Brand 5 was stored without zalriRexData and is expected to read back with null, not an
        // empty object.
        assertNull(onWorker { it.getBrandByBrandId(5) }.zalriRexData)
        // getInclusiveMrpForBrand takes a Long id and is expected to return the inclusiveMrp of 1
        // given to brand 4.
        assertEquals(1, onWorker { it.getInclusiveMrpForBrand(4L) })
    }

    @Test
    fun taxesAreSelectedByTaxCategory() {
        onWorker {
            // Two of the three taxes have tax_category 1.
            it.addBrandTaxValue(listOf(BrandTaxValue().apply { value = 5f; tax_category = 1 },
                    BrandTaxValue().apply { value = 12f; tax_category = 2 },
                    BrandTaxValue().apply { value = 2.5f; tax_category = 1 }))
        }
        // The category 1 values are expected in insertion order, 5 then 2.5, and the 12 in
        // category 2 is left out.
        assertEquals(listOf(5f, 2.5f), onWorker { it.getBrandTaxValueList(1) }.map { it.value })
        onWorker { it.deleteBrandTaxes() }
        // After deleteBrandTaxes the query is expected to return an empty list rather than fail.
        assertEquals(0, onWorker { it.getBrandTaxValueList(1) }.size)
    }

    @Test
    fun categoriesComeWithTheirOwnProducts() {
        onWorker {
            // Category 1 has sequence 2 and category 2 has sequence 1, so the mappers are expected
            // with id 2 first.
            it.addCategories(listOf(Category().apply { id = 1; sequence = 2; openedCategory = 1 },
                    Category().apply { id = 2; sequence = 1; openedCategory = 1 }))
            it.addCategoryProducts(arrayListOf(
                    CategoryProduct().apply { productId = 10; brandId = 1; parentCategoryId = 1 },
                    CategoryProduct().apply { productId = 11; brandId = 1; parentCategoryId = 2 }))
        }
        // This query returns LiveData, so it is called on the test thread, and await waits for
        // Room to deliver the result.
        val mappers = StoreDatabase.getInstance().brandDao().getCategoriesWithProducts().await()
        assertEquals(listOf(2, 1), mappers.map { it.category!!.id })
        // Product 11, whose parentCategoryId is 2, is expected to be the only product attached to
        // category 2; product 10 stays with category 1.
        assertEquals(listOf(11), mappers[0].categoryProducts!!.map { it.productId })
    }
}
