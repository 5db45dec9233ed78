// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout fragment_my_profile that the code reads through this import.

package kotlinx.android.synthetic.main.fragment_my_profile

import androidx.fragment.app.Fragment
import com.behrouzbiryani.R
import com.minetra.faasos.widget.elitetooltip.widget.TouchView

val Fragment.rlElite: TouchView get() = requireView().findViewById(R.id.rlElite)
