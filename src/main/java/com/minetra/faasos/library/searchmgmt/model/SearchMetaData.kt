/*
 * Paging metadata of a search response: nullable page and record totals, and a query id that
 * starts empty.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

class SearchMetaData {
    @JsonProperty("total_pages")
    var totalPages:Int? = null

   @JsonProperty("total_records")
   var totalRecords:Int? = null

   @JsonProperty("products_query_id")
   var productsQueryId: String = ""


}
