/*
 * Shows a horizontal, page-snapping strip of home notifications fed by several view-model streams
 * and a one-time store-state check. Each source adds, updates or removes one entry, keyed by an
 * integer type, in the shared notifications list, and the whole list is resubmitted to the adapter
 * after each change. Adds refresh the strip one second later through scheduleNotificationRefresh,
 * while removals resubmit at once. The adapter reports user actions back through the listener
 * methods, which mostly forward to view-model tracking calls, using labels from getEventName.
 */
package app.cart.nudge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.adapter.NotificationAdapter
import app.delivery.BaseNavigationFragment
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.PageIndicatorDecoration
import app.startup.FeedbackNotificationViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.notificationmgmt.model.CartNotificationModel
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.observeOnce
import androidx.recyclerview.widget.PagerSnapHelper
import kotlinx.android.synthetic.main.fragment_nudge_notification.*
import kotlinx.android.synthetic.main.fragment_nudge_notification.view.*
import java.text.ParseException

class NudgeNotificationFragment : BaseNavigationFragment(),
    NotificationAdapter.NotificationActionListener {

    private val viewModel by viewModels<FeedbackNotificationViewModel>()
    /**
     * Shared by every observer and callback, and changed only on the main thread. It belongs to
     * the fragment rather than the view, so entries survive a view being recreated. The adapter is
     * handed this same list on every submit.
     */
    private val notifications = ArrayList<NotificationDataModel>()
    /**
     * Created on first use in onViewCreated, with this fragment as its action listener.
     */
    private val adapter by lazy { NotificationAdapter(this) }

    override fun getContainerId(): Int = 0

    override fun getScreenName() = "NUDGE NOTIFICATION"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_nudge_notification, container, false)


    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // Runs before any observer is registered, so a new view shows the strip only if entries
        // were kept from an earlier view.
        updateListVisibility(itemView)
        val rvNotificationList = itemView.rvNotificationList
        rvNotificationList.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rvNotificationList.adapter = adapter
        rvNotificationList.addItemDecoration(PageIndicatorDecoration())
        // With no item animator, in-place data changes on an entry redraw without change
        // animations.
        rvNotificationList.itemAnimator = null
        // The PagerSnapHelper is applied only while the list has no fling listener, so an existing one is kept.
        if (itemView.rvNotificationList.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(itemView.rvNotificationList)
        }
        // Entries are appended in the order their first values arrive, which fixes their order in
        // the strip. These observers use viewLifecycleOwner, so they can only be registered once
        // the view exists.
        observeCustomer(itemView)
        observeOrderMapper(itemView)
        observeFeedback(itemView)
        observeCart(itemView)
        observeMessageFlag(itemView)
        // Store state is read once per view here and is not observed, so later state changes do
        // not reach this strip.
        showStoreStateNotification(itemView)
        observeBrands(itemView)
    }

    private fun observeBrands(itemView: View) {
        // Type 1 is added only for a non-empty list in which every brand has switchedOff equal to
        // 1. For example, flags [1, 1] add it, while [1, 0] and an empty list do not.
        viewModel.getBrandList().observe(viewLifecycleOwner, { brands ->
            brands?.apply {
                if (size != 0) {
                    var paused = true
                    for (brand in this) {
                        if (brand.switchedOff != 1) {
                            paused = false
                            break
                        }
                    }
                    // Every brand is switched off, so the store counts as paused
                    if (paused) {
                        addOrUpdateNotification(
                            itemView,
                            StoreState.PAUSED,
                            screenDeepLinkPath,
                            1
                        )
                        if(notifications.size != 0) {
                            // Scrolls to the last position, where a newly appended entry sits. If
                            // a type 1 entry already existed, it was updated in place and may sit
                            // earlier.
                            itemView.rvNotificationList.smoothScrollToPosition(notifications.size - 1)
                        }
                    }
                }
            }

        })
    }

    private fun showStoreStateNotification(itemView: View) {
        // The store lookup runs on the disk IO executor. The resulting list update is posted to
        // the main thread.
        when (viewModel.getStoreState()) {
            // PAUSED maps to type 0 and TEMP_PAUSED to type 2. Both carry the store metadata as
            // data, and other states add nothing.
            StoreState.PAUSED -> {
                AppExecutors().diskIO().execute {
                    addPausedStoreNotification(itemView)
                }
            }
            StoreState.TEMP_PAUSED -> {
                AppExecutors().diskIO().execute {
                    addTempPausedStoreNotification(itemView)
                }
            }
            else -> {
            }
        }
    }

    private fun observeMessageFlag(view: View) {
        // Type 4 carries the Boolean true as its data. A false emission removes the entry.
        viewModel.getShowInclusiveTaxMessage().observe(viewLifecycleOwner, { showMessage ->
            if (showMessage) {
                addOrUpdateNotification(
                    view,
                    showMessage,
                    screenDeepLinkPath,
                    4
                )
            } else {
                removeNotification(view, 4)
            }
        })
    }

    private fun observeOrderMapper(view: View) {
        // Type 6 carries mapper.orderDetails. A null mapper removes the entry.
        viewModel.getOrderDetails().observe(viewLifecycleOwner, { mapper ->
            if (mapper != null) {
                addOrUpdateNotification(
                    view,
                    mapper.orderDetails,
                    screenDeepLinkPath,
                    6
                )
            } else {
                removeNotification(view, 6)
            }
        })
    }

    private fun observeCustomer(view: View) {
        // The value is read again on each customer emission. Type 7 is shown only when there is no
        // customer or no customerId and the value is above 0. For example, a null customer with 50
        // adds an entry holding 50, and with 0 it removes the entry.
        viewModel.getCustomer().observe(viewLifecycleOwner, { customer ->
            val signupZalriRex = viewModel.getSignupZalriRex()
            if (customer?.customerId == null && signupZalriRex > 0) {
                addOrUpdateNotification(
                    view,
                    signupZalriRex,
                    screenDeepLinkPath,
                    7
                )
            } else {
                removeNotification(view, 7)
            }
        })
    }

    private fun observeFeedback(view: View) {
        if (viewModel.isFeedbackNotificationEnabled()) {
            // observeOnce reacts to the first emission only. A CRN of null or 0 removes the
            // feedback entry instead of adding it.
            viewModel.getDeliveredOrders().observeOnce(viewLifecycleOwner, { orderCrn ->
                println("Calling Feedback")
                if (orderCrn != null && orderCrn != 0) {
                    addOrUpdateNotification(
                        view,
                        orderCrn,
                        screenDeepLinkPath,
                        8
                    )
                } else {
                    removeNotification(view, 8)
                }
            })
        }
    }

    private fun observeCart(view: View?) {
        val cartNotification = viewModel.getCartNotification()
        // Both checks are needed because viewLifecycleOwner is unavailable while the fragment has
        // no view. When either is null, nothing is observed and type 5 never appears.
        if (this.view != null && view != null) {
            cartNotification.observe(viewLifecycleOwner, {
                if (it != null) {
                    addOrUpdateNotification(
                        view,
                        it,
                        screenDeepLinkPath,
                        5
                    )
                } else {
                    removeNotification(view, 5)
                }
            })
        }
    }

    /**
     * Both arguments must be non-null, since the !! operators throw otherwise. A date that fails
     * to parse is sent as null instead of stopping the tracking call.
     */
    override fun onDriverCallClick(orderDetails: OrderDetailsResponse?, orderDriver: OrderDriver?) {
        val promisedDateTime: String?
        promisedDateTime = try {
            DateUtils.convertUTCToDefaultTimeZone(orderDetails!!.promisedDate)
        } catch (e: ParseException) {
            null
        }
        val orderDateTime: String?
        orderDateTime = try {
            DateUtils.convertUTCToDefaultTimeZone(orderDetails!!.actualOrderDateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        viewModel.trackDriverCallClick(
            "HOME NOTIFICATION",
            promisedDateTime,
            orderDateTime,
            orderDetails!!.orderCrn,
            orderDriver!!.driverId,
            screenDeepLinkPath
        )
    }

    // Maps a notification type to its analytics event label
    fun getEventName(dataModel: NotificationDataModel): String {
        // Types 0, 1 and 2, and any unknown type, get an empty label. Type 5 data must be a
        // CartNotificationModel or the cast throws. Its label is then picked in three steps: all
        // items available, else all unavailable, else the mixed case.
        return when (dataModel.notificationType) {
            4 ->
                "INCLUSIVE OF TAXES"
            5 -> {
                val data = dataModel.data as CartNotificationModel
                if (data.isAllAvailable()) {
                    "PERSIST CART ALL ITEMS AVAILABLE"
                } else if (data.isAllUnAvailable()) {
                    "PERSIST CART ALL ITEMS UNAVAILABLE"
                } else {
                    "PERSIST CART SOME ITEMS AVAILABLE"
                }
            }
            6 ->
                "TASK STATUS"
            7 ->
                "NUDGE LOGIN"
            8 ->
                "FEEDBACK"
            else -> ""
        }
    }

    override fun onNotificationViewed(dataModel: NotificationDataModel) {
        // Viewed, clicked and deleted events share the same per-type label, so they can be matched
        // up.
        viewModel.trackNudgeViewed(getEventName(dataModel))
    }

    override fun onNotificationClicked(dataModel: NotificationDataModel) {
        viewModel.trackNudgeClicked(getEventName(dataModel))
    }

    override fun onNotificationDeleted(dataModel: NotificationDataModel) {
        viewModel.trackNudgeClosed(getEventName(dataModel))
    }

    override fun onFeedbackRatingShown() {
        viewModel.trackFeedbackRatingViewed()
    }

    override fun disableFeedbackNotification() {
        viewModel.disableFeedbackNotification()
    }

    override fun openCart() {
        // Opens the home screen on the cart tab, using the view's context. Nothing happens while
        // the fragment has no view.
        if (view != null) {
            view?.context?.apply {
                ScreenNavigator.openScreen(
                    "homeScreen",
                    this,
                    BundleFactory.homeTabPosition(
                        "HOME",
                        screenDeepLinkPath,
                        Constants.HomeTabs.CART.position
                    )
                )
            }
        }
    }

    override fun resetNotificationOrderCrn() {
        viewModel.resetNotificationOrderCrn()
    }

    override fun onOrderStatusShown(statusText: String?) {
        // A null status is tracked as an empty string.
        viewModel.trackHomeNotificationViewed(statusText.orEmpty())
    }

    override fun onRemoveCartClick() {
        viewModel.clearAllCart()
        // The LiveData returned by clearCart() is observed with an empty body, tied to the view
        // lifecycle, so this needs a view. Its emissions are ignored.
        viewModel.clearCart().observe(viewLifecycleOwner, {
        })
    }

    override fun onStoreNotificationCloseClick(notificationType: Int) {
    }

    private fun onQueueResponse(result: DataResponse<*>) {
    }

    override fun onStatusChanged(orderCrn: Int, status: String?) {
        // Earlier kitchen statuses register a delay for the CRN. Pickup and delivery statuses
        // observe the delay status, but only while a view exists. Any other status, and null, does
        // nothing.
        status?.apply {
            when (this) {
                "cooked", "router_done", "cooking", "created" -> {
                    viewModel.addOrderDelay(orderCrn)
                }
                "ready_for_pickup", "out_for_delivery" -> {
                    if (view != null) {
                        viewModel.getOrderDelayStatus(orderCrn)
                            .observe(viewLifecycleOwner, {
                                onQueueResponse(it)
                            })
                    }
                }
            }
        }
    }

    override fun onFeedbackDismissed(orderCrn: Long) {
        viewModel.onFeedbackDismissed(orderCrn)
    }

    override fun removeNotification(notificationType: Int) {
        // Unlike onInclusiveTaxCloseClick, this does nothing at all when the fragment has no view.
        view?.let { removeNotification(it, notificationType) }
    }

    override fun onOrderStatusClick(statusText: String) {
        viewModel.trackHomeNotificationClicked(statusText)
    }

    override fun onInclusiveTaxCloseClick(notificationType: Int) {
        // The tax message is turned off in the view model before its entry (matched by its type)
        // leaves the list. With a null view, the list is resubmitted but visibility is left
        // unchanged.
        viewModel.setInclusiveMessage(false)
        viewModel.closeInclusiveTaxMessage(true)
        removeNotification(view, notificationType)
    }

    override fun onOrderStatusCloseClick(statusText: String) {
        viewModel.trackHomeNotificationClosed(statusText)
    }

    override fun onDismissClicked() {
        viewModel.trackFeedbackRatingClosed()
    }


    override fun onFeedbackClicked() {
        viewModel.trackFeedbackRatingClicked()
    }

    /**
     * Removes the first entry of the given type only. Adds keep one entry per type, and breaking
     * right after removeAt avoids walking shifted indices. For example, types [0, 5, 4] with nType
     * 5 become [0, 4]. The list is resubmitted at once, without the one-second delay that adds
     * use.
     */
    private fun removeNotification(view: View?, nType: Int) {
        val size = notifications.size
        if (size > 0) {
            for (i in 0 until size) {
                if(notifications[i] != null) {
                    if (notifications[i].notificationType == nType) {
                        if (notifications[i].notificationType != -1)
                            notifications.removeAt(i)
                        break
                    }
                }
            }
        }
        if (view != null) {
            updateListVisibility(view)
        }
        adapter.submitNotifications(notifications)
    }

    /**
     * Keeps at most one entry per type. Matching entries get the new data in place, and a new
     * entry is appended only when none match. Each call posts its own refresh one second later on
     * the main looper. It is called on the main thread, as showStoreStateNotification arranges.
     */
    private fun addOrUpdateNotification(
        itemView: View,
        data: Any?,
        screenPath: String,
        type: Int
    ) {
        var isUpdated = false
        for (i in notifications.indices) {
            if (notifications[i].notificationType == type) {
                notifications[i].data = data
                isUpdated = true
            }
        }
        if (!isUpdated) {
            val notification =
                NotificationDataModel(
                    type,
                    data,
                    screenPath
                )
            notifications.add(notification)
        }

        if(notifications.size != 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                scheduleNotificationRefresh(itemView)
            }, 1000)
        }
    }

    /**
     * Runs on the disk IO thread. It skips stores whose defaultStore is 1 and stores with no
     * metadata, and posts the add to the main looper because the add changes the list the UI
     * reads.
     */
    private fun addPausedStoreNotification(itemView: View) {
        if(StoreManager.getStore()?.storeStatus?.defaultStore != 1) {
            val store = StoreManager.getStore()?.storeMetadata
            if (store != null) {
                Handler(Looper.getMainLooper()).post {
                    addOrUpdateNotification(
                        itemView,
                        store,
                        screenDeepLinkPath,
                        0
                    )
                }
            }
        }
    }

    private fun addTempPausedStoreNotification(itemView: View) {
        // Matches addPausedStoreNotification, but uses type 2.
        if(StoreManager.getStore()?.storeStatus?.defaultStore != 1) {
            val store = StoreManager.getStore()?.storeMetadata
            if (store != null) {
                Handler(Looper.getMainLooper()).post {
                    addOrUpdateNotification(
                        itemView,
                        store,
                        screenDeepLinkPath,
                        2
                    )
                }
            }
        }
    }

    /**
     * Because it is posted with a delay, this may run after the view is gone. It does nothing if
     * there is no activity or no current view.
     */
    fun scheduleNotificationRefresh(view: View) {
        activity?.runOnUiThread {
            if (this.view == null) return@runOnUiThread
            var pos = 0
            // Scrolls in turn to each entry of type 0, 1, 2 or 3, so the last such entry wins. For
            // example, types [6, 0, 5, 2] scroll to position 1 and then to 3, ending at 3. If none
            // are present, the scroll position is left alone.
            for(notify in notifications) {
                if (notify.notificationType == 2) {
                    rvNotificationList.layoutManager?.scrollToPosition(pos)
                } else if (notify.notificationType == 0) {
                    rvNotificationList.layoutManager?.scrollToPosition(pos)
                } else if (notify.notificationType == 1) {
                    rvNotificationList.layoutManager?.scrollToPosition(pos)
                } else if (notify.notificationType == 3) {
                    rvNotificationList.layoutManager?.scrollToPosition(pos)
                }
                pos++
            }
            adapter.submitNotifications(notifications)
            // Visibility is set on the view passed in, while scrolling uses the fragment's current
            // view.
            updateListVisibility(view)
        }
    }

    private fun updateListVisibility(itemView: View) {
        // An empty list hides the strip, and any entry shows it.
        itemView.rvNotificationList.isVisible = notifications.isNotEmpty()
    }

    companion object {
        fun newInstance(bundle: Bundle? = null): NudgeNotificationFragment {
            val fragment = NudgeNotificationFragment()
            // A null bundle leaves the fragment with no arguments.
            fragment.arguments = bundle
            return fragment
        }
    }
}
