/*
 * Profile screen view model that forwards link and customer lookups to UserManager, ends the
 * session and records analytics.
 */
package h.d.a.j.w.profile

import androidx.lifecycle.MutableLiveData
import app.core.PusherManager
import app.delivery.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

class ProfileViewModel: BaseViewModel() {

    fun getAboutUsLink() = UserManager.getAboutUsLink()
    fun getCustomer()    = UserManager.getCustomer()
    fun getFaqLink()     = UserManager.getFAQLink()
    fun getPrivacyPolicy()  = UserManager.getPrivacyPolicy()
    fun getSurePointLink()  = UserManager.getSurePointLink()
    fun getTermsAndConditionLink() = UserManager.getTermsAndConditionLink()

    /**
     * Exposed as MutableLiveData, so holders of it write the logging-out flag; this class never
     * sets it.
     */
    private val loggingOut = MutableLiveData<Boolean>()
    fun getLoggingOut() : MutableLiveData<Boolean> = loggingOut

    /**
     * The session is cleared through UserManager first, and only then is the PusherManager
     * connection dropped.
     */
    fun logout() {
        UserManager.logOut()
        PusherManager.disconnect()
    }

    fun trackLogout(screenDeepLinkPath : String){
        SavorEventManager.trackLogOut(screenDeepLinkPath)
    }

    fun trackProfileView(screenDeepLinkPath : String){
        SavorEventManager.trackProfileScreenViewed(screenDeepLinkPath)
    }
}
