/*
 * Shows an order's tracking cards in a RecyclerView, one card for each OrderParentTrackingData
 * entry. Each entry's type, 1 to 10, is used directly as the view type. onCreateViewHolder
 * inflates a layout and holder for it, and onBindViewHolder casts the holder back by the same type
 * and calls its bind method. The order status string, fixed at construction, changes two cards:
 * type 2 switches layout and bind method on out_for_delivery, and type 10 is collapsed on
 * ready_for_pickup.
 */
package product.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.ShareListener
import app.ordertracking.viewholder.BagTrackingViewHolder
import app.ordertracking.viewholder.ChecklistViewHolder
import app.ordertracking.viewholder.DeliveryViewHolder
import app.ordertracking.viewholder.EmptyTrackingViewHolder
import app.ordertracking.viewholder.GenericTrackingViewHolder
import app.ordertracking.viewholder.MedicalCertificateViewHolder
import app.ordertracking.viewholder.PromiseViewHolder
import app.ordertracking.viewholder.QualityCheckViewHolder
import app.ordertracking.viewholder.StaffTemperatureViewHolder
import app.ordertracking.viewholder.ZalriRexViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData

/**
 * All four values are fixed for the adapter's lifetime. status is read in both onCreateViewHolder
 * and onBindViewHolder, so a type 2 holder is always bound with the method that matches its
 * inflated layout.
 */
class OrderTrackingAdapter(parentTrackingData: List<OrderParentTrackingData>, orderTrackingFrontListener: ShareListener, currencySymbol: String, status: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val trackingData : List<OrderParentTrackingData>
    private val orderTrackingListener: ShareListener
    private val status: String
    private val currencySymbol: String

    init {
        trackingData = parentTrackingData
        this.status = status
        orderTrackingListener = orderTrackingFrontListener
        this.currencySymbol=currencySymbol
    }

    // View types are the tracking data types 1..10
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Types 1 and 3 to 10 each inflate one fixed layout; only type 2 depends on status.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.element_tracking_generic, parent, false)
                GenericTrackingViewHolder(view)
            }

            2 -> {

                var view : View
                // This is an exact string comparison, so only out_for_delivery picks the driver
                // layout. Any other status gets the regular staff log layout.
                if(status == "out_for_delivery"){
                    view = LayoutInflater.from(parent.context).inflate(R.layout.element_staff_temperature_logs_out_for_delivery, parent, false)

                }else{
                    view =  LayoutInflater.from(parent.context).inflate(R.layout.element_staff_temperature_logs, parent, false)
                }
                StaffTemperatureViewHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.element_staff_medical_certificate, parent, false)
                MedicalCertificateViewHolder(view)
            }

            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.element_dalbetor_checklist, parent, false)
                ChecklistViewHolder(view)
            }

            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.element_dalbetor_promise, parent, false)
                PromiseViewHolder(view)
            }

            6 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.element_tracking_sure_quality_check, parent, false)
                QualityCheckViewHolder(view)
            }

            7 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.element_tracking_front_out_for_delivery, parent, false)
                DeliveryViewHolder(view)
            }

            8 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.element_dalbetor_front_card, parent, false)
                ZalriRexViewHolder(view)
            }
            9 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.element_tracking_share, parent, false)
                EmptyTrackingViewHolder(view)
            }

            10 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.element_uv_sure_bag_tracking, parent, false)
                BagTrackingViewHolder(view)
            }

            else -> throw IllegalStateException("Unknown View Type")
        }
    }
    override fun getItemCount(): Int {
        return trackingData.size
    }

    override fun getItemViewType(position: Int): Int {

        // The mapping is one to one, so the entry's type and the view type stay equal. Any type
        // outside 1 to 10 throws IllegalStateException as soon as that position is laid out,
        // before a holder is created.
        return when (trackingData[position].type) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            8 -> 8
            9 -> 9
            10 -> 10
            else -> throw IllegalStateException("Unknown ItemView Type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = trackingData[position]

        // Each cast relies on getItemViewType having built the holder from the same type. Types
        // with no branch here, such as 9, are shown as inflated without a bind call.
        when (data?.type) {
                1 -> (holder as GenericTrackingViewHolder).bind(data, orderTrackingListener)

                7 -> (holder as DeliveryViewHolder).bind(data, orderTrackingListener)

                4 -> (holder as ChecklistViewHolder).bind(data)

                5 -> (holder as PromiseViewHolder).bind(data, orderTrackingListener)

                2 -> {
                    // Picks the bind method by the same status test used when the layout was
                    // inflated, and passes status and the listener to either one.
                    if (status == "out_for_delivery") {
                        (holder as StaffTemperatureViewHolder).bindStaffDriverTemperatures(data, status,orderTrackingListener)
                    } else {
                        (holder as StaffTemperatureViewHolder).bindStaffTemperatures(data, status,orderTrackingListener)
                    }
                }

                6 -> (holder as QualityCheckViewHolder).bind(data)

                3 -> (holder as MedicalCertificateViewHolder).bind(data, orderTrackingListener)

                10 ->{
                    // On ready_for_pickup the bag card is hidden and its layout params are set to
                    // 0 by 0, so it takes no space in the list instead of leaving a blank gap.
                    // Otherwise it binds with the currency symbol.
                    if (status == "ready_for_pickup") {
                        (holder as BagTrackingViewHolder).container.visibility = View.GONE
                        holder.container.layoutParams = RecyclerView.LayoutParams(0, 0)
                    } else {
                        (holder as BagTrackingViewHolder).bind(data, orderTrackingListener,currencySymbol)
                    }
                }
                8 -> (holder as ZalriRexViewHolder).bindZalriRex(data, orderTrackingListener )
            }
    }

}
