// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout fragment_customisation_not_available_bottom_sheet that the code reads through this import.

package kotlinx.android.synthetic.main.fragment_customisation_not_available_bottom_sheet

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.widget.CustomRecycleView

/**
 * requireView() throws while the fragment has no view; the Kotlin Android Extensions plugin
 * returns null then and caches found views instead of searching again.
 */
val Fragment.btnNext: TextView get() = requireView().findViewById(R.id.btnNext)
val Fragment.btnRemove: TextView get() = requireView().findViewById(R.id.btnRemove)
val Fragment.icCustomisationNotAvailable: ImageView get() = requireView().findViewById(R.id.icCustomisationNotAvailable)
val Fragment.ivReorderClose: ImageView get() = requireView().findViewById(R.id.ivReorderClose)
val Fragment.layout_required: ConstraintLayout get() = requireView().findViewById(R.id.layout_required)
val Fragment.rl_header: RelativeLayout get() = requireView().findViewById(R.id.rl_header)
val Fragment.rvHorizontalUnAvailableProducts: RecyclerView get() = requireView().findViewById(R.id.rvHorizontalUnAvailableProducts)
val Fragment.rvVerticalCustomizationGroup: RecyclerView get() = requireView().findViewById(R.id.rvVerticalCustomizationGroup)
val Fragment.rvVerticalUnAvailableProducts: CustomRecycleView get() = requireView().findViewById(R.id.rvVerticalUnAvailableProducts)
val Fragment.sureWave: ImageView get() = requireView().findViewById(R.id.sureWave)
