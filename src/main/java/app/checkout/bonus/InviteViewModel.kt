/*
 * Passes invite-and-earn lookups to UserManager and sends invite-screen analytics events through
 * SavorEventManager. The shared event is always sent with the fixed label "INVITE AND EARN".
 */
package app.checkout.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.user.UserReferralCode

class InviteViewModel : ViewModel() {

    /**
     * brandIds is passed to UserManager unchanged, and the result is returned as LiveData wrapped
     * in a DataResponse.
     */
    fun fetchInviteAndEarn(brandIds:String) : LiveData<DataResponse<UserReferralCode>> {
       return UserManager.inviteAndEarn(brandIds)
    }

    fun trackInviteScreenViewed(screenDeepLinkPath: String) {
        SavorEventManager.trackWinViteScreenViewed(screenDeepLinkPath)
    }

    fun trackInviteShared(screenDeepLinkPath: String) {
        SavorEventManager.trackWinViteShared("INVITE AND EARN", screenDeepLinkPath)
    }

}
