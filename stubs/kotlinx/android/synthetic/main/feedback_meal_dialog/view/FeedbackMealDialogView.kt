// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout feedback_meal_dialog that the code reads through this import.

package kotlinx.android.synthetic.main.feedback_meal_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.behrouzbiryani.R

val View.ratingFood: LinearLayout get() = findViewById(R.id.ratingFood)
val View.ratingOne: ImageView get() = findViewById(R.id.ratingOne)
val View.ratingTwo: ImageView get() = findViewById(R.id.ratingTwo)
val View.ratingThree: ImageView get() = findViewById(R.id.ratingThree)
val View.ratingFour: ImageView get() = findViewById(R.id.ratingFour)
val View.ratingFive: ImageView get() = findViewById(R.id.ratingFive)
