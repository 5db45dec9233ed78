// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout heated_delivery_dialog that the code reads through this import.

package kotlinx.android.synthetic.main.heated_delivery_dialog

import android.app.Activity
import android.widget.Button
import com.behrouzbiryani.R

val Activity.btnNo: Button get() = findViewById(R.id.btnNo)
val Activity.btnYes: Button get() = findViewById(R.id.btnYes)
