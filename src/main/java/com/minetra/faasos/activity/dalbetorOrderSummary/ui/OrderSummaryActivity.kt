/*
 * Shows the summary of one order, identified by the order CRN taken from the launching intent.
 * onCreate reads the CRN and observes the view model's order LiveData. Each SUCCESS result reaches
 * renderOrder through the companion's handleOrderSummaryResponse, which empties the containers and
 * inflates the sections one after another: status, progress and address, driver, brands, free
 * products, bill, payment, refunds and feedback. While brand rows are built they add to
 * totalQuantity and post it through quantityLiveData, which the status section observes. The order
 * is synced again on a resume that follows a pause, and reloaded when the rating screen returns.
 */
package com.minetra.faasos.activity.dalbetorOrderSummary.ui

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderCustomization
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList
import com.minetra.faasos.library.ordermgmt.model.details.OrderSetProduct
import com.minetra.faasos.library.ordermgmt.utils.OrderConstants
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.DateUtils
import com.google.android.material.imageview.ShapeableImageView

import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.DismissListener
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.ordersummary.adapter.OrderFreeProductAdapter
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import feedback.adapters.ZalriRexAdapter
import orderfeedback.listener.ZalriRexListener
import app.order.feedback.viewmodel.OrderFeedbackViewModel as OrderSummaryViewModel
import app.media.AppUtils
import app.media.EdgeToEdgeHelper
import app.media.ImageLoader

/**
 * Implements View.OnClickListener for the back and help buttons, and ZalriRexListener because it
 * is passed to ZalriRexAdapter in bindSafetyChecks. Views are looked up by id each time they are
 * used, not cached. For that reason every helper that fills a section receives that section's
 * inflated view as a parameter instead of searching the activity.
 */
class OrderSummaryActivity : BaseActivity(), View.OnClickListener, ZalriRexListener, DismissListener {

    /**
     * Obtained in onCreate before any observe call. ViewModelProviders scopes it to this activity,
     * so the same instance survives configuration changes.
     */
    private lateinit var orderSummaryViewModel: OrderSummaryViewModel
    /**
     * Order CRN read from the intent extra "order_crn". It stays -1 when no extra is given, and in
     * that case observeOrderDetails requests nothing.
     */
    private var orderCrn = -1
    /**
     * Set from the first brand's orderId on a successful load and sent in the help screen bundle.
     * It stays -1 until that happens.
     */
    private var orderId = -1
    /**
     * Parent store id from the last successful load, or -1 when there is none. It is passed to the
     * help screen under "store_id_key".
     */
    private var storeId = -1
    /**
     * Carries the running item count from the row builders to the observer that addOrderStatus
     * registers. Each combo row and each product row posts the current totalQuantity to it.
     */
    private var quantityLiveData = MutableLiveData<Int>()
    /**
     * Reset to 0 at the start of each renderOrder. It grows by the quantity of each product and of
     * each combo set product. A combo's own quantity is not added.
     */
    private var totalQuantity = 0
    /**
     * Filled by filterSafetyCategoryIds and handed on to the feedback tag request. Because it is a
     * field, ids added during an earlier call are still in the list on a later call.
     */
    private var safetyCategoryIds = arrayListOf<Int>()

    /**
     * Set in onPause and read in onResume, so that only a resume that follows a pause calls
     * syncOrder. The first resume after onCreate sees false and skips the sync.
     */
    private var wasPaused: Boolean = false
    /**
     * Assigned only inside downloadInvoice, just before enqueue. Reading this lateinit property
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var manager: DownloadManager
    /**
     * Becomes true when the permission is already held, or when it is granted in
     * onRequestPermissionsResult. downloadInvoice reads it right after asking for the permission.
     */
    private var storagePermissionGranted = false

    /**
     * Screen name reported to BaseActivity. The same text is passed to trackQRCodeClicked in
     * openBarcodeDialog.
     */
    override fun getScreenName(): String = "ORDER SUMMARY"

