/*
 * Binds one coupon into a list row and switches the row between its display states. bind fills in
 * the code and description and wires Apply. showSelected, showAvailable and showUnavailable set
 * the description colour, the error line and whether Apply works. hideActions removes Apply and
 * the terms, and bindDetails shows the terms as HTML when there are any. Each state method sets
 * only some of the views, so a reused row keeps whatever the other views were last given.
 */
package app.cart.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.TextListener
import app.media.AppUtils
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.coupon.Rfm

/**
 * A row of the coupon list (adapter_coupon_cell): the code, its description and an Apply action
 * that hands the code and row position to the listener.
 */
class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The views are looked up once per holder rather than on each bind, because one holder is
     * reused for many rows.
     */
    private val tvCoupon = itemView.findViewById<AppCompatTextView>(R.id.tvCoupon)
    private val tvCouponDesc = itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc)
    private val tvApply = itemView.findViewById<AppCompatTextView>(R.id.tvApply)
    private val tvTnc = itemView.findViewById<AppCompatTextView>(R.id.tvTNCHtml)
    private val tvError = itemView.findViewById<AppCompatTextView>(R.id.tv_error_text)

    fun bind(coupon: Rfm, listener: TextListener?) {
        tvCoupon.text = coupon.code
        tvCouponDesc.text = coupon.description
        tvApply.setOnClickListener {
            // The code is read back from the view and the position at click time, so a row that
            // has moved since binding reports where it is now, or RecyclerView.NO_POSITION while
            // it is being removed.
            listener?.onCouponApplyClick(tvCoupon.text.toString(), adapterPosition)
        }
    }

    fun showSelected() {
        // The applied coupon can't be applied again.
        tvApply.isEnabled = false
        tvCouponDesc.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        tvError.visibility = View.GONE
    }

    fun showUnavailable() {
        tvCouponDesc.setTextColor(ContextCompat.getColor(itemView.context, R.color.grayA6))
        tvError.visibility = View.VISIBLE
    }

    fun showAvailable() {
        tvApply.visibility = View.VISIBLE
        tvApply.isEnabled = true
        tvCouponDesc.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        tvError.visibility = View.GONE
    }

    fun hideActions() {
        tvApply.visibility = View.GONE
        tvTnc.visibility = View.GONE
    }

    fun bindDetails(coupon: Rfm) {
        val terms = coupon.termsAndConditions
        // Null and empty terms both hide the view; in that case the text left from an earlier
        // coupon stays in the view but is not shown.
        tvTnc.visibility = if (terms.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!terms.isNullOrEmpty()) tvTnc.text = AppUtils.toSpanned(terms)
    }
}
