/*
 * A product as listed inside a collection, extending BaseProduct with its parent collection's id
 * and name.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
class CollectionProduct : BaseProduct() {

    var parentCollectionId : Int = 0
    var parentCollectionName : String = ""
    /**
     * Defaults to -1, not the 0 that CollectionCombo uses.
     */
    var parentCategoryId : Int = -1
}
