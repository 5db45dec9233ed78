/*
 * One row of FreeItemAdapter, where itemType 1 carries freeCategory and 2 carries freeProduct, and
 * the other field stays null.
 */
package app.freeproduct.adapter

import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct

data class FreeItemModel(
    val itemType: Int,
    val freeCategory: FreeCategory? = null,
    val freeProduct: FreeProduct? = null
)
