/*
 * Shows one row_dialog_feedback row per OrderFeedbackSubcategory and gives each
 * SubcategoryViewHolder the FeedbackListener, through which DeliveryFeedbackDialog receives
 * subcategory picks.
 */
package feedback.dialog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feedback.viewholder.SubcategoryViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import orderfeedback.listener.FeedbackListener

class FeedbackSubcategoryAdapter(
    private val list: ArrayList<OrderFeedbackSubcategory>,
    private val feedbackListener: FeedbackListener
) : RecyclerView.Adapter<SubcategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder {
        return SubcategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_dialog_feedback, parent, false))
    }

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
        val subcategory = list[position]
        // The listener is passed on every bind rather than once at creation, so recycled holders
        // receive it again.
        holder.bind(subcategory, feedbackListener)
    }

    override fun getItemCount() = list.size
}
