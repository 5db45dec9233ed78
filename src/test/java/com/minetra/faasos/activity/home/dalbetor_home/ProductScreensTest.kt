/*
 * Drives the menu, product details, customisation dialog, combo and free-product screens under
 * Robolectric. Each test walks from the home screen as a customer would, then checks the text the
 * screens show and, for cart changes, what CartViewModel or the server's cart reports. The private
 * menu helper reaches a brand's menu through the home screen's brand list. Browse's click, open,
 * next and until move between screens and poll each screen's text until a condition holds. Tests
 * share the app's stored preferences, so settle signs the customer out after each one. Dialogs are
 * looked up in ShadowDialog's list of shown dialogs, taking the last match.
 */
package com.minetra.faasos.activity.home.dalbetor_home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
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
import com.minetra.faasos.activity.eatsurecombo.ui.DalbetorComboProductListing
import host.PastOrders
import host.Screens
import app.address.viewmodel.AddressViewModel
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    /** The app keeps its preferences from one test to the next: a customer a test signed in is signed out. */
    @After
    fun settle() {
        UserManager.logOut()
        Browse.settle()
    }

    @Test
    fun productDetailsShowTheServersDescriptionAndSimilarProducts() {
        val menu = menu()
        click(menu, "Chicken Dum Biryani")
        // next() takes the intent the click just started, and open builds that screen from it, so
        // the details screen is the one the tapped menu row asked for.
        val details = open(next())
        assertTrue(details is ProductDetailsActivity)
        val expected = listOf("Chicken Dum Biryani", "Basmati rice and chicken cooked sealed in a handi", "1.2k Bought this",
            "Similar dishes", "Hara Bhara Kebab")
        // until passes the screen's joined text to the predicate, keeps polling until every
        // expected string is present, and returns that text; the loop below then reports the whole
        // text on failure, showing which string is missing.
        val texts = until(details) { texts -> expected.all { texts.contains(it) } }
        expected.forEach { assertTrue(texts, texts.contains(it)) }
    }

    @Test
    fun sharingAProductFromItsDetailsOpensTheChooserWithItsMessage() {
        val menu = menu()
        click(menu, "Chicken Dum Biryani")
        val details = open(next())
        until(details) { it.contains("Basmati rice and chicken cooked sealed in a handi") }
        // The share icon acts once the product's share message has loaded.
        var chooser: Intent? = null
        // The click is repeated on each poll: a click before the share message loads starts
        // nothing, so nextStartedActivity stays null and the loop tries again, and the first
        // non-null intent ends the wait.
        Screens.waitFor { details.findViewById<View>(R.id.iv_share).performClick(); chooser = shadowOf(details.application).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        // The chooser wraps the real send intent in EXTRA_INTENT. The shared text is the product's
        // name followed by a path holding brand_id 8 and product_id 1001, the same pair this class
        // passes to getCartProducts as (1001, 8).
        assertEquals("Try Chicken Dum Biryani pd/brand_id/8/product_id/1001",
            chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun customisingAProductPricesItsChosenAddOnsAndAddsItToTheCart() {
        val menu = menu()
        // clickNear taps the Add control beside the product's name rather than the name, which
        // would open the details screen instead; for this product it opens the customisation
        // dialog, whose add-ons include Gulab jamun.
        clickNear(menu, "Chicken Dum Biryani", "Add")
        until(menu) { it.contains("Gulab jamun") }

        // The size is a required single choice: picking its other option moves the choice there.
        assertTrue(until(menu) { it.contains("₹ 299\nChicken Dum Biryani\nRegular (serves 1)") }.contains("₹ 299"))

        // Worked total: the default Regular shows ₹ 299, and after picking Large and Extra raita
        // the dialog shows ₹ 449, with the picks listed comma-separated in its summary.
        click(menu, "Large (serves 2)")
        click(menu, "Extra raita")
        assertTrue(until(menu) { it.contains("₹ 449") }.contains("Large (serves 2),Extra raita"))
        // buttonCustomise confirms the dialog; customisation() looks the dialog up again on each
        // call, as the last shown dialog owned by this menu.
        customisation(menu).findViewById<View>(R.id.buttonCustomise).performClick()
        until(menu) { !customisation(menu).isShowing }
        assertFalse(customisation(menu).isShowing)
        // Once the line is in the cart, the menu row's counter reads 1, which appears in the text
        // right before the description's first words.
        assertTrue(until(menu) { it.contains("1\nBasmati rice") }.contains("1\nBasmati rice"))
    }

    @Test
    fun aRequiredMultiChoiceLeftEmptyIsRefusedUntilOneIsChosen() {
        val menu = menu("Wrap Street", "Falafel Wrap")
        clickNear(menu, "Falafel Wrap", "Add")
        until(menu) { it.contains("Garlic mayo") }

        // The dips are a required choice of one or two, with none chosen yet: adding is refused.
        customisation(menu).findViewById<View>(R.id.buttonCustomise).performClick()
        // A predicate that is already true gives the refused click one pass of the screen's
        // pending work before the dialog's state is checked.
        until(menu) { true }
        assertTrue(customisation(menu).isShowing)
        // The group's header is found by its title in the dialog's own window, and its description
        // sibling must take the error colour; that colour is how the refusal shows.
        val header = Browse.find(customisation(menu).window!!.decorView) { it is TextView && it.text.toString() == "Choose your dips" }!!
        val description = (header.parent as View).findViewById<TextView>(R.id.tv_header_desc)
        assertEquals(menu.getColor(R.color.error_color), description.currentTextColor)

        click(menu, "Tahini")
        // The dialog takes the choice once its total shows the dip's price: by then the choice is stored.
        until(menu) { it.contains("₹ 169\nFalafel Wrap") }
        customisation(menu).findViewById<View>(R.id.buttonCustomise).performClick()
        until(menu) { !customisation(menu).isShowing && it.contains("1\nFalafel") }
        var added: List<CartProduct>? = null
        // observeForever keeps the LiveData active without a lifecycle owner, so its value arrives
        // while the test waits.
        CartViewModel().getCartProducts(2003, 9).observeForever { added = it }
        // chosen maps each cart line to the names of its customisation products, one list per
        // line, with missing lists read as empty; Paratha appears though the test never taps it,
        // so it is already chosen when the dialog opens.
        val chosen = { added.orEmpty().map { line -> line.cartCustomisationGroups.orEmpty().flatMap { g -> g.cartCustomisationProducts.orEmpty().map { it.name } } } }
        // the line's observer answers from the database after a moment: wait for it
        until(menu) { chosen() == listOf(listOf("Paratha", "Tahini")) }
        assertEquals(listOf(listOf("Paratha", "Tahini")), chosen())
    }

    @Test
    fun freeProductsStayLockedUntilTheCartReachesTheThreshold() {
        val home = home()
        until(home) { it.contains("Free dessert") }
        click(home, "Free dessert")
        val free = open(next())
        val texts = until(free) { it.contains("Chocolate Brownie") && it.contains("Add 499 worth to unlock a free item") }
        // Each free item shows ₹0 followed by its usual price, for example ₹0 then ₹129 for Red
        // Velvet Pastry.
        listOf("Pick a free dessert", "Red Velvet Pastry\n₹0\n₹129", "Chocolate Brownie\n₹0\n₹99", "Add 499 worth to unlock a free item")
            .forEach { assertTrue(texts, texts.contains(it)) }
        click(free, "Red Velvet Pastry")
        until(free) { true }
        // While the item is locked, a tap adds no rbFreeProduct view anywhere in the screen; find
        // returns null when nothing matches.
        assertEquals(null, Browse.find(free.window.decorView) { it.id == R.id.rbFreeProduct })
    }

    @Test
    fun aComboSetTakesTheProductPickedFromItsListing() {
        val menu = menu()
        click(menu, "Biryani Meal for Two")
        val combo = open(next())
        // once the combo shows, no figure waits as a lone ₹: its saving shows with its sets
        val sets = until(combo) { assertFalse(it, "Biryani Meal for Two" in it.lines() && "₹" in it.lines()); it.contains("First biryani") }
        assertTrue(sets, sets.contains("Pick one item from each of the 3 sets"))

        // btn_combo_add_parent opens a set's product listing. The request is kept because
        // Robolectric does not deliver the listing's result back to the combo; the test feeds it
        // in with receiveResult.
        Browse.find(combo.window.decorView) { it.id == R.id.btn_combo_add_parent }!!.performClick()
        val request = next()
        val listing = open(request)
        until(listing) { it.contains("Paneer Dum Biryani") }
        click(listing, "Paneer Dum Biryani")
        until(listing) { it.contains("Choose your size") }
        // constraintViewCartContainer hands the pick back: the listing finishes with RESULT_OK and
        // its result intent.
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
    fun aComboSetsProductRowsShowCollapsedAndExpandOnTheirImage() {
        val menu = menu()
        click(menu, "Biryani Meal for Two")
        val combo = open(next())
        until(combo) { it.contains("First biryani") }
        Browse.find(combo.window.decorView) { it.id == R.id.btn_combo_add_parent }!!.performClick()
        val listing = open(next())
        until(listing) { it.contains("Paneer Dum Biryani") }
        val list = listing.findViewById<RecyclerView>(R.id.rvSetProducts)
        // states reads the current MotionLayout state of each row the RecyclerView has laid out,
        // in child order.
        val states = { (0 until list.childCount).map { list.getChildAt(it).findViewById<MotionLayout>(R.id.combo_product_row).currentState } }
        // Each row's bind moves it to its collapsed state, which the row's motion scene holds.
        until(listing) { states().isNotEmpty() && states().all { it == R.id.start } }
        assertEquals(List(list.childCount) { R.id.start }, states())
        // A tap on a product's image expands its row.
        clickNear(listing, "Paneer Dum Biryani", R.id.proportionateRoundedCornerImageView)
        until(listing) { R.id.end in states() }
        // Only the tapped row leaves start, so exactly one R.id.end remains and every other row is
        // still collapsed.
        assertEquals(listOf(R.id.end), states().filter { it != R.id.start })
    }

    @Test
    fun aComboBuiltFromAllItsSetsGoesToTheCart() {
        // A signed-in customer with a saved address, whose cart the server prices.
        PastOrders.logIn("98" + (10000000 + (Math.random() * 89999999).toInt()), "")
        // The store for these coordinates is fetched first because the saved address must carry
        // its storeId.
        val store = PastOrders.await(StoreManager.getStoreByLatLngLocalityName(12.9352, 77.6245, "Koramangala")).data!!
        PastOrders.await(AddressViewModel(RuntimeEnvironment.getApplication()).addUserAddress(UserSelectedAddress().apply {
            latitude = 12.9352; longitude = 77.6245; localityName = "Koramangala"; flatNumber = "12"; nickName = "Home"; storeId = store.storeId
        }, store, true))
        val menu = menu()
        click(menu, "Biryani Meal for Two")
        val combo = open(next())
        until(combo) { it.contains("A kebab") }
        // The sets are filled in order 1, 2, 3, each through its own listing and result round
        // trip.
        for ((set, pick) in listOf(1 to "Paneer Dum Biryani", 2 to "Mutton Dum Biryani", 3 to "Hara Bhara Kebab")) {
            Browse.find(combo.window.decorView) { it.id == R.id.btn_combo_add_parent }!!.performClick()
            val request = next()
            val listing = open(request) as DalbetorComboProductListing
            until(listing) { it.contains(pick) }
            click(listing, pick)
            if (pick.endsWith("Biryani")) {
                // A biryani is customisable: its size dialog takes the choice once it shows the item's total.
                until(listing) { it.contains("Choose your size") }
                // The size dialog is taken as the last one still showing with a buttonCustomise,
                // found directly rather than by its owner.
                val sizes = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.buttonCustomise) != null }
                until(listing) { sizes.findViewById<TextView>(R.id.tvItemTotalText).text.isNotEmpty() }
                sizes.findViewById<View>(R.id.buttonCustomise).performClick()
                until(listing) { !sizes.isShowing }
                assertFalse(sizes.isShowing)
            }
            // The pick is recorded in its set before the listing hands it back.
            val products = ComboManager.getComboSetProductList(set, 501).apply { observeForever { } }
            until(listing) { products.value.orEmpty().any { it.productName == pick && it.enabledSetProduct == 1 } }
            listing.findViewById<View>(R.id.constraintViewCartContainer).performClick()
            until(listing) { listing.isFinishing }
            // The listing's result is fed back to the combo by hand, as in the single-set test.
            shadowOf(combo).receiveResult(request, shadowOf(listing).resultCode, shadowOf(listing).resultIntent)
            until(combo) { it.contains(pick) }
        }
        combo.findViewById<View>(R.id.constraintViewCartContainer).performClick()
        val cart = open(next())
        // The cart the server priced: the combo at the list price the menu shows (the customer is no member), with the product chosen in each set.
        val texts = until(cart) { it.contains("Subtotal\n₹ 649") }
        assertTrue(texts, texts.contains("Subtotal\n₹ 649"))
        // The cart lists the combo as the one item of its brand.
        val lines = until(cart) { it.contains("Royal Biryani House (1 items)") && it.contains("Biryani Meal for Two\n1\n") && it.contains("\n1 items\n") }
        assertTrue(lines, lines.contains("Biryani Meal for Two\n1\n") && lines.contains("\n1 items\n"))
        // The server's own cart is read back as JSON: each brand's combo entries, with their sets'
        // product names flattened in set order.
        val combos = PastOrders.call("/v3/cart/get.json", null).path("brands").flatMap { it.path("combo") }
        assertEquals(listOf("Biryani Meal for Two" to listOf("Paneer Dum Biryani", "Mutton Dum Biryani", "Hara Bhara Kebab")),
            combos.map { c -> c.path("combo_name").asText() to c.path("sets").flatMap { it.path("products") }.map { it.path("product_name").asText() } })
    }

    @Test
    fun removingOneOfTwoCustomisationsOfAProductKeepsTheOther() {
        val menu = menu()
        clickNear(menu, "Chicken Dum Biryani", "Add")
        until(menu) { it.contains("Gulab jamun") }
        customisation(menu).findViewById<View>(R.id.buttonCustomise).performClick()
        // The first add keeps the defaults, Regular at ₹ 299.
        until(menu) { !customisation(menu).isShowing && it.contains("1\nBasmati rice") }

        // With the product already in the cart, tvAddProduct reopens the customisation dialog for
        // a second, separate line instead of raising the first.
        Browse.find(menu.window.decorView) { it.id == R.id.tvAddProduct }!!.performClick()
        until(menu) { customisation(menu).isShowing && it.contains("Gulab jamun") }
        click(menu, "Large (serves 2)")
        // Large alone is ₹ 419, and together with the ₹ 299 Regular line that makes the ₹ 718
        // checked below.
        until(menu) { it.contains("₹ 419\nChicken Dum Biryani\nLarge (serves 2)\n") }
        customisation(menu).findViewById<View>(R.id.buttonCustomise).performClick()
        until(menu) { !customisation(menu).isShowing && it.contains("2\nBasmati rice") }

        // With two customisations in the cart, tvSubProduct opens a dialog listing each line with
        // its own counter instead of removing one.
        Browse.find(menu.window.decorView) { it.id == R.id.tvSubProduct }!!.performClick()
        val lines = until(menu) { it.contains("Large (serves 2)") }
        assertTrue(lines, lines.contains("2 items\n₹ 718\nRegular (serves 1)"))
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.counter_ll) != null }
        var row = Browse.find(dialog.window!!.decorView) { it is TextView && it.text.toString() == "Large (serves 2)" }!!
        // The loop climbs from the Large label to the nearest ancestor that holds a counter, so
        // the click hits that line's counter and not the Regular one.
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

    /**
     * Takes the last shown dialog owned by the given screen that has a buttonCustomise, so a
     * reopened dialog wins over an earlier dismissed one; last throws if no dialog matches.
     */
    private fun customisation(menu: Activity): Dialog =
        ShadowDialog.getShownDialogs().last { it.ownerActivity == menu && it.findViewById<View>(R.id.buttonCustomise) != null }

    /** The menu of a brand (Royal Biryani House unless named), opened from the home screen's brand list. */
    private fun menu(brand: String = "Royal Biryani House", vararg shown: String = arrayOf("Biryani Meal for Two", "Hara Bhara Kebab")): Activity {
        val home = home()
        until(home) { it.contains("Our brands") }
        // tv_see_all opens the full brand list from the home screen's Our brands section.
        home.findViewById<View>(R.id.tv_see_all).performClick()
        val list = open(next())
        until(list) { it.contains(brand) }
        click(list, brand)
        val menu = open(next())
        until(menu) { texts -> shown.all { texts.contains(it) } }
        return menu
    }

    @Test
    fun productDetailsKeepTheirProductWhenTheScreenIsBuiltAgain() {
        click(menu(), "Chicken Dum Biryani")
        // The details screen is built from the click's intent with a controller instead of open,
        // so the test can recreate it.
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, next()).setup()
        until(details.get()) { it.contains("Basmati rice and chicken cooked sealed in a handi") }
        // a rotation: the screen is built again from its saved state
        details.recreate()
        val texts = until(details.get()) { it.contains("Basmati rice and chicken cooked sealed in a handi") }
        assertTrue(texts, texts.contains("Basmati rice and chicken cooked sealed in a handi"))
    }

    @Test
    fun takingTheOnlyKebabOffOnItsDetailsTakesItOutOfTheCart() {
        val menu = menu()
        clickNear(menu, "Hara Bhara Kebab", "Add")
        var lines: List<CartProduct>? = null
        CartViewModel().getCartProducts(1005, 8).observeForever { lines = it }
        // The kebab is added straight from the menu with no dialog; the wait is for a single cart
        // line holding one unit.
        until(menu) { lines?.singleOrNull()?.quantity == 1 }
        click(menu, "Hara Bhara Kebab")
        val details = open(next())
        until(details) { it.contains("Spinach and pea patties") }
        // tvSubProduct is taken inside btnAdd so that the details screen's own counter is tapped;
        // taking off the last unit empties the product's cart lines.
        details.findViewById<View>(R.id.btnAdd).findViewById<View>(R.id.tvSubProduct).performClick()
        until(details) { lines?.isEmpty() == true }
        assertEquals(listOf<CartProduct>(), lines)
    }
}
