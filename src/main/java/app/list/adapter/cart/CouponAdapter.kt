/*
 * Lists coupons in a RecyclerView and marks each row as selected, unavailable or available from
 * two status flags on the coupon. The click listener is passed to the holder at bind time.
 * updateCoupons swaps in a copy of the new list and redraws every row.
 */
package app.list.adapter.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.TextListener
import app.cart.viewholders.CouponViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.coupon.Rfm

class CouponAdapter(private var coupons: ArrayList<Rfm>?) : RecyclerView.Adapter<CouponViewHolder>() {

    private var couponClickListener: TextListener? = null

    override fun onBindViewHolder(holder: CouponViewHolder, pos: Int) {
        // Rows bound while the list is null or empty skip all binding and keep the inflated
        // layout.
        if ((coupons?.size ?: 0) > 0) {
            val coupon: Rfm = coupons!![pos]
            holder.bind(coupon, couponClickListener)
            // Selection wins over availability: couponSelectedStatus 1 shows selected whatever
            // couponStatus is. With 0, couponStatus 1 shows unavailable and 0 shows available with
            // details. Any other values get only the basic bind.
            when {
                coupon.couponSelectedStatus == 1 -> {
                    holder.showSelected()
                    holder.hideActions()
                }
                coupon.couponSelectedStatus == 0 -> when {
                    coupon.couponStatus == 1 -> {
                        holder.showUnavailable()
                        holder.hideActions()
                    }
                    coupon.couponStatus == 0 -> {
                        holder.showAvailable()
                        holder.bindDetails(coupon)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.adapter_coupon_cell, parent, false)
        return CouponViewHolder(view)
    }

    fun setCouponClickListener(onCouponItemClickListener: TextListener) {
        this.couponClickListener = onCouponItemClickListener
    }

    fun updateCoupons(rfmList: List<Rfm>) {
        coupons = ArrayList(rfmList)
        notifyDataSetChanged()
    }

    /**
     * A null list reports 6 rows, and onBindViewHolder binds none of them, so they show the bare
     * cell layout.
     */
    override fun getItemCount(): Int {
        return if (coupons != null)
            coupons!!.size
        else
            6
    }
}
