// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout view_home_eat_sure_recyclerview that the code reads through this import.

package kotlinx.android.synthetic.main.view_home_eat_sure_recyclerview.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

val View.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
