/*
 * Narrows a free category's products to the default ones, and clones the mapper by copying the
 * category and cloning each free product into a new list.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct

class FreeCategoryMapper : Cloneable {

    var freeCategory: FreeCategory? = null

    var freeProducts: List<FreeProduct>? = null

    val freeCategoryWithDefaultProduct: FreeCategory get() {
        freeCategory?.apply {
            // Replaces the category's list with the products whose defaultProduct is 1; a null
            // mapper list leaves the category with null, and a null category throws on return.
            this.freeProducts = this@FreeCategoryMapper.freeProducts?.filter {
                it.defaultProduct == 1
            }?.toMutableList()
        }
        return freeCategory!!
    }


    public override fun clone(): FreeCategoryMapper {
        val freeCategoryMapper = FreeCategoryMapper()
        freeCategoryMapper.freeCategory = freeCategory?.copy()
        val freeProductList: MutableList<FreeProduct> =
            ArrayList()
        // When freeProducts is null, the clone's list stays null rather than empty.
        freeProducts?.let {
            for (i in it) {
                freeProductList.add(i.clone())
            }
            freeCategoryMapper.freeProducts = freeProductList
        }
        return freeCategoryMapper
    }
}
