/*
 * Callbacks from point and others rows: a confirmed subcategory, a 1 or 0 selection, and confirmed
 * free text.
 */
package orderfeedback.listener

import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

interface ZalriRexListener {

    fun onSubcategoryConfirmed(surePoint: OrderFeedbackSubcategory)
    fun onPointsSelected(selectedValue: Int)
    fun onTextConfirmed(text: String)

}
