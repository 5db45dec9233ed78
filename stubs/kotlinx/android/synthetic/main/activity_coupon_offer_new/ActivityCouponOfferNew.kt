// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_coupon_offer_new that the code reads through this import.

package kotlinx.android.synthetic.main.activity_coupon_offer_new

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

val Activity.etCoupon: EditText get() = findViewById(R.id.etCoupon)
val Activity.ivApplyCoupon: TextView get() = findViewById(R.id.ivApplyCoupon)
val Activity.ivBackButton: ImageView get() = findViewById(R.id.ivBackButton)
val Activity.ivCouponError: ImageView get() = findViewById(R.id.ivCouponError)
val Activity.ll_no_coupon_available: LinearLayout get() = findViewById(R.id.ll_no_coupon_available)
val Activity.rvCouponList: RecyclerView get() = findViewById(R.id.rvCouponList)
val Activity.tvCouponError: TextView get() = findViewById(R.id.tvCouponError)
val Activity.tvCouponHeader: TextView get() = findViewById(R.id.tvCouponHeader)
