// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_new_address that the code reads through this import.

package kotlinx.android.synthetic.main.activity_new_address

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.behrouzbiryani.R
import com.minetra.faasos.widget.RippleBackground

/**
 * Unlike the plugin's properties, which cache each found view per activity and are null when the
 * set layout has no such id, these call findViewById on every read and throw NullPointerException
 * for an id the layout lacks.
 */
val Activity.address_parent_layout: ConstraintLayout get() = findViewById(R.id.address_parent_layout)
val Activity.ripple_bg_location: RippleBackground get() = findViewById(R.id.ripple_bg_location)
val Activity.btn_confirm_location: Button get() = findViewById(R.id.btn_confirm_location)
val Activity.btn_enable: Button get() = findViewById(R.id.btn_enable)
val Activity.btn_save_loc: Button get() = findViewById(R.id.btn_save_loc)
val Activity.et_apartment: EditText get() = findViewById(R.id.et_apartment)
val Activity.et_flat_name: EditText get() = findViewById(R.id.et_flat_name)
val Activity.et_how_reach: EditText get() = findViewById(R.id.et_how_reach)
val Activity.et_landmark: EditText get() = findViewById(R.id.et_landmark)
val Activity.et_other_tag: EditText get() = findViewById(R.id.et_other_tag)
val Activity.gps_enable_layout: LinearLayout get() = findViewById(R.id.gps_enable_layout)
val Activity.ibAddressBack: ImageButton get() = findViewById(R.id.ibAddressBack)
val Activity.iv_back_address_details: ImageView get() = findViewById(R.id.iv_back_address_details)
val Activity.iv_map_locate_me: ImageView get() = findViewById(R.id.iv_map_locate_me)
val Activity.iv_search: AppCompatImageView get() = findViewById(R.id.iv_search)
val Activity.pin_info_layout: LinearLayout get() = findViewById(R.id.pin_info_layout)
val Activity.shimmerDialogLayout: FrameLayout get() = findViewById(R.id.shimmerDialogLayout)
val Activity.tvChange: TextView get() = findViewById(R.id.tvChange)
val Activity.tvHome: TextView get() = findViewById(R.id.tvHome)
val Activity.tvOther: TextView get() = findViewById(R.id.tvOther)
val Activity.tvWork: TextView get() = findViewById(R.id.tvWork)
val Activity.tvLocalityDescription: TextView get() = findViewById(R.id.tvLocalityDescription)
val Activity.tvLocalityName: TextView get() = findViewById(R.id.tvLocalityName)
val Activity.tv_address_detail_change: TextView get() = findViewById(R.id.tv_address_detail_change)
val Activity.tv_address_detail_locality_description: TextView get() = findViewById(R.id.tv_address_detail_locality_description)
val Activity.tv_address_detail_locality_name: TextView get() = findViewById(R.id.tv_address_detail_locality_name)
val Activity.tv_location_error: TextView get() = findViewById(R.id.tv_location_error)
val Activity.tv_selected_other: TextView get() = findViewById(R.id.tv_selected_other)
