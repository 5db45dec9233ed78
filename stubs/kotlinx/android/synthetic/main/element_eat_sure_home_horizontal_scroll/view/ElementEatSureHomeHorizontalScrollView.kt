// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout element_eat_sure_home_horizontal_scroll that the code reads through this import.

package kotlinx.android.synthetic.main.element_eat_sure_home_horizontal_scroll.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

val View.rv_horizontal_scroll: RecyclerView get() = findViewById(R.id.rv_horizontal_scroll)
val View.tv_see_all: TextView get() = findViewById(R.id.tv_see_all)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
