/*
 * Mutable holder for one collection menu entry; numbers default to zero, names to null.
 */
package com.minetra.faasos.library.productmgmt.model

class CollectionMenuItem {
    var collectionId: Int = 0
    var collectionIndexDbId: Int = 0
    var collectionName: String? = null
    var parentCategoryName: String? = null
    var parentCategoryId: Int = 0
    var index: Int = 0
    var productCount: Int = 0
}
