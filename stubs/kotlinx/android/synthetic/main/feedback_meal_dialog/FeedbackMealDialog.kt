// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout feedback_meal_dialog that the code reads through this import.

package kotlinx.android.synthetic.main.feedback_meal_dialog

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.behrouzbiryani.R

val Fragment.edMealComplaint: EditText get() = requireView().findViewById(R.id.edMealComplaint)
