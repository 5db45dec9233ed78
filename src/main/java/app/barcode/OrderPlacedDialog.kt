/*
 * Shows a centred pop-up after an order is placed: it reads an order number from its arguments,
 * observes that order's details from DriverViewModel, and rebinds the layout each time new data
 * arrives. bindOrderDetails chooses between a delivery-slot layout and a timed-arrival layout,
 * lists any order benefits, picks a rider message and builds the share text. The share button
 * reads that text later, so shareText is the only state shared between binding and the click
 * handlers. Window size, transparency and margins are set once the view and its dialog exist.
 */
package app.barcode

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.OrderBenefitAdapter
import app.search.ShareHelper
import app.media.getDrawable
import app.startup.DriverViewModel
import app.ui.ext.helpers.getDimensionSize
import app.ui.ext.helpers.setStartDrawable
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.extension.containData
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.dialog_order_placed_beta.*
import kotlinx.android.synthetic.main.dialog_order_placed_beta.view.*

class OrderPlacedDialog : BaseAddressFragment() {

    // Lazy, so the bundle is read on first use in onViewCreated; a missing bundle or key gives 0,
    // which is still passed to getOrderDetails.
    private val orderCrn by lazy {
        arguments?.getInt("order_crn") ?: 0
    }

    // Written by bindOrderDetails and read by onShareClicked; it stays empty until order data with
    // share data arrives.
    private var shareText = ""

    // Assigned in onAttach and used as the Context for the list, dimensions and drawables during
    // binding.
    lateinit var mActivity: Activity

    private val viewModel by viewModels<DriverViewModel>()

