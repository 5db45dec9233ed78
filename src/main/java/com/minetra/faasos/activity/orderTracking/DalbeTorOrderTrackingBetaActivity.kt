/*
 * Shows live tracking for one order, identified by the order_crn extra, and keeps the screen in
 * step with the order's status, timing, driver position and extras such as polls, benefits, a live
 * kitchen stream and a UV Sure video. Order details come from TrackingViewModel's
 * fetchOrderDetails, which onViewDetached triggers again on each refresh signal. Each success
 * passes through handleOrderTrackingData into updateOrderTiming and then updateOrderStatus, which
 * redraw the status icons, delay banner, bottom sheet and map. Once a driver with coordinates is
 * known, pusher fixes go through onPusherData and handleDriverMoved and become SequencedLocation
 * entries in locationQueue, the deque exposed through getLocationQueue. Takeaway orders are handed
 * to a pickup screen and cancelled ones to a cancelled screen, and this activity finishes in both
 * cases.
 */
package com.minetra.faasos.activity.orderTracking

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.PusherModel
import com.minetra.faasos.library.ordermgmt.model.tracking.SequencedLocation
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointSearchResult
import com.minetra.faasos.library.pollmgmt.model.PollQuestion
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.extension.containData
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.location.map.MmiMapFragment
import app.location.map.OrderTrackingBaseFragment
import app.location.map.OrderTrackingMapFragment
import app.list.adapter.OrderBenefitAdapter
import app.dalbetor.adapters.PollQuestionAdapter
import product.sections.OrderTrackingAdapter
import app.reorder.view.UvSureVideoFragment
import app.reorder.view.UvSureVideoFragment2
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.cart.callback.ShareListener
import app.cart.callback.UvSureListener
import app.ui.callback.listing.ListingViewListener
import app.poll.callback.QuestionAnswerListener
import app.media.AppUtils
import app.media.ImageLoader
import app.media.setStrikeThrough
import app.ui.ext.helpers.getColorCompat
import app.ui.ext.helpers.getDrawableCompat
import app.ui.ext.helpers.hasFragment
import app.ui.ext.helpers.replaceFragment
import app.ui.ext.helpers.setStartDrawable
import app.startup.PollViewModel
import app.startup.TrackingViewModel
import app.search.ShareHelper
import app.search.SnapPositionTracker
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder

import kotlinx.android.synthetic.main.activity_eat_sure_order_tracking_beta.*

import java.text.ParseException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit

/**
 * The interfaces it implements are how the views and adapters built here call back into it:
 * onClick serves the header controls, and the link, video, certificate, summary and rate-app
 * callbacks serve the tracking list.
 */
class DalbeTorOrderTrackingBetaActivity : BaseActivity(), View.OnClickListener, ListingViewListener, UvSureListener, ShareListener {

    companion object {

        /**
         * The intent carries no extras, so the caller must add order_crn, and optionally SOURCE,
         * parent_order_id and from_cart. Without order_crn, orderCrn stays -1 and
         * observeDeliveryStatus does nothing.
         */
        fun createIntent(context: Context) = Intent(context, DalbeTorOrderTrackingBetaActivity::class.java)
    }

    /**
     * Size of the last non-empty poll list. When a later emission is empty, a value above zero
     * makes the thank-you card appear instead of hiding the poll view.
     */
    private var pollCount: Int = 0
    /**
     * Set by the poll close action. Once true, an empty poll list hides the view and the thank-you
     * card is not shown.
     */
    private var pollDismissed: Boolean = false
    private var promiseTime: String? = null
    private var expectedTime: String? = null
    /**
     * The Play review manager and the review info it prepared. The info stays null until
     * requestReviewFlow succeeds, and while it is null requestReview opens the store page instead.
     */
    private var appUpdateManager: com.google.android.play.core.review.ReviewManager? = null
    private var appUpdateInfo: com.google.android.play.core.review.ReviewInfo? = null
    /**
     * Becomes true when a launched review flow completes, so every later rate-app tap goes
     * straight to the store page.
     */
    private var updateAvailable = false
    /**
     * Lets onResume restart tracking only after a real pause, not on the first resume that follows
     * onCreate.
     */
    private var isPaused: Boolean = false
    /**
     * The last details passed to updateOrderStatus. The delay logic overwrites its deliveryStatus
     * (1 for delayed, 2 for arriving soon) and then runs updateDelayStatus on it again.
     */
    private var orderDetails:OrderDetailsResponse?=null


    /**
     * Read from the from_cart extra on first creation only. It is cleared once the order-placed
     * dialog has been shown, so the dialog appears at most once per instance.
     */
    private var fromCart: Boolean = false
    /**
     * Created on the first error banner and reused afterwards. onDestroy removes any pending
     * errorRunnable through it and then drops it.
     */
    private var errorHandler: Handler? = null


    /**
     * Counts taps on the support call button while the order is late. The count goes as a string
     * with each tap's tracking event.
     */
    private var delayCallCount: Int = 0
    /**
     * Stays -1 until getStoreLatLng reads a store id. getStoreLatLng runs only on the driver-less
     * map path. openHelpScreen sends this value as store_id_key.
     */
    private var storeId: Int = -1
    /**
     * Read from extras or restored from saved state, and written back in onSaveInstanceState.
     */
    private var parentOrderId: String? = null
    /**
     * Either MmiMapFragment or OrderTrackingMapFragment, chosen once in setupMap. Every use goes
     * through a safe call.
     */
    private var mapFragment: OrderTrackingBaseFragment? = null
    /**
     * False until the first pusher fix shows the driver marker, so the marker is placed this way
     * once per activity instance.
     */
    private var cameraCentered = false
    /**
     * The customer's delivery point. Each route redraw that starts from a driver fix in
     * moveCameraToLocation ends here.
     */
    private var orderLatLng: LatLng? = null
    /**
     * At most one countdown exists at a time, because startDelayCountdown cancels the old timer
     * before it creates a new one.
     */
    private var delayTimer: CountDownTimer? = null
    /**
     * Stamped when a route polyline is drawn. moveCameraToLocation compares against it to throttle
     * animated redraws.
     */
    private var lastUpdateTime: Long = 0L
    /**
     * Driver positions in arrival order, with warning entries flagged isWarning. The tail is the
     * last settled position, and each new fix is measured from it. LinkedBlockingDeque is a
     * concurrent deque, so readers on other threads can take entries while fixes are offered here.
     */
    private val locationQueue: LinkedBlockingDeque<SequencedLocation> = LinkedBlockingDeque<SequencedLocation>()

    /**
     * Returns this same deque instance, so entries offered in this class are visible to whoever
     * reads through the getter.
     */
    override fun getLocationQueue(): LinkedBlockingDeque<SequencedLocation>? = locationQueue

    override fun onViewReady() {}

    /**
     * "CART" makes back navigation open the home screen. The default is empty, and after
     * recreation the value stays empty because it is not saved.
     */
    private var sourceScreen: String = ""
    /**
     * Starts at -1 and becomes the first brand's orderId once details arrive. findDriver,
     * observePusher and the web screens use it.
     */
    private var orderId: Int = -1
    /**
     * The key for every fetch and tracking call about this order. It is -1 when the extra is
     * missing.
     */
    private var orderCrn: Int = -1
    /**
     * Filled with packageName each time openAppStore builds the store links.
     */
    private var appPackageName: String = ""

    /**
     * Looked up by id on each call, not cached.
     */
    override fun getScrollView(): NestedScrollView = findViewById(R.id.scrollView)

    override fun getScreenName() = "ORDER TRACKING"

