/*
 * Supplies the help and support screens with data and analytics. The store, the order's URL data
 * and the login status arrive as LiveData from StoreManager, WebViewManager and PreferenceManager,
 * while the SurePoint link is read synchronously from UserManager. Every track method forwards its
 * arguments unchanged to SavorEventManager. No fields are kept, so the methods are independent of
 * one another and of call order.
 */
package app.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.helpandsupport.manager.WebViewManager
import com.minetra.faasos.library.payment.model.UrlData
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager

class SupportViewModel : ViewModel() {

    fun getParentStore(): LiveData<Store> = StoreManager.getParentStore()
    /**
     * Unlike the other getters, this returns a plain String at once, so the caller gets a snapshot
     * rather than something it can observe.
     */
    fun getSurePointLink(): String = UserManager.getSurePointLink()
    fun getUrlData(
        orderId: Int,
        storeId: Int
    ): LiveData<UrlData> = WebViewManager.getUrlData(orderId, storeId)

    /**
     * Exposes the user preference's own LiveData, so observers follow later changes in login
     * status rather than receiving a one-off value.
     */
    fun getLogInStatus(): LiveData<Boolean> = PreferenceManager.getUserPreference().logInStatusLiveData

    fun recordUserExperiorScreen(
        screenName: String
    ) {
        // Only hands the screen name to UserExperiorConstant.screenNameForUE; nothing is sent to
        // SavorEventManager.
        UserExperiorConstant.screenNameForUE(screenName)
    }

    fun trackAboutUsScreenViewed(
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackAboutUsScreenViewed(
            screenDeepLinkPath
        )
    }

    fun trackBlogScreenViewed(
        source: String,
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackBlogScreenViewed(
            source,
            screenDeepLinkPath
        )
    }

    fun trackFaqScreenViewed(
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackFAQScreenViewed(
            screenDeepLinkPath
        )
    }

    fun trackHelpAndSupportScreenViewed(
        source: String,
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackHelpAndSupportScreen(
            source,
            screenDeepLinkPath
        )
    }

    fun trackRedirectToCall(
        phone: String,
        screenDeepLinkPath: String
    ) {
        // The call and mail redirects both record their target, the phone or the recipient,
        // together with the screen deep link path.
        SavorEventManager.trackReDirectToCall(
            phone,
            screenDeepLinkPath
        )
    }

    fun trackRedirectToMail(
        recipient: String,
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackReDirectToMail(
            recipient,
            screenDeepLinkPath
        )
    }

    fun trackSurePointScreenViewed(
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackSurePointscreenViewed(
            screenDeepLinkPath
        )
    }

    fun trackTapToBeSureClick(
        source: String,
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackTapToBeSureClick(
            source,
            screenDeepLinkPath
        )
    }

    fun trackTermsScreenViewed(
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackTermsScreenViewed(
            screenDeepLinkPath
        )
    }
}
