/*
 * Paging position of an order list, mapped from snake_case JSON keys.
 */
package com.minetra.faasos.library.ordermgmt.model.list

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Pagination {
     /**
      * Each count defaults to 0 when its key is absent.
      */
     @JsonProperty("current_page")
     var currentPage: Int = 0
     @JsonProperty("per_page")
     var perPage: Int = 0
    @JsonProperty("total_page")
     var totalPage: Int = 0
}
