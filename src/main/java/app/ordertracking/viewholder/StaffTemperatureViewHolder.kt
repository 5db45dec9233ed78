/*
 * Binds order-tracking temperature cards into a recycled row. Each bind method sets header text,
 * then turns every element of the tracking data into a StaffTemperatureData list, shown in a
 * horizontal RecyclerView through StaffTemperatureAdapter. The two bind methods write into
 * different view ids, so each suits its own layout. The driver variant also labels and wires an
 * action view, and taps on it reach the listener through onActionClicked.
 */
package app.ordertracking.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.ShareListener
import com.behrouzbiryani.R.id as ViewIds
import app.ui.checklist.StaffTemperatureAdapter
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.StaffTemperatureData
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager

class StaffTemperatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindStaffTemperatures(positionedTrackingData: OrderParentTrackingData, status:String, orderTrackingFrontListener:ShareListener){
       itemView.findViewById<TextView>(ViewIds.tv_staff_temp_title).text = positionedTrackingData.title
        // The unit falls back to "F" when temperature_unit is null, and the same string is handed
        // unchanged to every adapter built below.
        val unit = positionedTrackingData.temperature_unit ?: "F"
        // Each element is converted to a list of StaffTemperatureData, and each pass replaces the
        // adapter, so the last element's list is the one shown. When data is null, the list keeps
        // whatever adapter this recycled view already had.
        positionedTrackingData.data?.forEach {
            val layoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
            itemView.findViewById<RecyclerView>(ViewIds.rvStaffTemps).layoutManager = layoutManager
            // The element is cast to a list before it is deserialized, and the result is cast,
            // unchecked, to List<StaffTemperatureData>, so an element that is not a list throws
            // here.
            itemView.findViewById<RecyclerView>(ViewIds.rvStaffTemps).adapter = StaffTemperatureAdapter(OrderTrackManager.deserializeObjects(it as List<Object?>, 2) as List<StaffTemperatureData>, unit)
        }
    }

    fun bindStaffDriverTemperatures(positionedTrackingData: OrderParentTrackingData, status:String, orderTrackingFrontListener:ShareListener){
        itemView.findViewById<TextView>(ViewIds.tv_staff_temp_desc).text = positionedTrackingData.description
        // When app_deeplink or its desc is null, tvActionTitle keeps whatever text the recycled
        // view last had.
        positionedTrackingData.app_deeplink?.desc?.let {
            itemView.findViewById<TextView>(ViewIds.tvActionTitle).text = it
        }
        val unit = positionedTrackingData.temperature_unit ?: "F"
        // As in bindStaffTemperatures, each element replaces the adapter, so only the last
        // element's list stays visible.
        positionedTrackingData.data?.forEach {
            val layoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
            itemView.findViewById<RecyclerView>(ViewIds.rvStaffTempsDriver).layoutManager = layoutManager
            itemView.findViewById<RecyclerView>(ViewIds.rvStaffTempsDriver).adapter = StaffTemperatureAdapter(OrderTrackManager.deserializeObjects(it as List<Object?>, 2) as List<StaffTemperatureData>, unit)
        }
        // The click listener is set again on each bind, replacing the one left from the row's
        // earlier data.
        itemView.findViewById<TextView>(ViewIds.tvActionTitle).setOnClickListener {
            onActionClicked(orderTrackingFrontListener,it)
        }
    }
    /**
     * Every action tap goes to onOrderSummaryClick, whatever view was tapped.
     */
    fun onActionClicked(orderTrackingFrontListener:ShareListener,view: View){
        orderTrackingFrontListener.onOrderSummaryClick()
    }

}
