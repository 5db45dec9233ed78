// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_feedback that the code reads through this import.

package kotlinx.android.synthetic.main.activity_feedback

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

/**
 * This stub repeats findViewById on each read instead of caching the view as the plugin does, and
 * throws on an absent view instead of giving null.
 */
val Activity.btnSubmitFeedback: Button get() = findViewById(R.id.btnSubmitFeedback)
val Activity.ivBack: ImageButton get() = findViewById(R.id.ivBack)
val Activity.layout_sure_promises: LinearLayout get() = findViewById(R.id.layout_sure_promises)
val Activity.layout_uv_points: LinearLayout get() = findViewById(R.id.layout_uv_points)
val Activity.ratingOne: ImageView get() = findViewById(R.id.ratingOne)
val Activity.ratingTwo: ImageView get() = findViewById(R.id.ratingTwo)
val Activity.ratingThree: ImageView get() = findViewById(R.id.ratingThree)
val Activity.ratingFour: ImageView get() = findViewById(R.id.ratingFour)
val Activity.ratingFive: ImageView get() = findViewById(R.id.ratingFive)
val Activity.ratingOneDel: ImageView get() = findViewById(R.id.ratingOneDel)
val Activity.ratingTwoDel: ImageView get() = findViewById(R.id.ratingTwoDel)
val Activity.ratingThreeDel: ImageView get() = findViewById(R.id.ratingThreeDel)
val Activity.ratingFourDel: ImageView get() = findViewById(R.id.ratingFourDel)
val Activity.ratingFiveDel: ImageView get() = findViewById(R.id.ratingFiveDel)
val Activity.rvBrands: RecyclerView get() = findViewById(R.id.rvBrands)
val Activity.rvDalbetor: RecyclerView get() = findViewById(R.id.rvDalbetor)
val Activity.tvOrderId: TextView get() = findViewById(R.id.tvOrderId)
val Activity.tvOrderTime: TextView get() = findViewById(R.id.tvOrderTime)
val Activity.tvPayableAmount: TextView get() = findViewById(R.id.tvPayableAmount)
val Activity.deliveryQuestion: TextView get() = findViewById(R.id.deliveryQuestion)
val Activity.mealQuestion: TextView get() = findViewById(R.id.mealQuestion)
val Activity.promiseQuestions: TextView get() = findViewById(R.id.promiseQuestions)
