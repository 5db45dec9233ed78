// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout element_eat_sure_home_cuisine_horizontal_view that the code reads through this import.

package kotlinx.android.synthetic.main.element_eat_sure_home_cuisine_horizontal_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

val View.rv_cuisine: RecyclerView get() = findViewById(R.id.rv_cuisine)
