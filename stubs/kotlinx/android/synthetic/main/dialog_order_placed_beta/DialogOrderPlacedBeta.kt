// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout dialog_order_placed_beta that the code reads through this import.

package kotlinx.android.synthetic.main.dialog_order_placed_beta

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

/**
 * requireView() throws while the fragment has no view; the Kotlin Android Extensions plugin
 * returns null then and caches found views.
 */
val Fragment.ivOrderPlacedClose: ImageView get() = requireView().findViewById(R.id.ivOrderPlacedClose)
val Fragment.rvOrderBenefits: RecyclerView get() = requireView().findViewById(R.id.rvOrderBenefits)
val Fragment.tvOrderBenefitsShare: TextView get() = requireView().findViewById(R.id.tvOrderBenefitsShare)
val Fragment.tvOrderPlacedArriveMin: TextView get() = requireView().findViewById(R.id.tvOrderPlacedArriveMin)
val Fragment.tvOrderPlacedArriveTitle: TextView get() = requireView().findViewById(R.id.tvOrderPlacedArriveTitle)
val Fragment.tvOrderPlacedDriverMessage: AppCompatTextView get() = requireView().findViewById(R.id.tvOrderPlacedDriverMessage)
val Fragment.tvOrderPlacedExpectedTime: TextView get() = requireView().findViewById(R.id.tvOrderPlacedExpectedTime)
val Fragment.tvOrderPlacedShareLabel: TextView get() = requireView().findViewById(R.id.tvOrderPlacedShareLabel)
