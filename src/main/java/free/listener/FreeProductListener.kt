/*
 * Callbacks for free-product list items. FreeCategoryViewHolder calls onCategoryClick with the
 * tapped category and its adapter position.
 */
package free.listener

import android.view.View
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct

interface FreeProductListener {
    fun onProductClick(freeProduct: FreeProduct,view: View)
    fun onCategoryAction(freeCategory: FreeCategory,position: Int)
    fun onCategoryClick(freeCategory: FreeCategory,position: Int)
}
