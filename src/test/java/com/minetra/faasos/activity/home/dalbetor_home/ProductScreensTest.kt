package com.minetra.faasos.activity.home.dalbetor_home

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.cart.viewmodel.CartViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.activity.home.Browse
import com.minetra.faasos.activity.home.Browse.click
import com.minetra.faasos.activity.home.Browse.clickNear
import com.minetra.faasos.activity.home.Browse.home
import com.minetra.faasos.activity.home.Browse.next
import com.minetra.faasos.activity.home.Browse.open
import com.minetra.faasos.activity.home.Browse.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Product details, customisation, combos and free products, reached from the launcher through a brand's menu. */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {

    @After
    fun settle() = Browse.settle()

    @Test
    fun productDetailsShowTheServersDescriptionAndSimilarProducts() {
        val menu = menu()
        click(menu, "Chicken Dum Biryani")
        val details = open(next())
        assertTrue(details is ProductDetailsActivity)
        val expected = listOf("Chicken Dum Biryani", "Basmati rice and chicken cooked sealed in a handi", "1.2k Bought this",
            "Sure similar products", "Hara Bhara Kebab")
        val texts = until(details) { texts -> expected.all { texts.contains(it) } }
        expected.forEach { assertTrue(texts, texts.contains(it)) }
    }

    @Test
    fun customisingAProductPricesItsChosenAddOnsAndAddsItToTheCart() {
        val menu = menu()
        clickNear(menu, "Chicken Dum Biryani", "Add btn")
        until(menu) { it.contains("Gulab jamun") }

        // The size is a required single choice: picking its other option moves the choice there.
        assertTrue(until(menu) { it.contains("₹ 299\nChicken Dum Biryani\nRegular (serves 1)") }.contains("₹ 299"))

        click(menu, "Large (serves 2)")
        click(menu, "Extra raita")
        assertTrue(until(menu) { it.contains("₹ 449") }.contains("Large (serves 2),Extra raita"))
        customisation(menu).findViewById<View>(R.id.buttonCustomise).performClick()
        until(menu) { !customisation(menu).isShowing }
        assertFalse(customisation(menu).isShowing)
        assertTrue(until(menu) { it.contains("1\nBasmati rice") }.contains("1\nBasmati rice"))
    }

    @Test
    fun freeProductsStayLockedUntilTheCartReachesTheThreshold() {
        val home = home()
        until(home) { it.contains("Free dessert") }
        click(home, "Free dessert")
        val free = open(next())
        val texts = until(free) { it.contains("Chocolate Brownie") && it.contains("Add 499 worth to unlock a free item") }
        listOf("Pick a free dessert", "Red Velvet Pastry\n₹0\n₹129", "Chocolate Brownie\n₹0\n₹99", "Add 499 worth to unlock a free item")
            .forEach { assertTrue(texts, texts.contains(it)) }
        click(free, "Red Velvet Pastry")
        until(free) { true }
        assertEquals(null, Browse.find(free.window.decorView) { it.id == R.id.rbFreeProduct })
    }

    @Test
    fun aComboSetTakesTheProductPickedFromItsListing() {
        val menu = menu()
        click(menu, "Biryani Meal for Two")
        val combo = open(next())
        val sets = until(combo) { it.contains("First biryani") }
        assertTrue(sets, sets.contains("Select total combo items: 3"))

        Browse.find(combo.window.decorView) { it.id == R.id.btn_combo_add_parent }!!.performClick()
        val request = next()
        val listing = open(request)
        until(listing) { it.contains("Paneer Dum Biryani") }
        click(listing, "Paneer Dum Biryani")
        until(listing) { it.contains("Choose your size") }
        listing.findViewById<View>(R.id.constraintViewCartContainer).performClick()
        until(listing) { listing.isFinishing }
        val result = shadowOf(listing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(combo).receiveResult(request, result.resultCode, result.resultIntent)
        val filled = until(combo) { !it.contains("First biryani") }
        assertTrue(filled, filled.contains("Paneer Dum Biryani"))
        var combos: List<CartComboMapper>? = null
        CartViewModel().getCartCombos(8, 501).observeForever { combos = it }
        until(combo) { combos != null }
        assertTrue("a combo with 1 of its 3 sets chosen stays out of the cart", combos!!.isEmpty())
    }

    @Test
    fun removingOneOfTwoCustomisationsOfAProductKeepsTheOther() {
        val menu = menu()
        clickNear(menu, "Chicken Dum Biryani", "Add btn")
        until(menu) { it.contains("Gulab jamun") }
        customisation(menu).findViewById<View>(R.id.buttonCustomise).performClick()
        until(menu) { !customisation(menu).isShowing && it.contains("1\nBasmati rice") }

        Browse.find(menu.window.decorView) { it.id == R.id.tvAddProduct }!!.performClick()
        until(menu) { customisation(menu).isShowing && it.contains("Gulab jamun") }
        click(menu, "Large (serves 2)")
        customisation(menu).findViewById<View>(R.id.buttonCustomise).performClick()
        until(menu) { !customisation(menu).isShowing && it.contains("2\nBasmati rice") }

        Browse.find(menu.window.decorView) { it.id == R.id.tvSubProduct }!!.performClick()
        val lines = until(menu) { it.contains("Large (serves 2)") }
        assertTrue(lines, lines.contains("2 items\n₹ 718\nRegular (serves 1)"))
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.counter_ll) != null }
        var row = Browse.find(dialog.window!!.decorView) { it is TextView && it.text.toString() == "Large (serves 2)" }!!
        while (row.findViewById<View>(R.id.counter_ll) == null) row = row.parent as View
        row.findViewById<View>(R.id.counter_ll).performClick()
        val left = until(menu) { it.contains("1\nBasmati rice") }
        assertTrue(left, left.contains("1\nBasmati rice"))
        var kept: List<CartProduct>? = null
        CartViewModel().getCartProducts(1001, 8).observeForever { kept = it }
        until(menu) { kept != null }
        assertEquals(listOf(listOf("Regular (serves 1)")),
            kept!!.map { line -> line.cartCustomisationGroups.orEmpty().flatMap { g -> g.cartCustomisationProducts.orEmpty().map { it.name } } })
    }

    private fun customisation(menu: Activity): Dialog =
        ShadowDialog.getShownDialogs().last { it.ownerActivity == menu && it.findViewById<View>(R.id.buttonCustomise) != null }

    /** The menu of Royal Biryani House, opened from the home screen's brand list. */
    private fun menu(): Activity {
        val home = home()
        until(home) { it.contains("Our brands") }
        home.findViewById<View>(R.id.tv_see_all).performClick()
        val list = open(next())
        until(list) { it.contains("Royal Biryani House") }
        click(list, "Royal Biryani House")
        val menu = open(next())
        until(menu) { it.contains("Biryani Meal for Two") && it.contains("Hara Bhara Kebab") }
        return menu
    }
}
