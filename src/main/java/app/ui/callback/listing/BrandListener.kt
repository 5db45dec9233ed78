package app.ui.callback.listing

import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

/**
 * onFreeCategoriesLoaded has the same signature as in FreeCategoryListener; filtering passes both
 * the id and the name.
 */
interface BrandListener {
    fun onFreeCategoriesLoaded(freeCategoryList: List<FreeCategory>?)
    fun onBrandClick(brand: Brand?, position: Int)
    fun onBrandFilter(brandId: Int, brandName: String?)
}
