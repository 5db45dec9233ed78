/*
 * Jackson model holding a brand id, keyword and search type, with defaults of 0 and empty strings
 * when keys are absent.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(value = JsonInclude.Include.NON_NULL)
class SearchProductResult {

    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("keyword")
    var keyword: String = ""

    @JsonProperty("search_type")
    var searchType: String = ""

}
