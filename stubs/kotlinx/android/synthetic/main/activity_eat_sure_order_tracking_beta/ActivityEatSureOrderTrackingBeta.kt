// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_eat_sure_order_tracking_beta that the code reads through this import.

package kotlinx.android.synthetic.main.activity_eat_sure_order_tracking_beta

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.widget.RippleBackground

/**
 * Every property in this stub runs findViewById on each read, so repeated reads of these views
 * search the view hierarchy each time instead of using the plugin's per-activity cache; a view id
 * not present in the layout the activity has set makes the read throw NullPointerException, while
 * the plugin's platform-typed property returns null and lets calls such as ?. skip it.
 */
val Activity.aarogyaSetuGroup: Group get() = findViewById(R.id.aarogyaSetuGroup)
val Activity.dummy_view: View get() = findViewById(R.id.dummy_view)
val Activity.frameBottomSheet: FrameLayout get() = findViewById(R.id.frameBottomSheet)
val Activity.frameOptionContainer: FrameLayout get() = findViewById(R.id.frameOptionContainer)
val Activity.ivAarogyaSetuClose: ImageView get() = findViewById(R.id.ivAarogyaSetuClose)
val Activity.ivBackButton: ImageView get() = findViewById(R.id.ivBackButton)
val Activity.ivCloseUVBag: ImageView get() = findViewById(R.id.ivCloseUVBag)
val Activity.ivMapLocateMe: ImageView get() = findViewById(R.id.ivMapLocateMe)
val Activity.ivTrackOrderCooked: ImageView get() = findViewById(R.id.ivTrackOrderCooked)
val Activity.ivTrackOrderDelivery: ImageView get() = findViewById(R.id.ivTrackOrderDelivery)
val Activity.ivTrackOrderDriverIcon: ImageView get() = findViewById(R.id.ivTrackOrderDriverIcon)
val Activity.ivTrackOrderPlaced: ImageView get() = findViewById(R.id.ivTrackOrderPlaced)
val Activity.ivTrackOrderQualityCheck: ImageView get() = findViewById(R.id.ivTrackOrderQualityCheck)
val Activity.iv_live_streaming: ImageView get() = findViewById(R.id.iv_live_streaming)
val Activity.iv_stream: ImageView get() = findViewById(R.id.iv_stream)
val Activity.live_streaming_header_view: LinearLayout get() = findViewById(R.id.live_streaming_header_view)
val Activity.live_streaming_parent_layout: LinearLayout get() = findViewById(R.id.live_streaming_parent_layout)
val Activity.orderDelayGroup: Group get() = findViewById(R.id.orderDelayGroup)
val Activity.orderStatesContainer: LinearLayout get() = findViewById(R.id.orderStatesContainer)
val Activity.orderStatesRunningLateContainer: LinearLayout get() = findViewById(R.id.orderStatesRunningLateContainer)
val Activity.orderStatesTimingContainer: LinearLayout get() = findViewById(R.id.orderStatesTimingContainer)
val Activity.orderStatusDriverContainer: LinearLayout get() = findViewById(R.id.orderStatusDriverContainer)
val Activity.orderTrackBenefitContainer: LinearLayout get() = findViewById(R.id.orderTrackBenefitContainer)
val Activity.pbTrackOrderProgress: ProgressBar get() = findViewById(R.id.pbTrackOrderProgress)
val Activity.pollQuestionView: ConstraintLayout get() = findViewById(R.id.pollQuestionView)
val Activity.ripple_bg: RippleBackground get() = findViewById(R.id.ripple_bg)
val Activity.rvOrderTrackBenefits: RecyclerView get() = findViewById(R.id.rvOrderTrackBenefits)
val Activity.toolbarTitle: TextView get() = findViewById(R.id.toolbarTitle)
val Activity.tvAarogyaSetuMessage: TextView get() = findViewById(R.id.tvAarogyaSetuMessage)
val Activity.tvHelp: AppCompatTextView get() = findViewById(R.id.tvHelp)
val Activity.tvOrderBenefitsShare: TextView get() = findViewById(R.id.tvOrderBenefitsShare)
val Activity.tvOrderDelayDescription: TextView get() = findViewById(R.id.tvOrderDelayDescription)
val Activity.tvOrderDelayTitle: TextView get() = findViewById(R.id.tvOrderDelayTitle)
val Activity.tvOrderTrackArriveMinutes: TextView get() = findViewById(R.id.tvOrderTrackArriveMinutes)
val Activity.tvOrderTrackArriveStatus: AppCompatTextView get() = findViewById(R.id.tvOrderTrackArriveStatus)
val Activity.tvOrderTrackCall: TextView get() = findViewById(R.id.tvOrderTrackCall)
val Activity.tvOrderTrackExpectedTime: TextView get() = findViewById(R.id.tvOrderTrackExpectedTime)
val Activity.tvOrderTrackItemPrice: TextView get() = findViewById(R.id.tvOrderTrackItemPrice)
val Activity.tvOrderTrackPromiseTime: TextView get() = findViewById(R.id.tvOrderTrackPromiseTime)
val Activity.tvTrackDriverTemperature: TextView get() = findViewById(R.id.tvTrackDriverTemperature)
val Activity.tvTrackOrderDriverCall: TextView get() = findViewById(R.id.tvTrackOrderDriverCall)
val Activity.tvTrackOrderDriverName: TextView get() = findViewById(R.id.tvTrackOrderDriverName)
val Activity.tvTrackOrderQualityCheck: TextView get() = findViewById(R.id.tvTrackOrderQualityCheck)
val Activity.tvTrackOrderViewDetails: TextView get() = findViewById(R.id.tvTrackOrderViewDetails)
val Activity.tvTrackingHeaderUVBagMessage: TextView get() = findViewById(R.id.tvTrackingHeaderUVBagMessage)
val Activity.tvTrackingHeaderUVBagTitle: TextView get() = findViewById(R.id.tvTrackingHeaderUVBagTitle)
val Activity.tv_error_msg: AppCompatTextView get() = findViewById(R.id.tv_error_msg)
val Activity.tv_live_streaming_msg: TextView get() = findViewById(R.id.tv_live_streaming_msg)
val Activity.tv_live_streaming_title: TextView get() = findViewById(R.id.tv_live_streaming_title)
val Activity.tv_watch_live: TextView get() = findViewById(R.id.tv_watch_live)
val Activity.uvSureBagHeaderView: LinearLayout get() = findViewById(R.id.uvSureBagHeaderView)
val Activity.vTrackingBottomSheet: View get() = findViewById(R.id.vTrackingBottomSheet)
val Activity.viewSeparatorSetupApp: View get() = findViewById(R.id.viewSeparatorSetupApp)
