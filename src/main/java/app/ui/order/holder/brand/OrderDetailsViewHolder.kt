/*
 * Fills one order row in a list: brand icons in a horizontal strip, up to three item rows for a
 * chosen brand, a live progress tracker or a finished-order status with ratings and a repeat
 * button, a pickup QR entry and a refund panel. bind is the entry point. When a status and a track
 * callback are present, it calls updateOrderStatus, which hides every status view and cancels any
 * running timer. It then sends live statuses through handleOrderProgress and finished ones through
 * showPastOrderStatus, and finally lists the first brand's products. The countdownTimer field is
 * shared with the nested OrderCountdownTimer, which reports the order through the track callback
 * when time runs out and clears the field. Taps on the row and its buttons are forwarded to
 * OrderActionListener with the order reference.
 */
package app.ui.order.holder.brand

import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.OrderActionListener
import app.cart.callback.OrderBrandListener
import app.cart.callback.TextActionListener
import app.ordersummary.adapter.OrderBrandAdapter
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.utils.OrderConstants
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.DateUtils
import java.text.ParseException
import java.util.concurrent.TimeUnit

/**
 * Serves as the brand adapter's click listener, so tapping a brand icon rebuilds the product rows
 * shown under the strip.
 */
class OrderDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    OrderBrandListener {

    /**
     * Rebuilt on every bind that has a non-null item, and kept so onBrandClick can move the
     * adapter's selection highlight.
     */
    private var brandAdapter: OrderBrandAdapter? = null
    /**
     * At most one countdown per holder: updateOrderStatus and startCountdown cancel the previous
     * timer before a new one is set, so a timer from an earlier bind cannot report after the
     * recycled row shows another order; OrderCountdownTimer sets it back to null when it finishes.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Scratch total that countItems resets to zero and refills on each call.
     */
    private var totalItemCount: Int? = 0

