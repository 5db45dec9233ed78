/*
 * Drives the order list, order summary, barcode dialog and reorder sheet under Robolectric against
 * a backend prepared before each test by Screens.server() and seeded through PastOrders. A test
 * signs a customer in, places orders, may push the backend clock forward so an order counts as
 * delivered, then opens OrderListActivity from its screen intent and waits for its rows. Taps
 * start further screens only as recorded intents; the test pops each one from the shadow
 * application and builds that activity itself. Every controller added to screens is torn down
 * after the test, and the clock offset goes back to zero, so neither carries into the next test.
 */
package com.minetra.faasos.activity.order

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.dialogs.ScreenIntents
import app.dialogs.BundleFactory
import app.reorder.ReorderViewModel
import app.reorder.adapter.ReorderSetAdapter
import com.behrouzbiryani.R
import com.minetra.faasos.activity.dalbetorOrderSummary.ui.OrderSummaryActivity
import com.minetra.faasos.activity.eatsurereorder.ui.ReorderActivity
import com.minetra.faasos.activity.home.Browse
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity
import com.minetra.faasos.activity.home.dalbetor_home.utils.HomeConstants
import com.minetra.faasos.library.cartmgmt.managers.CartDbManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import host.PastOrders
import host.Screens
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Order history, summary, barcode and reorder, from the order list the profile opens. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {

    /**
     * The Robolectric application; its shadow records every activity a tap starts, which tests
     * read back with nextStartedActivity or peekNextStartedActivity.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only controllers appended here are closed in closeScreens; the summaries some tests build
     * themselves are closed in those tests' own finally blocks.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun server() {
        Screens.server()
    }

    /** The order list as the profile opens it, once its first row is shown. */
    private fun orderList(): OrderListActivity {
        // setup() takes the activity through create, start and resume, so the list starts loading
        // at once.
        val list = Robolectric.buildActivity(OrderListActivity::class.java,
            ScreenIntents.buildScreenIntent("orderListingScreen", app)).setup().also { screens += it }.get()
        // The message argument is evaluated before the wait begins, so on failure it shows the
        // screen's text from when the list opened.
        assertTrue(Screens.texts(list), Screens.waitFor { list.rvOrders.childCount > 0 })
        return list
    }

    /** The reorder sheet of a delivered order of two biryanis and a wrap, placed by the given customer. */
    private fun reorderSheet(phone: String): View {
        // Signing in comes first, so the order placed next belongs to this customer.
        PastOrders.signIn(phone)
        // Store 101; brand 8 gets two of product 1001 and brand 9 one of product 2001, which the
        // sheet later shows as two biryanis and one wrap.
        val crn = PastOrders.placeOrder("""{"store_id":101,"brands":[{"brand_id":8,"product":[{"product_id":1001,"quantity":2}]},""" +
            """{"brand_id":9,"product":[{"product_id":2001,"quantity":1}]}]}""")
        // 60 × 60,000 ms is one hour ahead on the backend clock, enough for the order to count as
        // delivered.
        PastOrders.clock(60 * 60_000L)
        // The extras give the sheet the order's crn and name the order list as the screen it came
        // from.
        val reorder = Robolectric.buildActivity(ReorderActivity::class.java, ScreenIntents.buildScreenIntent("reorderScreen", app)!!
            .putExtras(BundleFactory.orderCrnScreenPath(crn, "orderListingScreen"))).setup().also { screens += it }.get()
        // The sheet is the fragment in flFragmentContainer; its view exists only once that
        // fragment is created, so the lookup repeats until it does.
        assertTrue(Screens.waitFor { reorder.supportFragmentManager.findFragmentById(R.id.flFragmentContainer)?.view != null })
        return reorder.supportFragmentManager.findFragmentById(R.id.flFragmentContainer)!!.requireView()
    }

    /** A list left open keeps a frame pending, which runs as the next test starts, before it has an application. */
    @After
    fun closeScreens() {
        // Each controller goes pause, stop, destroy, the order Android runs them in from the
        // resumed state.
        screens.forEach { it.pause().stop().destroy() }
        // The clock is an offset from now; zero puts the next test back at real time.
        PastOrders.clock(0)
    }

    @Test
    fun pastOrdersAreListed() {
        PastOrders.signIn("9100000001")
        PastOrders.placeOrder()
        assertTrue(Screens.texts(orderList()).contains("Chicken Dum Biryani"))
    }

    @Test
    fun orderRowOpensItsSummary() {
        PastOrders.signIn("9100000002")
        val crn = PastOrders.placeOrder()
        // The tap only records an intent; nothing further is shown until the test builds the
        // activity from it.
        orderList().rvOrders.getChildAt(0).performClick()
        val next = shadowOf(app).nextStartedActivity
        // -1 comes back when the extra is missing, which no real crn equals, so a missing crn
        // fails here.
        assertEquals(crn, next.getIntExtra("order_crn", -1))
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, next).setup().get()
        // payable_amount is read from the same backend the screen uses, so the expected total
        // follows whatever the order costs.
        val total = PastOrders.call("/v3/order/details.json?order_crn=$crn", null).path("payable_amount").asDouble()
        assertTrue(Screens.waitFor { Screens.texts(summary).contains("Chicken Dum Biryani") })
        // the grand total the server charged: food, delivery and tax
        assertTrue(Screens.texts(summary), Screens.texts(summary).contains("Order #$crn"))
        // toInt drops the fraction: 344.0 gives "₹344"; a total of 344.5 would also pass, since
        // "₹344" is a prefix of "₹344.5".
        assertTrue(Screens.texts(summary), Screens.texts(summary).contains("₹" + total.toInt()))
        // the live order's steps, each worded
        assertTrue(Screens.texts(summary), Screens.texts(summary).lines().containsAll(listOf("Order confirmed", "Your food is being cooked", "Order out for delivery")))
    }

    @Test
    fun deliveredOrdersSummaryShowsItsOutcomeInPlaceOfItsSteps() {
        PastOrders.signIn("9100000012")
        PastOrders.placeOrder()
        // One hour on, the order is delivered before the list loads.
        PastOrders.clock(60 * 60_000L)
        orderList().rvOrders.getChildAt(0).performClick()
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            assertTrue(Screens.texts(summary.get()), Screens.waitFor { "Order delivered" in Screens.texts(summary.get()).lines() })
            // Step controls are RadioButtons; finding none anywhere in the window means the
            // delivered outcome replaced them.
            assertEquals(null, Browse.find(summary.get().window.decorView) { it is RadioButton })
        } finally {
            // This controller is not in screens, so it is destroyed here, even when an assertion
            // above fails.
            summary.pause().stop().destroy()
        }
    }

    @Test
    fun reorderReportsTheItemTheStoreNoLongerServes() {
        PastOrders.signIn("9100000003")
        PastOrders.placeOrder("""{"store_id":101,"brands":[{"brand_id":8,"product":[{"product_id":1001,"quantity":1}]},""" +
            """{"brand_id":9,"product":[{"product_id":2001,"quantity":1}]}]}""")
        // noon in the kitchens' time zone, at least an hour on: the order is delivered and the Indiranagar kitchen is open
        val now = ZonedDateTime.now(ZoneId.of("Asia/Kolkata"))
        // Today's noon if it is at least an hour away, else tomorrow's: at 09:00 that is three
        // hours on, at 11:30 or 14:00 it is tomorrow's noon. Seconds are carried over from now.
        val noon = now.withHour(12).withMinute(0).let { if (it.isBefore(now.plusHours(1))) it.plusDays(1) else it }
        // The gap becomes the backend clock offset in milliseconds.
        PastOrders.clock(Duration.between(now, noon).toMillis())
        // the customer has moved to Indiranagar, whose kitchen does not make wraps
        PastOrders.await(StoreManager.getStoreByLatLngFromGps(12.9784, 77.6408, "Indiranagar"))
        // Set before the list is built, whose row is then expected to show Repeat order.
        PreferenceManager.getUserPreference().saveToShowReorderStatus(true)
        val list = orderList()
        assertTrue(Screens.texts(list), "Repeat order" in Screens.texts(list).lines())
        list.rvOrders.getChildAt(0).findViewById<Button>(R.id.btnRepeatOrder).performClick()
        // The dialog appears only after the reorder call returns, so its tag is polled for.
        assertTrue(Screens.waitFor { list.supportFragmentManager.findFragmentByTag("product_not_available") != null })
        // the dialog lists the order's items as the server priced them at the new store
        val listed = ViewModelProvider(list).get(ReorderViewModel::class.java).reorderResponse!!.flatProductsList
        // filterIsInstance keeps only the CartProduct entries of the flat list, then maps each
        // name to its availability flag.
        assertEquals(mapOf("Chicken Dum Biryani" to true, "Chicken Tikka Wrap" to false),
            listed.filterIsInstance<CartProduct>().associate { it.productName to it.isProductAvailable })
        // its rows show the items, with no price left empty beside them
        val dialog = list.supportFragmentManager.findFragmentByTag("product_not_available")!!
        // childCount falls back to zero while the dialog has no view or list yet, so the wait goes
        // on until rows bind.
        assertTrue(Screens.waitFor { (dialog.view?.findViewById<RecyclerView>(R.id.rvProductNotAvailable)?.childCount ?: 0) > 0 })
        // A line holding only the rupee sign would be a price with no amount beside it.
        assertFalse(Screens.texts(list), "₹" in Screens.texts(list).lines())
    }

    @Test
    fun liveTakeawayOrderShowsItsBarcode() {
        PastOrders.signIn("9100000004")
        // Replacing the first brace inserts order_type as the first key of the default order's
        // JSON.
        val crn = PastOrders.placeOrder(PastOrders.BIRYANI.replaceFirst("{", """{"order_type":"takeaway","""))
        val list = orderList()
        list.rvOrders.getChildAt(0).findViewById<View>(R.id.layoutQRCode).performClick()
        assertTrue(Screens.waitFor { list.supportFragmentManager.findFragmentByTag("orderBarcodeDialog") != null })
        // The dialog must carry the crn of the order whose row was tapped.
        assertEquals(crn, list.supportFragmentManager.findFragmentByTag("orderBarcodeDialog")!!.requireArguments().getInt("order_crn"))
    }

    @Test
    fun liveOrderCountsItsDishes() {
        PastOrders.signIn("9100000009")
        // three dishes from two brands
        PastOrders.placeOrder("""{"store_id":101,"brands":[{"brand_id":8,"product":[{"product_id":1001,"quantity":1},""" +
            """{"product_id":1002,"quantity":1}]},{"brand_id":9,"product":[{"product_id":2001,"quantity":1}]}]}""")
        val list = orderList()
        // Each of the three products has quantity one, so counting products or adding quantities
        // both give "3 items".
        assertTrue(Screens.texts(list).lines().contains("3 items"))
        // its steps are worded, and no past order's status line shows beside them
        assertTrue(Screens.texts(list), Screens.texts(list).lines().containsAll(listOf("Order confirmed", "Your food is being cooked", "Order out for delivery")))
        // isShown is false if the view or any of its ancestors is hidden.
        assertFalse(list.rvOrders.getChildAt(0).findViewById<View>(R.id.tvOrderStatus).isShown)
    }

    @Test
    fun ratedOrderShowsItsRatingsInTheList() {
        PastOrders.signIn("9100000005")
        val crn = PastOrders.placeOrder()
        PastOrders.clock(60 * 60_000L)
        // Ratings are sent as strings; food 3 and delivery 4 are what the row's bars must show.
        PastOrders.call("/v3/feedback/submit.json", """{"feedback":{"order_crn":$crn,"food_feedback":"3","driver_feedback":"4"}}""")
        val row = orderList().rvOrders.getChildAt(0)
        // as many stars as the rating, all filled
        val food = row.findViewById<RatingBar>(R.id.ratingBarFood)
        val delivery = row.findViewById<RatingBar>(R.id.ratingBarDelivery)
        // Pairing rating with star count checks both in one assertion: 3 filled out of 3.
        assertEquals(3f to 3, food.rating to food.numStars)
        assertEquals(4f to 4, delivery.rating to delivery.numStars)
        // a delivered order shows no steps of a live one
        assertEquals(null, Browse.find(row) { it is RadioButton })
    }

    @Test
    fun reorderScreenPutsTheOrdersItemsInTheCart() {
        // The helper places the order, moves an hour on and opens the sheet, all for this
        // customer.
        val sheet = reorderSheet("9100000006")
        // the sheet steps through the order's items, priced anew: the two biryanis, next the wrap, then checkout
        val items = (sheet.findViewById<RecyclerView>(R.id.rvHorizontalUnAvailableProducts).adapter as ReorderSetAdapter).cartProducts
        assertEquals(listOf("Chicken Dum Biryani" to 2, "Chicken Tikka Wrap" to 1), items.map { it.productName to it.quantity })
        val next = sheet.findViewById<TextView>(R.id.btnNext)
        assertEquals("Next", next.text.toString())
        next.performClick()
        // After one Next the sheet is on its last item, the wrap, and the button's label changes
        // to Checkout.
        assertTrue(next.text.toString(), Screens.waitFor { next.text.toString() == "Checkout" })
        next.performClick()
        // peek leaves the intent queued, so the next line can pop it.
        assertTrue(Screens.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val cart = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, cart.component!!.className)
        // -1 if the extra is absent, so the cart tab position has to be sent explicitly.
        assertEquals(HomeConstants.HomeTabs.CART.position, cart.getIntExtra("current_home_tab_position", -1))
        // An empty observer makes the LiveData active, so it loads and keeps updating the cart's
        // contents.
        val brands = CartDbManager.brandMappers.apply { observeForever { } }
        assertTrue(Screens.waitFor { brands.value?.isNotEmpty() == true })
        // Products across all brands, flattened in brand order: 1001 twice, then 2001 once, as
        // ordered.
        assertEquals(listOf(1001 to 2, 2001 to 1), brands.value!!.flatMap { it.cartProducts!! }.map { it.productId to it.quantity })
    }

    @Test
    fun newestOrderIsListedFirst() {
        PastOrders.signIn("9100000010")
        PastOrders.placeOrder()
        // The second order holds only the wrap, so its row must appear before the first order's
        // biryani.
        PastOrders.placeOrder("""{"store_id":101,"brands":[{"brand_id":9,"product":[{"product_id":2001,"quantity":1}]}]}""")
        val list = orderList()
        // orderList only waited for one row; this waits for the second.
        assertTrue(Screens.waitFor { list.rvOrders.childCount > 1 })
        val texts = Screens.texts(list)
        // indexOf gives -1 for a missing name: a missing biryani makes the range empty, and a
        // missing wrap gives -1, which lies outside it, so either fails.
        assertTrue(texts, texts.indexOf("Chicken Tikka Wrap") in 0 until texts.indexOf("Chicken Dum Biryani"))
    }

    @Test
    fun summaryItemRowsShowNoStepControlsOfTheirOwn() {
        PastOrders.signIn("9100000011")
        // a large biryani, and a Wrap Duo of two wraps: product, customisation, combo and set product rows
        PastOrders.placeOrder("""{"store_id":101,"brands":[{"brand_id":8,"product":[{"product_id":1001,"quantity":1,""" +
            """"customisations_groups":[{"customisations":[{"customisation_id":102}]}]}]},{"brand_id":9,"combo":[{"combo_id":502,""" +
            """"quantity":1,"sets":[{"set_id":4,"products":[{"product_id":2001}]},{"set_id":5,"products":[{"product_id":2002}]}]}]}]}""")
        orderList().rvOrders.getChildAt(0).performClick()
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            // The lambda reads the summary's text afresh on each call, as the screen fills in from
            // the backend.
            val texts = { Screens.texts(summary.get()) }
            // All three must appear: the combo's name, a wrap from one of its sets and the
            // customisation's label.
            assertTrue(texts(), Screens.waitFor { texts().let { "Wrap Duo" in it && "Paneer Tikka Wrap" in it && "Large (serves 2)" in it } })
            // the order's steps show once, above its items: no item row shows a radio button
            assertEquals(null, Browse.find(summary.get().window.decorView) { view ->
                view is RadioButton && generateSequence(view.parent as? View) { it.parent as? View }.any { it.id == R.id.productInfoContainerLayout }
            })
        } finally {
            // This controller is not in screens, so it is destroyed here whatever the assertions
            // did.
            summary.pause().stop().destroy()
        }
    }

    @Test
    fun summaryShowsItsOrderAgainAfterRotation() {
        PastOrders.signIn("9100000501")
        val crn = PastOrders.placeOrder()
        orderList().rvOrders.getChildAt(0).performClick()
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        try {
            assertTrue(Screens.waitFor { Screens.texts(summary.get()).contains("Order #$crn") })
            // recreate destroys and rebuilds the activity as a rotation would; later get() calls
            // return the new instance.
            summary.recreate()
            // The crn must show again on the rebuilt screen, not only on the first one.
            assertTrue(Screens.texts(summary.get()), Screens.waitFor { Screens.texts(summary.get()).contains("Order #$crn") })
        } finally {
            summary.pause().stop().destroy()
        }
    }

    @Test
    fun removeOnTheReorderSheetsSecondItemTakesThatItemOff() {
        val sheet = reorderSheet("9100000033")
        val next = sheet.findViewById<TextView>(R.id.btnNext)
        // One Next moves the sheet to its second item, the wrap.
        next.performClick()
        assertTrue(next.text.toString(), Screens.waitFor { next.text.toString() == "Checkout" })
        // on the wrap, Remove takes the wrap off and leaves the biryanis
        sheet.findViewById<View>(R.id.btnRemove).performClick()
        // Read after Remove, the adapter holds only what is left on the sheet.
        val items = (sheet.findViewById<RecyclerView>(R.id.rvHorizontalUnAvailableProducts).adapter as ReorderSetAdapter).cartProducts
        assertEquals(listOf("Chicken Dum Biryani"), items.map { it.productName })
    }
}
