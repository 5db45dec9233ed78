/*
 * Top-level Jackson model of a search response: paging metadata plus lists of products, combos,
 * categories and brands.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SearchResponse {

    @JsonProperty("search_meta_data")
    var searchMetaData: SearchMetaData? = null

    /**
     * The lists start empty, so keys missing from the JSON leave empty lists, not null.
     */
    @JsonProperty("products")
    var products:List<SearchProduct> = ArrayList()

    @JsonIgnore
    @JsonProperty("combos")
    var combos:List<SearchCombo> = ArrayList()

    @JsonProperty("categories")
    var categories:List<SearchCategory> = ArrayList()

    @JsonProperty("brands")
    var brands:List<SearchBrand> = ArrayList()


}
