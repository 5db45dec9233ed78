package app.ui.callback.listing

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

/**
 * The callbacks pass the category name and the clicked row's adapter position.
 */
interface CategoryPositionListener  {
    fun onProductClick(categoryProduct: CategoryProduct, categoryName: String, position:Int)
    fun onComboClick(categoryCombo: CategoryCombo, categoryName: String, position:Int)
}
