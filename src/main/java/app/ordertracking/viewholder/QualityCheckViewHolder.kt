package app.ordertracking.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.QualityCheck
import com.behrouzbiryani.R.id as ViewIds

class QualityCheckViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(positionedTrackingData: OrderParentTrackingData) {
        // The cast checks only that data is a List.
        val data : List<List<QualityCheck>>? =
            positionedTrackingData?.data as List<List<QualityCheck>>?
        // A list with fewer than four checks leaves the remaining rows empty
        try {
            data?.forEach {
                // Rows with no matching index are cleared, e.g. a list of two
                // fills checks 1 and 2 and empties checks 3 and 4.
                itemView.findViewById<TextView>(ViewIds.tvSureCheck1).text = it.getOrNull(0)?.description ?: ""
                itemView.findViewById<TextView>(ViewIds.tvSureCheck2).text = it.getOrNull(1)?.description ?: ""
                itemView.findViewById<TextView>(ViewIds.tvSureCheck3).text = it.getOrNull(2)?.description ?: ""
                itemView.findViewById<TextView>(ViewIds.tvSureCheck4).text = it.getOrNull(3)?.description ?: ""
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
