/*
 * Adapter that inflates view_info_bar_tooltip_row rows and binds each discount break-up's title
 * and rounded amount into an InfoBarTooltipHolder.
 */
package h.d.a.j.w.profile.tooltip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import kotlin.math.roundToInt

class InfoBarTooltipAdapter(val discountBreakUps: List<CartInfoBarDiscountBreakUpDetails>?) : RecyclerView.Adapter<InfoBarTooltipHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoBarTooltipHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_info_bar_tooltip_row, parent, false)
        return InfoBarTooltipHolder(view)
    }

    override fun onBindViewHolder(holder: InfoBarTooltipHolder, position: Int) {
        // The amount goes through Float and is rounded to the nearest whole number, so 12.6
        // becomes 13; a missing item or amount passes null instead.
        holder.bindTooltip(discountBreakUps?.get(position)?.discountTitle, discountBreakUps?.get(position)?.amount?.toFloat()?.roundToInt())

    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return discountBreakUps?.size?:0
    }

}
