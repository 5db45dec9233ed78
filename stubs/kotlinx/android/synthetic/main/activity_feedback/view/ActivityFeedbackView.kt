// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_feedback that the code reads through this import.

package kotlinx.android.synthetic.main.activity_feedback.view

import android.view.View
import android.widget.TextView
import com.behrouzbiryani.R
import com.minetra.faasos.widget.feedbackuvpoints.UVRatingBar

val View.uvQuestion: TextView get() = findViewById(R.id.uvQuestion)
val View.uvRatingBar: UVRatingBar get() = findViewById(R.id.uvRatingBar)
