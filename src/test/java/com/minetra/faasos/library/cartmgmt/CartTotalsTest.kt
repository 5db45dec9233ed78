/*
 * Checks the cart's total-price and total-quantity queries against an in-memory StoreDatabase. The
 * database is seeded with three products and two combos, one of each unavailable. Both queries
 * return LiveData, which current() activates and flushes on the main looper before reading.
 */
package com.minetra.faasos.library.cartmgmt

import androidx.lifecycle.LiveData
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.database.StoreDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CartTotalsTest {

    private lateinit var db: StoreDatabase

    @Before
    fun setUp() {
        // setQueryExecutor runs each query on the calling thread, so LiveData results are computed
        // at once and only their delivery waits on the main looper.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StoreDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }
            .build()
        // The available products sum by viewCartPrice to 200 + 99 = 299, and their quantities to 2
        // + 1 = 3; product 3 is left out of both.
        db.cartProductDao().addCartProducts(listOf(
            product(1, viewCartPrice = 200f, quantity = 2, available = 1),
            product(2, viewCartPrice = 99f, quantity = 1, available = 1),
            product(3, viewCartPrice = 500f, quantity = 4, available = 0)))
        // Available combo 7 gives a price of 150 and a quantity of 1; combo 8 is left out.
        db.cartComboDao().addCartCombo(listOf(
            combo(7, displayPrice = 150f, quantity = 1, available = 1),
            combo(8, displayPrice = 80f, quantity = 3, available = 0)))
    }

    @After
    fun tearDown() = db.close()

    private fun product(id: Int, viewCartPrice: Float, quantity: Int, available: Int) = CartProduct().apply {
        productId = id
        parentBrandId = 1
        this.viewCartPrice = viewCartPrice
        this.quantity = quantity
        availableCartProduct = available
    }

    private fun combo(id: Int, displayPrice: Float, quantity: Int, available: Int) = CartCombo().apply {
        comboId = id
        parentBrandId = 1
        this.displayPrice = displayPrice
        this.quantity = quantity
        availableCartCombo = available
    }

    /**
     * Observing activates the LiveData and idling the main looper delivers its value; value!!
     * fails the test if nothing arrived.
     */
    private fun <T> LiveData<T>.current(): T {
        observeForever { }
        ShadowLooper.idleMainLooper()
        return value!!
    }

    @Test
    fun totalsCountOnlyAvailableItems() {
        val total = db.cartDao().getTotalCartPrice().current()
        assertEquals(299f, total.cartProductPrice, 0.001f)
        assertEquals(150f, total.cartComboPrice, 0.001f)
    }

    @Test
    fun quantitiesCountOnlyAvailableItems() {
        val quantity = db.cartDao().getCartTotalQuantity().current()
        assertEquals(3, quantity.cartProductQuantity)
        assertEquals(1, quantity.cartComboQuantity)
    }
}
