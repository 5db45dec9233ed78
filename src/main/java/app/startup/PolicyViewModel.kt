/*
 * Forwards privacy and terms screen-view events to SavorEventManager, passing each caller's
 * deep-link path through unchanged.
 */
package app.startup

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager

class PolicyViewModel  : ViewModel() {
    fun logPrivacyScreenView(screenDeepLinkPath:String){
        SavorEventManager.trackPrivacyScreenViewed(screenDeepLinkPath);
    }

    fun logTermsScreenView(screenDeepLinkPath:String){
        SavorEventManager.trackTermsScreenViewed(screenDeepLinkPath)
    }
}
