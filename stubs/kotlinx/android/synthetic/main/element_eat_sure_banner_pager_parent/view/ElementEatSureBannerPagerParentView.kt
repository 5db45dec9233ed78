// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout element_eat_sure_banner_pager_parent that the code reads through this import.

package kotlinx.android.synthetic.main.element_eat_sure_banner_pager_parent.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

val View.rvBanner: RecyclerView get() = findViewById(R.id.rvBanner)
val View.viewpagerDotsLayout: LinearLayout get() = findViewById(R.id.viewpagerDotsLayout)
