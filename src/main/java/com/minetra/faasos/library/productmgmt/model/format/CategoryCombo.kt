/*
 * A combo as listed under a category: the BaseCombo fields plus parentCategoryId, the category it
 * sits under, which stays 0 until set.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class CategoryCombo : BaseCombo() {

    var parentCategoryId: Int = 0
}
