/*
 * Checks the cart's free-product section and the free product screen against the server's cart,
 * under Robolectric. cartOf signs in a new random number and saves an address for the store found
 * at its coordinates. It then loads a product and the menu's options, adds the given number of
 * biryanis and opens CartActivity once the cart holds them. The screens the cart starts are
 * followed with Browse's next, open and until, and Browse.settle closes them after each test. The
 * last test does not use the cart: it places a tooltip popup for a view at the bottom of a bare
 * activity.
 */
package com.minetra.faasos.activity.freeproduct

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.media.AppUtils
import app.address.viewmodel.AddressViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.activity.freeproduct.ui.FreeProductActivity
import com.minetra.faasos.activity.home.Browse
import com.minetra.faasos.activity.home.Browse.click
import com.minetra.faasos.activity.home.Browse.next
import com.minetra.faasos.activity.home.Browse.open
import com.minetra.faasos.activity.home.Browse.until
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity
import com.minetra.faasos.library.cartmgmt.managers.CartDbManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import host.PastOrders
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking a free product: from the cart, whose total the server weighs against the free-product threshold. */
@RunWith(RobolectricTestRunner::class)
class FreeProductTest {

    @After
    fun settle() = Browse.settle()

    @Test
    fun aFreeDessertPickedFromACartOverTheThresholdIsHeldByTheServersCartAtNoCharge() {
        val cart = cartOf(2)
        // The server offers its first free dessert, unlocked by the cart's 598 (threshold 499). The cart then fills in the
        // saved address and asks again; it shows that address once the answer is in, which a pick made earlier would lose to.
        val offered = until(cart) { it.contains("₹0\n₹129\nFREE\nRed Velvet Pastry") && it.contains("Delivering to\nHome\n12, Lake View") }
        assertTrue(offered, offered.contains("₹0\n₹129\nFREE\nRed Velvet Pastry") && offered.contains("Select now"))
        cart.findViewById<View>(R.id.vFreeProductBgBottom).performClick()
        // next returns the Intent the tap started and open builds its activity, which must be the
        // free product screen.
        val free = open(next())
        assertTrue(free is FreeProductActivity)
        until(free) { it.contains("Chocolate Brownie") && it.contains("You unlocked a free item") }

        click(free, "Chocolate Brownie")
        free.findViewById<View>(R.id.tvSaveSelection).performClick()
        // Save finishes the screen at once, so no wait is needed before this check.
        assertTrue(free.isFinishing)
        // The pick replaces the offered dessert: the server's cart holds the brownie alone, at 0.
        var held = emptyList<String>()
        // Polls the server's cart and turns each eligible product into name, price and lock; a
        // brownie at 0 and unlocked becomes "Chocolate Brownie 0.0 0". held lives outside the
        // lambda so the assert below prints the last list seen.
        Screens.waitFor {
            held = PastOrders.call("/v3/cart/get.json", null).path("free_product").path("eligible_products")
                .map { it.path("product_name").asText() + " " + it.path("cart_display_offer_price").asDouble() + " " + it.path("is_locked").asInt() }
            held == listOf("Chocolate Brownie 0.0 0")
        }
        assertEquals(listOf("Chocolate Brownie 0.0 0"), held)
        val shown = until(cart) { it.contains("₹0\n₹99\nFREE\nChocolate Brownie") }
        assertTrue(shown, shown.contains("₹0\n₹99\nFREE\nChocolate Brownie"))
    }

    @Test
    fun belowTheThresholdTheCartsFreeDessertStaysLockedAndItsButtonLeadsHome() {
        // One biryani at 299 is under the 499 threshold.
        val cart = cartOf(1)
        val locked = until(cart) { it.contains("Red Velvet Pastry") && it.contains("Add a dish") }
        assertTrue(locked, locked.contains("Add a dish") && !locked.contains("Select now"))
        cart.findViewById<View>(R.id.vFreeProductBgBottom).performClick()
        // Below the threshold the tap starts the home screen rather than the free product screen;
        // the Intent is only checked, not opened.
        assertEquals(HomeActivity::class.java.name, next()!!.component!!.className)
        val held = PastOrders.call("/v3/cart/get.json", null).path("free_product").path("eligible_products")
        // The server's cart lists exactly one eligible product, still locked (1).
        assertEquals(listOf(1), held.map { it.path("is_locked").asInt() })
    }

    @Test
    fun aLockedDishsTooltipNearTheBottomOfTheScreenOpensAboveTheDish() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dish = View(screen)
        // The 200×40 view sits at the bottom of a full-size FrameLayout, so there is no room for a
        // popup below it.
        screen.setContentView(FrameLayout(screen).apply { addView(dish, FrameLayout.LayoutParams(200, 40, Gravity.BOTTOM)) })
        shadowOf(Looper.getMainLooper()).idle()
        AppUtils.showInfoPopup(screen, "Add ₹150 more to unlock", dish)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // getLocationOnScreen fills [x, y]; index 1 is the view's top.
        val top = IntArray(2).also { dish.getLocationOnScreen(it) }[1]
        // A window y smaller than the view's top means the popup opened above the view.
        assertTrue((popup.contentView.rootView.layoutParams as WindowManager.LayoutParams).y < top)
    }

    /** Signs a new customer in at the Koramangala store, adds [biryanis] chicken biryanis (299 each, the list price for a customer who is no member) and opens the cart. */
    private fun cartOf(biryanis: Int): Activity {
        // 10,000,000 + (random × 89,999,999) truncated lies between 10,000,000 and 99,999,998, so
        // the number is always 97 followed by eight digits, ten in all.
        PastOrders.logIn("97" + (10000000 + (Math.random() * 89999999).toInt()), "8,9,10")
        // await blocks on the store lookup; !! fails when no store is found for these coordinates.
        val store = PastOrders.await(StoreManager.getStoreByLatLngFromGps(12.9352, 77.6245, "Koramangala")).data!!
        val address = UserSelectedAddress().apply {
            latitude = 12.9352; longitude = 77.6245; localityName = "Koramangala"; societyName = "Lake View"; flatNumber = "12"
            nickName = "Home"; storeId = 101; cityId = 1L; cityName = "Bengaluru"; deliveryLocalityId = 5001
        }
        // The empty observers keep each LiveData active, so its work runs and its value arrives
        // while the test polls value.
        val saved = AddressViewModel(RuntimeEnvironment.getApplication()).addUserAddress(address, store, true)
            .apply { observeForever { } }
        Screens.waitFor { saved.value?.data != null }
        UserManager.saveUserSelectedAddress(address.apply { id = saved.value!!.data!!.id })
        val details = ProductManager.getProductDetails(101, 1001, 8).apply { observeForever { } }
        Screens.waitFor { details.value?.data != null }
        val menu = ProductManager.getFormatOptions(101).apply { observeForever { } }
        Screens.waitFor { menu.value == true }
        repeat(biryanis) { CartProductManager.addProductToCart(details.value!!.data!!.productWithDetails) }
        val brands = CartDbManager.brandMappers.apply { observeForever { } }
        // The cart screen opens only once the cart database reports its brands, so it starts with
        // the biryanis in it.
        Screens.waitFor { brands.value?.isNotEmpty() == true }
        return Robolectric.buildActivity(CartActivity::class.java, CartActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    }
}
