// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_sure_point_offer that the code reads through this import.

package kotlinx.android.synthetic.main.activity_sure_point_offer

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

/**
 * Each access runs findViewById again, while the Kotlin Android Extensions plugin caches each
 * found view on the activity after the first lookup.
 */
val Activity.btn_login: Button get() = findViewById(R.id.btn_login)
val Activity.iv_close: ImageView get() = findViewById(R.id.iv_close)
val Activity.offer_divider: View get() = findViewById(R.id.offer_divider)
val Activity.rv_offer_listing: RecyclerView get() = findViewById(R.id.rv_offer_listing)
val Activity.tv_apply_coupon_inst: TextView get() = findViewById(R.id.tv_apply_coupon_inst)
val Activity.tv_eared_point_description: TextView get() = findViewById(R.id.tv_eared_point_description)
val Activity.tv_know_more: TextView get() = findViewById(R.id.tv_know_more)
val Activity.tv_offers_available: TextView get() = findViewById(R.id.tv_offers_available)
val Activity.tv_or_apply_our_offers: TextView get() = findViewById(R.id.tv_or_apply_our_offers)
val Activity.tv_redeem_sure_points: TextView get() = findViewById(R.id.tv_redeem_sure_points)
val Activity.tv_redeem_sure_points_sub_title: TextView get() = findViewById(R.id.tv_redeem_sure_points_sub_title)
val Activity.tv_single_sure_points_value: TextView get() = findViewById(R.id.tv_single_sure_points_value)
val Activity.tv_sure_points_title: TextView get() = findViewById(R.id.tv_sure_points_title)
val Activity.tv_sure_points_value: TextView get() = findViewById(R.id.tv_sure_points_value)
val Activity.with_sure_point_layout: LinearLayout get() = findViewById(R.id.with_sure_point_layout)
val Activity.without_login_layout: LinearLayout get() = findViewById(R.id.without_login_layout)
