/*
 * Walks the catalogue screens from the launcher under Robolectric: the home feed for the saved
 * address, the brand list, and a brand's menu with its price sort and veg filter. It also covers
 * the search tab and home keeping its tab across a rotation. Browse.home saves the address and
 * opens the screen the launcher routes to. Each step then waits with until for the texts it needs,
 * clicks by text, and follows the Intent the app started with next and open. Browse.settle closes
 * those screens after every test and waits for their late work to end. One test calls
 * HomeViewModel directly, without any screen.
 */
package com.minetra.faasos.activity.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.lifecycle.MutableLiveData
import app.catalog.viewmodel.HomeViewModel
import app.cart.viewmodel.CartViewModel
import app.dialogs.BundleFactory
import app.dialogs.ScreenIntents
import com.behrouzbiryani.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minetra.faasos.activity.home.Browse.click
import com.minetra.faasos.activity.home.Browse.clickNear
import com.minetra.faasos.activity.home.Browse.home
import com.minetra.faasos.activity.home.Browse.next
import com.minetra.faasos.activity.home.Browse.open
import com.minetra.faasos.activity.home.Browse.until
import com.minetra.faasos.activity.eatsurevideoactivity.VideoActivity
import com.minetra.faasos.activity.home.dalbetor_home.ProductDetailsActivity
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity
import com.minetra.faasos.activity.home.dalbetor_home.utils.HomeConstants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper
import host.PastOrders
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Home feed, brand list, a brand's menu with its sort and veg filter, and product search, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class CatalogScreensTest {

    /**
     * Runs even when a test fails, so the screens Browse opened are closed after a failure too.
     */
    @After
    fun settle() = Browse.settle()

    @Test
    fun homeFeedShowsTheStoreFoundForTheAddressWithItsBrandsCategoriesAndFreeOffer() {
        val home = home()
        // Waits until the feed shows both texts; the list below is checked against that same
        // snapshot.
        val texts = until(home) { it.contains("Sweet Truth") && it.contains("Desserts") }
        listOf("Koramangala", "Our brands", "Royal Biryani House", "Wrap Street", "Biryani", "Kebabs", "Wraps", "Unlocks on orders above ₹499")
            .forEach { assertTrue(it, texts.contains(it)) }
        // a category's worded See all opens its dishes
        clickNear(home, "Kebabs", "See all")
        // The opened category's name travels as the category_name_key extra; the Intent is read,
        // not opened.
        assertEquals("Kebabs", next()!!.getStringExtra("category_name_key"))
    }

    @Test
    fun homesFreeOfferTilesShowNoRadioButton() {
        val home = home()
        until(home) { it.contains("Unlocks on orders above ₹499") }
        // find searches only visible views; !! fails when the free-offer list is not shown.
        val tiles = Browse.find(home.window.decorView) { it.id == R.id.rvFreeProductHome }!!
        // a tile shows the dish and what unlocks it; choosing among free dishes is the free product screen's
        assertEquals(null, Browse.find(tiles) { it is RadioButton })
    }

    @Test
    fun aHomeAnswerWithoutACategorySectionIsStillPublished() {
        // A home answer holding a single entry of type 2 and no category section.
        val brands = HomeOptionsForDalbeTorMapper().apply { homeOptionsDalbeTor.type = 2 }
        val published = MutableLiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>?>>()
        // applyFormatData writes its result into the LiveData passed in, which is read back below.
        HomeViewModel().applyFormatData(DataResponse(listOf(brands)), published)
        assertEquals(listOf(brands), published.value?.data)
    }

    @Test
    fun signedInHomeShowsPastOrdersToOrderAgainAndAVideoThatOpensItsPlayer() {
        PastOrders.signIn("9100000201")
        PastOrders.placeOrder()
        // an hour on, the order is delivered
        PastOrders.clock(3_600_000L)
        // The finally sets the clock back even when an assertion fails, since no @After here
        // resets it.
        try {
            val home = home()
            val texts = until(home) { it.contains("Order again") && it.contains("How a dum biryani is sealed") }
            assertTrue(texts, texts.contains("Order again"))
            click(home, "How a dum biryani is sealed")
            // The video's link travels as the home_video_url extra; the Intent is then opened to
            // check that the player starts from it.
            val video = next()!!
            assertEquals(VideoActivity::class.java.name, video.component!!.className)
            assertEquals("https://video.savor.example/dum-biryani.mp4", video.getStringExtra("home_video_url"))
            open(video)
        } finally {
            PastOrders.clock(0)
        }
    }

    @Test
    fun brandListOpensTheChosenBrandsMenu() {
        val list = brandList()
        val brands = until(list) { it.contains("Sweet Truth") }
        listOf("Royal Biryani House", "Wrap Street", "Sweet Truth").forEach { assertTrue(brands, brands.contains(it)) }

        // menuOf clicks the brand in the list and opens the menu its tap started.
        val menu = menuOf(list, "Wrap Street")
        val texts = until(menu) { it.contains("Wrap Duo") && it.contains("Store address") }
        listOf("Chicken Tikka Wrap", "Paneer Tikka Wrap", "Falafel Wrap", "Store address 12 Sona Towers Koramangala Near Forum Mall Bengaluru")
            .forEach { assertTrue(texts, texts.contains(it)) }
        assertFalse(texts, texts.contains("Chicken Dum Biryani"))
    }

    @Test
    fun sortByPriceReordersTheMenuAndTheVegFilterDropsNonVegDishes() {
        val menu = menuOf(brandList(), "Wrap Street")
        until(menu) { it.contains("Falafel Wrap") }

        menu.findViewById<View>(R.id.tv_sort_filter).performClick()
        // Waits for the sort dialog; ShadowDialog returns the most recent dialog shown.
        until(menu) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.radio_button_price_low_to_high).isChecked = true
        dialog.findViewById<View>(R.id.button_apply_filter).performClick()
        // indexOf is -1 when a dish is missing, so the range check holds only when the falafel
        // wrap is shown and comes before the paneer wrap: positions 40 and 90 pass, -1 and 90 do
        // not.
        val sorted = until(menu) { it.indexOf("Falafel Wrap") in 0 until it.indexOf("Paneer Tikka Wrap") }
        assertTrue(sorted, sorted.indexOf("Paneer Tikka Wrap") < sorted.indexOf("Chicken Tikka Wrap"))

        // fbVeg switches on the veg-only filter.
        menu.findViewById<View>(R.id.fbVeg).performClick()
        val veg = until(menu) { !it.contains("Chicken Tikka Wrap") }
        assertFalse(veg, veg.contains("Chicken Tikka Wrap"))
        assertTrue(veg, veg.contains("Paneer Tikka Wrap") && veg.contains("Falafel Wrap"))
    }

    @Test
    fun homeOpenedOnATabKeepsTheTabChosenSinceWhenRotated() {
        home()
        // Built directly with a tab extra asking for the home tab, and kept as a controller so it
        // can be recreated.
        val screen = Robolectric.buildActivity(HomeActivity::class.java, ScreenIntents.buildScreenIntent("homeScreen", RuntimeEnvironment.getApplication())!!
            .putExtras(BundleFactory.homeTabPosition("HOME", "", HomeConstants.HomeTabs.HOME.position))).setup()
        // find skips views that are not visible, so this is true only while the search field
        // shows.
        val searchShown = { Browse.find(screen.get().window.decorView) { it.id == R.id.etSearchProduct } != null }
        try {
            screen.get().findViewById<BottomNavigationView>(R.id.dalbetorBottomNav).selectedItemId = R.id.menu_search
            assertTrue(Screens.waitFor { searchShown() })
            screen.recreate()
            // the search tab comes back, not the home tab that the screen was opened on
            assertTrue(Screens.waitFor { searchShown() })
        } finally {
            // This screen is not one Browse opened, so it is destroyed here.
            screen.pause().stop().destroy()
        }
    }

    /** Home, once its feed shows, on its search tab. */
    private fun searchTab(): Activity {
        val home = home()
        until(home) { it.contains("Royal Biryani House") }
        home.findViewById<BottomNavigationView>(R.id.dalbetorBottomNav).selectedItemId = R.id.menu_search
        until(home) { Browse.find(home.window.decorView) { it.id == R.id.etSearchProduct } != null }
        return home
    }

    @Test
    fun searchFindsProductsByTextFromThreeLettersAndShowsNoneForTextThatMatchesNothing() {
        val home = searchTab()
        val input = home.findViewById<EditText>(R.id.etSearchProduct)

        // Two letters must find nothing: the loop runs for 1.5 s and the screen must show no
        // paneer dish.
        type(input, "pa")
        val quiet = System.currentTimeMillis() + 1500
        assertFalse(until(home) { System.currentTimeMillis() > quiet }.contains("Paneer"))

        type(input, "paneer")
        // Both paneer dishes match, and the count line says 2.
        val found = until(home) { it.contains("Showing 2 Results") }
        assertTrue(found, found.contains("Paneer Tikka Wrap") && found.contains("Paneer Dum Biryani"))

        type(input, "zzzz")
        // Text that matches nothing shows the no-result frame and a count of 0.
        val none = until(home) { Browse.find(home.window.decorView) { it.id == R.id.frameNoResultFound } != null }
        assertTrue(none, Browse.find(home.window.decorView) { it.id == R.id.frameNoResultFound } != null)
        assertTrue(none, none.contains("Showing 0 Results") && !none.contains("Paneer Tikka Wrap"))
    }

    @Test
    fun aTappedSearchResultOpensItsProductAndItsMinusTakesOneOff() {
        val home = searchTab()
        type(home.findViewById(R.id.etSearchProduct), "kebab")
        until(home) { it.contains("Hara Bhara Kebab") }

        click(home, "Hara Bhara Kebab")
        // Tapping the result starts the product screen; the Intent is checked, not opened.
        assertEquals(ProductDetailsActivity::class.java.name, next()?.component?.className)

        // "Add to cart" adds one once its turn into the counter has played.
        clickNear(home, "Hara Bhara Kebab", "Add to cart")
        // The cart's products for this dish, observed so that value stays current.
        val cart = CartViewModel().getCartProducts(1005, 8).apply { observeForever { } }
        // Each poll advances the main looper 100 ms so the animation, and the add it ends in, can
        // run; quantities are summed over the cart's entries.
        assertTrue(Screens.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cart.value.orEmpty().sumOf { it.quantity } == 1 })
        // tvSubProduct is the minus of the counter the add turned into.
        clickNear(home, "Hara Bhara Kebab", R.id.tvSubProduct)
        until(home) { cart.value.orEmpty().sumOf { it.quantity } == 0 }
        assertEquals(0, cart.value.orEmpty().sumOf { it.quantity })
    }

    private fun type(input: EditText, text: String) {
        input.setText(text)
        // Advances the main looper's clock 800 ms so work that typing posted with a delay runs
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    }

    private fun brandList(): Activity {
        val home = home()
        until(home) { it.contains("Our brands") }
        // the brands section's link is worded
        clickNear(home, "Our brands", "See all")
        return open(next())
    }

    private fun menuOf(list: Activity, brand: String): Activity {
        until(list) { it.contains(brand) }
        click(list, brand)
        return open(next())
    }
}
