/*
 * Adapter that inflates elite_tooltip_row rows and binds each EliteDetails item's icon and message
 * into an EliteTooltipHolder.
 */
package h.d.a.j.w.profile.tooltip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.usermgmt.model.besure.EliteDetails

class EliteTooltipAdapter(val eliteDetails: List<EliteDetails>?) : RecyclerView.Adapter<EliteTooltipHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EliteTooltipHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.elite_tooltip_row, parent, false)
        return EliteTooltipHolder(view)
    }

    override fun onBindViewHolder(holder: EliteTooltipHolder, position: Int) {
        // Either value may reach the holder as null when the list or the field is missing.
        holder.bindTooltip(eliteDetails?.get(position)?.eliteIcon, eliteDetails?.get(position)?.eliteMessage)
    }

    override fun getItemCount(): Int {
        // A null list shows as zero rows rather than failing.
        return eliteDetails?.size?:0
    }

}
