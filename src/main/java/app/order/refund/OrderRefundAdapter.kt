/*
 * Shows a list of orders in a RecyclerView, where each order card can hold a stack of refund rows.
 * The view type equals the position, so onCreateViewHolder builds a separate holder per order. For
 * each holder, addRefundViews inflates one refund row for every entry in that order's mapper
 * refund list. onBindViewHolder then fills those rows by index from the order's own refund details
 * and hands the rest of the card to the holder. The mapper list must be set before any row is
 * bound; the listeners may stay null and are passed to the holder as they are.
 */
package app.order.refund

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.OrderActionListener
import app.cart.callback.TextActionListener
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.ui.order.holder.brand.OrderDetailsViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.DateUtils

/**
 * isRefundEnabled is passed unchanged to every holder bind.
 */
class OrderRefundAdapter(val isRefundEnabled: Boolean) :
    RecyclerView.Adapter<OrderDetailsViewHolder>() {

    private var orderListener: OrderActionListener? = null
    private var orderBrandMapperList: List<OrderBrandMapper>? = null
    /**
     * Nothing in this class assigns it, so every bind passes its initial false.
     */
    private var isSelected: Boolean = false
    private var zeroCountdownTimerListener: TextActionListener? = null
    /**
     * Read once when the adapter is built, so a later preference change is not seen by this
     * adapter instance.
     */
    val showReorder = PreferenceManager.getUserPreference().toShowReorder


    // Inflates one refund row per refund entry; the view type equals the adapter position.
    fun addRefundViews(view : View, position: Int) {
        // A null mapper list or a null or empty refund list leaves the container empty.
        val orderRefundList = orderBrandMapperList?.get(position)?.orderRefundList
        if (orderRefundList != null && orderRefundList.isNotEmpty()) {
            for (list in orderRefundList) {

                var rowView = LayoutInflater.from(view.context).inflate(
                    R.layout.layout_refund_details,
                    null,
                    false
                )
                // Every row goes into the same ll_refund_details container of the order card; an
                // order with three refunds gets three rows appended in list order.
                val linearLayout = view.findViewById<LinearLayout>(ViewIds.ll_refund_details)
                linearLayout.addView(rowView)
            }
        }
    }

   fun bindRefundDetails(response: OrderDetailsResponse, view : View) {
       if (response.orderRefundDetails != null) {

           var orderRefundCount = 0
           // Children of the container are paired with refund entries by index; the guard below
           // leaves any child past the end of the refund list untouched.
           for (listings in view.findViewById<LinearLayout>(ViewIds.ll_refund_details).children) {
               if (orderRefundCount < (response.orderRefundDetails?.orderRefundList?.size ?: 0)) {
                   val list = response.orderRefundDetails?.orderRefundList?.get(orderRefundCount)
                   // Resets the icon shift to 0dp on every bind, because the tap handler below may
                   // have moved it to 10dp.
                   listings.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).translationX =
                       TypedValue.applyDimension(
                           TypedValue.COMPLEX_UNIT_DIP,
                           0f,
                           view.resources.displayMetrics
                       )
                   if (list != null && list.instantRefund) {

                       listings.findViewById<TextView>(ViewIds.tv_instant_refund).visibility =
                           View.GONE
                       // Tapping the icon toggles the instant-refund label: showing it also nudges
                       // the icon 10dp to the right, and hiding it moves the icon back to 0dp.
                       listings.findViewById<AppCompatImageView>(ViewIds.iv_img_refund)
                           .setOnClickListener { v ->
                               if (listings.findViewById<TextView>(ViewIds.tv_instant_refund).visibility == View.GONE) {
                                   listings.findViewById<TextView>(ViewIds.tv_instant_refund).text =
                                       view.context.getString(R.string.text_instant_refund)
                                   listings.findViewById<TextView>(ViewIds.tv_instant_refund).visibility =
                                       View.VISIBLE
                                   listings.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).translationX =
                                       TypedValue.applyDimension(
                                           TypedValue.COMPLEX_UNIT_DIP,
                                           10f,
                                           view.resources.displayMetrics
                                       )
                               } else {
                                   listings.findViewById<TextView>(ViewIds.tv_instant_refund).visibility =
                                       View.GONE
                                   listings.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).translationX =
                                       TypedValue.applyDimension(
                                           TypedValue.COMPLEX_UNIT_DIP,
                                           0f,
                                           view.resources.displayMetrics
                                       )
                               }
                           }

                   } else {
                       // Non-instant refunds show neither the icon nor the label.
                       listings.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).visibility =
                           View.GONE
                       listings.findViewById<TextView>(ViewIds.tv_instant_refund).visibility =
                           View.GONE
                   }
                   // With three refunds the counter becomes 1, 2 and 3 after each row, so only the
                   // third row matches the list size and hides its divider.
                   orderRefundCount += 1
                   val lastListing =
                       response.orderRefundDetails?.orderRefundList?.size == orderRefundCount
                   val emptyListing = response.orderRefundDetails?.orderRefundList?.size == 0


                   val viewRefundDivider =
                       listings.findViewById<View>(ViewIds.view_refund_divider)

                   if (!lastListing && !emptyListing) {
                       viewRefundDivider?.visibility = View.VISIBLE
                   } else {
                       viewRefundDivider?.visibility = View.GONE
                   }

                   // Copies this row's reference number, as captured by the closure, to the
                   // clipboard and confirms with a long toast.
                   listings.findViewById<LinearLayout>(ViewIds.ll_reference_copy)
                       .setOnClickListener { v ->

                           val refNo = list?.referenceNo
                           val clipboard =
                               listings.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                           val clip = ClipData.newPlainText("text", refNo)
                           clipboard.setPrimaryClip(clip)
                           Toast.makeText(
                               listings.context,
                               listings.context.getString(R.string.reference_copied),
                               Toast.LENGTH_LONG
                           ).show()

                       }
                   // Loads the payment source icon from the entry's URL into this row's image
                   // view.
                   ImageLoader.loadImage(
                       view.context,
                       list?.iconUrl,
                       listings.findViewById<AppCompatImageView>(ViewIds.img_payment_source)
                   )

                   listings.findViewById<TextView>(ViewIds.tv_payment_source_title).text =
                       list?.displayName

                   //card details

                   if (list?.refundDesc != null) {
                       // The description is shown only when present, and it is hidden again when
                       // the mode is exactly sodexo.
                       listings.findViewById<TextView>(ViewIds.tv_payment_source_card_details).visibility =
                           View.VISIBLE
                       listings.findViewById<TextView>(ViewIds.tv_payment_source_card_details).text =
                           list.refundDesc
                       if (list.mode.equals("sodexo")) {
                           listings.findViewById<TextView>(ViewIds.tv_payment_source_card_details).visibility =
                               View.GONE
                       }
                   }

                   // The text is the label string followed directly by the number; a null entry
                   // makes the number part read null.
                   listings.findViewById<TextView>(ViewIds.tv_payment_source_ref_details).text =
                       view.context.getString(R.string.reference_id) + list?.referenceNo

                   // With two or more refunds, each row shows its own amount. A single refund
                   // instead hides the amount, the instant label and the icon, overriding the
                   // visibility set above.
                   if (response.orderRefundDetails?.orderRefundList?.size!! > 1) {
                       listings.findViewById<TextView>(ViewIds.tv_payment_source_amount).text =
                           view.context.getString(R.string.inr_symbol) + list?.amount
                   } else {
                       listings.findViewById<TextView>(ViewIds.tv_payment_source_amount).visibility =
                           View.GONE
                       listings.findViewById<TextView>(ViewIds.tv_instant_refund).visibility =
                           View.GONE
                       listings.findViewById<AppCompatImageView>(ViewIds.iv_img_refund).visibility =
                           View.GONE
                   }

                   // Only a status of exactly success shows the credited-on line, built as label,
                   // space and the date converted by DateUtils; otherwise this code leaves the
                   // view's visibility as it is.
                   if (list?.status.equals("success")) {
                       listings.findViewById<TextView>(ViewIds.tv_credited_on).visibility =
                           View.VISIBLE
                       listings.findViewById<TextView>(ViewIds.tv_credited_on).text =
                           view.context.getString(R.string.text_credited_on) + view.context.getString(
                               R.string.space
                           ) + DateUtils.convertSimpleDate(
                               list?.creditedDate
                           )
                   }
               }
           }
       }
   }

    override fun onBindViewHolder(holder: OrderDetailsViewHolder, position: Int) {
        // Requires the mapper list to be set; getItemCount returns 0 while it is null, so no bind
        // happens before then.
        val order =  orderBrandMapperList!![position].orderDetails
        // Refund rows are filled first, then the holder binds the rest of the order card.
        if(order.orderRefundDetails != null) {
            bindRefundDetails(order,holder.itemView)
        }
        holder.bind(order, isSelected, orderListener, zeroCountdownTimerListener, showReorder, isRefundEnabled)
    }

    /**
     * Null and empty lists both count as 0 items.
     */
    override fun getItemCount(): Int {
        orderBrandMapperList?.let {
            if (it.isNotEmpty()) {
                return it.size
            }
        }
        return 0
    }

    /**
     * The item id is just the position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every position its own view type, so a holder made for one
     * position is never reused at another. This keeps the refund rows inflated by addRefundViews
     * matched to their order.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * viewType carries the position, which tells addRefundViews whose refund count to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_eat_sure_order_list, parent, false)
        addRefundViews(view, viewType)
        return OrderDetailsViewHolder(view)
    }

    fun setOrderListener(orderListener: OrderActionListener) {
        this.orderListener = orderListener
    }

    /**
     * Replaces the list that counting and binding read; no data-change notification is sent from
     * here.
     */
    fun setOrderBrandMapperList(orderBrandMapperList: List<OrderBrandMapper>, activity: Activity) {
        this.orderBrandMapperList = orderBrandMapperList
    }

    fun setZeroCountdownTimerListener(zeroCountdownTimerListener: TextActionListener) {
        this.zeroCountdownTimerListener = zeroCountdownTimerListener
    }
}
