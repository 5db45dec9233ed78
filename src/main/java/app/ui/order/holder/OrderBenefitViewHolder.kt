/*
 * Shows one order benefit row, loading the icon from benefitIcon through ImageLoader, setting the
 * title as plain text and converting the subtitle with AppUtils.toSpanned before display.
 */
package app.ui.order.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.media.AppUtils
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderBenefit

class OrderBenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindBenefit(orderBenefit: OrderBenefit) {
        ImageLoader.loadImage(itemView.context, orderBenefit.benefitIcon, itemView.findViewById(R.id.ivOrderBenefitIcon))
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderBenefitTitle).text = orderBenefit.title
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderBenefitSubtitle).text = AppUtils.toSpanned(orderBenefit.subtitle)
    }
}
