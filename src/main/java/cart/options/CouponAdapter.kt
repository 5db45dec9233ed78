/*
 * Lists coupons in a RecyclerView with one row layout, binding each coupon with a shared click
 * listener and an amount. setCouponClickListener must be called before any row binds, because
 * onBindViewHolder unwraps the listener with !!. setCoupons swaps in a copied list and rebinds
 * every row.
 */
package cart.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.TextListener
import app.cart.removed.CouponViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo

class CouponAdapter(couponInfoList :ArrayList<CouponInfo>, payableAmount :Float): RecyclerView.Adapter<CouponViewHolder>() {

     var coupons :ArrayList<CouponInfo>  = couponInfoList
     /**
      * Holds the payableAmount given at construction and hands it unchanged to every row's bind.
      */
     var discountAmount : Float = payableAmount
    private var couponClickListener: TextListener?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return when (viewType) {
            else -> {
                CouponViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_eat_sure_coupon,
                        parent,
                        false
                    )
                )
            }
        }
    }
    fun setCoupons(couponInfo :MutableList<CouponInfo>){
        coupons= ArrayList(couponInfo)
        notifyDataSetChanged()
    }
    fun setCouponClickListener(onCouponItemClickListener: TextListener) {
        couponClickListener = onCouponItemClickListener
    }
    override fun getItemCount(): Int {
        return coupons.size

    }
    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        if (coupons.isNotEmpty()) {
            holder.bind(coupons[position], couponClickListener!!, discountAmount)
            // couponSelectedStatus 1 calls markCouponApplicable and 0 calls markCouponApplied. Any
            // other value calls neither, so the holder stays as bind left it.
            if (coupons[position].couponSelectedStatus == 1) {
                holder.markCouponApplicable()
            } else if (coupons[position].couponSelectedStatus == 0) {
                holder.markCouponApplied()
            }
            if (coupons.size>=3) {
            }
        }
    }
}
