/*
 * Search-result brand: a BaseProduct plus an objectID, with null properties left out when Jackson
 * writes JSON.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(value = JsonInclude.Include.NON_NULL)
class SearchBrand : BaseProduct() {

    @JsonProperty("objectID")
    var objectID: String? = null
}
