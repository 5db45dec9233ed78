/*
 * Shows staff temperature logs, one row per list element, with the same unit string shown on every
 * row. A row whose element is not a StaffTemperature, or whose bind throws, is logged and hidden
 * instead of stopping the list.
 */
package app.ui.checklist

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.holder.TemperatureViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.tracking.StaffTemperature

class StaffTemperatureAdapter(staffTempList: List<Any>, private val tempUnit: String) :
        RecyclerView.Adapter<TemperatureViewHolder>() {

    private val items = staffTempList

    override fun onBindViewHolder(holder: TemperatureViewHolder, position: Int) {
        // Any exception from the cast or from bind is caught and logged, so that row is hidden instead
        // of crashing.
        try {
            holder.bind(items[position] as StaffTemperature, tempUnit)
            // Needed because holders are reused: a holder hidden for a bad row would stay hidden
            // on a good one.
            holder.itemView.visibility = View.VISIBLE
        } catch (e: Exception) {
            Log.e("StaffTemperatureAdapter", "Failed to bind row at position $position", e)
            // INVISIBLE keeps the row's space, so the rows after it do not move up.
            holder.itemView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemperatureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.element_staff_temperature_logs_row, parent, false)
        return TemperatureViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
