/*
 * A product as listed under a category: the BaseProduct fields plus parentCategoryId, the owning
 * category, 0 until set; null properties are omitted when written.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class CategoryProduct : BaseProduct() {

    var parentCategoryId: Int = 0
}
