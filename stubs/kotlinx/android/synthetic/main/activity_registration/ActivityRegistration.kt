// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_registration that the code reads through this import.

package kotlinx.android.synthetic.main.activity_registration

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.behrouzbiryani.R

/**
 * Each access runs findViewById again, while the Kotlin Android Extensions plugin caches each
 * found view on the activity after the first lookup.
 */
val Activity.button_submit: Button get() = findViewById(R.id.button_submit)
val Activity.etEmail: EditText get() = findViewById(R.id.etEmail)
val Activity.etName: EditText get() = findViewById(R.id.etName)
val Activity.et_phone_number: AppCompatTextView get() = findViewById(R.id.et_phone_number)
val Activity.ivBack: ImageButton get() = findViewById(R.id.ivBack)
val Activity.iv_email_error: ImageView get() = findViewById(R.id.iv_email_error)
val Activity.iv_email_tick: ImageView get() = findViewById(R.id.iv_email_tick)
val Activity.iv_tick_name: ImageView get() = findViewById(R.id.iv_tick_name)
val Activity.iv_tick_number: ImageView get() = findViewById(R.id.iv_tick_number)
val Activity.pb_email_verification: ProgressBar get() = findViewById(R.id.pb_email_verification)
val Activity.tv_country_code: AppCompatTextView get() = findViewById(R.id.tv_country_code)
val Activity.tv_dialling_code: TextView get() = findViewById(R.id.tv_dialling_code)
val Activity.tv_error_email_id: TextView get() = findViewById(R.id.tv_error_email_id)