    /**
     * A null item changes nothing, so the row keeps the views and listeners from its previous
     * bind. isRepeatable and isRepeatDisabled only take effect for delivered orders through
     * showPastOrderStatus; isRepeatDisabled is checked again when the repeat button is tapped.
     */
    fun bind(
        item: OrderDetailsResponse?,
        isLoading: Boolean,
        callback: OrderActionListener?,
        trackOrderCallBack: TextActionListener?,
        isRepeatable: Boolean,
        isRepeatDisabled: Boolean,
    ) {
        if (item != null) {
            // A new adapter per bind, so the selection state held by the recycled row's old
            // adapter is dropped.
            brandAdapter = OrderBrandAdapter(item.orderBrands)
            brandAdapter?.setClickListener(this)
            val rvOrderBrands = itemView.findViewById<RecyclerView>(ViewIds.rvbrandIcons)
            rvOrderBrands.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // getAdapter returns the adapter created just above.
            rvOrderBrands.adapter = getAdapter()
            itemView.setOnClickListener {
                onOrderClick(item, callback, it)
            }
            itemView.findViewById<Button>(ViewIds.btnTrackOrder)
                .setOnClickListener { onTrackOrderClick(item, callback, it) }
            // Without a status or a track callback, updateOrderStatus is skipped, so the progress,
            // rating, repeat and banner views and the product list keep whatever state the
            // recycled row last had.
            if (item.status != null && trackOrderCallBack != null) {
                item.status?.let { status ->
                    updateOrderStatus(status,
                        item,
                        trackOrderCallBack,
                        isRepeatable = isRepeatable,
                        isRepeatDisabled = isRepeatDisabled)
                }
            }
            itemView.findViewById<Button>(ViewIds.btnRateNow)
                .setOnClickListener { onRateNowClick(item, callback, it) }
            itemView.findViewById<Button>(ViewIds.btnRepeatOrder)
                .setOnClickListener { onRepeatOrderClick(item, callback, isRepeatDisabled, it) }
            // For orders where the barcode applies, the QR area becomes visible and tappable and
            // the third progress step is labelled ready for pickup; otherwise the QR area is
            // hidden and the step reads out for delivery.
            if (OrderConstants.isShowOrderBarcode(item)) {
                itemView.findViewById<View>(ViewIds.layoutQRCode).visibility = View.VISIBLE
                itemView.findViewById<View>(ViewIds.layoutQRCode)
                    .setOnClickListener { onQrCodeClick(item, callback, it) }
                itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderOutForDeliveryText)
                    .setText(R.string.order_ready_for_pickup)
            } else {
                itemView.findViewById<View>(ViewIds.layoutQRCode).visibility = View.GONE
                itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderOutForDeliveryText)
                    .setText(R.string.order_out_for_delivery)
            }
            // The refund panel shows only when refund details are present and is filled by
            // showRefundDetails.
            if (item.orderRefundDetails != null) {
                itemView.findViewById<View>(ViewIds.layoutRefundGroup).visibility = View.VISIBLE
                showRefundDetails(item)
            } else {
                itemView.findViewById<View>(ViewIds.layoutRefundGroup).visibility = View.GONE
            }
        }
    }

    fun getAdapter() = brandAdapter
    /**
     * Rebuilds the product rows for the tapped brand, then tells the adapter which position to
     * highlight.
     */
    override fun onBrandClick(item: OrderBrand, position: Int) {
        updateBrandProducts(item)
        brandAdapter?.setSelectedPosition(position)
    }

    // Lists at most three rows of the brand, followed by a "see all" row when there are more
    private fun updateBrandProducts(item: OrderBrand?) {
        // Rows are drawn only while the delayed/arriving banner is hidden. updateOrderStatus hides
        // the product area first, so when a banner is showing the list stays hidden.
        if (itemView.findViewById<View>(ViewIds.layoutOrderDelayed).visibility == View.GONE) {
            item?.let { orderBrand ->
                itemView.findViewById<LinearLayout>(ViewIds.llProductData).removeAllViews()
                itemView.findViewById<LinearLayout>(ViewIds.llProductData).visibility = View.VISIBLE
                // Combos are listed before plain products and share the same cap. With 2 combos
                // and 4 products, this gives 2 combo rows, 1 product row, then a see-all row
                // because 6 is more than 3.
                orderBrand.orderCombo?.let {
                    it.forEach { product ->
                        if (itemView.findViewById<LinearLayout>(ViewIds.llProductData).childCount < 3) {
                            val productLayout = LayoutInflater.from(itemView.context)
                                .inflate(R.layout.element_eat_sure_order_product_row, null, false)
                            // A quantity of 2 appends " X 2" to the name; a quantity of 1 shows
                            // the name alone.
                            productLayout.findViewById<TextView>(ViewIds.tvProductName).text = "${product.name}${
                                if (product.quantity > 1) " X ${product.quantity}" else ""
                            }"
                            // The combo price is the unit price times the quantity, formatted to
                            // the currency's precision; for example, a price of 150 and a quantity
                            // of 2 gives 300 before formatting.
                            productLayout.findViewById<TextView>(ViewIds.tvProductPrice).text = "${product.currencySymbol}${
                                BusinessUtils.getFloatWithPrecision(product.price * product.quantity,
                                    product.currencyPrecision)
                            }"
                            itemView.findViewById<LinearLayout>(ViewIds.llProductData).addView(productLayout)
                        } else {
                            // return@let leaves the enclosing let lambda, so the remaining combos
                            // are skipped once three rows exist.
                            return@let
                        }
                    }
                }

                orderBrand.orderProducts?.let { products ->
                    products.forEach { product ->
                        if (itemView.findViewById<LinearLayout>(ViewIds.llProductData).childCount < 3) {
                            val productLayout = LayoutInflater.from(itemView.context)
                                .inflate(R.layout.element_eat_sure_order_product_row, null, false)
                            productLayout.findViewById<TextView>(ViewIds.tvProductName).text = "${product.name}${
                                if (product.quantity > 1) " X ${product.quantity}" else ""
                            }"
                            // Product prices here are shown as given, not multiplied by quantity
                            // as combo prices are. When the discounted price differs, the list
                            // price is shown small, struck through and grey, followed by a space
                            // and the discounted price in a larger highlight colour.
                            if (product.discountedPriceWithTaxCustomization != product.priceWithTaxCustomization) {
                                val productPrice = SpannableTextBuilder()
                                productPrice.appendWithSpans("${product.currencySymbol}${
                                    BusinessUtils.getFloatWithPrecision(product.priceWithTaxCustomization,
                                        product.currencyPrecision)
                                }",
                                    SpanBuilder(productLayout.context).apply {
                                        addAbsoluteSize(R.dimen.sp_8)
                                        addStrikethrough()
                                        addForegroundColor(R.color.warm_grey)
                                        addRegularFont()
                                    }
                                )
                                productPrice.appendText(" ")
                                productPrice.appendWithSpans("${product.currencySymbol}${BusinessUtils.getFloatWithPrecision(
                                    product.discountedPriceWithTaxCustomization,
                                    product.currencyPrecision)}",
                                    SpanBuilder(productLayout.context).apply {
                                        addAbsoluteSize(R.dimen.sp_10)
                                        addForegroundColor(R.color.points_text_color)
                                        addMediumFont()
                                    })
                                productLayout.findViewById<TextView>(ViewIds.tvProductPrice).text = productPrice.build()
                            } else {
                                // Equal prices show a single plain amount with no spans.
                                productLayout.findViewById<TextView>(ViewIds.tvProductPrice).text =
                                    "${product.currencySymbol}${BusinessUtils.getFloatWithPrecision(product.priceWithTaxCustomization,
                                        product.currencyPrecision)}"
                            }
                            itemView.findViewById<LinearLayout>(ViewIds.llProductData).addView(productLayout)
                        } else {
                            // Ends the product loop once three rows exist; the see-all check below
                            // still runs.
                            return@let
                        }
                    }
                }
                // The see-all row depends on the total count, not on how many rows were drawn, so
                // it appears whenever combos plus products exceed three; for example, 1 + 3 = 4.
                if ((orderBrand.orderCombo?.size
                        ?: 0) + (orderBrand.orderProducts?.size ?: 0) > 3
                ) {
                    val seeAll = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.element_eat_sure_order_see_all, null, false)
                    itemView.findViewById<LinearLayout>(ViewIds.llProductData).addView(seeAll)
                }
            }
        }
    }

    /**
     * Every status-dependent view is set to GONE first so a recycled row starts clean, then only
     * what the status calls for is shown. An unrecognised status leaves all of them hidden, but
     * the first brand's products are still listed.
     */
    private fun updateOrderStatus(
        status: String,
        item: OrderDetailsResponse,
        trackOrderCallBack: TextActionListener,
        isRepeatable: Boolean,
        isRepeatDisabled: Boolean,
    ) {
        itemView.findViewById<View>(ViewIds.layoutOrderDelayed).visibility = View.GONE
        itemView.findViewById<LinearLayout>(ViewIds.llProductData).visibility = View.GONE
        itemView.findViewById<Group>(ViewIds.groupLiveOrderStates).visibility = View.GONE
        itemView.findViewById<Group>(ViewIds.groupPastOrderStates).visibility = View.GONE
        itemView.findViewById<Group>(ViewIds.groupLiveOrder).visibility = View.GONE
        itemView.findViewById<Button>(ViewIds.btnTrackOrder).visibility = View.GONE
        itemView.findViewById<Group>(ViewIds.groupFoodRating).visibility = View.GONE
        itemView.findViewById<Group>(ViewIds.groupDeliveryRating).visibility = View.GONE
        itemView.findViewById<Button>(ViewIds.btnRateNow).visibility = View.GONE
        itemView.findViewById<Button>(ViewIds.btnRepeatOrder).visibility = View.GONE
        // Cancelled here, before handleOrderProgress can reach startCountdown and set a new timer.
        countDownTimer?.cancel()
        // The three live groups take the same path; handleOrderProgress reads item.status itself
        // to decide which steps to check.
        when (status) {
            "created" -> {
                handleOrderProgress(item, trackOrderCallBack)
            }
            "cooking", "cooked", "router_done" -> {
                handleOrderProgress(item, trackOrderCallBack)
            }
            "out_for_delivery", "ready_for_pickup" -> {
                handleOrderProgress(item, trackOrderCallBack)
            }
            "delivered", "void", "bad" -> {
                showPastOrderStatus(status, item, isRepeatable, isRepeatDisabled)
            }
        }

        // Runs after the status handling, so it sees the final banner visibility; brand taps later
        // replace these rows.
        if (item.orderBrands.isNotEmpty()) {
            updateBrandProducts(item.orderBrands.get(0))
        }
    }
    /**
     * Runs once for the given duration with a tick interval of 60,000 ms (one minute). When it
     * finishes, it reports the order reference and status to the callback and clears the holder's
     * timer reference.
     */
    class OrderCountdownTimer(
        private val trackOrderCallBack: TextActionListener,
        private val item: OrderDetailsResponse,
        duration: Long,
        private val holder: OrderDetailsViewHolder
    ) : CountDownTimer(duration, 60000) {
        override fun onTick(millisUntilFinished: Long) {
            // Nothing happens on each tick
        }

        override fun onFinish() {
            // On the bind path, item.status was checked non-null before updateOrderStatus ran.
            trackOrderCallBack.onTextAction(item.orderCrn, item.status!!)
            // After this, the holder holds no timer, so the next cancel on it does nothing.
            holder.countDownTimer!!.cancel()
            holder.countDownTimer = null
        }
    }

    /**
     * With no promised date, nothing live is shown and every view stays hidden from
     * updateOrderStatus. The time left is the promised date converted from UTC to the default
     * zone, minus the current time, cut to whole minutes.
     */
    private fun handleOrderProgress(item: OrderDetailsResponse?, trackOrderCallBack: TextActionListener) {
        if (item == null) return
        val timestamp = item.promisedDate ?: return
        try {
            val convertedPromisedDate = DateUtils.convertUTCToDefaultTimeZone(timestamp)
            val diffMillis = DateUtils.getOrderTimeDifferenceWithCurrentTime(convertedPromisedDate)
            // toMinutes truncates toward zero, so 150,000 ms gives 2 and -59,000 ms gives 0;
            // startCountdown treats 0 and negative values as time already up.
            val transitMinutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis).toInt()

            DateUtils.getTotalOrderTimeMinLeft(
                0L,
                convertedPromisedDate,
                item.actualOrderDateTime
            )

            // From updateOrderStatus only live statuses arrive here, so the hide branches matter
            // only for other callers.
            when (item.status) {
                "created", "cooking", "cooked", "router_done", "out_for_delivery", "ready_for_pickup" -> {
                    showLiveOrderProgress(item)
                    showStatusForOrderType(item, transitMinutes, trackOrderCallBack)
                }

                "delivered", "void" -> hideDelayedBanner()
                else -> hideDelayedBanner()
            }
        } catch (e: ParseException) {
            // A promised date that cannot be parsed is only logged, and the live views stay
            // hidden.
            e.printStackTrace()
        }
    }

    /**
     * Shows the tracker and checks the steps by status: created checks received; cooking, cooked
     * and router_done check received and cooking; out_for_delivery and ready_for_pickup check all
     * three.
     */
    private fun showLiveOrderProgress(item: OrderDetailsResponse) {
        itemView.findViewById<Button>(ViewIds.btnTrackOrder).visibility = View.VISIBLE
        itemView.findViewById<Group>(ViewIds.groupLiveOrder).visibility = View.VISIBLE
        itemView.findViewById<Group>(ViewIds.groupLiveOrderStates).visibility = View.VISIBLE
        // The count from countItems is formatted into the string resource.
        itemView.findViewById<TextView>(ViewIds.tvNoOfDishes).text =
            itemView.resources.getString(R.string.no_of_brands, countItems(item))
        // Clears all steps first, since checked states from a recycled row would otherwise
        // persist.
        setLiveProgress(false)
        itemView.findViewById<TextView>(ViewIds.tvDeliverTo).text = item.orderLocation?.nickName
        if (item.status == "created") {
            setReceivedProgress(true)
        }
        if (item.status == "cooking" || item.status == "cooked" || item.status == "router_done") {
            setReceivedProgress(true)
            setCookingProgress(true)
        }
        if (item.status == "out_for_delivery" || item.status == "ready_for_pickup") {
            setLiveProgress(true)
        }
    }

    /**
     * Converts minutes to milliseconds, for example 5 minutes to 300,000 ms. Zero or negative
     * minutes notify the listener at once instead of starting a timer.
     */
    fun startCountdown(
        transitMinutes: Long,
        orderDetailsResponse: OrderDetailsResponse,
        zeroCountdownTimerListener: TextActionListener,
    ) {
        // Cancels any earlier timer so that only the one assigned below can report for this
        // holder.
        countDownTimer?.cancel()

        if (transitMinutes > 0) {
            countDownTimer = OrderCountdownTimer(zeroCountdownTimerListener,
                orderDetailsResponse,
                transitMinutes * 60 * 1000,
                this)
            countDownTimer?.start()
        } else {
            // Time is already up, so notify the listener right away
            zeroCountdownTimerListener.onTextAction(orderDetailsResponse.orderCrn, orderDetailsResponse.status!!)
        }
    }

    /**
     * Takeaway orders choose by deliveryStatus: 1 shows the delayed banner, 2 shows arriving soon,
     * and 0 or any other value starts the countdown. Other order types never start a countdown;
     * orderDeliveryNewStatus 1 shows the delayed banner, and anything else hides it.
     */
    private fun showStatusForOrderType(
        item: OrderDetailsResponse,
        transitMinutes: Int,
        trackOrderCallBack: TextActionListener,
    ) {
        val orderType = item.orderType
        val deliveryStatus = item.deliveryStatus
        val orderDeliveryStatus = item.orderDeliveryNewStatus
        when {
            orderType == "takeaway" -> {
                when (deliveryStatus) {
                    0 -> {
                        startCountdown(transitMinutes.toLong(), item, trackOrderCallBack)
                    }
                    1 -> showDelayedBanner()
                    2 -> showArrivingSoon()
                    else -> startCountdown(transitMinutes.toLong(), item, trackOrderCallBack)
                }
            }
            orderDeliveryStatus == 1 -> showDelayedBanner()
            else -> hideDelayedBanner()
        }
    }

    /**
     * Shares its layout with showArrivingSoon. While either is visible, updateBrandProducts leaves
     * the product list hidden.
     */
    private fun showDelayedBanner() {
        itemView.findViewById<View>(ViewIds.layoutOrderDelayed).visibility = View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.tvOrderDelayed).text =
            itemView.resources.getString(R.string.order_delayed_title)
        itemView.findViewById<TextView>(ViewIds.tvOrderDelayedReason).text =
            itemView.resources.getString(R.string.order_delayed_message)
    }

    /**
     * Same banner as the delayed case, with the arriving-soon title and message.
     */
    private fun showArrivingSoon() {
        itemView.findViewById<View>(ViewIds.layoutOrderDelayed).visibility = View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.tvOrderDelayed).text =
            itemView.resources.getString(R.string.order_arriving_soon_title)
        itemView.findViewById<TextView>(ViewIds.tvOrderDelayedReason).text =
            itemView.resources.getString(R.string.order_arriving_soon_message)
    }

    private fun hideDelayedBanner() {
        itemView.findViewById<View>(ViewIds.layoutOrderDelayed).visibility = View.GONE
    }

    /**
     * Counts each combo by its number of set products and each plain product as one, ignoring
     * quantities. For one brand with a combo of 3 set products and 2 products, the result is 5.
     * The total is written into totalItemCount and returned.
     */
    fun countItems(orderDetailsResponse: OrderDetailsResponse): Int? {
        val orderBrands: List<OrderBrand> = orderDetailsResponse.orderBrands
        val orderBrandCount: Int = orderBrands.size
        totalItemCount = 0
        for (i in 0 until orderBrandCount) {
            val orderBrand: OrderBrand = orderBrands.get(i)
            orderBrand.orderCombo.forEach { orderCombo ->
                totalItemCount = totalItemCount?.plus(orderCombo.orderSetProducts.size)
            }

            orderBrand.orderProducts?.let {
                totalItemCount = totalItemCount?.plus(it.size)
            }
        }

        return totalItemCount
    }

    /**
     * Sets all three steps at once: false clears the tracker, and true marks the out-for-delivery
     * stage.
     */
    private fun setLiveProgress(bool: Boolean) {
        setReceivedProgress(bool)
        setCookingProgress(bool)
        setOutForDeliveryProgress(bool)
    }

    /**
     * Each step has a marker button and a label button, and both are checked or unchecked
     * together.
     */
    private fun setOutForDeliveryProgress(bool: Boolean) {
        itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderOutForDelivery).isChecked = bool
        itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderOutForDelivery).requestLayout()
        itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderOutForDeliveryText).isChecked = bool
    }

    private fun setCookingProgress(bool: Boolean) {
        itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderCook).isChecked = bool
        itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderCook).requestLayout()
        itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderCookText).isChecked = bool
    }

    private fun setReceivedProgress(bool: Boolean) {
        itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderReceived).isChecked = bool
        itemView.findViewById<AppCompatRadioButton>(ViewIds.rbOrderReceivedText).isChecked = bool
    }

    /**
     * Reads only the first brand's feedback. Each rating that is present shows its bar with a star
     * count equal to the rating, so every visible star is filled; for example, 4.6 becomes 4
     * stars. Rate Now appears only when neither rating exists or there are no brands.
     */
    private fun showFeedback(item: OrderDetailsResponse) {
        var showFeedbackButton = true
        if (item.orderBrands.size > 0) {
            val order: OrderBrand = item.orderBrands[0]
            val orderFeedback = order.orderFeedback
            if (orderFeedback != null) {
                orderFeedback.foodFeedback?.let {
                    itemView.findViewById<RatingBar>(ViewIds.ratingBarFood).rating = it.toInt().toFloat()
                    itemView.findViewById<RatingBar>(ViewIds.ratingBarFood).numStars = it.toInt()
                    itemView.findViewById<Group>(ViewIds.groupFoodRating).visibility = View.VISIBLE
                    showFeedbackButton = false
                }
                orderFeedback.driverFeedback?.let {
                    itemView.findViewById<RatingBar>(ViewIds.ratingBarDelivery).rating = it.toInt().toFloat()
                    itemView.findViewById<RatingBar>(ViewIds.ratingBarDelivery).numStars = it.toInt()
                    itemView.findViewById<Group>(ViewIds.groupDeliveryRating).visibility = View.VISIBLE
                    showFeedbackButton = false
                }
            }
        }
        if (showFeedbackButton) itemView.findViewById<Button>(ViewIds.btnRateNow).visibility = View.VISIBLE
    }

    /**
     * delivered shows the delivered label and icon, the ratings or Rate Now, and the repeat button
     * only if isRepeatable. isRepeatDisabled changes the button's look, and onRepeatOrderClick
     * blocks the tap. void and bad show the cancelled label and hide the repeat button.
     */
    private fun showPastOrderStatus(
        status: String,
        item: OrderDetailsResponse,
        isRepeatable: Boolean,
        isRepeatDisabled: Boolean,
    ) {
        hideDelayedBanner()
        itemView.findViewById<Group>(ViewIds.groupPastOrderStates).visibility = View.VISIBLE
        when (status) {
            "delivered" -> {
                itemView.findViewById<TextView>(ViewIds.tvOrderStatus).text =
                    itemView.resources.getString(R.string.order_delivered)
                itemView.findViewById<TextView>(ViewIds.tvOrderStatus).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_order_delivered,
                    0,
                    0,
                    0)
                showFeedback(item)
                if (isRepeatable) itemView.findViewById<Button>(ViewIds.btnRepeatOrder).visibility =
                    View.VISIBLE else itemView.findViewById<Button>(ViewIds.btnRepeatOrder).visibility = View.GONE
                // The disabled look is applied even when the button is hidden, so it is already in
                // place if the button is shown.
                if (isRepeatDisabled) {
                    itemView.findViewById<Button>(ViewIds.btnRepeatOrder).background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.btn_disabled)
                    itemView.findViewById<Button>(ViewIds.btnRepeatOrder).setTextColor(ContextCompat.getColor(
                        itemView.findViewById<Button>(ViewIds.btnRepeatOrder).context,
                        R.color.white))
                } else {
                    itemView.findViewById<Button>(ViewIds.btnRepeatOrder).background =
                        ContextCompat.getDrawable(itemView.findViewById<Button>(ViewIds.btnRepeatOrder).context,
                            R.drawable.add_button_bg)
                    itemView.findViewById<Button>(ViewIds.btnRepeatOrder).setTextColor(ContextCompat.getColor(
                        itemView.findViewById<Button>(ViewIds.btnRepeatOrder).context,
                        R.color.primary_blue))
                }
            }
            "void", "bad" -> {
                itemView.findViewById<TextView>(ViewIds.tvOrderStatus).text =
                    itemView.resources.getString(R.string.order_cancelled)
                itemView.findViewById<TextView>(ViewIds.tvOrderStatus)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_cancelled,
                        0,
                        0,
                        0)
                itemView.findViewById<Button>(ViewIds.btnRepeatOrder).visibility = View.GONE
            }
        }
    }

    /**
     * The title and date depend on refundPaymentStatus: "success" shows the credited date after
     * the refund text, and any other value shows the expected date after the refund-by text. The
     * panel always starts collapsed.
     */
    private fun showRefundDetails(item: OrderDetailsResponse?) {
        if (item?.orderRefundDetails != null) {
            if (item?.orderRefundDetails?.refundPaymentStatus == "success") {
                itemView.findViewById<TextView>(ViewIds.txt_refund_title).setText(R.string.text_refund_success)
                itemView.findViewById<AppCompatImageView>(ViewIds.img_refund)
                    .setImageResource(R.drawable.ic_refund_success)
                val creditDate: String =
                    itemView.context.getString(R.string.text_refund) + itemView.context.getString(R.string.space) + DateUtils.convertSimpleDate(
                        item?.orderRefundDetails?.creditedDate)
                itemView.findViewById<TextView>(ViewIds.tv_refund_timeline_message).text = creditDate
            } else {
                itemView.findViewById<TextView>(ViewIds.txt_refund_title).setText(R.string.text_refund_initiated)
                val creditDate: String =
                    itemView.context.getString(R.string.text_refund_by) + itemView.context.getString(
                        R.string.space) + DateUtils.convertSimpleDate(item?.orderRefundDetails?.expectedCreditedDate)
                itemView.findViewById<TextView>(ViewIds.tv_refund_timeline_message).text = creditDate
            }
            // Resets the info icon's shift to 0 dp, the collapsed position that
            // toggleInstantRefundView returns to.
            itemView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).setTranslationX(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0f,
                itemView.getResources().getDisplayMetrics()))
            val instantRefundStatus: Boolean? = item?.orderRefundDetails?.instantRefund
            // A null or false instant-refund flag hides both the explanation and its info icon.
            if (instantRefundStatus == true) {
                // The explanation starts hidden; tapping the icon toggles it through
                // toggleInstantRefundView.
                itemView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).setOnClickListener { view: View ->
                    toggleInstantRefundView(
                        this)
                }
            } else {
                itemView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).visibility = View.GONE
            }

            // The total is the currency symbol string followed by totalAmount, joined as text.
            itemView.findViewById<TextView>(ViewIds.tv_refund_total_amount).text =
                itemView.context.getString(R.string.inr_symbol) + item?.orderRefundDetails?.totalAmount

            // Starts the payment panel and tooltip hidden with the up arrow, matching the
            // collapsed state in toggleExpandedView.
            itemView.findViewById<LinearLayout>(ViewIds.layout_expanded_view).visibility = View.GONE
            itemView.findViewById<LinearLayout>(ViewIds.ll_toolTip).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(ViewIds.img_payment_details)
                .setImageResource(R.drawable.ic_arrow_up_24px)
            itemView.findViewById<AppCompatImageView>(ViewIds.img_payment_details).setOnClickListener { view: View ->
                toggleExpandedView(this,
                    view)
            }
        }
    }

    /**
     * Passes only the order reference, through onItemSelected.
     */
    private fun onQrCodeClick(item: OrderDetailsResponse, callback: OrderActionListener?, view: View) {
        callback?.onItemSelected(item.orderCrn)
    }

    /**
     * Does nothing when repeat is disabled; otherwise it passes the reference, the payable amount
     * and the order date, each as a string, through onOrderAction.
     */
    private fun onRepeatOrderClick(
        item: OrderDetailsResponse,
        callback: OrderActionListener?,
        isRepeatDisabled: Boolean,
        view: View,
    ) {
        if (isRepeatDisabled) {
            return
        }
        callback?.onOrderAction(item.orderCrn, item.payableAmount.toString(), item.actualOrderDateTime.toString())
    }

    /**
     * Passes only the order reference, through onItemRemoved.
     */
    private fun onRateNowClick(item: OrderDetailsResponse, callback: OrderActionListener?, view: View) {
        callback?.onItemRemoved(item.orderCrn)
    }

    /**
     * Needs at least one brand and a callback. It passes the parent order id (empty when null),
     * the first brand's orderId, the reference and the order type through onItemUpdated.
     */
    private fun onTrackOrderClick(item: OrderDetailsResponse, callback: OrderActionListener?, view: View) {
        val orderBrands = item.orderBrands
        if (orderBrands != null && orderBrands.size > 0 && callback != null) callback.onItemUpdated(item.parentOrderId.orEmpty(),
            orderBrands[0].orderId,
            item.orderCrn,
            item.orderType)
    }

    /**
     * Uses the same guard as track order and passes the reference and the first brand's orderId
     * through onQuantityChanged.
     */
    private fun onOrderClick(item: OrderDetailsResponse, callback: OrderActionListener?, view: View) {
        val orderBrands = item.orderBrands
        if (orderBrands != null && orderBrands.size > 0 && callback != null) callback.onQuantityChanged(item.orderCrn,
            orderBrands[0].orderId)
    }
}

