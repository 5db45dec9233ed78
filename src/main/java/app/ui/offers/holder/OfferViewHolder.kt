/*
 * Fills an offer row from a DiscountInfo, leaving the row untouched when it is null.
 */
package app.ui.offers.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.DiscountInfo

internal class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(discountInfo: DiscountInfo?, currencySymbol: String) {
        if (discountInfo != null) {
            itemView.findViewById<TextView>(ViewIds.tv_offer_name)?.visibility = View.VISIBLE
            // An empty coupon code leaves the name's current text, which may come from an earlier
            // row.
            if (!TextUtils.isEmpty(discountInfo.couponCode)) {
                itemView.findViewById<TextView>(ViewIds.tv_offer_name)?.text = discountInfo.couponCode
            }
            if (!TextUtils.isEmpty(discountInfo.couponDescription)) {
                // For description "Flat off", an upto text U, symbol "$" and limit 50, this shows
                // "Flat off U $50". Unlike the name, this lookup has no null check.
                itemView.findViewById<TextView>(ViewIds.tv_offer_detail).text = discountInfo.couponDescription + " " + itemView.context.getString(R.string.upto) + " " + currencySymbol + discountInfo.maxDiscountLimitValue.toString()
            }
        }
    }
}
