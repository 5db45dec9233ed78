// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout layout_free_section_home that the code reads through this import.

package kotlinx.android.synthetic.main.layout_free_section_home.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

val View.groupFreeSection: Group get() = findViewById(R.id.groupFreeSection)
val View.ivFreeDishBgImg: ImageView get() = findViewById(R.id.ivFreeDishBgImg)
val View.ivFreeProductTrophy: ImageView get() = findViewById(R.id.ivFreeProductTrophy)
val View.rvFreeProductHome: RecyclerView get() = findViewById(R.id.rvFreeProductHome)
val View.tvFreeProductFooter: TextView get() = findViewById(R.id.tvFreeProductFooter)
val View.tvFreeProductSubtitle: TextView get() = findViewById(R.id.tvFreeProductSubtitle)
val View.tvFreeProductTitle: TextView get() = findViewById(R.id.tvFreeProductTitle)
val View.viewSeparator_bottom: View get() = findViewById(R.id.viewSeparator_bottom)
val View.viewSeparator_top: View get() = findViewById(R.id.viewSeparator_top)