/**
 * Toggles on the holder's views. If the panel is visible, the panel and tooltip are hidden and the
 * arrow points up; otherwise both are shown and the arrow points down.
 */
private fun toggleExpandedView(holder: OrderDetailsViewHolder, view: View) {
    if (holder.itemView.findViewById<LinearLayout>(ViewIds.layout_expanded_view).visibility == View.VISIBLE) {
        holder.itemView.findViewById<LinearLayout>(ViewIds.layout_expanded_view).visibility = View.GONE
        holder.itemView.findViewById<AppCompatImageView>(ViewIds.img_payment_details)
            .setImageResource(R.drawable.ic_arrow_up_24px)
        holder.itemView.findViewById<LinearLayout>(ViewIds.ll_toolTip).visibility = View.GONE
    } else {
        holder.itemView.findViewById<LinearLayout>(ViewIds.layout_expanded_view).visibility = View.VISIBLE
        holder.itemView.findViewById<AppCompatImageView>(ViewIds.img_payment_details)
            .setImageResource(R.drawable.ic_arrow_down_24px)
        holder.itemView.findViewById<LinearLayout>(ViewIds.ll_toolTip).visibility = View.VISIBLE
    }
}

/**
 * Showing the explanation also shifts the info icon right by 10 dp, converted to pixels for the
 * screen density (20 px at density 2.0); hiding it moves the icon back to 0.
 */
private fun toggleInstantRefundView(holder: OrderDetailsViewHolder) {
    if (holder.itemView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility == View.GONE) {
        holder.itemView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).text =
            holder.itemView.context.getString(R.string.text_instant_refund)
        holder.itemView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility = View.VISIBLE
        holder.itemView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).setTranslationX(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            10f,
            holder.itemView.getResources().getDisplayMetrics()))
    } else {
        holder.itemView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility = View.GONE
        holder.itemView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).setTranslationX(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            0f,
            holder.itemView.getResources().getDisplayMetrics()))
    }
}
