// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout dialog_order_placed_beta that the code reads through this import.

package kotlinx.android.synthetic.main.dialog_order_placed_beta.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

val View.ivOrderPlacedClose: ImageView get() = findViewById(R.id.ivOrderPlacedClose)
val View.rvOrderBenefits: RecyclerView get() = findViewById(R.id.rvOrderBenefits)
val View.tvOrderPlacedArriveMin: TextView get() = findViewById(R.id.tvOrderPlacedArriveMin)
val View.tvOrderPlacedArriveTitle: TextView get() = findViewById(R.id.tvOrderPlacedArriveTitle)
val View.tvOrderPlacedDriverMessage: AppCompatTextView get() = findViewById(R.id.tvOrderPlacedDriverMessage)
val View.tvOrderPlacedExpectedTime: TextView get() = findViewById(R.id.tvOrderPlacedExpectedTime)
val View.tvOrderPlacedShareLabel: TextView get() = findViewById(R.id.tvOrderPlacedShareLabel)