    companion object {
        // The bundle is expected to carry an Int under "order_crn".
        @JvmStatic
        fun newInstance(args: Bundle?): OrderPlacedDialog {
            val fragment = OrderPlacedDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that is not an Activity makes this cast throw.
        mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_order_placed_beta, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed; each
        // emission rebinds the whole view.
        viewModel.getOrderDetails(orderCrn).observe(viewLifecycleOwner, Observer {
            bindOrderDetails(view, it)
        })

        view.ivOrderPlacedClose.setOnClickListener { onCloseClicked(it) }
        tvOrderBenefitsShare.setOnClickListener { onShareClicked(it) }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        val resources = resources
        (view?.parent as View).let {
            val params: FrameLayout.LayoutParams = it.layoutParams as FrameLayout.LayoutParams
            params.setMarginStart(resources.getDimensionPixelSize(R.dimen.dp_28))
            params.setMarginEnd(resources.getDimensionPixelSize(R.dimen.dp_28))
            it.layoutParams = params
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start: the window fills the width, wraps its height, sits centred and dims
        // what lies behind it to 80%.
        dialog?.apply {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setWindowAnimations(R.style.DialogAnimation)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0.8f)
            window?.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Order Details
     */
    private fun bindOrderDetails(rootView: View, orderBrand: OrderBrandMapper?) {
        // A null mapper leaves the current view unchanged.
        orderBrand?.run {
            val orderDetails = this.orderDetails
            val orderBenefits = orderDetails.orderBenefits

            // Title and description are joined by a blank line; without share data the earlier
            // shareText is kept.
            orderDetails?.shareData?.let {
                shareText = "${it.shareTitle}\n\n${it.shareDescription}"
            }

            // Text made only of whitespace counts as empty and hides the share button.
            if (shareText.trim().isEmpty().not()) {
                tvOrderBenefitsShare.visibility = View.VISIBLE
            } else {
                tvOrderBenefitsShare.visibility = View.GONE
            }

            // The adapter is built and the label shown only when the benefit list has at least one
            // item.
            val isShowBenefits = orderBenefits.isNullOrEmpty().not()

            if (isShowBenefits) {
                val orderBenefitAdapter = OrderBenefitAdapter(orderBenefits)
                rootView.rvOrderBenefits.layoutManager = LinearLayoutManager(mActivity)
                rootView.rvOrderBenefits.adapter = orderBenefitAdapter

                rootView.tvOrderPlacedShareLabel.visibility = View.VISIBLE
            } else {
                rootView.tvOrderPlacedShareLabel.visibility = View.GONE
            }

            // Both conditions must hold: a "delivery" order with no slot data falls through to the
            // timed layout.
            val isDelivery = orderDetails.orderType == "delivery" && orderDetails.deliverySlot.containData()

            rootView.tvOrderPlacedArriveMin.visibility = if (isDelivery) View.GONE else View.VISIBLE

            // Only a driverId above 0 counts as allocated; a null result or an id of 0 or less
            // shows the "allocated soon" text.
            val driverDetails = viewModel.findDriver(orderDetails.orderBrands, orderDetails.orderBrands[0].orderId)

            driverDetails?.run {
                if (driverId > 0) {
                    rootView.tvOrderPlacedDriverMessage.setText(R.string.your_rider_is_allocated)
                } else {
                    rootView.tvOrderPlacedDriverMessage.setText(R.string.your_driver_will_be_allocated_soon)
                }
            } ?: run {
                rootView.tvOrderPlacedDriverMessage.setText(R.string.your_driver_will_be_allocated_soon)
            }


            // Delivery orders show the slot text at the 18sp size; other orders use the larger
            // 28sp size and a pending-rider icon.
            if (isDelivery) {
                rootView.tvOrderPlacedArriveTitle.setText(R.string.arriving_around)
                rootView.tvOrderPlacedExpectedTime.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mActivity.getDimensionSize(R.dimen.sp_18).toFloat()
                )
                rootView.tvOrderPlacedExpectedTime.text = DateUtils.getHumanReadableDeliverySlots(orderDetails.deliverySlot)
            } else {
                rootView.tvOrderPlacedDriverMessage.setStartDrawable(getDrawable(mActivity, R.drawable.ic_pending_rider))

                rootView.tvOrderPlacedArriveTitle.setText(R.string.arriving_by)
                rootView.tvOrderPlacedExpectedTime.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mActivity.getDimensionSize(R.dimen.sp_28).toFloat()
                )

                val actualDate = orderDetails.actualOrderDateTime
                val expectedTime = orderDetails.expectedTimeOfArrival
                val promisedTime = orderDetails.promisedTimeInMin
                // The arrival time and its labels are shown only when both the order date and the
                // promised time are present.
                val isPromisedTime = actualDate != null && promisedTime != null

                if (isPromisedTime) {
                    // Example: an order dated 12:00 with expectedTimeOfArrival 30 adds 30 × 60,000
                    // ms, and "hh:mm aa" formats the result as a 12-hour time, 12:30 PM.
                    val orderTime = DateUtils.getDateInMillis(actualDate.orEmpty()) + TimeUnit.MINUTES.toMillis(expectedTime.toLong())
                    val expectedDate = DateUtils.getTimeFromDate(orderTime, "hh:mm aa")
                    rootView.tvOrderPlacedExpectedTime.text = expectedDate
                }

                rootView.tvOrderPlacedArriveTitle.isVisible = isPromisedTime
                rootView.tvOrderPlacedExpectedTime.isVisible = isPromisedTime
                rootView.tvOrderPlacedArriveMin.isVisible = isPromisedTime
                // The minutes text is set even when the view has just been hidden.
                rootView.tvOrderPlacedArriveMin.text = getString(R.string.order_expected_time, expectedTime)
            }
        }
    }

    private fun onCloseClicked(view: View) {
        this.dismiss()
    }

    private fun onShareClicked(view: View) {
        // shareText is not trimmed here, but whitespace-only text has already hidden the button in
        // bindOrderDetails.
        if (shareText.isNotEmpty()) {
            ShareHelper(requireContext(), shareText, "orderBenefitsShare")
        }
    }

    // A fixed name handed to the base class.
    override fun getScreenName(): String? {
        return "ORDER PLACED DIALOG"
    }
}
