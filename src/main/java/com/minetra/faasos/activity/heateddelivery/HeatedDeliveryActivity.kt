/*
 * Collects an optional written comment about a delivery whose order details arrive as intent
 * extras, sends it through FeedbackViewModel with a feedback value of 0, and on success shows a
 * thank-you panel before leaving after three seconds. onCreate calls initViews, which sets the
 * texts and click listeners. The continue button runs submitFeedback, which builds the request,
 * dismisses the notification and observes the view model's result. A successful result reaches
 * showSuccessAndScheduleExit, which posts a delayed exit on a Handler. onDestroy cancels that exit
 * through the handler and runnable kept in fields.
 */
package com.minetra.faasos.activity.heateddelivery

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppVersionUtils
import app.media.NotificationHelper
import app.viewmodel.FeedbackViewModel
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import kotlinx.android.synthetic.main.activity_heated_delivery.*

class HeatedDeliveryActivity : BaseActivity(), View.OnClickListener {

    // Created in initViews and kept for the activity's lifetime.
    private var viewModel: FeedbackViewModel? = null
    // handler and finishRunnable are set only in showSuccessAndScheduleExit and kept in fields so
    // onDestroy can cancel the pending exit.
    private var handler: Handler? = null
    private var finishRunnable: Runnable? = null

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, HeatedDeliveryActivity::class.java)
            // NEW_TASK is required when the intent is started from a context that is not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    override fun getScreenName(): String = "HeatedDeliveryFeedback"

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.behrouzbiryani.R.layout.activity_heated_delivery)
        initViews()
    }

    private fun initViews() {
        viewModel = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
        // The thank-you panel stays hidden until a submission succeeds.
        layout_submit.visibility = View.GONE
        ea_tv_title.text =
            this.getString(com.behrouzbiryani.R.string.share_feedback_title)
        ea_tv_description.text =
            this.getString(com.behrouzbiryani.R.string.heated_delivery_desc)
        tv_feedback_title.text = this.getString(com.behrouzbiryani.R.string.thanks_feedback)
        tv_feedback_desc.text =
            this.getString(com.behrouzbiryani.R.string.redirecting_home_page)
        btnContinueFeedback.setOnClickListener(this)
        button_help.setOnClickListener(this)
        buttonClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            btnContinueFeedback.id -> submitFeedback()
            buttonClose.id -> finish()
            // Opens the help-and-support URL in the web view screen and passes this screen's
            // deep-link path along.
            button_help.id -> {
                val url = UrlProvider.getHelpAndSupportUrl()
                val bundle = BundleFactory.termsPrivacyBundle(
                    "HEATED_DELIVERY",
                    "heated_delivery",
                    url,
                    -1,
                    screenDeepLinkPath
                )
                ScreenNavigator.openScreen("ProfileWebviewScreen", this, bundle)
            }
        }
    }

    private fun submitFeedback() {
        // Without extras there is no order to attach, so the click does nothing.
        if (null == intent.extras) return

        val bundle = intent.extras!!
        // getInt returns 0 for a missing key, so a bundle without order_crn sends order 0.
        val orderCrn = bundle.getInt("order_crn")
        val parentOrderId = bundle.getString("parent_order_id")
        val deliveryDoneKey = bundle.getInt("delivery_done_key")
        val notificationId = bundle.getInt("notify_id_key")

        val feedbackRequest = HeatedDeliveryFeedbackRequest()

        // comments is left unset when the text field is empty.
        if (!TextUtils.isEmpty(etFeedbackDelivery.text)) {
            feedbackRequest.comments = etFeedbackDelivery.text.toString()
        }

        // The dialog's yes button sends 1, while this screen always sends 0.
        feedbackRequest.feedback = 0
        feedbackRequest.order_crn = orderCrn
        feedbackRequest.clientOs = "behrouz_android"
        feedbackRequest.appVersion = AppVersionUtils.getVersionCode(this).toString()
        // The notification is dismissed before the result comes back, so it disappears even if the
        // submission fails.
        NotificationHelper.dismissNotification(this, notificationId)
        viewModel?.submitFeedback(feedbackRequest)?.observe(this,
            Observer {
                // Any status other than SUCCESS is ignored, so the form stays on screen and the
                // user can press continue again.
                if (it.status == DataResponse.Status.SUCCESS) {
                    showSuccessAndScheduleExit()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable stops it from navigating or finishing after the activity
        // is gone.
        if (finishRunnable != null && handler != null) {
            handler?.removeCallbacks(finishRunnable!!)
        }
    }

    private fun showSuccessAndScheduleExit() {
        layout_submit.visibility = View.VISIBLE
        button_help.visibility = View.INVISIBLE
        // Cancels any earlier exit before the handler is replaced, so a second success cannot
        // schedule two exits.
        finishRunnable?.let { handler?.removeCallbacks(it) }
        handler = Handler()
        finishRunnable = Runnable {
            // When nothing lies beneath this activity in the task, as after a launch from a
            // notification, it opens home instead of closing the app.
            if (isTaskRoot) {
                val sourceScreenPath = screenDeepLinkPath
                val bundle = BundleFactory.sourceScreenBundle("HOME NOTIFICATION", sourceScreenPath)
                ScreenNavigator.openScreen("homeScreen", this, bundle)
                supportFinishAfterTransition()
            } else {
                finish()
            }
        }
        if (finishRunnable != null) {
            // 3 × 1000 ms gives a 3000 ms pause on the thank-you panel.
            handler?.postDelayed(finishRunnable!!, (3 * DateUtils.SECOND_IN_MILLIS).toLong())
        }
    }
}
