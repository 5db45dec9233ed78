/*
 * Builds a feedback list with two row kinds from one untyped ArrayList. getItemViewType tags each
 * entry by its runtime class, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then casts the holder back and binds the entry. An entry that is neither
 * OthersModel nor OrderFeedbackSubcategory is tagged type 1, so it gets a ZalriRexViewHolder that
 * is never bound.
 */
package feedback.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import orderfeedback.holder.OthersViewHolder
import orderfeedback.holder.ZalriRexViewHolder
import orderfeedback.listener.ZalriRexListener
import orderfeedback.others.model.OthersModel

/**
 * Mixes OthersModel rows with subcategory rows in one list. Both row kinds report to the same
 * ZalriRexListener.
 */
class FeedbackMultiAdapter(
    private val orderFeedbackSubcategoryList: ArrayList<Any>,
    private val onZalriRexListener: ZalriRexListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 2 gets the others row; type 1 and any other number get the same
        // delivery_dalbetor_row layout with a ZalriRexViewHolder.
        return when (viewType) {
            1 -> {
                val v1 = LayoutInflater.from(parent.context)
                    .inflate(R.layout.delivery_dalbetor_row, parent, false)
                ZalriRexViewHolder(v1)
            }
            2 -> {
                val v1 = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_feedback_others, parent, false)
                OthersViewHolder(v1)
            }
            else -> {
                val v1 = LayoutInflater.from(parent.context)
                    .inflate(R.layout.delivery_dalbetor_row, parent, false)
                ZalriRexViewHolder(v1)
            }
        }
    }

    override fun getItemCount(): Int {
        return orderFeedbackSubcategoryList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: an OthersModel entry gives 2, an OrderFeedbackSubcategory gives 1, and a String
        // also gives 1.
        return when (orderFeedbackSubcategoryList[position] ) {
            is OthersModel -> 2
            is OrderFeedbackSubcategory -> 1
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val vh = holder as ZalriRexViewHolder
                // The class check keeps a type-1 row for an unrelated entry from failing on the
                // cast; such a row keeps whatever content the inflated or recycled holder already
                // had.
                if(orderFeedbackSubcategoryList[position] is OrderFeedbackSubcategory)
                vh.bind(orderFeedbackSubcategoryList[position] as OrderFeedbackSubcategory, onZalriRexListener)
            }
            2 -> {
                val vh = holder as OthersViewHolder
                if(orderFeedbackSubcategoryList[position] is OthersModel)
                vh.bind(orderFeedbackSubcategoryList[position] as OthersModel, onZalriRexListener)
            }
        }

    }
}
