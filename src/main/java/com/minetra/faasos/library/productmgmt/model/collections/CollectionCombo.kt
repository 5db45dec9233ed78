/*
 * A combo as listed inside a collection, extending BaseCombo with its parent category and
 * collection; unknown JSON keys are ignored when reading.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class CollectionCombo : BaseCombo() {

    var parentCategoryId : Int = 0

    var parentCollectionId : Int = 0

    var parentCollectionName : String = ""
    var searchCombo = 0
}
