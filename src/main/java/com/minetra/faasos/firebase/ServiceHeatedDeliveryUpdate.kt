/*
 * Foreground service that, when started with delivery extras, submits heated-delivery feedback and
 * stays in the foreground until the server answers. onStartCommand reads the extras, shows a
 * foreground notification on API 26+, then either sends a feedback request and observes the
 * LiveData it returns, or leaves the foreground at once. The service is the LifecycleOwner, so the
 * observer lives only as long as the service. The companion handler, on the main thread, drops the
 * foreground notification and closes a timing measure.
 */
package com.minetra.faasos.firebase

import android.content.Intent
import android.os.Build
import androidx.lifecycle.LifecycleService
import app.media.NotificationHelper
import app.media.AppVersionUtils
import com.behrouzbiryani.R
import com.minetra.faasos.library.firebasebnotificationmgmt.manager.DeliveryNotificationManager
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class ServiceHeatedDeliveryUpdate : LifecycleService() {

    fun getAuthToken(): String {
        return PreferenceManager.oauthPreference.oauthToken
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // An intent without extras does nothing, not even the foreground call, and the service
        // still returns START_NOT_STICKY.
        if (intent?.extras != null) {
            val extras = intent.extras
            // Bundle.getInt returns 0 for a missing key, so an absent delivery_done_key takes the
            // else branch, and a missing order_crn or notify_id_key becomes 0.
            val deliverDone = extras!!.getInt("delivery_done_key")
            val parentOrderId = extras.getString("parent_order_id")
            val notifyTitle = extras.getString("notify_title")
            val notifyDesc = extras.getString("notify_desc")
            val deliveryFeedbackOrderCrn = extras.getInt("order_crn")
            val notifyIdentifier = extras.getInt("notify_id_key")
            val DEFAULT_FEEDBACK_CHANNEL_ID = 3.toString()
            val feedbackChannelName: String = "Dalbetor"

            // On API 26+ this foreground notification uses id 13. stopForeground(true) removes it
            // when the response arrives, or at once when there is nothing to submit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notification = NotificationHelper
                    .buildNotification(this, DEFAULT_FEEDBACK_CHANNEL_ID, feedbackChannelName, getString(R.string.thanks_feedback))
                startForeground(13, notification)
            }
            // Only the value 1 submits feedback; any other value, including a missing key read as
            // 0, ends the foreground state without a request.
            if (deliverDone == 1) {
                val request = HeatedDeliveryFeedbackRequest()
                request.feedback = 1
                request.order_crn = deliveryFeedbackOrderCrn
                request.clientOs = "behrouz_android"
                request.appVersion = AppVersionUtils.getVersionCode(this).toString()
                NotificationHelper.dismissNotification(this, notifyIdentifier)
                // Every emitted value reaches the handler, which acts only on SUCCESS or ERROR
                // statuses.
                DeliveryNotificationManager
                    .submitHeatedDeliveryFeedback(request, getAuthToken())
                    .observe(this) { onDeliveryFeedbackResponse(this, it) }
            } else {
                stopForeground(true)
            }
        }
        // With START_NOT_STICKY, the system does not recreate the service to redeliver this intent
        // after the process is killed.
        return START_NOT_STICKY
    }


    companion object {

        /**
         * A null response or any status other than SUCCESS or ERROR matches no branch, so the
         * foreground notification stays until a later emission.
         */
        private fun onDeliveryFeedbackResponse(service: ServiceHeatedDeliveryUpdate, dataResponse: DataResponse<*>?) {
            when {
                dataResponse?.status == DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("DELIVERY FEEDBACK SCREEN RENDERING")
                    // The timer started here is ended by the posted task, so it measures only the
                    // hop to the main thread and stopForeground.
                    AppExecutors().mainThread().execute { service.completeFeedbackRender() }
                }
                dataResponse?.status == DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("DELIVERY FEEDBACK SCREEN RENDERING")
                    AppExecutors().mainThread().execute { service.failFeedbackRender() }
                }
            }
        }

        /**
         * Extension functions let the companion act on the given service instance; completion and
         * failure do identical work.
         */
        private fun ServiceHeatedDeliveryUpdate.completeFeedbackRender() {
            this.stopForeground(true)
            UserExperiorConstant.endTimer("DELIVERY FEEDBACK SCREEN RENDERING")
        }

        private fun ServiceHeatedDeliveryUpdate.failFeedbackRender() {
            this.stopForeground(true)
            UserExperiorConstant.endTimer("DELIVERY FEEDBACK SCREEN RENDERING")
        }
    }
}
