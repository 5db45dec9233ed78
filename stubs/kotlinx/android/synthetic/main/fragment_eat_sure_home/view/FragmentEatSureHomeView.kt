// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout fragment_eat_sure_home that the code reads through this import.

package kotlinx.android.synthetic.main.fragment_eat_sure_home.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.behrouzbiryani.R
import com.minetra.faasos.widget.ViewVisibilityObserverNestedScrollview

val View.btn_close_message: ImageView get() = findViewById(R.id.btn_close_message)
val View.tvSurePoints: TextView get() = findViewById(R.id.tvSurePoints)
val View.tv_address: TextView get() = findViewById(R.id.tv_address)
val View.tv_login: TextView get() = findViewById(R.id.tv_login)
val View.nsv_home_scroll: ViewVisibilityObserverNestedScrollview get() = findViewById(R.id.nsv_home_scroll)
