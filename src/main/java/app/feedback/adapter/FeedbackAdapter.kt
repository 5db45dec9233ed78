/*
 * Shows a list of order feedback subcategories in a RecyclerView, one row_dialog_feedback row per
 * item. Every row gets the same FeedbackListener, so taps on any row report to one place.
 */
package app.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import orderfeedback.listener.FeedbackListener
import app.feedback.viewholder.SubcategoryViewHolder

class FeedbackAdapter(
    private val list: ArrayList<OrderFeedbackSubcategory>,
    private val feedbackListener: FeedbackListener
) : RecyclerView.Adapter<SubcategoryViewHolder>() {

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
        // Reads the list by position, so any change to the list only reaches the screen after the
        // adapter is notified.
        return holder.bind(list[position], feedbackListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder {
        // Passes attachToRoot as false because RecyclerView attaches the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_dialog_feedback, parent, false)
        return SubcategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