    override fun onNavigationClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eat_sure_order_tracking_beta)

        isPaused = false
        // A first launch reads the extras. A recreation restores only parentOrderId and orderCrn,
        // and it forces fromCart to false so the order-placed dialog does not return after a
        // rotation.
        if (savedInstanceState == null) {
            readIntentExtras()
            fromCart = intent.getBooleanExtra("from_cart", false)
        } else {
            parentOrderId = savedInstanceState.getString("parent_order_id")
            orderCrn = savedInstanceState.getInt("order_crn")
            fromCart = false
        }
        // Views, title, map fragment, review info and bottom sheet are set up here. Order data
        // arrives only once onViewDetached starts observing refreshes.
        setupViews()
        setToolbarTitle()
        setupMap()
        initReviewManager()
        setupBottomSheet()

    }

    override fun onDestroy() {
        // Cancelling the countdown keeps its onFinish from calling handleStatusChange after the
        // activity is gone.
        delayTimer?.cancel()
        delayTimer = null
        // Removes a banner hide that is still pending, so errorRunnable does not touch views of a
        // destroyed activity.
        errorHandler?.let {
            it.removeCallbacks(errorRunnable)
            errorHandler = null
        }
        ripple_bg.stopRippleAnimation()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // isPaused is true only after onPause, so resumeTracking runs for orderCrn on returns from
        // the background and not on the first resume.
        if (isPaused) {
            isPaused = false
            trackingViewModel.resumeTracking(this, orderCrn)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only these two values survive recreation, and onCreate reads them back under the same
        // keys.
        outState.putString("parent_order_id", parentOrderId)
        outState.putInt("order_crn", orderCrn)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 30 is the one the live-streaming page is opened with in
        // observeLiveStreaming. An event_msg extra in its result is shown in the error banner,
        // which hides again after 3 seconds.
        if (requestCode == 30 && resultCode == Activity.RESULT_OK) {
            data!!.extras?.let {
                it.getString("event_msg")?.let { msg ->
                    showErrorBanner(msg)
                }
            }
        }
    }

    override fun onBackPressed() {
        // A CART source opens the home screen without closing the session or finishing. While the
        // "UV SURE VIDEO" fragment is present, only the session is closed and default back
        // handling is skipped. In every other case the session is closed and the default back
        // handling runs.
        when {
            sourceScreen == "CART" -> openHomeScreen()
            hasFragment("UV SURE VIDEO") -> {
                clearOrderSession()
            }
            else -> {
                clearOrderSession()
                super.onBackPressed()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // onBackPressed then takes the branches above, so clearOrderSession may run twice on
            // this path.
            R.id.ivBackButton -> {
                clearOrderSession()
                onBackPressed()
            }
            R.id.tvHelp -> onHelp()
            // Both ids open the order summary for orderCrn, after the session has been marked
            // closed.
            R.id.tvViewOrderDetails,
            R.id.tvTrackOrderViewDetails -> {
                clearOrderSession()
                ScreenNavigator.openScreen("orderSummaryScreen", this, BundleFactory.orderCrnScreenPath(orderCrn, screenDeepLinkPath))
            }
            // Passes the tap to the map fragment's onTrackingStop.
            R.id.ivMapLocateMe -> recenterMap()
            R.id.tvAarogyaSetuMessage -> {
                clearOrderSession()
                // Opens the safety page in the profile web screen and sends along the current
                // orderId.
                ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("ORDER TRACKING", "orderTrackingAarogyaSetuScreen", "https://orderapp.example/safety-standards", orderId, screenDeepLinkPath, ""))
            }
            // The separator hides together with the group. After that, updateDelayView's check
            // also keeps the separator hidden, because the group is GONE.
            R.id.ivAarogyaSetuClose -> {
                clearOrderSession()
                aarogyaSetuGroup.visibility = View.GONE
                viewSeparatorSetupApp.visibility = View.GONE
            }
        }
    }

    override fun onUvSureSelected(uvSure: UVSure, playPosition: Long, currentWindow: Int, volume: Float, source: String) {
        // The "UV SURE VIDEO" tag check stops a second player from stacking over the first, and a
        // null videoLink does nothing. Position, window and volume are passed through, so playback
        // continues from where the caller reported it.
        if (!hasFragment("UV SURE VIDEO")) {
            uvSure.videoLink?.let {
                val data = BundleFactory.uvSureVideoBundle(it, playPosition, currentWindow, volume, screenDeepLinkPath, screenName, source)
                replaceFragment(UvSureVideoFragment2.newInstance(data), R.id.frameUVSureVideo, "UV SURE VIDEO")
            }
        }
    }

    /**
     * viewModels creates the view model lazily on first use and scopes it to this activity, so it
     * survives configuration changes.
     */
    private val trackingViewModel: TrackingViewModel by viewModels {
        defaultViewModelProviderFactory
    }

    /**
     * Used only to enqueue answered poll questions in onPollQuestionClick.
     */
    private val benefitsViewModel: PollViewModel by viewModels {
        defaultViewModelProviderFactory
    }


    /**
     * Posted 3000 ms after showErrorBanner shows the banner. It slides the banner up and sets it
     * GONE.
     */
    private val errorRunnable = Runnable {
        (tv_error_msg as AppCompatTextView).let {
            it.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_up))
            it.visibility = View.GONE
        }
    }


    /**
     * Also records the store id as a side effect. It returns null when the store or either
     * coordinate is missing, and then updateMapRoute draws nothing.
     */
    private fun getStoreLatLng(data: OrderDetailsResponse): LatLng? {
        val store = data.orderParentStore
        store?.let { storeId = it.id ?: -1 }
        return if (store?.storeLatitude != null && store.storeLongitude != null)
            AppUtils.newLatLng(store.storeLatitude!!, store.storeLongitude!!)
        else null
    }


    private fun showScheduledOrderView(data: OrderDetailsResponse) {
        // Clears the previous panel first, so the container holds one option view at a time.
        // Without a parent at inflate time, the inflated root's layout attributes are not applied,
        // and addView gives it default parameters.
        frameOptionContainer.removeAllViews()
        val current = LayoutInflater.from(this)
        val view = current.inflate(R.layout.element_tracking_order_later, null, false)
        frameOptionContainer.addView(view)
        // DateUtils turns the raw delivery slot into the text shown as the scheduled time.
        val deliveryTime = DateUtils.getHumanReadableDeliverySlots(data.deliverySlot)
        view.findViewById<AppCompatTextView>(R.id.tvTrackOrderLaterTime).text = deliveryTime
        frameOptionContainer.visibility = View.VISIBLE
        vTrackingBottomSheet.visibility = View.VISIBLE
    }


    private fun showOrderPlacedDialog() {
        // The dialog receives the source screen and orderCrn under the "orderPlacedDialog" tag.
        DialogFactory.showDialog(supportFragmentManager, "orderPlacedDialog", BundleFactory.sourceOrderCrn(sourceScreen, orderCrn))
    }

    /**
     * Nothing happens unless both ends are known. Points are sent as "lat,lng" strings, so
     * LatLng(12.97, 77.59) becomes "12.97,77.59". Each call attaches a new observer. A success
     * draws the polyline and stamps lastUpdateTime, and an error goes to handleErrorResponse.
     * Loading states are ignored.
     */
    private fun updateMapRoute(source: LatLng?, dest: LatLng?) {
        if (source != null && dest != null) {
            trackingViewModel.fetchRoute("${source.latitude},${source.longitude}", "${dest.latitude},${dest.longitude}").observe(this, {
                when (it.status) {
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("GET ROUTE PATH SCREEN RENDERING")
                        mapFragment?.drawPolyline(it.data?.trackingPointSearchResult?.trackingPointList)
                        lastUpdateTime = DateUtils.getCurrentDateTime()
                        UserExperiorConstant.endTimer("GET ROUTE PATH SCREEN RENDERING")
                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("GET ROUTE PATH SCREEN RENDERING")
                        println("Show Error Screen : 1007")
                        it.errorResponse?.let { errorResponse -> handleErrorResponse(errorResponse) }
                        UserExperiorConstant.endTimer("GET ROUTE PATH SCREEN RENDERING")
                    }
                    else -> {
                    }
                }
            })
        }
    }

    /**
     * A null promisedDate skips everything, and only ParseException is caught. toMinutes
     * truncates, so 754,000 ms becomes 12. Statuses are compared ignoring case: the four
     * pre-dispatch statuses pass showTime false, out_for_delivery passes true, and any other
     * status, such as delivered or ready_for_pickup, changes nothing.
     */
    private fun updateDelayStatus(data: OrderDetailsResponse) {
        val promisedTime = data.promisedDate
        promisedTime?.let {
            try {
                val promisedDate = DateUtils.convertUTCToDefaultTimeZone(it)
                val millisecondsDiff = DateUtils.getOrderTimeDifferenceWithCurrentTime(promisedDate)
                val minuteDiff = TimeUnit.MILLISECONDS.toMinutes(millisecondsDiff).toInt()
                val status = data.status
                when {
                    "created".equals(status, true)
                            || "cooking".equals(status, true)
                            || "cooked".equals(status, true)
                            || "router_done".equals(status, true) -> updateDelayView(data.deliveryStatus, minuteDiff, false, status)
                    "out_for_delivery".equals(status, true) -> updateDelayView(data.deliveryStatus, minuteDiff, true, status)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When there is no usable driver position, this draws and fetches the route from the store to
     * the customer.
     */
    private fun updateMapWithoutDriver(data: OrderDetailsResponse) {
        val pickupLatLng = getStoreLatLng(data)
        val deliveryLatLng = getOrderLatLng(data)
        mapFragment?.drawRoute(pickupLatLng, deliveryLatLng, true, false, false)
        updateMapRoute(pickupLatLng, deliveryLatLng)
    }

    /**
     * Pieces are added in this order: "(" at 14sp, then a space that carries a 9dp black-tinted
     * temperature drawable, then the temperature at 11sp in the regular font, then the unit raised
     * as a 6sp superscript, then ")" at 14sp. For "98.6" and "F" the text reads "( 98.6F)", with
     * the icon in place of the space.
     */
    private fun buildTemperatureText(temperature: String, unit: String): SpannableString {
        val b = SpannableTextBuilder()
        b.appendWithSpans("(", SpanBuilder(this).apply { addAbsoluteSize(R.dimen.sp_14) })
        b.appendWithSpans(" ", SpanBuilder(this).apply {
            addTintedDrawable(R.drawable.ic_driver_temperature, resources.getDimensionPixelSize(R.dimen.dp_9), R.color.black)
        })
        b.appendWithSpans(temperature, SpanBuilder(this).apply {
            addAbsoluteSize(R.dimen.sp_11)
            addRegularFont()
        })
        b.appendWithSpans(unit, SpanBuilder(this).apply {
            addAbsoluteSize(R.dimen.sp_6)
            addSuperscript()
        })
        b.appendSeparated(")", SpanBuilder(this).apply { addAbsoluteSize(R.dimen.sp_14) })
        return b.build()
    }

    /**
     * Runs minutes × 60,000 ms with ticks each minute that do nothing, so 12 minutes gives a
     * 720,000 ms timer. A value of zero or less calls handleStatusChange at once. The Long
     * multiplication keeps large minute counts from overflowing an Int.
     */
    private fun startDelayCountdown(minutes: Long, status: String?) {
        delayTimer?.cancel()
        if (minutes > 0) {
            delayTimer = object : CountDownTimer(minutes * 60000L, 60000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    handleStatusChange(orderCrn, status)
                    delayTimer?.cancel()
                    delayTimer = null
                }
            }
            delayTimer?.start()
        }
        else {
            handleStatusChange(orderCrn, status)
        }
    }

    /**
     * Statuses are matched exactly, with case, unlike updateDelayStatus. Before dispatch the
     * change is reported, the local copy is marked delayed and redrawn, and updateDelayView then
     * takes branch 1, which starts no new timer. For out_for_delivery and ready_for_pickup, the
     * server is asked for the real delay instead.
     */
    private fun handleStatusChange(orderCrn: Int, status: String?) {
        when (status) {
            "created", "router_done", "cooking", "cooked" -> {
                trackingViewModel.updateDeliveryStatus(orderCrn)
                orderDetails?.deliveryStatus = 1
                orderDetails?.let { updateDelayStatus(it) }
            }
            "out_for_delivery" -> observeDeliveryStatus()
            "ready_for_pickup" -> observeDeliveryStatus()
        }
    }

    /**
     * Each combo adds the size of its orderSetProducts and each brand adds its orderProducts. A
     * brand with one three-product combo and two products counts as 5.
     */
    private fun countItems(data: OrderDetailsResponse): Int {
        var count = 0
        data.orderBrands.forEach { brand ->
            val comboProducts = brand.orderCombo
            val setProducts = brand.orderProducts
            comboProducts.forEach { combo -> count += combo.orderSetProducts.size }
            count += setProducts.size
        }
        return count
    }

    /**
     * Adds the store id under store_id_key to the standard web-screen bundle before the help page
     * opens.
     */
    private fun openHelpScreen() {
        val url = UrlProvider.getHelpAndSupportUrl()
        val data = BundleFactory.termsPrivacyBundle("ORDER TRACKING", "helpAndSupportScreen", url, orderId, screenDeepLinkPath, "")
        data.putInt("store_id_key", storeId)
        ScreenNavigator.openScreen("ProfileWebviewScreen", this, data)
    }

    /**
     * Skipped while orderCrn is -1. An eta below thresholdEta marks the order arriving soon (2),
     * and an equal or larger eta marks it delayed (1). So eta 18 with threshold 20 gives 2, and
     * eta 20 gives 1. Non-success results and a null orderDetails change nothing.
     */
    private fun observeDeliveryStatus() {
        if (orderCrn != -1) {
            trackingViewModel.fetchDelayStatus(orderCrn).observe(this, {
                if (it != null) when (it.status) {
                    DataResponse.Status.SUCCESS -> it.data?.let { status ->
                        if (status.eta < status.thresholdEta) {
                            orderDetails?.deliveryStatus = 2
                        } else {
                            orderDetails?.deliveryStatus = 1
                        }
                        orderDetails?.let { data1 -> updateDelayStatus(data1) }
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Status 1 shows the delayed message and 2 shows arriving soon. Any other value, such as 0,
     * hides the banner and starts a countdown to the promised time, after which handleStatusChange
     * flips it to 1. When showTime is false and mins is positive, the minutes label is written
     * here. showDelayMessage covers the showTime true case.
     */
    private fun updateDelayView(deliveryStatus: Int, mins: Int, showTime: Boolean, status: String?) {
        when (deliveryStatus) {
            1 -> {
                val title = resources.getString(R.string.order_delayed_title)
                val msg = resources.getString(R.string.order_delayed_message)
                showDelayMessage(title, msg, showTime, mins)
                if (!showTime && mins > 0) {
                    tvOrderTrackArriveMinutes.text = mins.toString() + " " + resources.getString(R.string.arriving_mins_label)
                }

            }

            2 -> {
                val title = resources.getString(R.string.order_arriving_soon_title)
                val msg = resources.getString(R.string.order_arriving_soon_message)
                showDelayMessage(title, msg, showTime, mins)
                if (!showTime && mins > 0) {
                    tvOrderTrackArriveMinutes.text = mins.toString() + " " + resources.getString(R.string.arriving_mins_label)
                }
            }
            else -> {
                orderDelayGroup.visibility = View.GONE
                startDelayCountdown(mins.toLong(), status)
            }
        }

        // The separator shows only while both the delay banner and the Aarogya Setu group are
        // visible.
        if (orderDelayGroup.visibility == View.VISIBLE && aarogyaSetuGroup.visibility == View.VISIBLE) {
            viewSeparatorSetupApp.visibility = View.VISIBLE
        } else {
            viewSeparatorSetupApp.visibility = View.GONE
        }
    }

    /**
     * Latitude and longitude must be non-null. Despite the method name, this refetches the route
     * from the fix to orderLatLng. An animated call is skipped when fewer than 15 units of
     * DateUtils.getCurrentDateTime have passed since the last route was drawn. Non-animated calls
     * always redraw.
     */
    private fun moveCameraToLocation(location: SequencedLocation, animated: Boolean) {
        val latLng = AppUtils.newLatLng(location.latitude!!, location.longitude!!)
        if (animated && DateUtils.getCurrentDateTime() - lastUpdateTime < 15L) {
            return
        }
        updateMapRoute(latLng, orderLatLng)
    }

    private fun addWarningPoint(result: TrackingPointSearchResult, source: SequencedLocation) {
        // Only the last point of the returned route is queued, with sequence 0, the warning flag
        // and the fix's timestamp. A last point that is not a two-element pair queues nothing.
        val warningPoint = result.trackingPointList?.lastOrNull()
        if (warningPoint != null && warningPoint.size == 2) {
            val latitude = warningPoint[0]
            val longitude = warningPoint[1]
            println("RRR add to queue warning $latitude longitude $longitude")
            val warningSequenced = SequencedLocation(latitude, longitude, 0, true, source.timeStamp)
            locationQueue.offer(warningSequenced)
        }
    }

    /**
     * Each pair is queued as a non-warning point with the source's sequence and timestamp. Entries
     * that are not pairs are skipped, and repeats are dropped as judged by SequencedLocation's
     * equals. So [[1,2],[1,2],[3,4]] queues two points.
     */
    private fun addRoadPoints(source: SequencedLocation, points: List<List<Double>>) {
        println("RRR process road points less than 500 m")
        val addedPoints = mutableSetOf<SequencedLocation>()
        for (point in points) {
            if (point.size == 2) {
                val latitude = point[0]
                val longitude = point[1]
                val roadPoint = SequencedLocation(latitude, longitude, source.sequence, timeStamp = source.timeStamp)
                if (!addedPoints.contains(roadPoint)) {
                    addedPoints.add(roadPoint)
                    println("RRR add to queue without warning $latitude longitude $longitude")
                    locationQueue.offer(roadPoint)
                }
            }
        }
    }

    /**
     * With no route list, the fix itself is queued as a warning. With a list and responseType
     * TYPE_GO or TYPE_MMI, an empty warning queues the road points. A warning with points queues
     * the route's last point, and a warning with an empty list queues the fix as a warning. A list
     * with any other responseType queues nothing.
     */
    private fun handleTrackingPoints(response: TrackingPointModel, driverLoc: SequencedLocation) {
        response.trackingPointSearchResult?.trackingPointList?.let {
            if (!TextUtils.isEmpty(response.responseType) && (response.responseType == "TYPE_GO" || response.responseType == "TYPE_MMI")) {
                if (TextUtils.isEmpty(response.trackingPointSearchResult!!.warning)) {
                    addRoadPoints(driverLoc, it)
                }
                else {
                    if (!response.trackingPointSearchResult!!.trackingPointList.isNullOrEmpty()) {
                        addWarningPoint(response.trackingPointSearchResult!!, driverLoc)
                    }
                    else {
                        val warningSequenced = SequencedLocation(driverLoc.latitude, driverLoc.longitude, isWarning = true, timeStamp = driverLoc.timeStamp)
                        locationQueue.offer(warningSequenced)
                    }
                }
            }
        } ?: let {
            val warningSequenced = SequencedLocation(driverLoc.latitude, driverLoc.longitude, isWarning = true, timeStamp = driverLoc.timeStamp)
            locationQueue.offer(warningSequenced)
        }
    }

    /**
     * Moves of 20 or less, as measured by AppUtils.distanceBetween, are dropped. Between 20 and
     * 500 inclusive, road points between the two fixes are fetched. Anything above 500 is queued
     * directly, with no road lookup. A distance of exactly 500 takes the first branch, because
     * that branch is checked first.
     */
    private fun handleDriverMoved(lastLocation: SequencedLocation, driverLocation: SequencedLocation) {
        val distance = AppUtils.distanceBetween(lastLocation.latitude, lastLocation.longitude, driverLocation.latitude, driverLocation.longitude)
        println("****** dis : $distance")
        // When the distance is below the lower threshold, nothing is queued, so the next fix is
        // measured from the same tail of locationQueue.
        when {
            distance > Constants.MIN_TRACKING_DISTANCE_THRESHOLD && distance <= Constants.TRACKING_DISTANCE_THRESHOLD -> {
                println("****** dis : between :$Constants.MIN_TRACKING_DISTANCE_THRESHOLD && $Constants.TRACKING_DISTANCE_THRESHOLD")
                val source = "${lastLocation.latitude},${lastLocation.longitude}"
                val dest = "${driverLocation.latitude},${driverLocation.longitude}"
                // A missing timestamp is sent to the road-points fetch as 0.
                val sourceTimeStamp = lastLocation.timeStamp?:0L
                val destTimeStamp = driverLocation.timeStamp?:0L
                // Each qualifying fix attaches its own observer to the fetch it starts.
                trackingViewModel.fetchRoadPoints(source, dest, sourceTimeStamp, destTimeStamp).observe(this, {
                    when (it.status) {
                        DataResponse.Status.SUCCESS -> {
                            UserExperiorConstant.startTimer("GET DRIVER ROAD POINT SCREEN RENDERING")
                            it.data?.let { response ->
                                handleTrackingPoints(response, driverLocation)
                                moveCameraToLocation(driverLocation, true)
                                UserExperiorConstant.endTimer("GET DRIVER ROAD POINT SCREEN RENDERING")
                            }
                        }
                        DataResponse.Status.ERROR -> {
                            UserExperiorConstant.startTimer("GET DRIVER ROAD POINT SCREEN RENDERING")
                            // When the fetch fails, the fix is queued as a warning with sequence 0
                            // and no route redraw.
                            val warningSequenced = SequencedLocation(driverLocation.latitude, driverLocation.longitude, 0, true, driverLocation.timeStamp)
                            locationQueue.offer(warningSequenced)
                            UserExperiorConstant.endTimer("GET DRIVER ROAD POINT SCREEN RENDERING")
                        }
                        else -> {
                        }
                    }
                })
            }
            distance >= Constants.TRACKING_DISTANCE_THRESHOLD -> {
                println("****** TRACKING_DISTANCE_THRESHOLD : $Constants.TRACKING_DISTANCE_THRESHOLD")
                // A long jump is queued as-is, and the route redraw that follows is not throttled.
                locationQueue.offer(driverLocation)
                moveCameraToLocation(driverLocation, false)
            }
        }
    }

    private fun onPusherData(data: PusherModel?) {
        data?.pusherData?.let {
            Log.e("OrderTrack", "Pusher Data Received")
            println("RRR Pusher data lat ${it.latitude} lng ${it.longitude}")
            // The previous point is the tail of the queue, or else the map fragment's last
            // location. If neither exists, the fix is dropped. updateDriverLocation seeds the
            // queue to avoid that.
            val lastSettledLocation = locationQueue.peekLast() ?: mapFragment?.getLastLocation()
            lastSettledLocation?.let { source ->
                val driverSequenced = SequencedLocation(it.latitude!!, it.longitude!!, it.sequence, timeStamp = it.timestamp)
                // The first usable fix places the driver marker. Later fixes only move through the
                // queue.
                if (cameraCentered.not()) {
                    cameraCentered = true
                    mapFragment?.showMarker(AppUtils.newLatLng(driverSequenced.latitude!!, driverSequenced.longitude!!), true, false)
                }
                println("RRR driver location $driverSequenced")
                handleDriverMoved(source, driverSequenced)
            }
        }
    }

    private fun initReviewManager() {
        // The review info is requested at startup, so it is ready when the user taps rate. A
        // failed task leaves appUpdateInfo null.
        appUpdateManager = com.google.android.play.core.review.ReviewManagerFactory.create(this)
        val task = appUpdateManager?.requestReviewFlow()
        task?.addOnCompleteListener { t ->
            if (t.isSuccessful) {
                appUpdateInfo = t.result
            }
        }
    }

    override fun onUvSureRecorded(videoLink: String, playPosition: Long, currentWindow: Int, source: String) {
        val bundle = BundleFactory.uvSureVideoNoVolume(videoLink, playPosition, currentWindow, screenDeepLinkPath, screenName, source)
        // Uses the tag "UV SURE VIDEO EXPAND", which the "UV SURE VIDEO" checks in this class do
        // not match. No volume is passed.
        replaceFragment(UvSureVideoFragment.newInstance(bundle), R.id.frameUVSureVideo, "UV SURE VIDEO EXPAND")
    }

    private fun clearOrderSession() {
        // The session is marked closed in the view model before each screen change or poll
        // dismissal that calls this.
        trackingViewModel.setSessionClosed(true)
    }

    private fun showErrorBanner(msg: String) {
        (tv_error_msg as AppCompatTextView).let {
            // The live-stream panel is hidden while the banner shows. One main-looper handler is
            // created on first use and then reused to post errorRunnable 3000 ms later.
            live_streaming_parent_layout.visibility = View.GONE
            it.text = msg
            it.visibility = View.VISIBLE
            it.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_down))
            if (errorHandler == null) {
                errorHandler = Handler(Looper.getMainLooper())
            }

            errorHandler?.let { handler ->
                handler.postDelayed(errorRunnable, 3000L)
            }
        }
    }

    private fun showDeliveredView(data: OrderDetailsResponse) {
        frameOptionContainer.removeAllViews()
        val current = LayoutInflater.from(this)
        val view = current.inflate(R.layout.element_tracking_order_delivered, null, false)
        frameOptionContainer.addView(view)
        frameOptionContainer.visibility = View.VISIBLE
        val b = SpannableTextBuilder()
        b.appendText(getString(R.string.issue_with_order))
        b.appendSeparated(getString(R.string.get_help), SpanBuilder(this).apply { addUnderline() })
        view.findViewById<AppCompatTextView>(R.id.tvOrderDeliveredHelp).text = b.build()
        // The time shown is delivered minus ordered, in whole minutes: ordered at 12:00 and
        // delivered at 12:42 gives 42. When either time is null or blank, expectedTimeOfArrival is
        // shown instead.
        var orderTime = data.expectedTimeOfArrival
        data.deliveredTime?.let {
            if (it.isNotBlank()) {
                data.actualOrderDateTime?.let { actualOrderDateTime ->
                    if (actualOrderDateTime.isNotBlank()) {
                        val actualOrderDateTimeMillis = DateUtils.getDateInMillis(actualOrderDateTime)
                        val deliveredTime = DateUtils.getDateInMillis(it)
                        orderTime = TimeUnit.MILLISECONDS.toMinutes(deliveredTime - actualOrderDateTimeMillis).toInt()
                    }
                }
            }
        }
        view.findViewById<AppCompatTextView>(R.id.tvOrderDeliveredTime).text = getString(R.string.arriving_in_min, orderTime.toString())
        // The activity finishes first, then the order summary opens through onOrderSummaryClick,
        // which also closes the session.
        view.findViewById<AppCompatButton>(R.id.btnOrderDelivered).setOnClickListener {
            finish()
            onOrderSummaryClick()
        }
        // Progress, driver and timing rows are hidden, so the delivered panel replaces them.
        orderStatesContainer.visibility = View.GONE
        orderStatusDriverContainer.visibility = View.GONE
        orderStatesTimingContainer.visibility = View.GONE
        view.findViewById<AppCompatTextView>(R.id.tvOrderDeliveredHelp).setOnClickListener { onHelp() }
        // The animation starts one second after the panel is added, through a separate main-looper
        // handler.
        Handler(Looper.getMainLooper()).postDelayed({ view.findViewById<LottieAnimationView>(R.id.lottieOrderDelivered).playAnimation() }, 1000L)
        vTrackingBottomSheet.visibility = View.VISIBLE
        showBenefits(data)
    }

    private fun openUvSureVideo(uvSure: UVSure) {
        if (hasFragment("UV SURE VIDEO")) {
            return
        }

        uvSure.videoLink?.let {
           // Starts from the beginning with volume 0 and the source "TRACKING TOP". A fragment
           // already tagged "UV SURE VIDEO" blocks it.
           val data = BundleFactory.uvSureVideoBundle(it, 0L, 0, 0.0f, screenDeepLinkPath, screenName, "TRACKING TOP")
            replaceFragment(UvSureVideoFragment2.newInstance(data), R.id.frameUVSureVideo, "UV SURE VIDEO")
        }
    }

    override fun onUvSureVideoSelected(videoUrl: String) {
        if (!hasFragment("UV SURE VIDEO")) {
            // Starts at position 0 with volume 0, and reports this screen's sourceScreen as the
            // source.
            val bundle = BundleFactory.uvSureVideoBundle(videoUrl, 0L, 0, 0.0f, screenDeepLinkPath, screenName, sourceScreen)
            replaceFragment(UvSureVideoFragment2.newInstance(bundle), R.id.frameUVSureVideo, "UV SURE VIDEO")
        }
    }

    override fun onMedicalCertificateClick(imageUrl: String) {
        val bundle = Bundle()
        bundle.putString("staffMedicalImage", imageUrl)
        // The dialog gets the image under staffMedicalImage, then the view is tracked.
        DialogFactory.showDialog(supportFragmentManager, "medical_certificate_dialog", bundle)
        trackingViewModel.trackMedicalCertificate()
    }

    /**
     * An empty link skips navigation, but the click is still tracked. It is tracked as a promise
     * click only when the source equals PromiseViewHolder, ignoring case.
     */
    override fun onLinkClick(link: String, title: String, source: String) {
        if (!TextUtils.isEmpty(link)) {
            ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("ORDER TRACKING", "orderTrackingZalriRexScreen", link, orderId, screenDeepLinkPath, ""))
        }
        if (source.equals("PromiseViewHolder", true)) {
            trackingViewModel.trackPromiseClick(title)
        } else {
            trackingViewModel.trackSureClick(title)
        }
    }

    override fun onOrderSummaryClick() {
        clearOrderSession()
        // Clears the session, then opens the summary for orderCrn with this screen's deep link
        // path.
        ScreenNavigator.openScreen("orderSummaryScreen", this, BundleFactory.orderCrnScreenPath(orderCrn, screenDeepLinkPath))
    }

    private fun onHelp() {
        // The session is closed before the help web page opens.
        clearOrderSession()
        openHelpScreen()
    }

    override fun onRateAppClick(deeplink: String) {
        // The first tap tries the in-app review. Once a review flow has completed, later taps open
        // the store. The share event is tracked in both cases.
        if (updateAvailable) {
            openAppStore()
        } else {
            requestReview()
        }
        trackingViewModel.trackShare()
    }

    override fun onViewDetached() {
        // Each refresh emission calls observeOrderDetails, which attaches a new observer to a
        // fresh fetchOrderDetails result.
        trackingViewModel.observeOrderRefresh().observe(this, {
            observeOrderDetails()
        })
    }

    private fun observeOrderDetails() {
            trackingViewModel.fetchOrderDetails(orderCrn).observe(this, {
                if (it != null) when (it.status) {
                    // LOADING shows the loader, and SUCCESS dismisses it before it reads the data.
                    DataResponse.Status.LOADING -> AppUtils.showLoading(this, true)
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("ORDER SUMMARY DRIVER DETAIL SCREEN RENDERING")
                        AppUtils.dismissLoading()
                        // Data that is not an OrderBrandMapper becomes null here, and then nothing
                        // below the cast runs.
                        val data = it.data as? OrderBrandMapper
                        val trackingFrontData: OrderTrackingFrontData? = data?.orderTrackingFrontData
                        val orderDetail = trackingFrontData?.orderDetails?.data
                        if (trackingFrontData != null && orderDetail != null) {
                            val isTakeaway = orderDetail.orderType == "takeaway"
                            if (isTakeaway) {
                                // The details come more than once: the order is handed over once.
                                if (!isFinishing) ScreenNavigator.openScreen("pickupOrderTrackingScreen", this, intent.extras)
                                finish()
                            } else {
                                // Stored before the status checks, so later driver fixes have a
                                // destination.
                                orderLatLng = getOrderLatLng(orderDetail)
                                // Status bad or void, in any case, goes to the cancelled screen.
                                // Every other status goes through the tracking update.
                                if ("bad".equals(orderDetail.status, true) || "void".equals(orderDetail.status, true)) openCancelledScreen()
                                else {
                                    // The first brand's orderId is the one used for findDriver,
                                    // pusher observation and the web screens.
                                    if (orderDetail.orderBrands.size > 0) orderId = orderDetail.orderBrands[0].orderId
                                    if (orderDetail.orderSuccessTime != null) promiseTime = orderDetail.orderSuccessTime
                                    if (orderDetail.promisedDate != null) expectedTime = orderDetail.promisedDate
                                    handleOrderTrackingData(trackingFrontData)

                                }
                                // fromCart is cleared before the dialog shows, so a later refresh
                                // does not show it again.
                                if (fromCart) {
                                    fromCart = false
                                    showOrderPlacedDialog()
                                }
                            }
                            // Counts only orderProducts, without combo set products. That differs
                            // from countItems, which updateItemPrice uses.
                            var productCount = 0
                            val brands = orderDetail.orderBrands
                            val driver = trackingViewModel.findDriver(brands, orderId)
                            (0 until brands.size).forEach { idx ->
                                productCount += brands[idx].orderProducts.size
                            }
                            driver?.run {
                                // Driver analytics are sent only for a real driver id. A promised
                                // date that fails to parse silently leaves null, while an order
                                // time that fails to parse is logged. The local promiseTime
                                // shadows the field of the same name.
                                if (driverId > 0) {
                                    var promiseTime: String? = null
                                    var orderTime: String? = null
                                    try {
                                        promiseTime = DateUtils.convertUTCToDefaultTimeZone(orderDetail.promisedDate)
                                    } catch (ignore: ParseException) {
                                    }
                                    try {
                                        orderTime = DateUtils.convertUTCToDefaultTimeZone(orderDetail.actualOrderDateTime)
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                    trackingViewModel.trackDriverDetails(sourceScreen, promiseTime, orderTime, orderCrn, productCount, driverId, screenDeepLinkPath, orderDetail.orderType)
                                }
                            }
                        }
                        UserExperiorConstant.endTimer("ORDER SUMMARY DRIVER DETAIL SCREEN RENDERING")
                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("ORDER SUMMARY DRIVER DETAIL SCREEN RENDERING")
                        val errorResponse = it.errorResponse
                        println("Show Error Screen : 465")
                        // An error response goes to handleErrorResponse. A null one shows nothing.
                        errorResponse?.run { handleErrorResponse(this) }
                        UserExperiorConstant.endTimer("ORDER SUMMARY DRIVER DETAIL SCREEN RENDERING")
                    }
                    else -> {
                    }
                }
            })

    }

    private fun showBenefits(orderDetail: OrderDetailsResponse?) {
        val benefits = orderDetail?.orderBenefits
        // The share message is the title, a blank line, then the description. Without shareData it
        // stays empty and the share link is set INVISIBLE, which keeps its space.
        var shareMsg = ""
        orderDetail?.let {
            it.shareData?.let { data ->
                shareMsg = data.shareTitle + "\n\n" + data.shareDescription
            }
        }
        // The benefits card shows only for a non-empty list, and a new adapter is set on every
        // call.
        if (benefits != null && benefits.isNotEmpty()) {
            orderTrackBenefitContainer.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(shareMsg.trim())) {
                tvOrderBenefitsShare.visibility = View.VISIBLE
                tvOrderBenefitsShare.setOnClickListener { ShareHelper(this, shareMsg, "orderBenefitsShare") }
            } else {
                tvOrderBenefitsShare.visibility = View.INVISIBLE
            }
            rvOrderTrackBenefits.layoutManager = LinearLayoutManager(this)
            rvOrderTrackBenefits.adapter = OrderBenefitAdapter(benefits)
        } else {
            orderTrackBenefitContainer.visibility = View.GONE
        }

    }

    private fun handleOrderTrackingData(it: OrderTrackingFrontData) {
        val details = it.orderDetails?.data
        if (details != null) {
            // updateOrderTiming runs before updateOrderStatus. For non-scheduled orders,
            // updateOrderStatus sets the arrival views VISIBLE again, so its choice wins over the
            // GONE that updateOrderTiming may set.
            trackingViewModel.saveOrderTrackingData(it)
            updateOrderTiming(details)
            updateOrderStatus(details)
            val rvParent = findViewById<RecyclerView>(R.id.rvTrackingFrontParent)
            // A null status reaches the adapter as an empty string.
            showTrackingFrontList(it, rvParent, details.status ?: "")
        }
    }

    private fun showTrackingFrontList(trackingFrontData: OrderTrackingFrontData, rvTrackingTop: RecyclerView, status: String) {
        // A null datum leaves the list as it was. Otherwise a new adapter is built, with this
        // activity as its listener.
        if (trackingFrontData.datum != null) {
            rvTrackingTop.layoutManager = LinearLayoutManager(this)
            rvTrackingTop.isNestedScrollingEnabled = false
            val adapter = OrderTrackingAdapter(trackingFrontData.datum!!, this, trackingViewModel.getCurrencySymbol(), status)
            rvTrackingTop.adapter = adapter
        }
    }

    private fun showDelayMessage(title: String, action: String, showTime: Boolean, mins: Int) {
        orderDelayGroup.visibility = View.VISIBLE
        tvOrderDelayTitle.text = title
        tvOrderDelayDescription.text = action
        // When showTime is true and mins is zero or less, the minutes label is hidden. Nothing in
        // this method makes it visible again.
        if (showTime) {
            if (mins > 0)
                tvOrderTrackArriveMinutes.text = mins.toString() + " " + resources.getString(R.string.arriving_mins_label)
            else
                tvOrderTrackArriveMinutes.visibility = View.GONE
        }
    }

    /**
     * Update UV Sure label in Order details header
     */
    private fun updateQualityCheck(uvSureApplicable: Int?) {
        val qualityCheckText = when (uvSureApplicable) {
            1 -> R.string.tracking_order_uv_screening
            else -> R.string.tracking_order_sure_quality
        }
        tvTrackOrderQualityCheck.setText(qualityCheckText)
    }

    private fun updateStatusImages(status: String?) {
        // Progress reads 20 for created, 50 for cooking or cooked, 80 for router_done and 100 for
        // out_for_delivery, matched with case. Any other status leaves the icons and bar as they
        // were.
        when (status) {
            "created" -> {
                ivTrackOrderPlaced.setImageResource(R.drawable.ic_order_placed_active)
                ivTrackOrderCooked.setImageResource(R.drawable.ic_order_cooking_pending)
                ivTrackOrderQualityCheck.setImageResource(R.drawable.ic_order_quality_check_pending)
                ivTrackOrderDelivery.setImageResource(R.drawable.ic_order_delivery_pending)
                pbTrackOrderProgress.progress = 20
            }
            "router_done" -> {
                ivTrackOrderPlaced.setImageResource(R.drawable.ic_order_placed_complete)
                ivTrackOrderCooked.setImageResource(R.drawable.ic_order_cooking_complete)
                ivTrackOrderQualityCheck.setImageResource(R.drawable.ic_order_quality_check_active)
                ivTrackOrderDelivery.setImageResource(R.drawable.ic_order_delivery_pending)
                pbTrackOrderProgress.progress = 80
            }
            "cooked", "cooking" -> {
                ivTrackOrderPlaced.setImageResource(R.drawable.ic_order_placed_complete)
                ivTrackOrderCooked.setImageResource(R.drawable.ic_order_cooking_active)
                ivTrackOrderQualityCheck.setImageResource(R.drawable.ic_order_quality_check_pending)
                ivTrackOrderDelivery.setImageResource(R.drawable.ic_order_delivery_pending)
                pbTrackOrderProgress.progress = 50
            }
            "out_for_delivery" -> {
                ivTrackOrderPlaced.setImageResource(R.drawable.ic_order_placed_complete)
                ivTrackOrderCooked.setImageResource(R.drawable.ic_order_cooking_complete)
                ivTrackOrderQualityCheck.setImageResource(R.drawable.ic_order_quality_check_complete)
                ivTrackOrderDelivery.setImageResource(R.drawable.ic_order_delivery_active)
                pbTrackOrderProgress.progress = 100
            }
        }
    }

    private fun requestReview() {
        // Without prepared review info, or when the launched flow fails, the user goes to the
        // store page. A completed flow sets updateAvailable.
        if (appUpdateInfo != null) {
            appUpdateManager?.let {
                val flowManager = it.launchReviewFlow(this, appUpdateInfo!!)
                flowManager?.let { manager ->
                    manager.addOnFailureListener { e -> Log.e("Review Failure", e.toString()); openAppStore() }
                    manager.addOnCompleteListener { updateAvailable = true }
                }
            }
        } else {
            openAppStore()
        }
    }

    private fun updateItemPrice(data: OrderDetailsResponse) {
        val count = countItems(data)
        // Characters up to and including space are trimmed from both ends of the currency symbol.
        // A count of 3 with a symbol " Rs " gives "3 " plus the items label plus " | Rs", followed
        // by the amount that getFloatWithPrecision formats with the order's currency precision.
        val symbol = "$count ${getString(R.string.items)} | ${trackingViewModel.getCurrencySymbol().trim { it <= ' ' }}"
        val price = symbol + BusinessUtils.getFloatWithPrecision(data.payableAmount, data.currencyPrecision)
        Log.e("OrderTrack", "Currency Symbol : ${data.currencySymbol}")
        tvOrderTrackItemPrice.text = price
        val orderDetails = getString(R.string.tv_view_order_details)
        val underlineText = SpannableString(orderDetails)
        // The whole "view order details" label is underlined.
        underlineText.setSpan(UnderlineSpan(), 0, orderDetails.length, 0)
        tvTrackOrderViewDetails.text = underlineText
    }

    private fun handleUvSureVisibility(uvSureApplicable: Int?) {
        // Only the value 1 does anything. The header stays hidden until observeUvSure emits with a
        // packagingCharge, and each call attaches another observer.
        uvSureApplicable?.let {
            if (it == 1) {
                uvSureBagHeaderView.visibility = View.GONE
                trackingViewModel.observeUvSure().observe(this, { uvSure ->
                    uvSure.packagingCharge?.let { packageCharge ->
                        uvSureBagHeaderView.visibility = View.VISIBLE
                        tvTrackingHeaderUVBagTitle.text = packageCharge.title
                        tvTrackingHeaderUVBagMessage.text = packageCharge.shortDesc
                        ivCloseUVBag.setOnClickListener {
                            uvSureBagHeaderView.visibility = View.GONE
                        }
                        // A tap on the header plays the video through openUvSureVideo. The close
                        // icon only hides the header.
                        uvSureBagHeaderView.setOnClickListener { _ ->
                            openUvSureVideo(uvSure)
                        }
                    }
                })
            }
        }
    }

    private fun observeLiveStreaming(status: String?, uvSureApplicable: Int?) {
        status?.let {
            // Statuses other than cooking and created go straight to the UV Sure header, and a
            // null status does nothing. For those two statuses the live stream is fetched, and the
            // UV Sure header is the fallback when the stream is unavailable, missing or failed.
            if (it != "cooking" && it != "created") {
                handleUvSureVisibility(uvSureApplicable)
            } else {
                trackingViewModel.fetchLiveStreaming(orderCrn).observe(this, { response ->
                    when (response.status) {
                        DataResponse.Status.SUCCESS -> {
                            UserExperiorConstant.startTimer("LIVE STREAMING PAGE DETAILS RENDERING")
                            response.data?.let { liveStreamingData ->
                                if (liveStreamingData.available == 1) {
                                    live_streaming_header_view.visibility = View.VISIBLE
                                    uvSureBagHeaderView.visibility = View.GONE
                                    if (status == "cooking") {
                                        tv_watch_live.visibility = View.VISIBLE
                                        ripple_bg.visibility=View.VISIBLE
                                        live_streaming_parent_layout.visibility = View.VISIBLE
                                        dummy_view.visibility=View.VISIBLE
                                        ripple_bg.startRippleAnimation()
                                        val shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_infinite)
                                        iv_stream.startAnimation(shakeAnim)
                                        tv_live_streaming_title.text = liveStreamingData.title
                                        tv_live_streaming_msg.text = liveStreamingData.description

                                        val watchLiveSpannable = SpannableString(liveStreamingData.linkLabel)
                                        watchLiveSpannable.setSpan(UnderlineSpan(), 0, watchLiveSpannable.length, 0)
                                        tv_watch_live.text = watchLiveSpannable
                                        val image = liveStreamingData.imageUrl
                                        // A null or empty image url falls back to the built-in
                                        // live-streaming drawable.
                                        if (!image.isNullOrEmpty())
                                            ImageLoader.loadImageWithDefault(this, image, iv_live_streaming)
                                        else iv_live_streaming.setImageResource(R.drawable.img_live_streaming_enable)

                                        live_streaming_header_view.setOnClickListener {
                                            // pageUrl must be non-null when tapped. The page opens
                                            // for result with code 30, which onActivityResult
                                            // reads.
                                            val pageUrl = liveStreamingData.pageUrl!!
                                            ScreenNavigator.openScreenForResult("ProfileWebviewScreen", this, 30, BundleFactory.termsPrivacyBundle("ORDER TRACKING", "LiveStreamingScreen", pageUrl, orderId, screenDeepLinkPath, ""))
                                        }
                                    }
                                } else {
                                    handleUvSureVisibility(uvSureApplicable)
                                }
                            }
                                ?: let {
                                    handleUvSureVisibility(uvSureApplicable)
                                }
                            UserExperiorConstant.endTimer("LIVE STREAMING PAGE DETAILS RENDERING")
                        }
                        DataResponse.Status.ERROR -> {
                            handleUvSureVisibility(uvSureApplicable)
                        }
                        else -> {
                        }
                    }
                })
            }
        }
    }


    private fun openCancelledScreen() {
        // Each stored change of the order's status comes here again (a cancellation push stores
        // several): the cancelled screen opens once.
        if (isFinishing) return
        ScreenNavigator.openScreen("orderCancelledScreen", this, null)
        finish()
    }

    override fun openHomeScreen() {
        // Opens the home screen with source TAB. This activity is not finished here.
        ScreenNavigator.startScreen("homeScreen", this, BundleFactory.sourceScreenBundle("TAB", screenDeepLinkPath))
    }

    private fun openAppStore() {
        appPackageName = packageName
        try {
            // Tries the store app through the market scheme first. When no activity handles that,
            // the web store page opens instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${appPackageName}")))
        } catch (ex: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${appPackageName}")))
        }
    }

    private fun setToolbarTitle() {
        toolbarTitle.text = resources.getString(R.string.tv_live_order_tracking)
    }

    private fun recenterMap() {
        // Locate-me passes straight to the map fragment's onTrackingStop.
        mapFragment?.onTrackingStop()
    }

    private fun bindDriverInfo(data: OrderDetailsResponse, driver: OrderDriver) {
        // The icon depends on driverId, and the temperature shows only when containData accepts
        // it. The unit falls back to "F" when null.
        ivTrackOrderDriverIcon.setImageResource(if (driver.driverId > 0) R.drawable.ic_track_driver_enabled else R.drawable.ic_track_driver_disabled)
        tvTrackOrderDriverName.text = driver.name

        if (driver.temperature.containData()) {
            val temperatureUnit = driver.temperatureUnit ?: "F"
            val temperature = driver.temperature + ""
            tvTrackDriverTemperature.text = buildTemperatureText(temperature, temperatureUnit)
            tvTrackDriverTemperature.visibility = View.VISIBLE
        }
        else {
            tvTrackDriverTemperature.visibility = View.GONE
        }

        // The call button is disabled when there is no phone number, but its listener is set
        // either way.
        tvTrackOrderDriverCall.isEnabled = !(driver.phoneNumber.isNullOrEmpty())

        tvTrackOrderDriverCall.setOnClickListener {
            callDriver(driver, data)
        }
    }

    private fun callDriver(driver: OrderDriver?, data: OrderDetailsResponse) {
        // Nothing happens without a phone number. Call analytics are sent only for a positive
        // driver id, and a NumberFormatException from dialling is caught and logged.
        if (!TextUtils.isEmpty(driver?.phoneNumber)) {

            driver?.let { driver1 ->
                if (driver1.driverId > 0) {
                    var promiseTime: String? = null
                    var orderTime: String? = null
                    try {
                        promiseTime = DateUtils.convertUTCToDefaultTimeZone(data.promisedDate)
                    } catch (ignore: ParseException) {
                    }
                    try {
                        orderTime = DateUtils.convertUTCToDefaultTimeZone(data.actualOrderDateTime)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    trackingViewModel.trackCallDriver("ORDER TRACKING", promiseTime, orderTime, orderCrn, driver1.driverId, screenDeepLinkPath)
                }
            }

            try {
                ScreenNavigator.dialPhone(this, driver?.phoneNumber)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    private fun bindDriverTracking(data: OrderDetailsResponse) {
        val brands = data.orderBrands
        val driver = trackingViewModel.findDriver(brands, orderId)
        // A driver needs a positive id to be shown. Live tracking also needs both coordinates
        // non-null and non-zero, so a driver at (0.0, 77.59) falls back to the store-to-customer
        // route.
        if (driver != null && driver.driverId > 0) {
            bindDriverInfo(data, driver)
            if (driver.latitude != null && driver.longitude != null && driver.latitude != 0.0 && driver.longitude != 0.0) {

                println("Start Driver Tracking")
                updateDriverLocation(data, driver)
            } else {
                updateMapWithoutDriver(data)
            }

        } else {
            updateMapWithoutDriver(data)
        }

    }

    private fun updateDriverLocation(data: OrderDetailsResponse, driver: OrderDriver) {
        // The route is fetched from the driver to the customer and then drawn.
        orderLatLng = getOrderLatLng(data)
        val driverLatLng = if (driver.latitude != null && driver.longitude != null) AppUtils.newLatLng(driver.latitude!!, driver.longitude!!) else null
        updateMapRoute(driverLatLng, getOrderLatLng(data))
        if (driverLatLng != null) {
            // Seeding the empty queue with the driver's current point gives onPusherData a
            // previous location for the first fix. A non-empty queue is left alone.
            if (locationQueue.isEmpty()) {
                val sequenced = SequencedLocation()
                sequenced.latitude = driverLatLng.latitude
                sequenced.longitude = driverLatLng.longitude
                sequenced.timeStamp = System.currentTimeMillis()
                locationQueue.offer(sequenced)
            }
        }
        mapFragment?.drawRoute(driverLatLng, orderLatLng, true, true, false)
        val driverLocationLive = trackingViewModel.observePusher(driver.driverId, orderId)
        // Refreshes call this again. The observer is attached only while the LiveData has none
        // active, so each fix is handled once.
        if (!driverLocationLive.hasActiveObservers()) {
            Log.e("OrderTrack", "Pusher Observer Called")
            driverLocationLive.observe(this, Observer { model: PusherModel? ->
                onPusherData(model)
            })
        }
    }

    private fun setupViews() {
        // Registers this activity as the click listener of the six header and map controls handled
        // in onClick.
        AppUtils.setOnClickListeners(this, ivBackButton, tvHelp, ivAarogyaSetuClose, tvAarogyaSetuMessage, tvTrackOrderViewDetails, ivMapLocateMe)
    }

    override fun getNavigationIcon(): Drawable? = null

    private fun setupMap() {
        // The MMI map is used only when its flag is 1 and a key is stored. Otherwise the standard
        // map fragment is used.
        val isMMI = PreferenceManager.getAppPreference().useMMIFlag == 1 && PreferenceManager.getAppPreference().getMMIMapSdkKey() != null
        mapFragment = if (isMMI) MmiMapFragment.newInstance() else OrderTrackingMapFragment.newInstance()

        mapFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameMapContainer, it)
            transaction.commit()
        }

        // The white locate-me icon is used only at night and only for the standard map.
        val lmlIcon = if (AppUtils.isNightTime() && isMMI.not()) R.drawable.ic_locate_me_white else R.drawable.ic_detect_location
        ivMapLocateMe.setImageResource(lmlIcon)
    }

    private fun setupBottomSheet() {
        val behavior = BottomSheetBehavior.from(frameBottomSheet)
        val bottomSheet: View = frameBottomSheet
        // The listener removes itself on the first layout pass, so the sheet is collapsed once,
        // after it has a size.
        bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
    }

    /**
     * Update order timer based on expected time of arrival data in order summary response
     */

    private fun updateOrderTiming(data: OrderDetailsResponse) {
        val orderTime = data.actualOrderDateTime
        val expected = data.expectedTimeOfArrival
        val promised = data.promisedTimeInMin
        val currentTime = System.currentTimeMillis()
        var orderDiff = 0L
        // Both the order time and the promised minutes are needed. Otherwise the timing and
        // running-late rows are hidden.
        if (orderTime != null && promised != null) {
            val orderTimestamp = DateUtils.getDateInMillis(orderTime)
            // The remaining minutes are the expected minutes minus the minutes elapsed since the
            // order. Ordered at 12:00, now 12:10, with 35 expected, that shows 25. Once the
            // elapsed minutes reach the expected value, the label hides and orderDiff stays 0.
            val diffInMin = TimeUnit.MILLISECONDS.toMinutes(currentTime - orderTimestamp)
            val mins = expected.toLong()
            if (diffInMin < mins) {
                tvOrderTrackArriveMinutes.visibility = View.VISIBLE
                val diff = mins - diffInMin
                orderDiff = diff
                tvOrderTrackArriveMinutes.text = getString(R.string.order_expected_time, diff)
            } else {
                tvOrderTrackArriveMinutes.visibility = View.GONE
            }
            // The expected clock time is order time plus expected minutes, so 12:00 with 35
            // minutes reads "12:35 PM".
            val formattedTime = DateUtils.getTimeFromDate(orderTimestamp + TimeUnit.MINUTES.toMillis(mins), "hh:mm aa")
            tvOrderTrackExpectedTime.text = formattedTime
            orderStatesTimingContainer.visibility = View.VISIBLE
            // 1 means late, 2 early, and any other value on time. Only the late case shows the
            // struck-through promised time, the support call button and the screen-view event.
            when (data.orderDeliveryNewStatus) {
                1 -> {
                    orderStatesRunningLateContainer.visibility = View.VISIBLE
                    tvOrderTrackArriveStatus.text = getString(R.string.late)
                    tvOrderTrackArriveStatus.setStartDrawable(getDrawableCompat(R.drawable.ic_order_status_running_late))
                    tvOrderTrackArriveStatus.setBackgroundResource(R.drawable.bg_order_track_status_red)
                    tvOrderTrackArriveStatus.setTextColor(getColorCompat(R.color.error_color))
                    // The promised time is order time plus promisedTimeInMin, so 12:00 with 30
                    // minutes shows a struck-through "12:30 PM" beside the later expected time.
                    val timeStamp = DateUtils.getDateInMillis(orderTime) + TimeUnit.MINUTES.toMillis(promised.toLong())
                    val promisedTimeText = DateUtils.getTimeFromDate(timeStamp, "hh:mm aa")
                    tvOrderTrackPromiseTime.text = promisedTimeText
                    tvOrderTrackPromiseTime.setStrikeThrough(true)
                    tvOrderTrackPromiseTime.visibility = View.VISIBLE
                    val number = PreferenceManager.getAppPreference().getCCPhoneNumber()
                    if (!number.isNullOrEmpty()) {
                        tvOrderTrackCall.visibility = View.VISIBLE
                        // Each tap bumps the counter and sends it with the threshold text, both
                        // times and orderDiff, then dials the stored support number.
                        tvOrderTrackCall.setOnClickListener {
                            try {
                                delayCallCount += 1
                                trackingViewModel.trackDelayedCall("$delayCallCount", getString(R.string.order_delayed_text) + data.lateThreshold, promisedTimeText, formattedTime, "$orderDiff")
                                ScreenNavigator.dialPhone(this, PreferenceManager.getAppPreference().getCCPhoneNumber())
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        tvOrderTrackCall.visibility = View.GONE
                    }
                    trackingViewModel.trackScreenView("TRACKING SCREEN")
                }
                2 -> {
                    orderStatesRunningLateContainer.visibility = View.GONE
                    tvOrderTrackArriveStatus.text = getString(R.string.early)
                    tvOrderTrackArriveStatus.setStartDrawable(getDrawableCompat(R.drawable.ic_order_status_early))
                    tvOrderTrackArriveStatus.setBackgroundResource(R.drawable.bg_order_track_status_green)
                    tvOrderTrackArriveStatus.setTextColor(getColorCompat(R.color.green_solid))
                    tvOrderTrackPromiseTime.visibility = View.GONE
                }
                else -> {
                    orderStatesRunningLateContainer.visibility = View.GONE
                    tvOrderTrackArriveStatus.setStartDrawable(getDrawableCompat(R.drawable.ic_order_status_on_time))
                    tvOrderTrackArriveStatus.text = getString(R.string.on_time)
                    tvOrderTrackArriveStatus.setBackgroundResource(R.drawable.bg_order_track_status_green)
                    tvOrderTrackArriveStatus.setTextColor(getColorCompat(R.color.green_solid))
                    tvOrderTrackPromiseTime.visibility = View.GONE
                }
            }
        } else {
            orderStatesTimingContainer.visibility = View.GONE
            orderStatesRunningLateContainer.visibility = View.GONE
        }
    }

    /**
     * A non-empty list shows the poll cards. An empty list after polls were shown and not
     * dismissed shows the thank-you card. Anything else hides the view.
     */
    @Suppress("DEPRECATION")
    private fun observePollQuestions() {
        trackingViewModel.observePollQuestions().observe(this, {
            if (!it.isNullOrEmpty()) {
                pollQuestionView.visibility = View.VISIBLE
                // Recorded so that a later empty emission can tell that polls were answered, not
                // absent.
                pollCount = it.size
                val tvPollTitle = pollQuestionView.findViewById<TextView>(R.id.tv_title)
                tvPollTitle.visibility = View.INVISIBLE
                val tvPollViewAll = pollQuestionView.findViewById<TextView>(R.id.tv_see_all)
                val rvPolls = pollQuestionView.findViewById<RecyclerView>(R.id.rv_horizontal_scroll)

                tvPollTitle.text = AppUtils.toSpannable(pollQuestionView.context, getString(R.string.sure_tm_poll))
                tvPollTitle.setTextColor(androidx.core.content.ContextCompat.getColor(pollQuestionView.context, R.color.blue_solid))
                tvPollViewAll.text = pollQuestionView.context.getString(R.string.close)
                tvPollViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_blue, 0)
                // Closing marks the session closed and sets pollDismissed, so a later empty list
                // hides the card instead of thanking.
                tvPollViewAll.setOnClickListener {
                    clearOrderSession()
                    pollDismissed = true
                    pollQuestionView.visibility = View.GONE
                }
                tvPollViewAll.setTextColor(androidx.core.content.ContextCompat.getColor(pollQuestionView.context, R.color.brownish_grey))

                // The questions stored again (an answer marks its question answered) go to the shown
                // adapter, so the card stays where the answer moved it.
                val shownAdapter = rvPolls.adapter as? PollQuestionAdapter
                if (shownAdapter != null) shownAdapter.setQuestions(it) else {
                    val layoutManager = LinearLayoutManager(pollQuestionView.context, LinearLayoutManager.HORIZONTAL, false)
                    val pollAdapter = PollQuestionAdapter(it, object : QuestionAnswerListener {
                        override fun onQuestionAnswered(question: PollQuestion, position: Int) {
                            // Answering scrolls to the next card, then hands the question to the
                            // poll view model.
                            rvPolls.smoothScrollToPosition(position + 1)
                            onPollQuestionClick(question)
                        }
                    }, null)
                    rvPolls.layoutManager = layoutManager
                    rvPolls.adapter = pollAdapter
                }
                it.size.let {
                    // The dots are rebuilt for the current number of questions.
                    setupPollDots(pollQuestionView, it)
                }
            } else if (pollCount > 0 && !pollDismissed) {
                // Reached when all questions are gone after some were shown: the list, title,
                // close link and dots hide and the thank-you card shows.
                val tvPollTitle = pollQuestionView.findViewById<TextView>(R.id.tv_title)
                val tvPollViewAll = pollQuestionView.findViewById<TextView>(R.id.tv_see_all)
                val cvThankYou = pollQuestionView.findViewById<CardView>(R.id.cvThankYou)
                val rvPolls = pollQuestionView.findViewById<RecyclerView>(R.id.rv_horizontal_scroll)
                val viewpagerDotsLayout = pollQuestionView.findViewById<LinearLayout>(R.id.viewpagerDotsLayout)

                rvPolls.visibility = View.GONE
                tvPollTitle.visibility = View.GONE
                tvPollViewAll.visibility = View.GONE
                viewpagerDotsLayout.visibility = View.GONE
                cvThankYou.visibility = View.VISIBLE
            } else {
                pollQuestionView.visibility = View.GONE
            }
        })
    }

    private fun onPollQuestionClick(pollQuestion: PollQuestion) {
        // The answered question goes to the poll view model's queue with the flag true.
        benefitsViewModel.enqueueQuestion(pollQuestion, true)
    }

    private fun updateOrderStatus(data: OrderDetailsResponse) {
        orderDetails = data
        // The option panel and bottom sheet are reset on every update. Only the delivered or
        // scheduled paths show them again.
        frameOptionContainer.removeAllViews()
        frameOptionContainer.visibility = View.GONE
        vTrackingBottomSheet.visibility = View.GONE
        when (data.status) {
            "out_for_delivery" -> {
                // out_for_delivery starts the map's tracking mode and begins observing polls.
                mapFragment?.onTrackingStart()
                observePollQuestions()
            }
            "delivered" -> {
                showDeliveredView(data)
            }
        }
        // The header, delay banner, status icons, price and live stream are refreshed before the
        // driver and map binding.
        updateQualityCheck(data.uvSureApplicable)
        updateDelayStatus(data)
        updateStatusImages(data.status)
        updateItemPrice(data)
        observeLiveStreaming(data.status, data.uvSureApplicable)

        bindDriverTracking(data)
        // Only a delivery order in created status with a delivery slot counts as scheduled. It
        // gets the slot panel and "arriving in", with the timing views hidden. Every other order
        // gets "arriving by", the schedule label hidden and the timing views visible.
        if ((data.orderType == "delivery" && data.deliverySlot.containData() && data.status == "created")) {
            showScheduledOrderView(data)
            findViewById<AppCompatTextView>(R.id.tvTrackOrderScheduleLabel).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvTrackOrderArriveLabel).setText(R.string.arriving_in)
            AppUtils.setVisibility(View.GONE, tvOrderTrackArriveStatus, tvOrderTrackArriveMinutes, tvOrderTrackExpectedTime, tvOrderTrackPromiseTime)
        } else {
            findViewById<AppCompatTextView>(R.id.tvTrackOrderArriveLabel).setText(R.string.arriving_by)
            findViewById<AppCompatTextView>(R.id.tvTrackOrderScheduleLabel).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvTrackOrderScheduleLabel).visibility = View.GONE
            AppUtils.setVisibility(View.VISIBLE, tvOrderTrackArriveStatus, tvOrderTrackArriveMinutes, tvOrderTrackExpectedTime)
        }
    }

    private fun setupPollDots(currentOfferView: View, numberOfScreens: Int) {
        val mRecyclerView = currentOfferView.findViewById<RecyclerView>(R.id.rv_horizontal_scroll)
        // SnapHelper.attachToRecyclerView throws when the list already has a fling listener.
        // Clearing it first lets a new snap helper attach on each call.
        mRecyclerView.onFlingListener = null
        val sliderDotspanel = currentOfferView.findViewById<LinearLayout>(R.id.viewpagerDotsLayout)
        val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()
        if (mRecyclerView.onFlingListener == null)
            snapHelper.attachToRecyclerView(mRecyclerView)
        // One dot per question. Each gets weight 17 and a 12dp top and 8dp end margin, and the
        // first dot starts selected when there is at least one.
        val dots = arrayOfNulls<ImageView>(numberOfScreens)
        sliderDotspanel.removeAllViews()

        for (i in 0 until numberOfScreens) {
            dots[i] = LayoutInflater.from(this).inflate(R.layout.element_eat_sure_dot_indicator, null, false) as ImageView
            dots[i]?.setImageResource(R.drawable.bg_poll_dot_indicator)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 17f)
            params.setMargins(resources.getDimension(R.dimen.dp_0).toInt(), resources.getDimension(R.dimen.dp_12).toInt(), resources.getDimension(R.dimen.dp_8).toInt(), resources.getDimension(R.dimen.dp_0).toInt())
            sliderDotspanel.addView(dots[i], params)
        }
        if (numberOfScreens != 0)
            dots[0]?.isSelected = true
        // Highlight the dot of the snapped poll question
        mRecyclerView.addOnScrollListener(SnapPositionTracker(snapHelper, 1, false) { position ->
            for (index in dots.indices) {
                dots[index]?.isSelected = index == position
            }
        })
    }

    private fun readIntentExtras() {
        intent?.extras?.let {
            // Missing keys leave sourceScreen empty, parentOrderId null and orderCrn -1.
            sourceScreen = it.getString("SOURCE", "")
            parentOrderId = it.getString("parent_order_id")
            orderCrn = it.getInt("order_crn", -1)
        }
    }


    private fun getOrderLatLng(data: OrderDetailsResponse): LatLng? {
        val location = data.orderLocation
        return if (location?.latitude != null && location.longitude != null) AppUtils.newLatLng(location.latitude!!.toDouble(), location.longitude!!.toDouble()) else null
    }

}
