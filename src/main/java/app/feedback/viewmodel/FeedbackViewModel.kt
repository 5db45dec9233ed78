/*
 * Sits between the feedback screen and OrderFeedbackManager. Finding the delivery feedback and
 * saving subcategory or brand feedback are passed straight to the manager, while sorting
 * subcategories happens here. The view model keeps no state of its own.
 */
package app.feedback.viewmodel

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

class FeedbackViewModel : ViewModel() {

    fun getDeliveryFeedback(orderFeedbackListMapper: List<OrderFeedbackMapper>): OrderFeedbackMapper? {
        return OrderFeedbackManager.getOrderDeliveryFeedback(orderFeedbackListMapper)
    }

    fun sortSubcategories(orderFeedbackSubcategoryList: MutableList<OrderFeedbackSubcategory>): MutableList<OrderFeedbackSubcategory> {
        if (orderFeedbackSubcategoryList.size > 1) {
            // Sorts in place and returns the same list, so a caller holding the argument sees the
            // new order. For example, ids 3, 7, 5 become 7, 5, 3.
            orderFeedbackSubcategoryList.sortWith(SubcategoryComparator())
        }

        return orderFeedbackSubcategoryList
    }

    fun saveSubcategory(subcategory: OrderFeedbackSubcategory) {
        OrderFeedbackManager.saveFeedbackSubCategory(subcategory)
    }

    fun saveBrandFeedback(feedback: OrderBrandFeedback) {
        OrderFeedbackManager.saveOrderBrandFeedback(feedback)
    }

    // Orders subcategories by feedback id, highest first.
    class SubcategoryComparator : Comparator<OrderFeedbackSubcategory> {
        /**
         * Swaps the arguments to get descending order. Should an id be null, compareValues ranks
         * it lowest, so it ends up last.
         */
        override fun compare(first: OrderFeedbackSubcategory, second: OrderFeedbackSubcategory): Int {
            return compareValues(second.subCategoryFeedbackId, first.subCategoryFeedbackId)
        }

    }

}
