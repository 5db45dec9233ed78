package app.ui.callback.listing

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

/**
 * The callbacks pass the category name and id rather than a position.
 */
interface CategoryPositionListener  {
    fun onProductClick(productCategory: CategoryProduct, catName: String, catId:Int)
    fun onComboClick(categoryCombo: CategoryCombo, catName: String, catId:Int)
}
