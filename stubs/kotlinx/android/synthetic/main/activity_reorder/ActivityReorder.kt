// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_reorder that the code reads through this import.

package kotlinx.android.synthetic.main.activity_reorder

import android.app.Activity
import android.widget.FrameLayout
import com.behrouzbiryani.R

val Activity.flFragmentContainer: FrameLayout get() = findViewById(R.id.flFragmentContainer)
