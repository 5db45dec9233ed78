/*
 * Search-result combo: a BaseCombo plus an objectID, whose null properties Jackson leaves out when
 * writing JSON.
 */
package com.minetra.faasos.library.searchmgmt.model

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(value = JsonInclude.Include.NON_NULL)
class SearchCombo: BaseCombo() {
    @JsonProperty("objectID")
    var objectID: String? = null
}
