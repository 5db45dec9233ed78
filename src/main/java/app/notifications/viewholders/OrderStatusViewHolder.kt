/*
 * Renders one order-status notification card from an OrderDetailsResponse and reports what it
 * shows and what the user taps to a NotificationActionListener. bind stores the listener and
 * deep-link path, cancels any pending timer, then hands off to bindOrder. bindOrder first reports
 * the shown status text, then picks the icon, title, subtitle and the visibility of the location
 * icon and the call button from the status, the order type and the delivery flags. Active orders
 * get a card click that opens tracking, while others get one that opens the order summary. A
 * takeaway order with no delivery flag also gets a CountDownTimer that asks the listener for a
 * status refresh once the promised time passes.
 */
package app.notifications.viewholders

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.adapter.NotificationAdapter.NotificationActionListener
import com.behrouzbiryani.R.id as ViewIds
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import app.ui.ext.helpers.setBottomDrawable
import com.behrouzbiryani.R
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.extension.containData
import java.text.ParseException
import java.util.concurrent.TimeUnit

/**
 * Binds one order-status notification. It holds at most one CountDownTimer per holder, and that
 * timer is cancelled on every bind and replaced only in scheduleLateNotification.
 */
class OrderStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var timer: CountDownTimer? = null
    private var listener: NotificationActionListener? = null
    /**
     * Copied from the model on each bind and read inside the click lambdas when they run, so a
     * click always uses the path of the most recent bind.
     */
    private var deepLinkPath: String = ""

    fun bind(dataModel: NotificationDataModel, listener: NotificationActionListener) {
        // Unchecked cast, so the adapter must route only models whose data is an
        // OrderDetailsResponse to this holder, or bind throws ClassCastException.
        val orderDetails = dataModel.data as OrderDetailsResponse
        deepLinkPath = dataModel.screenDeepLinkPath
        this.listener = listener
        // Cancelling before rebinding stops a timer started for an earlier order on this recycled
        // holder from firing onStatusChanged for that old order.
        timer?.cancel()
        timer = null
        bindOrder(orderDetails, dataModel)
    }

    /**
     * Statuses in this list count as in progress, and null or any other value, including bad, void
     * and delivered, gives false; both bindOrder and updateStatusText branch on it.
     */
    private fun isActiveStatus(orderStatus: String?): Boolean {
        return orderStatus in listOf(
            "created",
            "cooking",
            "cooked",
            "router_done",
            "out_for_delivery",
            "ready_for_pickup"
        )
    }

    private fun bindOrder(orderDetails: OrderDetailsResponse, model: NotificationDataModel) {
        val type = model.notificationType
        // Reports the status text with type 0 before any view is changed, so every bind reports
        // the shown status exactly once.
        updateStatusText(orderDetails, 0)
        if (isActiveStatus(orderDetails.status)) {
            if (orderDetails.orderType == "takeaway") {
                // deliveryStatus: 1 = running late, 2 = arriving soon
                when (orderDetails.deliveryStatus) {
                    // Running late: the location icon is hidden and the call button is shown, and
                    // bindDriverCall then sets that button's label, icon, click and the status
                    // texts.
                    1 -> {
                        itemView.findViewById<AppCompatImageView>(ViewIds.iv_notification_location).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).visibility = View.VISIBLE
                        bindDriverCall(orderDetails)
                    }
                    // Arriving soon: fixed out-for-delivery texts and the location icon, with the
                    // call button hidden.
                    2 -> {
                        itemView.findViewById<AppCompatImageView>(ViewIds.iv_notification_location).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).visibility = View.GONE
                        setStatusViews(
                            R.drawable.ic_order_out_delivery,
                            R.string.order_arriving_soon_title,
                            R.string.order_arriving_soon__subtitle
                        )
                    }
                    else -> {
                        // No delivery flag: the normal per-status texts, plus a timer that
                        // requests a refresh at the promised time.
                        itemView.findViewById<AppCompatImageView>(ViewIds.iv_notification_location).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).visibility = View.GONE
                        bindStatusIcon(orderDetails)
                        scheduleLateNotification(orderDetails)
                    }
                }
            } else {
                // Non-takeaway orders look only at orderDeliveryNewStatus; a value of 1 shows the
                // late texts with both the location icon and the call button hidden.
                if (orderDetails.orderDeliveryNewStatus == 1) {
                    itemView.findViewById<AppCompatImageView>(ViewIds.iv_notification_location).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).visibility = View.GONE
                    setStatusViews(
                        R.drawable.ic_driver_running_late,
                        R.string.order_late_new_title,
                        R.string.order_late_new_subtitle
                    )
                } else {
                    itemView.findViewById<AppCompatImageView>(ViewIds.iv_notification_location).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).visibility = View.GONE
                    bindStatusIcon(orderDetails)
                }
            }
            // Set after the icon branches, so the card of every active order opens tracking, and
            // it replaces any card listener left by an earlier bind because a view keeps only one
            // click listener.
            setOrderTrackingClick(
                orderDetails,
                orderDetails.parentOrderId,
                orderDetails.orderCrn
            )
        } else {
            // Finished orders reuse the call button as an okay button with its drawable cleared.
            if (orderDetails.status == "bad" || orderDetails.status == "void" || orderDetails.status == "delivered") {
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_notification_location).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).setBottomDrawable(null)
                itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).setText(R.string.okay)
                itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).setOnClickListener {
                    // delivered reports ORDER DELIVERED, and bad or void reports ORDER CANCELLED;
                    // either way the notification type captured at bind is then removed.
                    if (orderDetails.status == "delivered") {
                        listener?.resetNotificationOrderCrn()
                        listener?.onOrderStatusCloseClick("ORDER DELIVERED")
                    } else {
                        listener?.resetNotificationOrderCrn()
                        listener?.onOrderStatusCloseClick("ORDER CANCELLED")
                    }
                    listener?.removeNotification(type)
                }
            } else {
                // Any other inactive status, including null, shows the location icon and hides the
                // button.
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_notification_location).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).visibility = View.GONE
            }
            // For a status none of bindStatusIcon's branches match, the icon and texts are not
            // changed by this bind.
            setOrderSummaryClick(orderDetails, model)
            bindStatusIcon(orderDetails)
        }
    }

    /**
     * Takes drawable and string resource ids and sets image, title and subtitle in that order; a
     * caller may overwrite the title afterwards, as the router_done branch does.
     */
    private fun setStatusViews(
        drawableResId: Int,
        contentTitle: Int,
        contentSubTitle: Int
    ) {
        itemView.findViewById<AppCompatImageView>(ViewIds.iv_notification_status).setImageResource(drawableResId)
        itemView.findViewById<TextView>(ViewIds.tv_notification_title).setText(contentTitle)
        itemView.findViewById<TextView>(ViewIds.tv_notification_subtitle).setText(contentSubTitle)
    }

    private fun bindStatusIcon(orderDetails: OrderDetailsResponse) {
        // A null or empty status leaves all three views as they are.
        if (!orderDetails.status.isNullOrEmpty()) {
            when (orderDetails.status) {

                "created" -> {
                    setStatusViews(
                        R.drawable.ic_order_confirmed,
                        R.string.order_confirmed_title,
                        R.string.order_confirmed_subtitle
                    )
                }
                "cooking", "cooked" -> {
                    setStatusViews(
                        R.drawable.ic_order_cooking, R.string.order_cooking_title,
                        R.string.order_cooking_subtitle
                    )
                }

                "router_done" -> {
                    // The UV screening texts need both uvSureApplicable equal to 1 and a
                    // non-takeaway order, so a takeaway order with the flag set still gets the
                    // plain router texts.
                    if (orderDetails.uvSureApplicable == 1 && orderDetails.orderType != "takeaway") {
                        setStatusViews(
                            R.drawable.ic_order_router_done, R.string.order_router_uv_screening_title,
                            R.string.order_router_uv_screening_subtitle
                        )
                    } else {
                        setStatusViews(
                            R.drawable.ic_order_router_done, R.string.order_router_done_title,
                            R.string.order_router_done_subtitle
                        )
                        // Replaces the plain title just set with a spannable that
                        // AppUtils.toSpannable builds from the same string.
                        itemView.findViewById<TextView>(ViewIds.tv_notification_title).text =
                            AppUtils.toSpannable(itemView.context, itemView.context.getString(R.string.order_router_done_title))
                    }

                }
                "out_for_delivery" -> {
                    setStatusViews(
                        R.drawable.ic_order_out_delivery, R.string.order_out_for_delivery_title,
                        R.string.order_out_for_delivery_subtitle
                    )
                }
                "ready_for_pickup" -> {
                    setStatusViews(
                        R.drawable.ic_notifiy_pickup, R.string.order_out_for_pickup_title,
                        R.string.order_out_for_pickup_subtitle
                    )
                }

                "delivered" -> {
                    setStatusViews(
                        R.drawable.ic_notify_delivered, R.string.order_delivered_title,
                        R.string.order_delivered_subtitle
                    )
                    // For delivered orders resetNotificationOrderCrn fires at bind time as well as
                    // on the okay click.
                    listener?.resetNotificationOrderCrn()
                }

                "bad" -> {
                    setStatusViews(
                        R.drawable.ic_order_canceled,
                        R.string.order_cancelled_title,
                        R.string.order_cancelled_subtitle
                    )
                }

                "void" -> {
                    setStatusViews(
                        R.drawable.ic_order_canceled,
                        R.string.order_cancelled_title,
                        R.string.order_cancelled_subtitle
                    )
                }
            }
        }
    }

    /**
     * Maps the status to an upper-case label for the shown and click callbacks; ready_for_pickup,
     * null and unknown values give an empty string.
     */
    private fun getStatusText(response: OrderDetailsResponse): String {
        var statusText = ""
        when (response.status) {
            "created" -> statusText = "ORDER CONFIRMED"
            "cooking" -> statusText = "COOKING"
            "cooked" -> statusText = "COOKED"
            "router_done" -> statusText = "SURE QUALITY CHECK"
            "out_for_delivery" -> statusText = "OUT FOR DELIVERY"
            "bad" -> statusText = "ORDER CANCELLED"
            "void" -> statusText = "ORDER CANCELLED"
            "delivered" -> statusText = "ORDER DELIVERED"
        }
        return statusText
    }

    /**
     * Call mode needs both a driver with a non-empty phone number and the out_for_delivery status;
     * for example, a driver with a phone while the status is cooking still gets the help label,
     * the chat icon and the order-late texts.
     */
    private fun bindDriverCall(response: OrderDetailsResponse) {
        val driver = findDriver(response.orderBrands, response.orderCrn)
        val phoneNumber = driver?.phoneNumber
        if (!phoneNumber.isNullOrEmpty() && response.status == "out_for_delivery") {
            itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).setText(R.string.tv_call)
            itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).setBottomDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_driver_call_image
                )
            )
            itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).setOnClickListener {
                listener?.onDriverCallClick(response, driver)
                // The listener hears of the call before the dialer is opened with the number
                // captured at bind.
                ScreenNavigator.dialPhone(itemView.context, phoneNumber)
            }
            setStatusViews(
                R.drawable.ic_driver_running_late,
                R.string.driver_late_title,
                R.string.driver_late_subtitle
            )
        } else {
            itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).setText(R.string.help)
            itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).setBottomDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_chat
                )
            )
            itemView.findViewById<AppCompatTextView>(ViewIds.iv_driver_call).setOnClickListener {
                // Help opens the web-view screen with the help URL, the orderId of the first brand
                // and the current deep-link path.
                val bundle = BundleFactory.termsPrivacyBundle(
                    "HOME NOTIFICATION",
                    "helpAndSupportScreen",
                    UrlProvider.getHelpAndSupportUrl(),
                    response.orderBrands[0].orderId,
                    deepLinkPath
                )
                ScreenNavigator.openScreen("ProfileWebviewScreen", itemView.context, bundle)
            }
            setStatusViews(
                R.drawable.ic_driver_running_late,
                R.string.order_late_title,
                R.string.order_late_subtitle
            )
        }
    }

    /**
     * With a positive orderId it scans every brand and keeps the driver of the last one whose
     * parentOrderCrn matches, which may be null. With zero or a negative value it returns the
     * first non-null driver, so brands with drivers [null, D1, D2] give D1.
     */
    private fun findDriver(orderBrands: List<OrderBrand>, orderId: Int): OrderDriver? {
        var orderDriver: OrderDriver? = null
        if (orderId > 0) {
            for (brand in orderBrands) {
                if (brand.parentOrderCrn == orderId) {
                    orderDriver = brand.driver
                }
            }
        } else {
            for (brand in orderBrands) {
                if (brand.driver != null) {
                    orderDriver = brand.driver
                    break
                }
            }
        }
        return orderDriver
    }

    private fun scheduleLateNotification(orderDetails: OrderDetailsResponse) {
        // Nothing is scheduled and nothing is reported when promisedDate has no data.
        if (orderDetails.promisedDate.containData()) {
            try {
                var timeToUpdate: Int
                // The promised UTC time is converted to the default zone and compared with now,
                // giving a difference in milliseconds.
                val currentTime =
                    DateUtils.getOrderTimeDifferenceWithCurrentTime(DateUtils.convertUTCToDefaultTimeZone(orderDetails.promisedDate))
                // Truncated to whole minutes: 150000 ms gives 2, so the timer runs 120000 ms,
                // while 59000 ms gives 0.
                timeToUpdate = TimeUnit.MILLISECONDS.toMinutes(currentTime).toInt()
                timer?.cancel()
                // A difference under one minute, whether zero or negative, skips the timer and
                // reports onStatusChanged at once.
                if (timeToUpdate > 0) {
                    timer = object : CountDownTimer(
                        timeToUpdate * 60000L,
                        60000L
                    ) {
                        // Ticks are ignored; only onFinish matters.
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            listener?.onStatusChanged(
                                orderDetails.orderCrn,
                                orderDetails.status
                            )
                            // Clearing the field makes the cancel at the next bind a no-op.
                            timer?.cancel()
                            timer = null
                        }
                    }
                    timer?.start()
                } else {
                    listener?.onStatusChanged(
                        orderDetails.orderCrn,
                        orderDetails.status
                    )
                }
            } catch (ignore: ParseException) {

            }
        }
    }

    /**
     * bindOrder passes parentOrderId and orderCrn as the second and third arguments. Takeaway
     * orders open the pickup tracking screen and all others open the regular one, and the click is
     * then reported with type 1.
     */
    private fun setOrderTrackingClick(orderDetails: OrderDetailsResponse, orderCrn: String?, deliveryType: Int) {
        itemView.findViewById<ConstraintLayout>(ViewIds.rlOrderStatusParent).setOnClickListener {
            val bundle = BundleFactory.sourceParentOrderCrn(
                "HOME NOTIFICATION", orderCrn, deliveryType, deepLinkPath,
            )
            when (orderDetails.orderType) {
                "takeaway" -> ScreenNavigator.openScreen("pickupOrderTrackingScreen", itemView.context, bundle)
                else -> ScreenNavigator.openScreen("orderTrackingScreen", itemView.context, bundle)
            }
            updateStatusText(orderDetails, 1)
        }
    }

    private fun setOrderSummaryClick(orderDetails: OrderDetailsResponse, model: NotificationDataModel) {
        // On click, in this order: the CRN is reset, the notification is removed, the summary
        // screen opens, the click text is reported, and the listener finally gets the model.
        itemView.findViewById<ConstraintLayout>(ViewIds.rlOrderStatusParent).setOnClickListener {
            listener?.resetNotificationOrderCrn()
            listener?.removeNotification(model.notificationType)
            val bundle = BundleFactory.orderCrnScreenPath(orderDetails.orderCrn, deepLinkPath)
            ScreenNavigator.openScreen("orderSummaryScreen", itemView.context, bundle)
            updateStatusText(orderDetails, 1)
            listener?.onNotificationClicked(model)
        }
    }

    // type 0 reports the status when bound, any other type when clicked
    private fun updateStatusText(orderDetails: OrderDetailsResponse, type: Int) {
        // For active statuses, deliveryStatus 1 or 2 overrides the label, so cooking with
        // deliveryStatus 2 reports ARRIVING SOON; inactive statuses always use getStatusText, so
        // delivered reports ORDER DELIVERED whatever the flag.
        var statusText: String
        if (isActiveStatus(orderDetails.status)) {
            when (orderDetails.deliveryStatus) {
                1 -> {
                    statusText = "RUNNING LATE"
                }
                2 -> {
                    statusText = "ARRIVING SOON"
                }
                else -> statusText = getStatusText(orderDetails)
            }
        } else {
            statusText = getStatusText(orderDetails)
        }

        // Type 0 goes to onOrderStatusShown, and every other value goes to onOrderStatusClick.
        when (type) {
            0 -> {
                listener?.onOrderStatusShown(statusText)
            }
            else -> {
                listener?.onOrderStatusClick(statusText)
            }
        }

    }
}
