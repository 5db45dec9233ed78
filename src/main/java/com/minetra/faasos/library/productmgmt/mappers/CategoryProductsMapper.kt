/*
 * Pairs a category with its separately loaded products and combos, and also carries a scroll
 * state, a loader flag and a mixed list.
 */
package com.minetra.faasos.library.productmgmt.mappers

import android.os.Parcelable

import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

class CategoryProductsMapper() {

    var category: Category? = null
    var categoryProducts: MutableList<CategoryProduct>? = null
    var categoryCombo: MutableList<CategoryCombo>? = null
    var categoryProductNCombos: MutableList<Any?> = mutableListOf()
    var scrollState: Parcelable? = null;
    var loader: Boolean? = null

    constructor(loader: Boolean) : this() {
        this.loader = loader
    }

    /**
     * Copies both lists into category on every read, null lists included; category must be set
     * first or this throws.
     */
    val categoryWithProductsNCombos: Category get() {
        category?.apply {
            products = categoryProducts
            combos = categoryCombo
        }
        return category!!
    }
}
