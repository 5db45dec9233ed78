package com.minetra.faasos.activity.orderTracking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.BundleFactory
import app.location.map.MmiMapFragment
import app.dialogs.ScreenIntents
import com.behrouzbiryani.R
import com.google.firebase.messaging.RemoteMessage
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.minetra.faasos.activity.BranchActivity
import com.minetra.faasos.activity.cart.homeAndABiryaniInTheCart
import com.minetra.faasos.activity.home.Browse
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity
import com.minetra.faasos.activity.home.dalbetor_home.utils.HomeConstants
import com.minetra.faasos.activity.order.OrderCancelledActivity
import com.minetra.faasos.activity.order.OrderDeliveredActivity
import com.minetra.faasos.activity.order.OrderListActivity
import com.minetra.faasos.firebase.FoodxFireBM
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys
import host.Launcher
import host.PastOrders
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import replacement.ReplacementServer
import java.time.Duration

/** Tracking a live order from its row in the order list, as the server moves it on. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun server() {
        Screens.server()
    }

    /** A screen left resumed would go on observing and updating the cart in the tests that follow. */
    @After
    fun closeScreens() {
        screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        PastOrders.clock(0)
    }

    @Test
    fun liveOrderMovesToOnTheWayWithItsRider() {
        PastOrders.signIn("9100000101")
        val crn = PastOrders.placeOrder()
        val list = Robolectric.buildActivity(OrderListActivity::class.java,
            ScreenIntents.buildScreenIntent("orderListingScreen", app)).setup().also { screens += it }.get()
        assertTrue(Screens.waitFor { list.rvOrders.childCount > 0 })
        list.rvOrders.getChildAt(0).findViewById<Button>(R.id.btnTrackOrder).performClick()
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { screens += it }
        val progress = tracking.get().findViewById<ProgressBar>(R.id.pbTrackOrderProgress)
        // placed: the first step, with the rider the server has assigned
        assertTrue(Screens.waitFor { Screens.texts(tracking.get()).contains("Order placed") })
        assertEquals(20, progress.progress)
        // on time: no delay banner, nor its lines left empty
        assertEquals(listOf(false, false), listOf(R.id.tvOrderDelayTitle, R.id.tvOrderDelayDescription).map { tracking.get().findViewById<View>(it).isShown })
        val rider = "Rider " + crn % 100
        assertTrue(Screens.texts(tracking.get()).contains(rider))
        val map = tracking.get().supportFragmentManager.findFragmentById(R.id.frameMapContainer) as MmiMapFragment
        // the rider's pin is at the Koramangala kitchen
        assertEquals(12.9352, map.driverLatLng.latitude, 1e-6)
        assertEquals(77.6245, map.driverLatLng.longitude, 1e-6)
        // four steps on, the server has the order out for delivery; the screen refreshes on resume
        PastOrders.clock(4 * 120_000L + 60_000L)
        tracking.pause().resume()
        // the rider's position comes with the driver details, after the status
        assertTrue(Screens.waitFor { progress.progress == 100 && Screens.texts(tracking.get()).contains("On the way") && map.driverLatLng.latitude > 12.9352 })
        assertTrue(Screens.texts(tracking.get()).contains(rider))
        // and has moved from the kitchen toward the customer's address (12.9400, 77.6300)
        assertTrue(map.driverLatLng.toString(), map.driverLatLng.latitude > 12.9352 && map.driverLatLng.latitude < 12.9400)
        assertTrue(map.driverLatLng.toString(), map.driverLatLng.longitude > 77.6245 && map.driverLatLng.longitude < 77.6300)
    }

    @Test
    fun pollAnsweredWhileTheOrderIsOnTheWayEarnsItsPoints() {
        PastOrders.signIn("9100000102")
        val crn = PastOrders.placeOrder()
        val points = PastOrders.call("/v3/customer/details.json", null).path("sure_points").asInt()
        PastOrders.clock(4 * 120_000L + 60_000L)
        val intent = ScreenIntents.buildScreenIntent("orderTrackingScreen", app)!!
            .putExtras(BundleFactory.sourceParentOrderCrn("MY ORDER", null, crn, "orderListingScreen"))
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, intent).setup().also { screens += it }.get()
        assertTrue(Screens.waitFor { Screens.texts(tracking).contains("Which biryani should we add next?") })
        val polls = tracking.findViewById<RecyclerView>(R.id.rv_horizontal_scroll)
        // the polls are shown from the database, again once the tracking page's copy is stored: wait until they settle
        var shown = polls.adapter
        Screens.waitFor { Thread.sleep(300); (polls.adapter === shown).also { shown = polls.adapter } }
        // "Lucknowi chicken", then next
        polls.getChildAt(0).findViewById<RecyclerView>(R.id.rvOptions).getChildAt(1).performClick()
        Screens.waitFor { true }
        polls.getChildAt(0).findViewById<View>(R.id.ivNext).performClick()
        // the card moves on to the next question, and stays there once the answer is stored
        val cards = polls.layoutManager as LinearLayoutManager
        assertTrue(Screens.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cards.findFirstCompletelyVisibleItemPosition() == 1 })
        assertTrue(Screens.texts(tracking).contains("What do you want with your meal?"))
        assertTrue(Screens.waitFor {
            PastOrders.call("/v3/customer/details.json", null).path("sure_points").asInt() == points + 5
        })
        assertEquals(1, cards.findFirstCompletelyVisibleItemPosition())
    }

    /** The screens the app started since the last call (permission requests aside). */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component != null }.toList()

    private val takeaway = PastOrders.BIRYANI.replaceFirst("{", """{"order_type":"takeaway",""")

    @Test
    fun pickUpOrderIsTrackedToReadyThenToItsDeliveredScreen() {
        PastOrders.signIn("9100000103")
        val crn = PastOrders.placeOrder(takeaway)
        val list = Robolectric.buildActivity(OrderListActivity::class.java,
            ScreenIntents.buildScreenIntent("orderListingScreen", app)).setup().also { screens += it }.get()
        assertTrue(Screens.waitFor { list.rvOrders.childCount > 0 })
        list.rvOrders.getChildAt(0).findViewById<Button>(R.id.btnTrackOrder).performClick()
        val tracking = Robolectric.buildActivity(PickupOrderTrackingActivity::class.java, started().single()).setup().also { screens += it }
        assertTrue(Screens.waitFor { Screens.texts(tracking.get()).contains("Order placed") })
        // its steps are worded; on time, no delay banner nor its lines left empty
        assertTrue(Screens.texts(tracking.get()), Screens.texts(tracking.get()).lines()
            .containsAll(listOf("Order confirmed", "Your food is being cooked", "Quality checked", "Order ready for pickup")))
        assertEquals(listOf(false, false), listOf(R.id.tvOrderDelayTitle, R.id.tvOrderDelayDescription).map { tracking.get().findViewById<View>(it).isShown })
        // three steps on, the kitchen has it ready; the screen refreshes on resume
        PastOrders.clock(3 * 120_000L + 60_000L)
        tracking.pause().resume()
        assertTrue(Screens.waitFor { Screens.texts(tracking.get()).contains("Ready for pickup") })
        assertTrue(tracking.get().rbOrderOutForDelivery.isChecked)
        // picked up: the delivered screen, for this order
        PastOrders.clock(4 * 120_000L + 60_000L)
        tracking.pause().resume()
        assertTrue(Screens.waitFor { tracking.get().isFinishing })
        val delivered = Robolectric.buildActivity(OrderDeliveredActivity::class.java, started().single()).setup().also { screens += it }.get()
        val order = PastOrders.call("/v3/order/details.json?order_crn=$crn", null)
        assertEquals(crn, delivered.orderCrn)
        assertEquals(order.path("parent_order_id").asText(), delivered.parentOrderId)
        assertEquals(order.path("brands").path(0).path("order_id").asInt(), delivered.orderId)
    }

    @Test
    fun trackingHandsAPickedUpTakeawayOrderOnToItsDeliveredScreen() {
        PastOrders.signIn("9100000104")
        val crn = PastOrders.placeOrder(takeaway)
        PastOrders.clock(60 * 60_000L)
        val intent = ScreenIntents.buildScreenIntent("orderTrackingScreen", app)!!
            .putExtras(BundleFactory.sourceParentOrderCrn("MY ORDER", null, crn, "orderListingScreen"))
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, intent).setup().also { screens += it }.get()
        assertTrue(Screens.waitFor { tracking.isFinishing })
        // the order's details come more than once: it is handed over once
        Screens.waitFor(2000) { false }
        Robolectric.buildActivity(PickupOrderTrackingActivity::class.java, started().single()).setup().also { screens += it }
        assertTrue(Screens.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        // the first answer it has is already picked up: the delivered screen gets this order's own id
        Screens.waitFor(2000) { false }
        val delivered = Robolectric.buildActivity(OrderDeliveredActivity::class.java, started().single()).setup().also { screens += it }.get()
        assertEquals(crn, delivered.orderCrn)
        assertEquals(PastOrders.call("/v3/order/details.json?order_crn=$crn", null).path("brands").path(0).path("order_id").asInt(), delivered.orderId)
    }

    @Test
    fun cancellationPushTakesTheTrackingScreenToTheCancelledScreenOnce() {
        PastOrders.signIn("9100000105")
        val crn = PastOrders.placeOrder()
        val intent = ScreenIntents.buildScreenIntent("orderTrackingScreen", app)!!
            .putExtras(BundleFactory.sourceParentOrderCrn("MY ORDER", null, crn, "orderListingScreen"))
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, intent).setup().also { screens += it }.get()
        assertTrue(Screens.waitFor { Screens.texts(tracking).contains("Order placed") })
        started()
        Robolectric.setupService(FoodxFireBM::class.java).onMessageReceived(RemoteMessage.Builder("savor")
            .addData("source", "faasos_server").addData("notification_type", "12").addData("order_crn", "$crn")
            .addData("title", "Order cancelled").addData("message", "Your order was cancelled").build())
        assertTrue(Screens.waitFor { tracking.isFinishing })
        // the push stores the status more than once: the cancelled screen opens once
        Screens.waitFor(2000) { false }
        assertEquals(listOf(OrderCancelledActivity::class.java.name), started().map { it.component!!.className })
    }

    @Test
    fun orderForLaterShowsItsSlotAndNoButtonOfTheDeliveredView() {
        PastOrders.signIn("9100000107")
        val crn = PastOrders.placeOrder(PastOrders.BIRYANI.replaceFirst("\"brand_id\":8,", "\"brand_id\":8,\"delivery_slot\":\"20:00 - 20:30\",\"is_future_order\":1,"))
        val intent = ScreenIntents.buildScreenIntent("orderTrackingScreen", app)!!
            .putExtras(BundleFactory.sourceParentOrderCrn("MY ORDER", null, crn, "orderListingScreen"))
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, intent).setup().also { screens += it }.get()
        val option = tracking.findViewById<View>(R.id.frameOptionContainer)
        // the slot the order is due in, and no "View order details" button of the delivered view, whose tap does nothing here
        assertTrue(Screens.texts(tracking), Screens.waitFor { option.isShown && Screens.texts(tracking).contains("08:00 PM - 08:30 PM") })
        assertEquals(null, Browse.find(option) { it is Button })
    }

    /** The usual way to pay: the home screen's cart tab. The map is the map SDK's, as the server's start answer chooses. */
    @Test
    fun paidOrderFromTheHomeCartTabOpensItsTrackingOnceWithTheOrderPlacedDialog() {
        PastOrders.logIn("9100000106", "")
        homeAndABiryaniInTheCart()
        UserManager.saveUseMMIFlag(1)
        UserManager.saveMMIApiKeys(MMIApiKeys().apply { mapSdkKey = "map-sdk-key" })
        val home = Robolectric.buildActivity(HomeActivity::class.java, ScreenIntents.buildScreenIntent("homeScreen", app)!!
            .putExtras(BundleFactory.homeTabPosition("VIEW_CART", "", HomeConstants.HomeTabs.CART.position))).setup().also { screens += it }.get()
        assertTrue(Screens.waitFor { Screens.texts(home).contains("Total bill") })
        // the cart asks the server twice as it opens
        Screens.waitFor(2000) { false }
        ReplacementServer.paid = true
        try {
            home.findViewById<View>(R.id.btnProceedToPay).performClick()
            assertTrue(Screens.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        } finally {
            ReplacementServer.paid = false
        }
        Screens.waitFor(3000) { false }
        val next = started()
        assertEquals(listOf(DalbeTorOrderTrackingBetaActivity::class.java.name), next.map { it.component!!.className })
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, next[0]).setup().also { screens += it }.get()
        assertTrue(Screens.waitFor { (tracking.supportFragmentManager.findFragmentByTag("orderPlacedDialog") as DialogFragment?)?.dialog?.isShowing == true })
        assertTrue(Screens.texts(tracking), Screens.texts(tracking).contains("1 items | ₹344"))
    }

    @Test
    fun trackingLinkFromTheLauncherShowsTheOrderOnTheMapSdksView() {
        PastOrders.signIn("9100000103")
        val crn = PastOrders.placeOrder()
        PreferenceManager.getAppPreference().saveOnBoardingShownFlag(1)
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply {
            latitude = 12.9352; longitude = 77.6245; localityName = "Koramangala"; cityName = "Bengaluru"
        })
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.shop.example/order/$crn")).setPackage(app.packageName)
        val entry = Robolectric.buildActivity(BranchActivity::class.java, link).setup().also { screens += it }
        val opened = Launcher.settle(app)!!
        entry.pause().stop().destroy()
        assertEquals(crn, opened.getIntExtra("order_crn", -1))
        // the start answer chose the map SDK's view, which runs without Play services
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, opened).setup().also { screens += it }.get()
        assertTrue(Screens.texts(tracking), Screens.waitFor { Screens.texts(tracking).contains("Order placed") })
        val map = tracking.supportFragmentManager.findFragmentById(R.id.frameMapContainer)
        assertTrue(map is MmiMapFragment)
        // a low-memory call from the system leaves the shown map's view alive
        tracking.onLowMemory()
        var ready = false
        (map as MmiMapFragment).mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(mapboxMap: MapboxMap) { ready = true }
            override fun onMapError(code: Int, message: String?) {}
        })
        assertTrue(Screens.waitFor(2000) { ready })
    }

    @Test
    fun closingTheTrackingScreenEndsItsLocationWorker() {
        PastOrders.signIn("9100000108")
        val crn = PastOrders.placeOrder()
        val intent = ScreenIntents.buildScreenIntent("orderTrackingScreen", app)!!
            .putExtras(BundleFactory.sourceParentOrderCrn("MY ORDER", null, crn, "orderListingScreen"))
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, intent).setup().also { screens += it }
        assertTrue(Screens.waitFor { Screens.texts(tracking.get()).contains("Order placed") })
        val worker = (tracking.get().supportFragmentManager.findFragmentById(R.id.frameMapContainer) as MmiMapFragment).workerThread
        tracking.pause().stop().destroy()
        // the thread that waits for the rider's next position goes with the screen
        assertTrue(Screens.waitFor(5000) { !worker.isAlive })
    }
}
