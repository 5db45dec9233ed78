// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_add_address that the code reads through this import.

package kotlinx.android.synthetic.main.activity_add_address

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
import com.google.android.material.textfield.TextInputLayout

/**
 * In this stub each read calls findViewById again, unlike the Kotlin Android Extensions plugin,
 * which caches found views per activity; and since these types are non-null, a view missing from
 * the layout the activity has set throws NullPointerException here, where the plugin's property
 * gives null.
 */
val Activity.btn_save_loc: Button get() = findViewById(R.id.btn_save_loc)
val Activity.cl_container: ConstraintLayout get() = findViewById(R.id.cl_container)
val Activity.cvChange: LinearLayout get() = findViewById(R.id.cvChange)
val Activity.cvHome: LinearLayout get() = findViewById(R.id.cvHome)
val Activity.cvOthers: LinearLayout get() = findViewById(R.id.cvOthers)
val Activity.cvWork: LinearLayout get() = findViewById(R.id.cvWork)
val Activity.et_flat_name: EditText get() = findViewById(R.id.et_flat_name)
val Activity.et_landmark: EditText get() = findViewById(R.id.et_landmark)
val Activity.et_other_tag: EditText get() = findViewById(R.id.et_other_tag)
val Activity.et_others_layout: LinearLayout get() = findViewById(R.id.et_others_layout)
val Activity.frameMapContainer: FrameLayout get() = findViewById(R.id.frameMapContainer)
val Activity.ibAddressBack: ImageButton get() = findViewById(R.id.ibAddressBack)
val Activity.ib_cancel_other: ImageButton get() = findViewById(R.id.ib_cancel_other)
val Activity.iv_close: ImageView get() = findViewById(R.id.iv_close)
val Activity.iv_close_search: ImageView get() = findViewById(R.id.iv_close_search)
val Activity.iv_map_locate_me: ImageView get() = findViewById(R.id.iv_map_locate_me)
val Activity.iv_saved_map_view: ImageView get() = findViewById(R.id.iv_saved_map_view)
val Activity.iv_search: AppCompatImageView get() = findViewById(R.id.iv_search)
val Activity.shimmerDialogLayout: FrameLayout get() = findViewById(R.id.shimmerDialogLayout)
val Activity.success_layout: LinearLayout get() = findViewById(R.id.success_layout)
val Activity.ti_house_flat: TextInputLayout get() = findViewById(R.id.ti_house_flat)
val Activity.ti_landmark: TextInputLayout get() = findViewById(R.id.ti_landmark)
val Activity.tvHome: TextView get() = findViewById(R.id.tvHome)
val Activity.tvOther: TextView get() = findViewById(R.id.tvOther)
val Activity.tvWork: TextView get() = findViewById(R.id.tvWork)
val Activity.tvLocalityDescription: TextView get() = findViewById(R.id.tvLocalityDescription)
val Activity.tvLocalityName: TextView get() = findViewById(R.id.tvLocalityName)
val Activity.tv_information: TextView get() = findViewById(R.id.tv_information)
val Activity.tv_location_error: TextView get() = findViewById(R.id.tv_location_error)
val Activity.tv_saved_description: TextView get() = findViewById(R.id.tv_saved_description)
val Activity.tv_saved_locality_name: TextView get() = findViewById(R.id.tv_saved_locality_name)
val Activity.tv_saved_tag: TextView get() = findViewById(R.id.tv_saved_tag)
