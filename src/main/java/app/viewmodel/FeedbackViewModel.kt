/*
 * Submits heated-delivery feedback and logs screen views. submitFeedback calls getOauthToken on
 * every submission and passes that token with the request to DeliveryNotificationManager. It
 * returns that manager's LiveData for the screen to observe.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.firebasebnotificationmgmt.manager.DeliveryNotificationManager
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager

class FeedbackViewModel(
        application: Application
) : AndroidViewModel(application) {

    fun submitFeedback(heatedDeliveryFeedbackRequest: HeatedDeliveryFeedbackRequest): LiveData<DataResponse<HeatedDeliveryResponse>> {
        return DeliveryNotificationManager.submitHeatedDeliveryFeedback(heatedDeliveryFeedbackRequest, getOauthToken())
    }

    /**
     * The token is read from the OAuth preference on each call, so a token refreshed elsewhere is
     * picked up by the next submission.
     */
    fun getOauthToken(): String {
        return PreferenceManager.getOauthPreference().oauthToken
    }

    fun trackScreenViewed(screenName: String) = SavorEventManager.trackScreen(screenName)

}
