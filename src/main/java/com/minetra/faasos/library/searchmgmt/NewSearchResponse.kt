/*
 * Jackson-mapped body of the paged search call, holding the matched products and optional search
 * metadata.
 */
package com.minetra.faasos.library.searchmgmt

import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * When this object is serialized, a null searchMetaData is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class NewSearchResponse {

    @JsonProperty("products")
    var products: MutableList<SearchProduct> = mutableListOf()

    @JsonProperty("search_meta_data")
    var searchMetaData: SearchMetaData? = null

}
