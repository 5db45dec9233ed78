package com.minetra.faasos.activity.orderTracking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.BundleFactory
import app.location.map.MmiMapFragment
import app.dialogs.ScreenIntents
import com.behrouzbiryani.R
import com.minetra.faasos.activity.BranchActivity
import com.minetra.faasos.activity.order.OrderListActivity
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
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

/** Tracking a live order from its row in the order list, as the server moves it on. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Screens.server()
    }

    @After
    fun clock() {
        PastOrders.clock(0)
    }

    @Test
    fun liveOrderMovesToOnTheWayWithItsRider() {
        PastOrders.signIn("9100000101")
        val crn = PastOrders.placeOrder()
        val list = Robolectric.buildActivity(OrderListActivity::class.java,
            ScreenIntents.buildScreenIntent("orderListingScreen", app)).setup().get()
        assertTrue(Screens.waitFor { list.rvOrders.childCount > 0 })
        list.rvOrders.getChildAt(0).findViewById<Button>(R.id.btnTrackOrder).performClick()
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val progress = tracking.get().findViewById<ProgressBar>(R.id.pbTrackOrderProgress)
        // placed: the first step, with the rider the server has assigned
        assertTrue(Screens.waitFor { Screens.texts(tracking.get()).contains("Order placed") })
        assertEquals(20, progress.progress)
        val rider = "Rider " + crn % 100
        assertTrue(Screens.texts(tracking.get()).contains(rider))
        val map = tracking.get().supportFragmentManager.findFragmentById(R.id.frameMapContainer) as MmiMapFragment
        // the rider's pin is at the Koramangala kitchen
        assertEquals(12.9352, map.driverLatLng.latitude, 1e-6)
        assertEquals(77.6245, map.driverLatLng.longitude, 1e-6)
        // four steps on, the server has the order out for delivery; the screen refreshes on resume
        PastOrders.clock(4 * 120_000L + 60_000L)
        tracking.pause().resume()
        assertTrue(Screens.waitFor { progress.progress == 100 && Screens.texts(tracking.get()).contains("On the way") })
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
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor { Screens.texts(tracking).contains("Which biryani should we add next?") })
        val polls = tracking.findViewById<RecyclerView>(R.id.rv_horizontal_scroll)
        // the polls are shown from the database, again once the tracking page's copy is stored: wait until they settle
        var shown = polls.adapter
        Screens.waitFor { Thread.sleep(300); (polls.adapter === shown).also { shown = polls.adapter } }
        // "Lucknowi chicken", then next
        polls.getChildAt(0).findViewById<RecyclerView>(R.id.rvOptions).getChildAt(1).performClick()
        Screens.waitFor { true }
        polls.getChildAt(0).findViewById<View>(R.id.ivNext).performClick()
        assertTrue(Screens.waitFor {
            PastOrders.call("/v3/customer/details.json", null).path("sure_points").asInt() == points + 5
        })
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
        val entry = Robolectric.buildActivity(BranchActivity::class.java, link).setup()
        val opened = Launcher.settle(app)!!
        entry.pause().stop().destroy()
        assertEquals(crn, opened.getIntExtra("order_crn", -1))
        // the start answer chose the map SDK's view, which runs without Play services
        val tracking = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, opened).setup().get()
        assertTrue(Screens.texts(tracking), Screens.waitFor { Screens.texts(tracking).contains("Order placed") })
        assertTrue(tracking.supportFragmentManager.findFragmentById(R.id.frameMapContainer) is MmiMapFragment)
    }
}
