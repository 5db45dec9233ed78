/*
 * Exercises the cart database managers against a fresh in-memory StoreDatabase for each test. The
 * checks cover how repeated products and combos are split into numbered cart groups. setUp
 * installs the database as StoreDatabase.instance so that the statically called managers write to
 * it. The tests then read rows back through the DAOs directly. Grouping is checked when items are
 * added, when units are removed, when a customised combo is reordered, and when a combo group is
 * deleted, which renumbers the later groups.
 */
package com.minetra.faasos.library.cartmgmt

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.minetra.faasos.library.cartmgmt.managers.CartComboDbManager
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductDbManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import host.Screens

@RunWith(RobolectricTestRunner::class)
class CartProductGroupingTest {

    /**
     * This field is replaced in every setUp, so no rows carry over from one test to the next.
     */
    private lateinit var db: StoreDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets both the managers and the DAOs run their queries on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StoreDatabase::class.java)
            .allowMainThreadQueries().build()
        // The managers reach the database through this shared instance, so it must be set before
        // any manager call in a test.
        StoreDatabase.instance = db
    }

    @After
    fun tearDown() = db.close()

    /**
     * Only the fields the grouping depends on are set; availableCartProduct = 1 matches the
     * available rows that CartTotalsTest counts.
     */
    private fun product(id: Int, displayPrice: Float, quantity: Int) = CartProduct().apply {
        productId = id
        this.displayPrice = displayPrice
        this.quantity = quantity
        availableCartProduct = 1
    }

    @Test
    fun repeatedProductsGetTheirOwnCartGroupAndLinePrice() {
        // Product 5 is passed twice at different prices and so takes two groups. The returned list
        // has one entry per distinct product: 5, then 7.
        val firsts = CartProductDbManager.addCartProducts(
            listOf(product(5, 100f, 1), product(5, 120f, 2), product(7, 50f, 3)), 9, "Brand")

        assertEquals(listOf(5, 7), firsts.map { it.productId })
        val stored = db.cartProductDao().getCartProductsByProductId(5, 9).sortedBy { it.cartGroupId }
        assertEquals(listOf(1, 2), stored.map { it.cartGroupId })
        // The line price of product 5's second group is its display price times its quantity: 120
        // × 2 = 240.
        assertEquals(240f, stored[1].viewCartPrice, 0.001f)
    }

    @Test
    fun removingTheLastUnitOfTheFirstGroupDropsThatGroup() {
        CartProductDbManager.addCartProducts(listOf(product(5, 100f, 1), product(5, 120f, 2)), 9, "Brand")

        // Removes one unit of product 5 under brand 9. The unit comes from group 1, and since that
        // was the group's only unit, the group is emptied.
        CartProductDbManager.removeProductFromCart(BaseProduct().apply { productId = 5; brandId = 9 }, null)

        val stored = db.cartProductDao().getCartProductsByProductId(5, 9)
        // Only group 2 remains, and it keeps both its number and its 2 units; product groups are
        // not renumbered here, unlike the combo groups below.
        assertEquals(listOf(1 to 2), stored.map { it.cartGroupId to it.quantity })
    }

    @Test
    fun reorderingACustomisedComboOverThePlainOneAddsItAsANewGroup() {
        db.brandDao().addBrand(Brand().apply { brandId = 9 })
        fun combo(vararg groups: CartCustomisationGroup) = CartCombo().apply {
            comboId = 502
            parentBrandId = 9
            quantity = 1
            cartComboSets = listOf(CartComboSet().apply {
                comboSetId = 4
                cartSetProducts = mutableListOf(CartSetProduct().apply {
                    productId = 2001
                    parentBrandId = 9
                    parentComboId = 502L
                    // With no groups the field is null, so the first combo is plain and the second
                    // differs only by its one customisation group.
                    customisationsGroups = if (groups.isEmpty()) null else groups.toList()
                })
            })
        }

        CartComboDbManager.addCombosFromReorder(listOf(combo()))
        // The second call uses the same combo and set product plus a customisation, so it becomes
        // group 2 rather than raising group 1's quantity to 2.
        CartComboDbManager.addCombosFromReorder(listOf(combo(CartCustomisationGroup("Extra", mutableListOf(CartCustomisationProduct(customisationId = 1)), 1))))

        // Each pair is (cartGroupId, quantity).
        assertEquals(listOf(1 to 1, 2 to 1), db.cartComboDao().getCartComboGroups(9, 502).map { it.cartGroupId to it.quantity })
    }

    @Test
    fun removingTheFirstComboGroupMovesTheLaterGroupsWithTheirItems() {
        fun combo(setProductId: Int) = CartCombo().apply {
            comboId = 502
            quantity = 1
            cartComboSets = listOf(CartComboSet().apply {
                comboSetId = 4
                cartSetProducts = mutableListOf(CartSetProduct().apply { productId = setProductId })
            })
        }
        // Three combos share id 502 but hold different set products, so under brand 9 they become
        // groups 1, 2 and 3.
        CartComboDbManager.addComboProducts(mutableListOf(combo(2001), combo(2002), combo(2003)), 9, "Brand")

        CartComboManager.deleteCartCombo(db.cartComboDao().getCartCombo(9, 502, 1))

        // each remaining group, numbered anew from 1, still holds its own set product
        fun groups() = db.cartComboDao().getCartComboGroups(9, 502).sortedBy { it.cartGroupId }
            .map { it.cartGroupId to db.cartComboDao().getCartComboSetProducts(9, 502, it.cartGroupId).map { p -> p.productId } }
        // The result of waitFor is not asserted; the assertEquals that follows reports the groups
        // actually found if the wait timed out.
        Screens.waitFor { groups() == listOf(1 to listOf(2002), 2 to listOf(2003)) }
        assertEquals(listOf(1 to listOf(2002), 2 to listOf(2003)), groups())
    }
}
