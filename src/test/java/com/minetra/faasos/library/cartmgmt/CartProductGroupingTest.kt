package com.minetra.faasos.library.cartmgmt

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.minetra.faasos.library.cartmgmt.managers.CartProductDbManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartProductGroupingTest {

    private lateinit var db: StoreDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StoreDatabase::class.java)
            .allowMainThreadQueries().build()
        StoreDatabase.instance = db
    }

    @After
    fun tearDown() = db.close()

    private fun product(id: Int, displayPrice: Float, quantity: Int) = CartProduct().apply {
        productId = id
        this.displayPrice = displayPrice
        this.quantity = quantity
        availableCartProduct = 1
    }

    @Test
    fun repeatedProductsGetTheirOwnCartGroupAndLinePrice() {
        val firsts = CartProductDbManager.addCartProducts(
            listOf(product(5, 100f, 1), product(5, 120f, 2), product(7, 50f, 3)), 9, "Brand")

        assertEquals(listOf(5, 7), firsts.map { it.productId })
        val stored = db.cartProductDao().getCartProductsByProductId(5, 9).sortedBy { it.cartGroupId }
        assertEquals(listOf(1, 2), stored.map { it.cartGroupId })
        assertEquals(240f, stored[1].viewCartPrice, 0.001f)
    }

    @Test
    fun removingTheLastUnitOfTheFirstGroupDropsThatGroup() {
        CartProductDbManager.addCartProducts(listOf(product(5, 100f, 1), product(5, 120f, 2)), 9, "Brand")

        CartProductDbManager.removeProductFromCart(BaseProduct().apply { productId = 5; brandId = 9 }, null)

        val stored = db.cartProductDao().getCartProductsByProductId(5, 9)
        assertEquals(listOf(1 to 2), stored.map { it.cartGroupId to it.quantity })
    }
}
