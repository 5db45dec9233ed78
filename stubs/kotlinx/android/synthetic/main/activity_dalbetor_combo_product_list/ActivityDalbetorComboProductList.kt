// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_dalbetor_combo_product_list that the code reads through this import.

package kotlinx.android.synthetic.main.activity_dalbetor_combo_product_list

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

/**
 * Reads are not cached, and a missing view throws here rather than giving null as the plugin's
 * property does.
 */
val Activity.constraintLayoutBottom: ConstraintLayout get() = findViewById(R.id.constraintLayoutBottom)
val Activity.constraintViewCartContainer: ConstraintLayout get() = findViewById(R.id.constraintViewCartContainer)
val Activity.ivClose: ImageButton get() = findViewById(R.id.ivClose)
val Activity.ivComboSetImage: AppCompatImageView get() = findViewById(R.id.ivComboSetImage)
val Activity.ivComboSetImageBg: ProportionateRoundedCornerImageView get() = findViewById(R.id.ivComboSetImageBg)
val Activity.rvSetProducts: RecyclerView get() = findViewById(R.id.rvSetProducts)
val Activity.tvComboProductSelect: TextView get() = findViewById(R.id.tvComboProductSelect)
val Activity.tvComboSetName: TextView get() = findViewById(R.id.tvComboSetName)
