// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout fragment_eat_sure_home that the code reads through this import.

package kotlinx.android.synthetic.main.fragment_eat_sure_home

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.behrouzbiryani.R

val Fragment.ivLowSurePointIndicator: ImageView get() = requireView().findViewById(R.id.ivLowSurePointIndicator)
val Fragment.iv_location_icon: ImageView get() = requireView().findViewById(R.id.iv_location_icon)
val Fragment.layout_price_inclusive_tax: LinearLayout get() = requireView().findViewById(R.id.layout_price_inclusive_tax)
val Fragment.ll_home_options_parent: LinearLayout get() = requireView().findViewById(R.id.ll_home_options_parent)
val Fragment.shimmerLayout: FrameLayout get() = requireView().findViewById(R.id.shimmerLayout)
val Fragment.tvSurePoints: TextView get() = requireView().findViewById(R.id.tvSurePoints)
val Fragment.tv_address: TextView get() = requireView().findViewById(R.id.tv_address)
val Fragment.tv_login: TextView get() = requireView().findViewById(R.id.tv_login)
