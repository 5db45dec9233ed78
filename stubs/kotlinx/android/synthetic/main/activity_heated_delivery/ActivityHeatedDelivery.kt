// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_heated_delivery that the code reads through this import.

package kotlinx.android.synthetic.main.activity_heated_delivery

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.behrouzbiryani.R

val Activity.btnContinueFeedback: Button get() = findViewById(R.id.btnContinueFeedback)
val Activity.buttonClose: ImageView get() = findViewById(R.id.buttonClose)
val Activity.button_help: TextView get() = findViewById(R.id.button_help)
val Activity.ea_tv_description: TextView get() = findViewById(R.id.ea_tv_description)
val Activity.ea_tv_title: TextView get() = findViewById(R.id.ea_tv_title)
val Activity.etFeedbackDelivery: EditText get() = findViewById(R.id.etFeedbackDelivery)
val Activity.layout_submit: LinearLayout get() = findViewById(R.id.layout_submit)
val Activity.tv_feedback_desc: TextView get() = findViewById(R.id.tv_feedback_desc)
val Activity.tv_feedback_title: TextView get() = findViewById(R.id.tv_feedback_title)
