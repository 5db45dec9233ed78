/*
 * Search-result product: a BaseProduct plus objectID and paging counts.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(value = JsonInclude.Include.NON_NULL)
class SearchProduct : BaseProduct() {
    @JsonProperty("objectID")
    var objectID: String? = null

    /**
     * No JsonProperty, so these paging counts use their Kotlin names and default to 0.
     */
    var totalRecords: Int = 0
    var totalPage: Int = 0
}
