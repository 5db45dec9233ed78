/*
 * Callbacks from subcategory rows: the subcategory picked at a position, and a 1 or 0 selection
 * change.
 */
package orderfeedback.listener

import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

interface FeedbackListener {

    fun onSubcategorySelected(subcategory: OrderFeedbackSubcategory?, position: Int)
    fun onSelectionChanged(selectedValue: Int)

}
