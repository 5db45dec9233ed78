/*
 * Asks the user a yes-or-no question about a delivery whose order details arrive as intent extras.
 * Yes sends feedback value 1 at once through FeedbackViewModel. No passes the same extras to the
 * screen registered as HeatedDeliveryFeedback and closes the dialog. After a successful send the
 * activity goes to home when it is the task root and otherwise just finishes. An error shows a
 * toast and keeps the dialog open.
 */
package com.minetra.faasos.activity.heateddelivery

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import app.media.AppVersionUtils
import app.media.NotificationHelper
import app.viewmodel.FeedbackViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import kotlinx.android.synthetic.main.heated_delivery_dialog.*

class HeatedDeliveryDialogActivity : BaseActivity(), View.OnClickListener {

    private var viewModel: FeedbackViewModel? = null

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {}

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, HeatedDeliveryDialogActivity::class.java)
            // NEW_TASK lets the intent be started from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    override fun getScreenName(): String = "HeatedDeliveryDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.heated_delivery_dialog)
        btnNo.setOnClickListener(this)
        btnYes.setOnClickListener(this)
        viewModel = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            btnNo.id -> {
                // The extras are forwarded unchanged, so the order number and notification id
                // reach the next screen, and finish keeps this dialog out of the back stack.
                ScreenNavigator.openScreen("HeatedDeliveryFeedback", this, intent.extras)
                finish()
            }
            btnYes.id -> submitFeedback()
        }
    }

    private fun submitFeedback() {
        // Without extras there is no order to report, so yes does nothing.
        if (null == intent.extras) return

        val bundle = intent.extras
        // The safe calls make these values Int?, but after the check above they are never null,
        // and missing keys read as 0.
        val orderCrn = bundle?.getInt("order_crn")
        val parentOrderId = bundle?.getString("parent_order_id")
        val deliveryDoneKey = bundle?.getInt("delivery_done_key")
        val notificationId = bundle?.getInt("notify_id_key")
        val feedbackRequest = HeatedDeliveryFeedbackRequest()
        // 1 records the yes answer; the feedback screen sends 0.
        feedbackRequest.feedback = 1
        feedbackRequest.order_crn = orderCrn
        feedbackRequest.clientOs = "behrouz_android"
        feedbackRequest.appVersion = AppVersionUtils.getVersionCode(this).toString()

        // This check only satisfies the nullable type from the safe call.
        if(notificationId != null)
        NotificationHelper.dismissNotification(this,notificationId)

        viewModel?.submitFeedback(feedbackRequest)?.observe(this,
            Observer {
                // Statuses other than SUCCESS and ERROR are ignored.
                if (it?.status == DataResponse.Status.SUCCESS) {
                    // The timer brackets the navigation that follows a successful send.
                    UserExperiorConstant.startTimer("DELIVERY FEEDBACK SCREEN RENDERING")
                    if (isTaskRoot) {
                        val sourceScreenPath = screenDeepLinkPath
                        ScreenNavigator.openScreen(
                            "homeScreen",
                            this,
                            BundleFactory.sourceScreenBundle(
                                "HOME NOTIFICATION",
                                sourceScreenPath
                            )
                        )
                        supportFinishAfterTransition()
                    } else {
                        finish()
                    }
                    UserExperiorConstant.endTimer("DELIVERY FEEDBACK SCREEN RENDERING")
                } else if (it?.status == DataResponse.Status.ERROR) {
                    // The dialog stays open after an error, so the user can tap yes again.
                    AppUtils.showCustomToast(this, getString(R.string.feedback_not_sent))
                }
            })
    }
}
