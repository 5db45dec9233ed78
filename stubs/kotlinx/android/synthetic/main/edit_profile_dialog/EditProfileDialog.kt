// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout edit_profile_dialog that the code reads through this import.

package kotlinx.android.synthetic.main.edit_profile_dialog

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.behrouzbiryani.R

/**
 * Each access calls requireView(), which throws while the fragment has no view; the Kotlin Android
 * Extensions plugin returns null then and caches each found view until onDestroyView clears its
 * cache.
 */
val Fragment.btn_save_profile: Button get() = requireView().findViewById(R.id.btn_save_profile)
val Fragment.dob_constraint_layout: ConstraintLayout get() = requireView().findViewById(R.id.dob_constraint_layout)
val Fragment.dob_elite_layout: LinearLayout get() = requireView().findViewById(R.id.dob_elite_layout)
val Fragment.etEmail: EditText get() = requireView().findViewById(R.id.etEmail)
val Fragment.etName: EditText get() = requireView().findViewById(R.id.etName)
val Fragment.iv_close: ImageView get() = requireView().findViewById(R.id.iv_close)
val Fragment.iv_email_error: ImageView get() = requireView().findViewById(R.id.iv_email_error)
val Fragment.iv_email_tick: ImageView get() = requireView().findViewById(R.id.iv_email_tick)
val Fragment.iv_profile_image: AppCompatImageView get() = requireView().findViewById(R.id.iv_profile_image)
val Fragment.iv_tick_dob: ImageView get() = requireView().findViewById(R.id.iv_tick_dob)
val Fragment.iv_tick_name: ImageView get() = requireView().findViewById(R.id.iv_tick_name)
val Fragment.pb_email_verification: ProgressBar get() = requireView().findViewById(R.id.pb_email_verification)
val Fragment.radio_button_female: RadioButton get() = requireView().findViewById(R.id.radio_button_female)
val Fragment.radio_button_male: RadioButton get() = requireView().findViewById(R.id.radio_button_male)
val Fragment.tvDob: TextView get() = requireView().findViewById(R.id.tvDob)
val Fragment.tv_error_email_id: TextView get() = requireView().findViewById(R.id.tv_error_email_id)
val Fragment.tv_female: TextView get() = requireView().findViewById(R.id.tv_female)
val Fragment.tv_male: TextView get() = requireView().findViewById(R.id.tv_male)