    /**
     * No navigation icon is supplied. Going back is handled by the layout's ivBackButton through
     * onClick.
     */
    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView has to run first, because the insets listener and setupClickListeners
        // below look up views in this layout.
        setContentView(R.layout.activity_order_summary)
        wasPaused = false
        EdgeToEdgeHelper.enable(this)
        // Insets that reach summary_container are handed to applyWindowInsets, which pads the
        // toolbar by the height of the top system bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.summary_container)) { view, insets ->
            applyWindowInsets(this, view, insets)
        }
        // The view model must exist before observeOrderDetails uses it two lines below.
        orderSummaryViewModel = ViewModelProviders.of(this).get(OrderSummaryViewModel::class.java)
        // The CRN is read before observing, because observeOrderDetails does nothing while
        // orderCrn is still -1.
        readOrderCrnFromIntent()
        observeOrderDetails(orderCrn)
        setupClickListeners()
    }

    /**
     * Both buttons are routed to this activity's onClick, which chooses the action by view id.
     */
    private fun setupClickListeners() {
        findViewById<AppCompatImageView>(ViewIds.ivBackButton).setOnClickListener(this)
        findViewById<AppCompatTextView>(ViewIds.tvHelp).setOnClickListener(this)
    }

    /**
     * Each call adds a new observer, tied to this activity's lifecycle, on the LiveData returned
     * by getDriverDetail. Every emitted DataResponse goes to handleOrderSummaryResponse. With a
     * CRN of -1 no request is made.
     */
    private fun observeOrderDetails(orderCrn: Int) {
        if (orderCrn != -1) {
            orderSummaryViewModel.getDriverDetail(orderCrn).observe(this) {
                handleOrderSummaryResponse(this, it)
            }
        }
    }

    /**
     * Maps a status string onto the three progress stages, each shown as a pair of radio buttons.
     * The stages are cumulative: "cooked" checks received and cook but not out-for-delivery.
     * "ready_for_pickup" and "out_for_delivery" check all three. Terminal statuses hide the
     * progress group and show the btnOrderCancelled badge instead. Any other status, null
     * included, leaves the views as they were inflated.
     */
    private fun applyLiveOrderState(orderStatus: String?, view: View) {
        when (orderStatus) {
            "created" -> {
                setReceivedStatus(true, view)
                setCookStatus(false, view)
                setOutForDeliveryStatus(false, view)
            }
            "cooking", "cooked", "router_done" -> {
                setReceivedStatus(true, view)
                setCookStatus(true, view)
                setOutForDeliveryStatus(false, view)
            }
            "ready_for_pickup" -> {
                setReceivedStatus(true, view)
                setCookStatus(true, view)
                setOutForDeliveryStatus(true, view)
            }
            "out_for_delivery" -> {
                setReceivedStatus(true, view)
                setCookStatus(true, view)
                setOutForDeliveryStatus(true, view)
            }
            "delivered" -> {
                // For "delivered" the badge is reused with the delivered text, colour and
                // background, and the invoice button is shown. addOrderStates runs its link check
                // after this call, so it can still hide that button.
                view.findViewById<Group>(ViewIds.groupLiveOrderStates).visibility = View.GONE
                view.findViewById<AppCompatTextView>(ViewIds.btnOrderCancelled).visibility = View.VISIBLE
                view.findViewById<AppCompatTextView>(ViewIds.btnDownloadInvoice).visibility = View.VISIBLE
                view.findViewById<AppCompatTextView>(ViewIds.btnOrderCancelled).text = resources.getString(R.string.tv_order_delivered)
                view.findViewById<AppCompatTextView>(ViewIds.btnOrderCancelled).setTextColor(ContextCompat.getColor(this, R.color.order_delieverd_bg))
                view.findViewById<AppCompatTextView>(ViewIds.btnOrderCancelled).background = resources.getDrawable(R.drawable.bg_order_delivered)
            }
            "bad" -> {
                // For "bad" and "void" only visibility changes, so the badge keeps the text and
                // style from the layout.
                view.findViewById<Group>(ViewIds.groupLiveOrderStates).visibility = View.GONE
                view.findViewById<AppCompatTextView>(ViewIds.btnOrderCancelled).visibility = View.VISIBLE
            }
            "void" -> {
                view.findViewById<Group>(ViewIds.groupLiveOrderStates).visibility = View.GONE
                view.findViewById<AppCompatTextView>(ViewIds.btnOrderCancelled).visibility = View.VISIBLE
            }
        }
    }


    /**
     * Shows the QR code row only when OrderConstants.isShowOrderBarcode accepts the order details,
     * and hides it otherwise. Because both branches set visibility on every render, a later load
     * can hide the row again. A tap opens the barcode dialog.
     */
    private fun bindBarcodeButton(orderDetail: OrderBrandMapper) {
        orderDetail.let { order ->
            val barcode = OrderConstants.isShowOrderBarcode(order.orderDetails)
            if (barcode) {
                findViewById<LinearLayout>(ViewIds.llQRCode).visibility = View.VISIBLE
                findViewById<LinearLayout>(ViewIds.llQRCode).setOnClickListener {
                    openBarcodeDialog()
                }
            } else {
                findViewById<LinearLayout>(ViewIds.llQRCode).visibility = View.GONE
            }
        }
    }

    /**
     * Each stage has two radio buttons, an icon and a text. They are always checked together, so
     * the two can never disagree.
     */
    private fun setReceivedStatus(enable: Boolean, view: View) {
        view.findViewById<AppCompatRadioButton>(ViewIds.rbOrderReceived).isChecked = enable
        view.findViewById<AppCompatRadioButton>(ViewIds.rbOrderReceivedText).isChecked = enable
    }

    private fun setCookStatus(enable: Boolean, view: View) {
        view.findViewById<AppCompatRadioButton>(ViewIds.rbOrderCook).isChecked = enable
        view.findViewById<AppCompatRadioButton>(ViewIds.rbOrderCookText).isChecked = enable
    }

    private fun setOutForDeliveryStatus(enable: Boolean, view: View) {
        view.findViewById<AppCompatRadioButton>(ViewIds.rbOrderOutForDeliveryText).isChecked = enable
        view.findViewById<AppCompatRadioButton>(ViewIds.rbOrderOutForDelivery).isChecked = enable
    }

    /**
     * Fills the refund header. A refundPaymentStatus of exactly "success" (case-sensitive) shows
     * the success title, the success icon and the credited date. Any other value shows the
     * initiated title with the expected credit date.
     */
    private fun bindRefundDetails(orderDetailResponse: OrderRefundDetails, orderRefundView: View) {
        if (orderDetailResponse.refundPaymentStatus.equals("success")) {
            orderRefundView.findViewById<TextView>(ViewIds.txt_refund_title).text = getString(R.string.text_refund_success)
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.img_refund).setImageResource(R.drawable.ic_refund_success)
            val label = getString(R.string.text_refund)
            // The message is built from the refund label, the space string and the credited date
            // as converted by DateUtils.convertSimpleDate.
            val successRefundMessage = label + orderRefundView.getContext().getString(R.string.space) + DateUtils.convertSimpleDate(orderDetailResponse.creditedDate)
            orderRefundView.findViewById<TextView>(ViewIds.tv_refund_timeline_message).text = successRefundMessage
        } else {
            orderRefundView.findViewById<TextView>(ViewIds.txt_refund_title).text = getString(R.string.text_refund_initiated)
            val initialRefundMessage = getString(R.string.text_refund_by) + getString(R.string.space) + DateUtils.convertSimpleDate(orderDetailResponse.expectedCreditedDate)
            orderRefundView.findViewById<TextView>(ViewIds.tv_refund_timeline_message).text = initialRefundMessage
        }

        // instantRefund is compared with true, so null counts as false. For an instant refund the
        // info text starts hidden, the icon starts at a 0dp offset, and tapping the icon runs
        // toggleInstantRefundInfo. Otherwise both the text and the icon are hidden.
        if (orderDetailResponse.instantRefund == true) {
            orderRefundView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility = View.GONE
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).translationX = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0f,
                orderRefundView.resources.displayMetrics
            )
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).setOnClickListener { toggleInstantRefundInfo(orderRefundView, it) }
        } else {
            orderRefundView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility = View.GONE
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).visibility = View.GONE
        }

        // The total is appended as-is after the inr_symbol string, without the precision
        // formatting used in the bill section.
        orderRefundView.findViewById<TextView>(ViewIds.tv_refund_total_amount).text = getString(R.string.inr_symbol) + orderDetailResponse.totalAmount

        // The details start collapsed, with the up-arrow icon and the tooltip hidden.
        // toggleRefundExpanded switches between this state and the expanded one.
        orderRefundView.findViewById<LinearLayout>(ViewIds.layout_expanded_view).visibility = View.GONE
        orderRefundView.findViewById<LinearLayout>(ViewIds.ll_toolTip).visibility = View.GONE
        orderRefundView.findViewById<AppCompatImageView>(ViewIds.img_payment_details).setImageResource(R.drawable.ic_arrow_up_24px)

        orderRefundView.findViewById<AppCompatImageView>(ViewIds.img_payment_details).setOnClickListener { toggleRefundExpanded(orderRefundView, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rate-us screen returned successfully: reload the order
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            // Request code 10 is the one rateUsBtnClick uses to start the feedback screen, so the
            // two values must stay the same or this reload stops running. Each reload registers
            // another observer on the LiveData returned for the CRN.
            observeOrderDetails(orderCrn)
        }
    }

    /**
     * Clicks come only from the two views wired in setupClickListeners. A null view or any other
     * id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBackButton -> {
                finish()
            }
            R.id.tvHelp -> {
                val url = UrlProvider.getHelpAndSupportUrl()
                // The help web screen receives orderId and storeId from the last successful load.
                // Both are still -1 if the user taps help before the first SUCCESS response.
                var bundle = BundleFactory.termsPrivacyBundle(
                    "MY ORDER", "helpAndSupportScreen", url, orderId, screenDeepLinkPath
                )
                bundle.putInt("store_id_key", storeId)
                ScreenNavigator.openScreen("ProfileWebviewScreen", this, bundle)
            }
        }
    }

    /**
     * If the extras are missing, or have no "order_crn" key, orderCrn stays -1. createIntent adds
     * no extra, so callers must put "order_crn" on the intent themselves.
     */
    private fun readOrderCrnFromIntent() {
        intent?.extras?.let {
            orderCrn = it.getInt("order_crn", -1)
        }
    }

    /**
     * Rebuilds the whole screen on every response. Both containers are emptied and totalQuantity
     * is reset before any section is added, so a reload neither duplicates rows nor doubles the
     * item count. Sections appear on screen in the order of the calls below. A null mapper leaves
     * both containers empty.
     */
    private fun renderOrder(orderDetail: OrderBrandMapper?) {
        findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).removeAllViews()
        findViewById<LinearLayout>(ViewIds.feedbackContainer).removeAllViews()
        totalQuantity = 0
        if (orderDetail != null) {
            // addOrderStatus must run before addBrandDetails. It registers the quantityLiveData
            // observer that the brand rows post to as they are built.
            addOrderStatus(orderDetail)
            addOrderStates(orderDetail)
            addBrandDetails(orderDetail)
            addFreeProducts(orderDetail)
            addPaymentDetails(orderDetail)
            // The split-payment list is used only when a payment mode is present and at least one
            // split payment exists. In every other case a single payment-method row is shown.
            if (orderDetail.orderDetails.paymentMode != null && orderDetail.orderDetails.splitPayments.isNotEmpty()) {
                addSplitPaymentMethods(orderDetail)
            } else {
                addPaymentMethod(orderDetail)
            }
            addRefundSection(orderDetail)
            addFeedbackSection(orderDetail)
            bindBarcodeButton(orderDetail)
        }
    }

    /**
     * Builds the top card. The live or past label and the CRN come from the response, the time and
     * date come from the order details, and the item count comes from quantityLiveData.
     */
    private fun addOrderStatus(orderDetail: OrderBrandMapper) {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val orderStatusLayout = inflater.inflate(R.layout.element_order_summary_order_status, null, false)

        var orderStatus: String? = null
        orderDetail.orderDetailsResponse?.let { orderDetailsResponse ->
            if (!TextUtils.isEmpty(orderDetailsResponse.status)) {
                orderStatus = orderDetailsResponse.status
                bindOrderLabel(orderStatus, orderStatusLayout)
                orderStatusLayout.findViewById<AppCompatTextView>(ViewIds.tvOrderCrn).text =
                    resources.getString(R.string.tv_order_crn_prefix) + orderDetailsResponse.orderCrn
            }
        }
        orderDetail.orderDetails?.let { orderDetails ->
            val orderActualDateTime = orderDetails.actualOrderDateTime
            // actualOrderDateTime is asserted non-null. The code expects three parts back from
            // DateUtils.getOrderDayDateAndTime: index 1 is used as the time and index 2 as the
            // date. Any other size blanks both, and index 0 is never used.
            val timeContainer = DateUtils.getOrderDayDateAndTime(orderActualDateTime!!)
            var time: String
            var date: String
            if (timeContainer.size == 3) {
                time = timeContainer[1]
                date = timeContainer[2]
            } else {
                time = ""
                date = ""
            }
            // A period is appended to a non-empty time text.
            orderStatusLayout.findViewById<AppCompatTextView>(ViewIds.tvOrderDetail).text = if (time.isEmpty()) "" else "${time}."
            orderStatusLayout.findViewById<AppCompatTextView>(ViewIds.tvTimeLabel).text = date
        }
        // Old observers are removed first because each render inflates a new status view, and
        // earlier observers would otherwise keep writing into views that are no longer shown.
        // Since the observer is tied to this activity, updates arrive only while it is at least
        // started, and the latest value is delivered at that point.
        quantityLiveData.removeObservers(this)
        quantityLiveData.observe(this) {
            bindItemCount(orderStatusLayout, it)
        }
        findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).addView(orderStatusLayout)
    }

    /**
     * Builds the progress, address and invoice section, and then, for some statuses, the driver
     * row. The invoice file name is the invoice_crn string, then the CRN, then the dot_pdf string.
     */
    private fun addOrderStates(orderDetail: OrderBrandMapper) {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val orderStatesContainer = inflater.inflate(R.layout.element_eat_sure_order_summary_order_states, null, false)
        val addressBuilder = StringBuilder()
        val orderDetails = orderDetail.orderDetails
        val orderDetailResponse = orderDetail.orderDetailsResponse
        val invoiceName = getString(R.string.invoice_crn) + orderDetail.orderDetailsResponse?.orderCrn + getString(R.string.dot_pdf)
        val invoiceDownloadUrl = orderDetailResponse?.invoiceDownloadLink

        // The listener captures this render's link and file name. downloadInvoice enqueues nothing
        // when the link is null or empty.
        orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.btnDownloadInvoice).setOnClickListener {
            downloadInvoice(invoiceDownloadUrl, invoiceName, it)
        }
        orderDetailResponse?.let {
            if (!TextUtils.isEmpty(orderDetailResponse.status)) {
                // The progress group is shown first, and applyLiveOrderState may then hide it for
                // a terminal status. The link check runs after that, so a missing link hides the
                // invoice button even for a delivered order.
                orderStatesContainer.findViewById<Group>(ViewIds.groupLiveOrderStates).visibility = View.VISIBLE
                applyLiveOrderState(orderDetailResponse.status, orderStatesContainer)
                if (invoiceDownloadUrl == null || invoiceDownloadUrl.isEmpty()) {
                    orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.btnDownloadInvoice).visibility = View.GONE
                }
            }
        }
        if (orderDetails != null) {
            // Only orderType "takeaway" switches the labels to pickup wording. Every other order
            // type uses delivery wording.
            if (orderDetails.orderType == "takeaway") {
                orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvDeliveryAddress).setText(R.string.tv_pickup_address)
                orderStatesContainer.findViewById<AppCompatRadioButton>(ViewIds.rbOrderOutForDeliveryText).text =
                    getString(R.string.order_ready_for_pickup)
            } else {
                orderStatesContainer.findViewById<AppCompatRadioButton>(ViewIds.rbOrderOutForDeliveryText).text =
                    getString(R.string.order_out_for_delivery)
                orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvDeliveryAddress).setText(R.string.tv_delivery_address)
            }

            // The address is built as "flat, society", plus ", landmark" when the landmark is
            // non-empty, for example "A-4, Rose Court, near school". For takeaway the built text
            // is not shown; the parent store's address and store name are used instead. For
            // delivery, the nickname fills the label, or the label is hidden when the nickname is
            // null.
            if (orderDetails.orderLocation != null) {
                val orderLocation = orderDetails.orderLocation
                orderStatesContainer.findViewById<LinearLayout>(ViewIds.lrAddressContainer).visibility = View.VISIBLE
                addressBuilder.append(orderLocation!!.flatNumber)
                addressBuilder.append(", ").append(orderLocation.societyName)
                if (orderLocation.landmark?.isNotEmpty() == true) {
                    addressBuilder.append(", ").append(orderLocation.landmark)
                }
                if (orderDetails.orderType == "takeaway") {
                    orderDetails.orderParentStore?.let { orderParentStore ->
                        orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvAddressDetail).text = orderParentStore.address ?: ""
                        orderParentStore.store?.let {
                            orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvAddressLabel).visibility = View.VISIBLE
                            orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvAddressLabel).text = it
                        } ?: run {
                            orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvAddressLabel).visibility = View.GONE
                        }
                    }
                } else {
                    orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvAddressDetail).text = addressBuilder
                    orderLocation.nickName?.let {
                        orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvAddressLabel).visibility = View.VISIBLE
                        orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvAddressLabel).text = it
                    } ?: run {
                        orderStatesContainer.findViewById<AppCompatTextView>(ViewIds.tvAddressLabel).visibility = View.GONE
                    }
                }
            } else {
                orderStatesContainer.findViewById<LinearLayout>(ViewIds.lrAddressContainer).visibility = View.GONE
            }
            // This section is added only when orderDetails is non-null. The driver row is added
            // after it, so the row appears below it.
            findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).addView(orderStatesContainer)
            // The contact row is considered only for these three statuses. addDriverDetail narrows
            // this further for takeaway orders.
            if (orderDetailResponse != null && (orderDetailResponse.status.equals("out_for_delivery") || orderDetailResponse.status.equals("ready_for_pickup") || orderDetailResponse.status.equals(
                    "delivered"
                ))
            ) {
                addDriverDetail(orderDetailResponse)
            }
        }
    }

    /**
     * Tracks the QR tap under the screen name, then shows the barcode dialog with a bundle built
     * from the CRN.
     */
    private fun openBarcodeDialog() {
        val bundle = BundleFactory.orderCrnId(orderCrn)
        orderSummaryViewModel.trackQRCodeClicked("ORDER SUMMARY")
        DialogFactory.showDialog(supportFragmentManager, "orderBarcodeDialog", bundle)
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with code 101, then checks storagePermissionGranted straight
     * away. When the system prompt is shown, the flag is still false at that check, so nothing is
     * enqueued on that tap; after a grant, the next tap downloads. The file goes to the public
     * Downloads folder under invoiceName, with a notification shown during and after the download.
     */
    private fun downloadInvoice(invoiceDownloadLink: String?, invoiceName: String, view: View) {
        requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 101)
        if (!invoiceDownloadLink.isNullOrEmpty() && storagePermissionGranted) {
            manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(invoiceDownloadLink)
            val request = DownloadManager.Request(uri)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, invoiceName)
                .setTitle(invoiceName)
            manager.enqueue(request)
        }
    }

    /**
     * Builds the contact row. Takeaway orders in "bad", "void" or "delivered" get no row at all.
     * Since the caller passes only three statuses, takeaway reaches the rest of this method only
     * for "out_for_delivery" and "ready_for_pickup". For takeaway the row offers store contact,
     * with a call button only while the status is "ready_for_pickup".
     */
    private fun addDriverDetail(orderDetailResponse: OrderDetailsResponse) {
        if (orderDetailResponse.orderType == "takeaway" &&
            ((orderDetailResponse.status == "bad") || (orderDetailResponse.status == "void") || (orderDetailResponse.status == "delivered"))
        ) {
            return
        }
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val driverDetailFragment = inflater.inflate(R.layout.element_order_summary_driver_detail, null, false)
        if (orderDetailResponse.orderType == "takeaway") {
            driverDetailFragment.findViewById<AppCompatImageView>(ViewIds.ivDriverIcon).visibility = View.GONE
            driverDetailFragment.findViewById<AppCompatTextView>(ViewIds.tvDriverDetail).text = getString(R.string.contact_store)
            if (orderDetailResponse.status.equals("ready_for_pickup")) {
                driverDetailFragment.findViewById<AppCompatTextView>(ViewIds.ivCallBtn).visibility = View.VISIBLE
                driverDetailFragment.findViewById<AppCompatTextView>(ViewIds.ivCallBtn).setOnClickListener {
                    callStore(orderDetailResponse)
                }
            } else {
                driverDetailFragment.findViewById<AppCompatTextView>(ViewIds.ivCallBtn).visibility = View.GONE
            }
        } else {

            // For delivery orders, the view model's findDriver looks up the driver from the brand
            // list for this CRN. The call button needs both status "out_for_delivery" and a
            // non-empty phone number.
            val driverDetail = orderSummaryViewModel.findDriver(orderDetailResponse.orderBrands, orderDetailResponse.orderCrn)

            if (driverDetail != null) {
                if (orderDetailResponse.status.equals("out_for_delivery") && driverDetail.phoneNumber.isNullOrEmpty().not()) {
                    driverDetailFragment.findViewById<AppCompatTextView>(ViewIds.ivCallBtn).visibility = View.VISIBLE
                    driverDetailFragment.findViewById<AppCompatTextView>(ViewIds.ivCallBtn).setOnClickListener {
                        callDriver(driverDetail)
                    }
                } else {
                    driverDetailFragment.findViewById<AppCompatTextView>(ViewIds.ivCallBtn).visibility = View.GONE
                }
                if (driverDetail.name.isNullOrEmpty().not()) {
                    driverDetailFragment.findViewById<AppCompatImageView>(ViewIds.ivDriverIcon).visibility = View.VISIBLE

                    // Uses delivered_by for delivered orders and to_be_deliver_by for any other
                    // status, each formatted with the driver name as its argument.
                    val deliveryText = getString(
                        if (orderDetailResponse.status.equals("delivered")) {
                            R.string.delivered_by
                        } else {
                            R.string.to_be_deliver_by
                        }, driverDetail.name
                    )
                    driverDetailFragment.findViewById<AppCompatTextView>(ViewIds.tvDriverDetail).text = deliveryText
                } else {
                    // Without a driver, or with a driver that has no name, the row is still added
                    // to the container below but set to GONE.
                    driverDetailFragment.visibility = View.GONE
                }
            } else {
                driverDetailFragment.visibility = View.GONE
            }
        }
        findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).addView(driverDetailFragment)
    }

    /**
     * Dials only when both the parent store and its phone number are present. Otherwise the tap
     * does nothing.
     */
    private fun callStore(orderDetailResponse: OrderDetailsResponse) {
        orderDetailResponse.orderParentStore?.let {
            it.storePhoneNo?.let { phone ->
                ScreenNavigator.dialPhone(this, phone)
            }
        }
    }

    private fun callDriver(orderDriverDetail: OrderDriver) {
        ScreenNavigator.dialPhone(this, orderDriverDetail.phoneNumber)
    }

    /**
     * "delivered", "bad" and "void" count as past orders: the live icon is hidden, the past label
     * is set, and the method returns early. Any other status, null included, gets the live label
     * and leaves the icon as it was inflated.
     */
    private fun bindOrderLabel(orderStatus: String?, view: View) {
        when (orderStatus) {
            "delivered" -> {
                view.findViewById<AppCompatImageView>(ViewIds.ivLiveOrder).visibility = View.GONE
                view.findViewById<AppCompatTextView>(ViewIds.tvOrderLabel).text = resources.getString(R.string.past_order)
                return
            }
            "bad" -> {
                view.findViewById<AppCompatImageView>(ViewIds.ivLiveOrder).visibility = View.GONE
                view.findViewById<AppCompatTextView>(ViewIds.tvOrderLabel).text = resources.getString(R.string.past_order)
                return
            }
            "void" -> {
                view.findViewById<AppCompatImageView>(ViewIds.ivLiveOrder).visibility = View.GONE
                view.findViewById<AppCompatTextView>(ViewIds.tvOrderLabel).text = resources.getString(R.string.past_order)
                return
            }
        }
        view.findViewById<AppCompatTextView>(ViewIds.tvOrderLabel).text = resources.getString(R.string.live_order)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The singular form is used only for counts of 1 or less: 1 gives "1 item", 0 gives "0 item"
     * and 3 gives "3 items". The wording is a literal in code, not a string resource.
     */
    private fun bindItemCount(orderStatusFragment: View, count: Int) {
        orderStatusFragment.findViewById<AppCompatTextView>(ViewIds.tvItemCount).text =
            "$count${if (count > 1) " items" else " item"}"
    }

    /**
     * The first combo row hides its top divider and every later row shows one, so dividers appear
     * only between combos. A null or empty list adds nothing.
     */
    private fun addComboRows(brandContainer: LinearLayout, orderComboList: List<OrderCombo>?) {

        if (orderComboList.isNullOrEmpty().not()) {
            for (i in orderComboList!!.indices) {
                val item = orderComboList[i]
                val comboRow = createComboRow(item)
                comboRow.findViewById<View>(ViewIds.vComboDivider).visibility = if (i == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                brandContainer.addView(comboRow)
            }
        }
    }

    /**
     * The name becomes "name x qty" when qty is above 1, with the name trimmed, and stays plain
     * otherwise. The price is the unit price times the quantity: 120.0 × 2 passes 240.0 to
     * getFloatWithPrecision, and the result is shown after the currency symbol and a space.
     */
    private fun createComboRow(combo: OrderCombo): View {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val view = inflater.inflate(R.layout.element_eat_sure_order_summary_combo_row, null, false)
        view.findViewById<TextView>(ViewIds.tvComboName).text = combo.name
        if (combo.quantity > 1) view.findViewById<TextView>(ViewIds.tvComboName).text = String.format("%s x %d", combo.name?.trim(), combo.quantity)
        else view.findViewById<TextView>(ViewIds.tvComboName).text = combo.name
        val price = "${combo.currencySymbol} ${BusinessUtils.getFloatWithPrecision(combo.price * combo.quantity, combo.currencyPrecision)}"
        view.findViewById<TextView>(ViewIds.tvComboPrice).text = price
        // Set product rows are added in list order, and the last one gets no bottom divider. The
        // quantities of these rows are what count toward totalQuantity for a combo.
        if (!combo.orderSetProducts.isNullOrEmpty()) {
            for (orderProductIndex in combo.orderSetProducts.indices) {
                val productRow = createComboProductRow(
                    combo.orderSetProducts[orderProductIndex], (orderProductIndex == combo.orderSetProducts.size - 1)
                )
                view.findViewById<LinearLayout>(ViewIds.llComboProducts).addView(productRow)
            }
        }
        // Posts the count after all of this combo's set products have been added to it.
        quantityLiveData.value = totalQuantity
        return view
    }

    /**
     * Adds qty to totalQuantity as a side effect, so each set product must pass through here
     * exactly once per render. isVeg equal to 1 selects the veg drawable. Any other value, 0
     * included, selects the non-veg drawable, which is set as the start compound drawable of the
     * name.
     */
    private fun createComboProductRow(comboProducts: OrderSetProduct, lastItem: Boolean): View {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val view = inflater.inflate(R.layout.element_eat_sure_order_summary_combo_product_row, null, false)
        val qty = comboProducts.quantity
        totalQuantity += qty
        if (qty > 1) view.findViewById<TextView>(ViewIds.tvComboProductName).text =
            String.format("%s x %d", comboProducts.name?.trim(), qty)
        else view.findViewById<TextView>(ViewIds.tvComboProductName).text = comboProducts.name

        val vegNonVeg = if (comboProducts.isVeg == 1) {
            ContextCompat.getDrawable(this, R.drawable.ic_veg_product)
        } else {
            ContextCompat.getDrawable(this, R.drawable.ic_non_veg_product)
        }

        view.findViewById<TextView>(ViewIds.tvComboProductName).setCompoundDrawablesRelativeWithIntrinsicBounds(vegNonVeg, null, null, null)
        view.findViewById<View>(ViewIds.vComboProductDivider).visibility = if (lastItem) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Each customization of this set product is added as a bullet row under it.
        if (!comboProducts.orderCustomization.isNullOrEmpty()) {
            comboProducts.orderCustomization?.forEach { orderCustomization ->
                view.findViewById<LinearLayout>(ViewIds.llComboSelreTia).addView(createCustomizationRow(orderCustomization))
            }
        }
        return view
    }

    /**
     * A null orderProducts list adds no rows. The first product's divider is visible only when
     * combos were added above it, so it separates the two lists; later products always show
     * theirs. For example, 2 combos and 3 products show all three dividers, while 0 combos hide
     * only the first.
     */
    private fun addProductRows(brandContainer: LinearLayout, brandDetail: OrderBrand, orderComboListSize: Int) {
        val numberOfProducts = brandDetail.orderProducts?.size
        numberOfProducts?.let { count ->
            for (productIndex in 0 until count) {
                val item = brandDetail.orderProducts?.get(productIndex)
                val productRow = createProductRow(item!!)
                if (productIndex == 0) {
                    productRow.findViewById<View>(ViewIds.vProductDivider).visibility = if (orderComboListSize > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    productRow.findViewById<View>(ViewIds.vProductDivider).visibility = View.VISIBLE
                }

                brandContainer.addView(productRow)
            }
        }
    }

    /**
     * Counts the product quantity toward totalQuantity. The name becomes "name (qty)" when qty is
     * above 1, which differs from the "x qty" form used for combos.
     */
    private fun createProductRow(orderProduct: OrderProduct): View {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val view = inflater.inflate(R.layout.element_eat_sure_order_summary_product_row, null, false)
        val currency = orderProduct.currencySymbol
        orderProduct?.let { orderProductItem ->
            orderProductItem.quantity.let { qty ->
                totalQuantity += qty
                if (qty > 1) view.findViewById<TextView>(ViewIds.tvProductName).text =
                    String.format("%s (%d)", orderProductItem.name, qty)
                else view.findViewById<TextView>(ViewIds.tvProductName).text = orderProductItem.name
            }
            if (orderProductItem.vegOrderProduct == 1) {
                view.findViewById<AppCompatImageView>(ViewIds.iv_veg_type).setImageResource(R.drawable.ic_veg_icon)
            } else {
                view.findViewById<AppCompatImageView>(ViewIds.iv_veg_type).setImageResource(R.drawable.ic_non_veg_icon)
            }
            // A price of exactly 0 shows the free string in green. When the discounted price
            // differs, for example 200 and 180, the text is a small struck-through grey 200 price,
            // a space, then the 180 price larger. Equal prices show one plain price. Both
            // comparisons are exact float equality.
            if (orderProductItem.priceWithTaxCustomization == 0F) {
                view.findViewById<TextView>(ViewIds.tvProductPrice).text = getString(R.string.free)
                view.findViewById<TextView>(ViewIds.tvProductPrice).setTextColor(ContextCompat.getColor(this, R.color.primary_green))
            } else {
                val spannableTextBuilder = SpannableTextBuilder()
                if (orderProductItem.discountedPriceWithTaxCustomization != orderProductItem.priceWithTaxCustomization) {
                    var strikedPrice = "$currency${BusinessUtils.getFloatWithPrecision(orderProductItem.priceWithTaxCustomization, orderProductItem.currencyPrecision)}"
                    val strikedPriceSpan = SpanBuilder(this).apply {
                        addAbsoluteSize(R.dimen.sp_8)
                        addStrikethrough()
                        addForegroundColor(R.color.warm_grey)
                        addRegularFont()
                    }
                    spannableTextBuilder.appendWithSpans(strikedPrice, strikedPriceSpan)
                    spannableTextBuilder.appendText(" ")
                    var discountedPrice = "$currency${BusinessUtils.getFloatWithPrecision(orderProductItem.discountedPriceWithTaxCustomization, orderProductItem.currencyPrecision)}"
                    val discountedPriceSpan = SpanBuilder(this).apply {
                        addAbsoluteSize(R.dimen.sp_10)
                        addForegroundColor(R.color.points_text_color)
                        addMediumFont()
                    }
                    spannableTextBuilder.appendWithSpans(discountedPrice, discountedPriceSpan)
                    view.findViewById<TextView>(ViewIds.tvProductPrice).text = spannableTextBuilder.build()
                } else {
                    view.findViewById<TextView>(ViewIds.tvProductPrice).text = "$currency${BusinessUtils.getFloatWithPrecision(orderProductItem.priceWithTaxCustomization, orderProductItem.currencyPrecision)}"
                }
            }
            orderProductItem.orderCustomizations?.let { customizationList ->
                if (customizationList.isNotEmpty()) {
                    customizationList.forEach { orderCustomization ->
                        view.findViewById<LinearLayout>(ViewIds.llSelreTia).addView(createCustomizationRow(orderCustomization))
                    }
                }
            }
        }
        // Posts the total after this product's quantity has been added to it.
        quantityLiveData.value = totalQuantity
        return view
    }

    /**
     * Each customization row shows the dot string, a space and the customization name.
     */
    private fun createCustomizationRow(orderCustomization: OrderCustomization): View {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val view = inflater.inflate(R.layout.element_eat_sure_order_summary_customisation, null, false)
        val customizationName = String.format("%s %s", getString(R.string.dot), orderCustomization.name)
        view.findViewById<TextView>(ViewIds.tvCustomizationName).text = customizationName
        return view
    }

    /**
     * Adds one card per brand, in orderBrands order. The logo is loaded through ImageLoader with
     * its default image. Combos are added first and products after them, both into
     * productInfoContainerLayout. The first run block returns orderCombo.size, which
     * addProductRows uses for its divider rule.
     */
    private fun addBrandDetails(orderDetail: OrderBrandMapper) {
        orderDetail.orderDetails?.let { orderDetails ->
            val brandsList = orderDetails.orderBrands
            for (i in brandsList.indices) {
                val productItem = brandsList[i]
                val inflater = LayoutInflater.from(this@OrderSummaryActivity)
                val productFragment = inflater.inflate(R.layout.element_order_summar_product_brand_detail, null, false)
                val brandLogo = productItem.brandLogo
                val orderBrandLogo = productFragment.findViewById<ShapeableImageView>(ViewIds.ivBrandLogo)
                ImageLoader.loadImageWithDefault(this@OrderSummaryActivity, brandLogo, orderBrandLogo)
                val orderComboListSize = productFragment.findViewById<LinearLayout>(ViewIds.productInfoContainerLayout).run {
                    addComboRows(this, productItem.orderCombo)
                    productItem.orderCombo.size
                }
                productFragment.findViewById<LinearLayout>(ViewIds.productInfoContainerLayout).run {
                    addProductRows(this, productItem, orderComboListSize)
                }
                findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).addView(productFragment)
            }
        }
    }

    /**
     * The label is the enum displayName for paymentMode, falling back to paymentMode's toString
     * when no enum matches. The text is "paid by" in regular grey, then the name in italic black
     * through appendSeparated. The icon is ic_cod for displayName "COD"; otherwise it is the enum
     * icon unless that is -1. An icon of -1, or no enum match, keeps the layout's icon.
     */
    private fun addPaymentMethod(orderDetail: OrderBrandMapper) {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val paymentFragment = inflater.inflate(R.layout.element_order_summary_payment_method, null, false)

        orderDetail.orderDetails?.let {
            val paymentTypeEnumObject = PaymentTypeEnum.getPaymentTypeEnumObject(orderDetail.orderDetails.paymentMode)
            var paymentModeDisplayName: String? = paymentTypeEnumObject?.displayName
            if (paymentModeDisplayName == null) {
                paymentModeDisplayName = orderDetail.orderDetails.paymentMode.toString()
            }
            val valueString = SpannableTextBuilder()
            val text = resources.getString(R.string.tv_paid_by)
            val span = SpanBuilder(this).apply {
                addRegularFont()
                addForegroundColor(R.color.warm_grey)
            }
            valueString.appendWithSpans(text, span)

            val title = SpanBuilder(this).apply {
                addItalicFont()
                addForegroundColor(R.color.black)
            }
            valueString.appendSeparated(paymentModeDisplayName, title)

            paymentFragment.findViewById<AppCompatTextView>(ViewIds.tvPaymentMode).text = valueString.build()
            if (paymentTypeEnumObject?.displayName == "COD") {
                paymentFragment.findViewById<AppCompatImageView>(ViewIds.ivPaymentIcon).setImageResource(R.drawable.ic_cod)
            } else {
                paymentTypeEnumObject?.let { paymentTypeObject ->
                    if (paymentTypeObject.icon != -1) {
                        paymentFragment.findViewById<AppCompatImageView>(ViewIds.ivPaymentIcon).setImageResource(paymentTypeObject.icon)
                    }
                }
            }
            findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).addView(paymentFragment)
        }
    }

    /**
     * If the permission is already held, the flag becomes true immediately. Otherwise the system
     * prompt is shown, and the answer arrives later in onRequestPermissionsResult under the same
     * request code.
     */
    private fun requestStoragePermission(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission), requestCode
            )
        } else {
            storagePermissionGranted = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 101 matches the one used in downloadInvoice. An empty grantResults array, as
        // happens when the request is interrupted, is treated as a denial and shows the longer
        // explanation toast. The flag is only ever set to true here.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted = true
                Toast.makeText(this, getString(R.string.storage_granted), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, getString(R.string.storage_permission_invoice), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Runs only when the free-product list is non-empty. Inflating with the container as root and
     * attachToRoot true adds the layout at once and returns the container itself. The findViewById
     * that follows therefore searches the whole container for the recycler.
     */
    private fun addFreeProducts(orderDetail: OrderBrandMapper) {
        val orderFreeProducts = orderDetail.orderDetails.orderFreeProducts
        if (orderFreeProducts.isNullOrEmpty().not()) {
            LayoutInflater.from(this@OrderSummaryActivity).inflate(
                R.layout.element_order_summary_free_product, findViewById(ViewIds.lrOrderSummaryContainer), true
            ).run {
                findViewById<RecyclerView>(ViewIds.rvOrderSummaryFreeProduct).apply {
                    layoutManager = LinearLayoutManager(this@OrderSummaryActivity)
                    adapter = OrderFreeProductAdapter(orderFreeProducts!!)
                }
            }
        }
    }

    /**
     * Builds the bill card. Tapping the title shows or hides the amount breakdown through
     * toggleAmountDetails.
     */
    private fun addPaymentDetails(orderDetail: OrderBrandMapper) {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val paymentDetailFragment = inflater.inflate(R.layout.element_order_summary_payment_detail, null, false)

        paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.tvPaymentTitle).setOnClickListener {
            toggleAmountDetails(paymentDetailFragment)
        }
        orderDetail.orderDetails.apply {
            // The item total is rebuilt as net plus discount plus wallet amount: 250 + 50 + 20
            // gives 320. The grand total row shows payableAmount directly instead of deriving it.
            val itemTotal = netAmount + discountAmount + usedWalletAmount
            paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.itemTotalValue).text = String.format(
                "%s%s",
                currencySymbol, BusinessUtils.getFloatWithPrecision(itemTotal, currencyPrecision)
            )

            paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.taxesValue).text = String.format(
                "%s%s",
                currencySymbol, BusinessUtils.getFloatWithPrecision(taxAmount, currencyPrecision)
            )

            paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.deliveryChargeValue).text = String.format(
                "%s%s",
                currencySymbol, BusinessUtils.getFloatWithPrecision(actualDeliveryCharges, currencyPrecision)
            )

            paymentDetailFragment.findViewById<TextView>(ViewIds.tvBillTotalRowPrice).text = String.format("%s%s", currencySymbol, BusinessUtils.getFloatWithPrecision(payableAmount, currencyPrecision))

            // The coupon row needs both a coupon and a discount above 0. A coupon with a 0
            // discount hides the row.
            if (coupon != null && discountAmount > 0F) {
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.couponLabel).visibility = View.VISIBLE
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.couponValue).visibility = View.VISIBLE
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.couponValue).text = String.format("- %s%s", currencySymbol, BusinessUtils.getFloatWithPrecision(discountAmount, currencyPrecision))
            } else {
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.couponLabel).visibility = View.GONE
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.couponValue).visibility = View.GONE
            }

            if (usedWalletAmount > 0F) {
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.surePointLabel).visibility = View.VISIBLE
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.surePointValue).visibility = View.VISIBLE
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.surePointValue).text = String.format("- %s%s", currencySymbol, BusinessUtils.getFloatWithPrecision(usedWalletAmount, currencyPrecision))
            } else {
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.surePointLabel).visibility = View.GONE
                paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.surePointValue).visibility = View.GONE
            }

            // Savings are the discount plus the wallet amount, 70 in the example above, formatted
            // into your_are_saving_on_this_order. The line is hidden when savings are 0.
            val userSaving = discountAmount + usedWalletAmount

            if (userSaving > 0F) {
                val saving = String.format("%s%s", currencySymbol, BusinessUtils.getFloatWithPrecision(userSaving, currencyPrecision))

                paymentDetailFragment.findViewById<TextView>(ViewIds.tvUserSavingsAmount).text = getString(R.string.your_are_saving_on_this_order, saving)
                paymentDetailFragment.findViewById<TextView>(ViewIds.tvUserSavingsAmount).visibility = View.VISIBLE
            } else {
                paymentDetailFragment.findViewById<TextView>(ViewIds.tvUserSavingsAmount).visibility = View.GONE
            }


            paymentDetailFragment.findViewById<TextView>(ViewIds.tvBillTotalRowItem).text = resources.getString(R.string.tv_grand_total)
            paymentDetailFragment.findViewById<AppCompatTextView>(ViewIds.surePointLabel).text = AppUtils.toSpannable(this@OrderSummaryActivity, getString(R.string.ca_sure_point_label))
            findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).addView(paymentDetailFragment)
        }
    }

    private fun toggleAmountDetails(paymentDetailFragment: View) {
        paymentDetailFragment.findViewById<ConstraintLayout>(ViewIds.layoutAmountDetails).let { llAmount ->
            toggleLayoutVisibility(llAmount)
        }
    }

    /**
     * GONE becomes VISIBLE. VISIBLE or INVISIBLE becomes GONE.
     */
    private fun toggleLayoutVisibility(layout: ConstraintLayout) {
        if (layout.visibility == View.GONE) {
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * The rate-us card goes into the order container, whereas an already given rating goes into
     * feedbackContainer.
     */
    private fun addRateUsView() {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val rateUsFragment = inflater.inflate(R.layout.element_order_summary_rateus_view, null, false)

        findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).addView(rateUsFragment)
    }

    /**
     * Adds nothing when there are no brands. A rating counts as given only when every brand has
     * both feedbacks. If it does, the given rating is shown. If not, the rate-us card appears only
     * when the status equals "delivered", ignoring case. For example, a delivered order with two
     * brands where the second lacks driver feedback shows the rate-us card.
     */
    private fun addFeedbackSection(orderDetail: OrderBrandMapper) {
        val orders = orderDetail.orderDetails
        val orderBrands = orderDetail.orderDetails.orderBrands
        if (orderBrands.size != 0) {
            // Rating counts as given only when every brand has both food and delivery feedback
            var isRatingGiven = true
            for (brand in orderBrands) {
                val orderFeedback = brand.orderFeedback
                if (orderFeedback?.foodFeedback == null || orderFeedback.driverFeedback == null) {
                    isRatingGiven = false
                    break
                }
            }
            if (isRatingGiven) {
                addOrderRatingSection(orderDetail)
            } else if ("delivered".equals(orderDetail.orderDetails.status, true)) {
                addRateUsView()
            }
        }
    }

    /**
     * Only orderBrands[0] is rendered, even when the order has several brands.
     */
    private fun addOrderRatingSection(orderDetail: OrderBrandMapper) {
        val ratingContainer = LayoutInflater.from(this@OrderSummaryActivity).inflate(
            R.layout.element_given_order_rating, null, false
        )
        val ratingLayout = ratingContainer.findViewById<LinearLayout>(R.id.given_order_rating_container)
        if (orderDetail.orderDetails.orderBrands.size != 0) {
            val orderBrand = orderDetail.orderDetails.orderBrands[0]
            val singleOrderRatingView = createRatingView(orderBrand)
            ratingLayout.addView(singleOrderRatingView)
            findViewById<LinearLayout>(ViewIds.feedbackContainer).addView(ratingContainer)
        }
    }

    /**
     * Ratings are cut to whole numbers with toInt, so 4.8 shows as 4.0. The food bar is also set
     * to five stars with step 1. Both bars are indicators, so the user cannot change them. The
     * safety section is hidden when the feedback has no category ids or none pass the filter;
     * otherwise the tags are requested.
     */
    private fun createRatingView(orderBrand: OrderBrand): View {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val singleOrderRatingView = inflater.inflate(R.layout.element_single_order_rating, null, false)
        orderBrand.orderFeedback?.let { feedback ->
            feedback.foodFeedback?.apply {
                singleOrderRatingView.findViewById<RatingBar>(ViewIds.ratingBarFood).rating = this.toInt().toFloat()
                singleOrderRatingView.findViewById<RatingBar>(ViewIds.ratingBarFood).numStars = 5
                singleOrderRatingView.findViewById<RatingBar>(ViewIds.ratingBarFood).stepSize = 1F
                singleOrderRatingView.findViewById<RatingBar>(ViewIds.ratingBarFood).setIsIndicator(true)
            }

            feedback.driverFeedback?.apply {
                singleOrderRatingView.findViewById<RatingBar>(ViewIds.ratingBarDelivery).rating = this.toInt().toFloat()
                singleOrderRatingView.findViewById<RatingBar>(ViewIds.ratingBarDelivery).setIsIndicator(true)
            }

            val feedbackCategoryIdList = feedback.feedbackCategoryIds
            if (feedbackCategoryIdList.isNotEmpty()) {
                val feedbackCategory = filterSafetyCategoryIds(feedbackCategoryIdList)
                if (feedbackCategory.isEmpty()) {
                    singleOrderRatingView.findViewById<AppCompatTextView>(ViewIds.safety_feedback).visibility = View.GONE
                    singleOrderRatingView.findViewById<RelativeLayout>(ViewIds.rel_safety_container).visibility = View.GONE
                } else {
                    observeSafetyTags(singleOrderRatingView, feedbackCategory, orderBrand.orderStore?.id)
                }
            } else {
                singleOrderRatingView.findViewById<AppCompatTextView>(ViewIds.safety_feedback).visibility = View.GONE
                singleOrderRatingView.findViewById<RelativeLayout>(ViewIds.rel_safety_container).visibility = View.GONE
            }
        }

        return singleOrderRatingView
    }

    /**
     * Each call adds an observer for the tags of this CRN and the brand's store id, which may be
     * null. Results go to handleFeedbackTags together with the view and the ids.
     */
    private fun observeSafetyTags(singleOrderRatingView: View, feedbackCategoryIdList: ArrayList<Int>, storeId: Int?) {
        orderSummaryViewModel.getFeedbackTags(orderCrn, storeId).observe(this) {
            handleFeedbackTags(this, singleOrderRatingView, feedbackCategoryIdList, it)
        }
    }

    /**
     * Keeps ids in the inclusive range 27..30 by appending them to safetyCategoryIds, then returns
     * that same list object. For example, input [12, 28, 30, 31] adds 28 and 30.
     */
    private fun filterSafetyCategoryIds(feedbackTagsIdList: List<Int>): ArrayList<Int> {
        feedbackTagsIdList.forEach {
            if (it in 27..30) {
                safetyCategoryIds.add(it)
            }
        }
        return safetyCategoryIds
    }

    /**
     * Starts "feedbackScreen" for a result with request code 10, which onActivityResult checks
     * before reloading. Its public single-View signature is the form that a layout's
     * android:onClick attribute can bind to.
     */
    fun rateUsBtnClick(view: View) {
        ScreenNavigator.startScreenForResult(
            "feedbackScreen", this, 10,
            BundleFactory.foodRatingBundle("orderSummaryScreen", orderCrn, screenDeepLinkPath)
        )
    }

    /**
     * The refund section is built only when refund details exist. Its list items are appended to
     * ll_refund_details, and the section is added to the order container after the payment rows.
     */
    private fun addRefundSection(orderDetail: OrderBrandMapper) {
        if (orderDetail.orderRefundDetails != null) {
            val inflater = LayoutInflater.from(this@OrderSummaryActivity)
            val orderRefundView = inflater.inflate(R.layout.layout_refund, null, false)
            bindRefundDetails(orderDetail.orderRefundDetails!!, orderRefundView)
            if (orderDetail.orderRefundList != null) {
                if (orderDetail.orderRefundList!!.size > 0) {
                    orderDetail.orderRefundList?.let { refundList ->
                        for (i in refundList.indices) {
                            val refundItem = refundList[i]
                            val orderRefundListItems = LayoutInflater.from(this@OrderSummaryActivity)
                                .inflate(R.layout.layout_refund_details, null, false)

                            if (refundItem.instantRefund) {
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_instant_refund).visibility = View.VISIBLE
                            } else {
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_instant_refund).visibility = View.GONE
                            }

                            // when(refundList.size) with the branch i + 1 matches only the last
                            // item, whose divider is hidden. Every other item shows its divider,
                            // so with three refunds the first two show dividers.
                            when (refundList.size) {
                                i + 1 -> {
                                    orderRefundListItems.findViewById<View>(ViewIds.view_refund_divider)?.visibility =
                                        View.GONE
                                }
                                else -> {
                                    if (refundList.size != 0) {
                                        orderRefundListItems.findViewById<View>(ViewIds.view_refund_divider)?.visibility =
                                            View.VISIBLE
                                    } else {
                                        orderRefundListItems.findViewById<View>(ViewIds.view_refund_divider)?.visibility =
                                            View.GONE
                                    }
                                }
                            }
                            // The icon starts unshifted. For an instant refund the icon stays
                            // visible and toggles the item's text through
                            // toggleItemInstantRefundInfo; otherwise both the icon and the text
                            // are hidden.
                            orderRefundListItems.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).translationX = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                0f,
                                resources.displayMetrics
                            )
                            if (refundItem.instantRefund) {
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_instant_refund).visibility = View.GONE
                                orderRefundListItems.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).visibility = View.VISIBLE
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_instant_refund).visibility = View.GONE
                                orderRefundListItems.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).setOnClickListener { toggleItemInstantRefundInfo(orderRefundListItems, it) }
                            } else {
                                orderRefundListItems.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).visibility = View.GONE
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_instant_refund).visibility = View.GONE
                            }
                            // Copies this item's referenceNo to the clipboard.
                            orderRefundListItems.findViewById<LinearLayout>(ViewIds.ll_reference_copy).setOnClickListener { copyReferenceNo(refundItem, orderRefundListItems) }

                            val image = orderRefundListItems.findViewById<AppCompatImageView>(ViewIds.img_payment_source)
                            ImageLoader.loadImageWithDefault(this@OrderSummaryActivity, refundItem.iconUrl, image)
                            orderRefundListItems.findViewById<TextView>(ViewIds.tv_payment_source_title).text = refundItem.displayName
                            // The description is shown when it is non-null, except for the one
                            // mode string checked below, which hides it again.
                            if (refundItem.refundDesc != null) {
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_payment_source_card_details).visibility = View.VISIBLE
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_payment_source_card_details).text = refundItem.refundDesc
                                if (refundItem.mode == "sodexo") {
                                    orderRefundListItems.findViewById<TextView>(ViewIds.tv_payment_source_card_details).visibility = View.GONE
                                }

                            }
                            orderRefundListItems.findViewById<TextView>(ViewIds.tv_payment_source_ref_details).text = getString(R.string.reference_id) + refundItem.referenceNo

                            // The per-item amount is shown only when there is more than one
                            // refund. A single refund hides the amount, the instant text and the
                            // icon, leaving the header total as the only amount.
                            if (refundList.size > 1) {
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_payment_source_amount).text = orderRefundListItems.context.getString(R.string.inr_symbol) + refundItem.amount
                            } else {
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_payment_source_amount).visibility = View.GONE
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_instant_refund).visibility = View.GONE
                                orderRefundListItems.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).visibility = View.GONE
                            }
                            // The credited-on line appears only for status exactly "success". For
                            // any other status the view keeps its layout state.
                            if (refundItem.status.equals("success")) {
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_credited_on).visibility = View.VISIBLE
                                orderRefundListItems.findViewById<TextView>(ViewIds.tv_credited_on).text = StringBuilder().append(orderRefundListItems.context.getString(R.string.text_credited_on))
                                    .append(orderRefundListItems.context.getString(R.string.space)).append(DateUtils.convertSimpleDate(refundItem.creditedDate)).toString()
                            }
                            orderRefundView.findViewById<LinearLayout>(ViewIds.ll_refund_details).addView(orderRefundListItems)
                        }
                    }
                }
            }
            findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).addView(orderRefundView)
        }
    }

    /**
     * The title is hidden when there is exactly one split. count is the 1-based position used to
     * hide the last entry's divider; with two splits only the second one hides it. Each row shows
     * "paid by" and the name, empty when null. The amount is set with toString and no currency
     * symbol, so a null amount leaves the text null.
     */
    private fun addSplitPaymentMethods(orderDetail: OrderBrandMapper) {
        val inflater = LayoutInflater.from(this@OrderSummaryActivity)
        val splitPaymentView = inflater.inflate(R.layout.element_order_summary_split_payment_method, null, false)
        if (orderDetail.orderDetails != null) {
            val splitPaymentLinearLayout = splitPaymentView.findViewById<LinearLayout>(ViewIds.ll_payment_methods)
            if (orderDetail.orderDetails.splitPayments.size == 1) {
                splitPaymentView.findViewById<AppCompatTextView>(ViewIds.tvPaymentTitle).visibility = View.GONE
            }
            var count = 0
            for (index in orderDetail.orderDetails.splitPayments) {
                count++
                val paymentModeDisplayName = index.displayName ?: ""
                val valueString = SpannableTextBuilder()
                val text = resources.getString(R.string.tv_paid_by)
                val span = SpanBuilder(this).apply {
                    addRegularFont()
                    addForegroundColor(R.color.warm_grey)
                }
                valueString.appendWithSpans(text, span)

                val title = SpanBuilder(this).apply {
                    addItalicFont()
                    addForegroundColor(R.color.black)
                }
                valueString.appendSeparated(paymentModeDisplayName, title)

                val splitPaymentDetails = LayoutInflater.from(this@OrderSummaryActivity).inflate(R.layout.layout_gift_card, null, false)
                splitPaymentDetails.findViewById<AppCompatTextView>(ViewIds.tvSplitPaymentMode).text = valueString.build()
                splitPaymentDetails.findViewById<TextView>(ViewIds.tvPaymentTotal).text = index.amount?.toString()

                if (count == orderDetail.orderDetails.splitPayments.size) {
                    splitPaymentDetails.findViewById<View>(ViewIds.view_divider).visibility = View.GONE
                }
                splitPaymentLinearLayout.addView(splitPaymentDetails)
            }
            findViewById<LinearLayout>(ViewIds.lrOrderSummaryContainer).addView(splitPaymentView)

        }
    }

    /**
     * Puts the reference number on the clipboard as plain text under the label "text", then
     * confirms with a long toast.
     */
    private fun copyReferenceNo(orderRefundList: OrderRefundList, paymentMethodDetails: View) {
        val refId = orderRefundList.referenceNo
        val clipboard: ClipboardManager = paymentMethodDetails.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", refId)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(paymentMethodDetails.context, paymentMethodDetails.context.getString(R.string.reference_copied), Toast.LENGTH_LONG).show()
    }

    /**
     * An expanded view collapses, shows the up arrow and hides the tooltip. Any other state
     * expands, shows the down arrow and shows the tooltip.
     */
    private fun toggleRefundExpanded(orderRefundView: View, it: View) {
        if (orderRefundView.findViewById<LinearLayout>(ViewIds.layout_expanded_view).visibility == View.VISIBLE) {
            orderRefundView.findViewById<LinearLayout>(ViewIds.layout_expanded_view).visibility = View.GONE
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.img_payment_details).setImageResource(R.drawable.ic_arrow_up_24px)
            orderRefundView.findViewById<LinearLayout>(ViewIds.ll_toolTip).visibility = View.GONE
        } else {
            orderRefundView.findViewById<LinearLayout>(ViewIds.layout_expanded_view).visibility = View.VISIBLE
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.img_payment_details).setImageResource(R.drawable.ic_arrow_down_24px)
            orderRefundView.findViewById<LinearLayout>(ViewIds.ll_toolTip).visibility = View.VISIBLE
        }
    }

    /**
     * Showing the instant-refund text also moves the icon 10dp to the side, which is 20px at
     * density 2. Hiding the text moves the icon back to 0.
     */
    private fun toggleInstantRefundInfo(orderRefundView: View, it: View) {
        if (orderRefundView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility == View.GONE) {
            orderRefundView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).text = orderRefundView.context.getString(R.string.text_instant_refund)
            orderRefundView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility = View.VISIBLE
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).translationX = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                orderRefundView.resources.displayMetrics
            )
        } else {
            orderRefundView.findViewById<TextView>(ViewIds.tv_parent_instant_refund).visibility = View.GONE
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.iv_refund_image).translationX = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0f,
                orderRefundView.resources.displayMetrics
            )
        }
    }

    /**
     * Does the same toggle for a single refund item row, but converts the offset with the
     * activity's resources.
     */
    private fun toggleItemInstantRefundInfo(orderRefundView: View, it: View) {
        if (orderRefundView.findViewById<TextView>(ViewIds.tv_instant_refund).visibility == View.GONE) {
            orderRefundView.findViewById<TextView>(ViewIds.tv_instant_refund).text = getString(R.string.text_instant_refund)
            orderRefundView.findViewById<TextView>(ViewIds.tv_instant_refund).visibility = View.VISIBLE
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).translationX = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                resources.displayMetrics
            )
        } else {
            orderRefundView.findViewById<TextView>(ViewIds.tv_instant_refund).visibility = View.GONE
            orderRefundView.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).translationX = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0f,
                resources.displayMetrics
            )
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            wasPaused = false
            // Asks the view model to sync this order after the activity returns from a pause. On
            // first start, the request made in onCreate covers this.
            orderSummaryViewModel.syncOrder(this, orderCrn)
        }
    }

    /**
     * Holds helpers that take the activity as a parameter. The companion can reach the activity's
     * private members, which lets these helpers call renderOrder and set storeId and orderId
     * directly.
     */
    companion object Launcher {

        /**
         * LOADING shows the shimmer. ERROR dismisses the loading indicator and passes the error
         * response to handleErrorResponse. SUCCESS casts the data to OrderBrandMapper, renders it,
         * stores the store and order ids and hides the shimmer. A null response or any other
         * status is ignored. Rendering timers wrap both the ERROR and SUCCESS branches.
         */
        private fun handleOrderSummaryResponse(activity: OrderSummaryActivity, dataResponse: DataResponse<*>?) {
            dataResponse?.run {
                when (status) {
                    DataResponse.Status.LOADING -> {
                        activity.findViewById<View>(ViewIds.shimmerLayout).visibility = View.VISIBLE
                    }

                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                        AppUtils.dismissLoading()
                        dataResponse.errorResponse?.let { response ->
                            activity.handleErrorResponse(response)
                        }
                        UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                    }

                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                        (dataResponse.data as OrderBrandMapper?)?.let { orderBrandMapper ->
                            activity.renderOrder(orderBrandMapper)
                            // Stores the parent store's id when it is present, and -1 otherwise.
                            activity.storeId = if (orderBrandMapper.orderDetails.orderParentStore?.id != null) {
                                orderBrandMapper.orderDetails.orderParentStore!!.id!!
                            } else {
                                -1
                            }
                            orderBrandMapper.orderBrands?.let { orderDetailsResponse ->
                                if (orderDetailsResponse.isNotEmpty()) {
                                    // Takes orderId from the first entry of the mapper's own
                                    // orderBrands list, not orderDetails.orderBrands. Its
                                    // orderBrand and orderId are asserted non-null.
                                    activity.orderId = orderDetailsResponse[0].orderBrand?.orderId!!
                                }
                            }
                        }
                        activity.findViewById<View>(ViewIds.shimmerLayout).visibility = View.GONE
                        UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                    }
                    else -> {}
                }
            }
        }

        /**
         * ERROR opens the error screen with the response's errorScreenType. SUCCESS binds the
         * safety checks, then calls checkUncheckFeedback with the CRN and true. LOADING and other
         * statuses are ignored.
         */
        private fun handleFeedbackTags(activity: OrderSummaryActivity, singleOrderRatingView: View, feedbackCategoryTagsIdList: ArrayList<Int>, dataResponse: DataResponse<*>?) {
            dataResponse?.run {
                when (status) {
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                        dataResponse.errorResponse?.let { response ->
                            val errorScreenType = response.errorScreenType
                            ScreenNavigator.openErrorScreen(activity, BundleFactory.errorScreenBundle(errorScreenType, activity.screenDeepLinkPath))
                        }
                        UserExperiorConstant.endTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                    }

                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                        activity.bindSafetyChecks(dataResponse.data as List<OrderFeedbackMapper>?, singleOrderRatingView, feedbackCategoryTagsIdList)
                        activity.orderSummaryViewModel.checkUncheckFeedback(activity.orderCrn, true)
                        UserExperiorConstant.endTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                    }
                    else -> {}
                }
            }
        }

        /**
         * The intent carries no extras. Callers must add "order_crn", or the screen loads nothing.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderSummaryActivity::class.java)
        }

        /**
         * Pads the toolbar by the top system window inset, then consumes all system window insets
         * so views below the container do not apply them a second time.
         */
        private fun applyWindowInsets(activity: OrderSummaryActivity, v: View?, windowInset: WindowInsetsCompat): WindowInsetsCompat {
            val topToolbar: Toolbar = activity.findViewById(R.id.toolbar)
            EdgeToEdgeHelper.applySystemBarPaddingHandler(topToolbar, windowInset.getSystemWindowInsetTop())
            return windowInset.consumeSystemWindowInsets()
        }

    }

    /**
     * Required by ZalriRexListener, and this activity is passed to ZalriRexAdapter in
     * bindSafetyChecks. This method and the two below take no action, so choices made in that list
     * change nothing on this screen.
     */
    override fun onSubcategoryConfirmed(feedbackSubcategory: OrderFeedbackSubcategory) {

    }

    override fun onPointsSelected(points: Int) {

    }

    override fun onTextConfirmed(text: String) {

    }

    /**
     * The mapper list is asserted non-null. getDalbetorFeedback picks one feedback entry, whose
     * subcategories the view model sorts. Only subcategories whose subCategoryFeedbackId is in the
     * id list are shown in rvSafetyChecks, in sorted order. For example, ids [28, 30] with
     * subcategories 27 to 30 show rows for 28 and 30. When there are no subcategories, the safety
     * views are hidden.
     */
    fun bindSafetyChecks(orderFeedbackMapperList: List<OrderFeedbackMapper>?, singleOrderRatingView: View, feedbackCategoryIdList: ArrayList<Int>) {
        val orderFeedback = orderSummaryViewModel.getDalbetorFeedback(orderFeedbackMapperList!!)
        val orderFeedbackSubcategoryList = orderFeedback?.orderFeedbackSubcategoryList
        if (orderFeedbackSubcategoryList != null && orderFeedbackSubcategoryList.size > 0) {
            orderSummaryViewModel.sortSubcategories(orderFeedbackSubcategoryList)
            val filteredSafetyCategories = arrayListOf<Any>()
            for (category in orderFeedbackSubcategoryList) {
                if (feedbackCategoryIdList.contains(category.subCategoryFeedbackId)) {
                    filteredSafetyCategories.add(category)
                }
            }
            singleOrderRatingView.findViewById<RecyclerView>(ViewIds.rvSafetyChecks).apply {
                layoutManager = LinearLayoutManager(this@OrderSummaryActivity)
                adapter = ZalriRexAdapter(filteredSafetyCategories, this@OrderSummaryActivity)
            }
        } else {
            singleOrderRatingView.findViewById<AppCompatTextView>(ViewIds.safety_feedback).visibility = View.GONE
            singleOrderRatingView.findViewById<RelativeLayout>(ViewIds.rel_safety_container).visibility = View.GONE
        }
    }

}
