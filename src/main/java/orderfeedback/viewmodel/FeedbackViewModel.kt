/*
 * A thin ViewModel that hands loading and saving of order feedback to OrderFeedbackManager and
 * sorts subcategory lists for display.
 */
package orderfeedback.viewmodel

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

class FeedbackViewModel: ViewModel() {

    fun loadMealFeedback(orderFoodListMapper: List<OrderFeedbackMapper>): OrderFeedbackMapper? {
        return OrderFeedbackManager.getOrderMealFeedback(orderFoodListMapper)
    }

    /**
     * Sorts the given list in place and returns that same list. For ids 3, 7 and 5 the result is
     * 7, 5, 3.
     */
    fun sortSubcategories(orderFeedbackSubcategoryList: MutableList<OrderFeedbackSubcategory>): List<OrderFeedbackSubcategory> {

        // A list of zero or one element is returned untouched.
        if (orderFeedbackSubcategoryList.size > 1) {
            orderFeedbackSubcategoryList.sortWith(SubcategoryComparator())
        }
        return orderFeedbackSubcategoryList
    }

    fun saveSubcategory(subcategory: OrderFeedbackSubcategory?) {
        // A null subcategory is skipped without calling the manager.
        subcategory?.let { OrderFeedbackManager.saveFeedbackSubCategory(it) }

    }

    fun saveBrandFeedback(feedback: OrderBrandFeedback) {
        OrderFeedbackManager.saveOrderBrandFeedback(feedback)
    }

    // Orders subcategories by feedback id, highest first
    class SubcategoryComparator: Comparator<OrderFeedbackSubcategory> {

        override fun compare(first: OrderFeedbackSubcategory, second: OrderFeedbackSubcategory): Int {

            // The arguments are swapped to get descending order. For ids 3 and 7 this yields
            // compareValues(7, 3), which is positive, so 3 is placed after 7.
            return compareValues(second.subCategoryFeedbackId, first.subCategoryFeedbackId)
        }
    }
}
