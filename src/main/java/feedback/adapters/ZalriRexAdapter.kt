/*
 * Lists feedback subcategories in adapter_feedback_sure_promise rows, handing each
 * OrderFeedbackSubcategory and the shared ZalriRexListener to the ZalriRexViewHolder from
 * app.product.viewholder.
 */
package feedback.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.viewholder.ZalriRexViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import orderfeedback.listener.ZalriRexListener

class ZalriRexAdapter(private val orderFeedbackSubcategoryList: ArrayList<Any>,private val onZalriRexListener: ZalriRexListener): RecyclerView.Adapter<ZalriRexViewHolder>() {

    override fun onBindViewHolder(holder: ZalriRexViewHolder, position: Int) {
        // The list is typed Any, so entries of other classes are counted by getItemCount but
        // skipped here, leaving their rows unbound.
        if(orderFeedbackSubcategoryList[position] is OrderFeedbackSubcategory)
        holder.bind(orderFeedbackSubcategoryList[position] as OrderFeedbackSubcategory, onZalriRexListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ZalriRexViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_feedback_sure_promise, parent, false)
        return ZalriRexViewHolder(view)

    }

    override fun getItemCount()= orderFeedbackSubcategoryList.size

}
