/*
 * Each test starts as a fresh install: the replacement server is set up, the launched flag
 * cleared, the user logged out and onboarding marked unseen. launch builds the splash, or a
 * subclass of it, from an intent (by default the launcher's) and returns the next screen
 * Launcher.settle reports. returningUser sets up a user who skips onboarding and location search.
 * follow's results are checked against a table of each web link's screen class and extras.
 */
package com.minetra.faasos.activity

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.dialogs.BundleFactory
import app.dialogs.ScreenIntents
import com.behrouzbiryani.R
import com.minetra.faasos.SavorApplication
import com.minetra.faasos.activity.eatsureonboarding.ui.OnBoardingActivity
import com.minetra.faasos.activity.home.ProductListingActivity
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import host.Launcher
import host.PastOrders
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's start chain and the deep-link entry, each from a fresh install against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        Screens.server()
        // The app's singletons outlive one test in Robolectric's sandbox: put back what a first start finds.
        SavorApplication.launched = false
        UserManager.logOut()
        PreferenceManager.getAppPreference().saveOnBoardingShownFlag(0)
    }

    /**
     * Defaults to the package's launcher intent; asSubclass rejects an entry that is neither
     * SplashActivity nor a subclass of it. The result is null when no next screen was started.
     */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Intent? {
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(SplashActivity::class.java), intent).setup()
        return Launcher.settle(app)
    }

    /** A user who has been through onboarding and picked Koramangala, which store 101 of the seed serves. */
    private fun returningUser() {
        PreferenceManager.getAppPreference().saveOnBoardingShownFlag(1)
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply {
            latitude = 12.9352
            longitude = 77.6245
            localityName = "Koramangala"
            cityName = "Bengaluru"
        })
    }

    @Test
    fun firstStartRoutesThroughOnboardingToLocation() {
        val onboarding = launch()!!
        assertEquals(OnBoardingActivity::class.java.name, onboarding.component!!.className)
        val screen = Robolectric.buildActivity(OnBoardingActivity::class.java, onboarding).setup().get()
        // Get started stays hidden after one tap of next and shows after the second.
        screen.findViewById<View>(R.id.nextBtn).performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnGetStarted).visibility)
        screen.findViewById<View>(R.id.nextBtn).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnGetStarted).visibility)
        screen.findViewById<View>(R.id.btnGetStarted).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0])
        // Even when location is refused, the chain moves on to location search and records
        // onboarding as shown.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals(SearchLocationActivity::class.java.name, Launcher.settle(app)!!.component!!.className)
        assertEquals(1, PreferenceManager.getAppPreference().isOnBoardingShown)
    }

    @Test
    fun returningUserWithASavedAddressLandsOnHome() {
        returningUser()
        assertEquals(HomeActivity::class.java.name, launch()!!.component!!.className)
        // The saved Koramangala address gets store 101.
        assertEquals(101, UserManager.getUserStoreId())
    }

    @Test
    fun forcedUpdateShowsTheUpdateScreen() {
        // The installed build is older than the server's minimum version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 99
        // With the lowered version code the splash opens the error screen, whose button must carry
        // the update label.
        val update = launch()!!
        assertEquals(ErrorScreenActivity::class.java.name, update.component!!.className)
        val screen = Robolectric.buildActivity(ErrorScreenActivity::class.java, update).setup().get()
        assertEquals(app.getString(R.string.ea_savor_flavor_update_btn), screen.findViewById<TextView>(R.id.ea_btn_error).text.toString())
        // The check passes only if Screens.unreadable returns an empty list for the title,
        // description and button strings.
        assertEquals(listOf<String>(), Screens.unreadable(screen, R.string.ea_savor_new_flavour, R.string.ea_savor_new_flavour_desc, R.string.ea_savor_flavor_update_btn))
    }

    @Test
    fun noKitchenDeliversThereSaysWhy() {
        // as the splash and onboarding open it when no store serves the location
        val error = ScreenIntents.buildResultScreenIntent("errorScreen", app)!!.putExtras(BundleFactory.errorScreenBundle(4, ""))
        val screen = Robolectric.buildActivity(ErrorScreenActivity::class.java, error).setup().get()
        assertEquals(listOf<String>(), Screens.unreadable(screen, R.string.ea_store_error_title, R.string.ea_store_error_desc, R.string.ea_store_error_button_label))
    }

    @Test
    fun deepLinkOpensItsScreen() {
        returningUser()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.shop.example/royal-biryani-house")).setPackage(app.packageName)
        // The component is the activity the package manager resolves for this VIEW intent, so the
        // link enters where the system would send it.
        link.component = ComponentName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // The splash chain finds the store and hands over to the link's screen (onTriggered), not to home.
        val brand = launch(link)!!
        assertEquals(ProductListingActivity::class.java.name, brand.component!!.className)
        // 8 is the id the path gives the brand, as the brand row of the web link table also shows;
        // -1 would mean the extra is missing.
        assertEquals(8, brand.getIntExtra("category_id_key", -1))
    }

    /** Follows a web link from the launcher; returns the screen it opens over home, once the link's entry is gone. */
    private fun follow(path: String): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.shop.example$path")).setPackage(app.packageName)
        // The entry is whichever activity resolves the link, and it must be a SplashActivity.
        val entry = Class.forName(app.packageManager.resolveActivity(link, 0)!!.activityInfo.name).asSubclass(SplashActivity::class.java)
        val controller = Robolectric.buildActivity(entry, link).setup()
        return Launcher.settle(app)!!.also {
            // Once the next screen is read, the entry is torn down and the queue of started
            // intents drained. This way the next link's settle sees only what that link starts.
            controller.pause().stop().destroy()
            while (shadowOf(app).nextStartedActivity != null) continue
        }
    }

    @Test
    fun webLinksOfEachFormOpenTheirScreens() {
        // Signs in and places an order whose crn the order links carry.
        PastOrders.signIn("9100000301")
        returningUser()
        val crn = PastOrders.placeOrder()
        // the customer has been home before, which keeps the store's page links
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch()).setup()
        // Home has fetched the page links once the about-us link is stored.
        assertTrue(Screens.waitFor { PreferenceManager.getUserPreference().aboutusLink.isNotEmpty() })
        home.pause().stop().destroy()
        // the screen and its category/cuisine/brand id, listing type (1 category, 2 cuisine, 0 brand), collection, order or page
        mapOf(
            "/category/desserts" to "ProductListingActivity 4 1 -1",
            "/category/biryani/biryanis" to "ProductListingActivity 1 1 11",
            "/cuisine/mughlai" to "ProductListingActivity 41 2 -1",
            "/cuisine/street-food/wraps" to "ProductListingActivity 42 2 21",
            "/royal-biryani-house/kebabs" to "ProductListingActivity 8 0 12",
            "/brands" to "BrandListingActivity",
            "/order/$crn/summary" to "OrderSummaryActivity $crn",
            "/order/$crn/feedback" to "FeedbackActivity $crn",
            "/order/$crn/live" to "WebViewActivity https://live.savor.example/store/101",
            "/about" to "WebViewActivity https://savor.example/about?",
            "/privacy" to "WebViewActivity https://savor.example/privacy?",
            "/sure-points" to "WebViewActivity https://savor.example/points?customer_id=" + UserManager.getUserId(),
            "/be-sure/sweet-truth" to "WebViewActivity https://besure.savor.example/brand?",
        ).forEach { (path, screen) ->
            val opened = follow(path)
            // Builds the simple class name, followed by a space and the value of each of the five
            // extras that is present, in the listed order. The first table entry therefore expects
            // ProductListingActivity 4 1 -1.
            val shown = opened.component!!.className.substringAfterLast('.') + listOf("category_id_key", "is_brand", "collection_id", "order_crn",
                "terms_and_privacy_webview_url_type").filter { opened.hasExtra(it) }.joinToString("") { " " + opened.extras!!.get(it) }
            // This is a prefix match, so for expected web addresses that end in "?", whatever
            // follows is left unchecked.
            assertTrue("$path opened $shown", shown.startsWith(screen))
        }
    }
}
