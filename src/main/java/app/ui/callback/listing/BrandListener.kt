package app.ui.callback.listing

import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

/**
 * onFreeCategoriesLoaded has the same signature as in FreeCategoryListener; a tap on the brand's
 * sure icon passes both the id and the name.
 */
interface BrandListener {
    fun onFreeCategoriesLoaded(freeCategoryList: List<FreeCategory>?)
    fun onBrandClick(brand: Brand?, position: Int)
    fun onBrandSureClick(brandId: Int, brandName: String?)
}
