/*
 * Delivers a possibly null list of FreeCategory items once loaded, and reports a tapped
 * Collection.
 */
package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

interface FreeCategoryListener {
    fun onFreeCategoriesLoaded(freeCategoryList: List<FreeCategory>?)
    fun onCollectionClick(collection: Collection)
}
