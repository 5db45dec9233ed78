// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout dialog_order_placed_beta that the code reads through this import.

package kotlinx.android.synthetic.main.dialog_order_placed_beta.view

import android.view.View
import android.widget.ImageView
import com.behrouzbiryani.R

val View.ivOrderPlacedClose: ImageView get() = findViewById(R.id.ivOrderPlacedClose)
