package com.minetra.faasos.fragment.dalbetor_fragments.myprofile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.dialogs.ScreenIntents
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.behrouzbiryani.R
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.activity.eatsurewebview.WebViewActivity
import com.minetra.faasos.activity.home.dalbetor_home.ui.HomeActivity
import com.minetra.faasos.activity.more.InviteAndEarnActivity
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import host.Launcher
import host.PastOrders
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The profile tab of a signed-in user: edit profile, the app's pages, invite, log out. */
@RunWith(RobolectricTestRunner::class)
class MyProfileFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs the number in through the app's login managers, starts the app and opens the profile tab of home. */
    private fun profileOf(phone: String): MyProfileFragment {
        PastOrders.signIn(phone)
        PreferenceManager.getAppPreference().saveOnBoardingShownFlag(1)
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply {
            latitude = 12.9352; longitude = 77.6245; localityName = "Koramangala"; cityName = "Bengaluru"
        })
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Launcher.settle(app)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.dalbetorBottomNav).selectedItemId = R.id.menu_profile
        var profile: MyProfileFragment? = null
        assertTrue(Screens.waitFor {
            profile = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MyProfileFragment>().firstOrNull()
            profile?.view?.findViewWithTag<View>("logout")?.visibility == View.VISIBLE
        })
        return profile!!
    }

    private fun open(profile: MyProfileFragment, tag: String): Intent {
        profile.requireView().findViewWithTag<View>(tag).performClick()
        return Launcher.settle(app)!!
    }

    private fun page(intent: Intent): WebViewActivity {
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    private fun loadedUrl(screen: WebViewActivity) = shadowOf(screen.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    /** The signed-in customer as the app stored it (Room refuses the main thread). */
    private fun customer(): CustomerEntity? = Executors.newSingleThreadExecutor().submit<CustomerEntity?> { UserManager.getCustomerEntity() }.get()

    @Test
    fun editProfileNameAndEmail() {
        val profile = profileOf("9876500010")
        profile.requireView().findViewById<View>(R.id.tv_edit).performClick()
        Launcher.settle(app)
        val dialog = profile.childFragmentManager.findFragmentByTag(MyProfileFragment.EDIT_PROFILE_DIALOG_TAG)!!.requireView()
        dialog.findViewById<EditText>(R.id.etName).setText("Ravi Kumar")
        dialog.findViewById<EditText>(R.id.etEmail).setText("ravi@example.com")
        Launcher.settle(app)
        dialog.findViewById<View>(R.id.btn_save_profile).performClick()
        assertTrue(Screens.waitFor { customer()?.name == "Ravi Kumar" })
        assertEquals("ravi@example.com", customer()!!.mailingAddress)
        assertEquals("Ravi Kumar", PastOrders.call("/v3/customer/details.json", null).path("name").asText())
    }

    @Test
    fun termsPrivacyPointsSupportAndInvitePagesOpen() {
        val profile = profileOf("9876500011")
        // a signed-in customer's profile: an Edit link, no Login button, pages named in plain words
        val lines = Screens.texts(profile.requireActivity()).lines()
        assertTrue(lines.toString(), "Edit" in lines && "Login" !in lines)
        assertEquals(listOf<String>(), Screens.unreadable(profile.requireActivity(), R.string.ma_terms_title, R.string.privacy_policy_title))
        assertEquals("https://www.brandone.example/terms", loadedUrl(page(open(profile, "termsAndCondition"))))
        // the store's links take the app's query parameters
        val privacy = Uri.parse(loadedUrl(page(open(profile, "privacyPolicyScreen"))))
        assertEquals("/privacy app", privacy.path + " " + privacy.getQueryParameter("source"))
        val points = Uri.parse(loadedUrl(page(open(profile, "ZalriRexScreen"))))
        assertEquals("/points " + UserManager.getUserId(), points.path + " " + points.getQueryParameter("customer_id"))
        // Support is posted (postUrl) with the customer's details once the store is read.
        val support = page(open(profile, "helpAndSupportScreen"))
        assertTrue(Screens.texts(support).contains(app.getString(R.string.help_and_support)))
        assertTrue(Screens.waitFor { shadowOf(support.findViewById<WebView>(R.id.web_view)).webChromeClient != null })
        // Once loaded, the page's bridge functions lead to the call and to the mail handler (a later definition of a
        // name replaces the earlier one, as in JavaScript).
        val scripts = mutableListOf<String>()
        shadowOf(support.findViewById<WebView>(R.id.web_view)).webViewClient.onPageFinished(object : WebView(support) {
            override fun loadUrl(url: String) { scripts += url }
        }, "")
        val bridge = scripts.mapNotNull { Regex("JSBridge\\.(\\w+) = function\\(message\\) \\{ redirectToEmailAndCalling\\.(\\w+)").find(it) }
            .associate { it.groupValues[1] to it.groupValues[2] }
        assertTrue(bridge.toString(), bridge.values.containsAll(listOf("redirectToCall", "redirectToMail")))

        val invite = Robolectric.buildActivity(InviteAndEarnActivity::class.java, ScreenIntents.buildScreenIntent("inviteAndEarnScreen", app)).setup().get()
        // The server makes the code from the name's first letters and the customer id; this user has no name yet.
        assertTrue(Screens.waitFor { invite.findViewById<TextView>(R.id.tv_user_referral_code).text.toString() == UserManager.getUserId().toString() })
    }

    @Test
    fun logOutReturnsToHomeSignedOut() {
        val profile = profileOf("9876500012")
        assertTrue(UserManager.getIsRegistered())
        assertEquals(HomeActivity::class.java.name, open(profile, "logout").component!!.className)
        assertFalse(UserManager.getIsRegistered())
    }
}
