/*
 * Top-level Jackson model that groups home-screen options, brand tax values and A/B test details.
 * Each list starts empty and can't be null, so NON_NULL never omits one.
 */
package com.minetra.faasos.library.productmgmt.model.format_dalbetor

import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class FormatDalbeTor {

    @JsonProperty("home_screen")
    var homeOptions: List<HomeOptionsDalbeTor> = ArrayList()

    @JsonProperty("taxes")
    var taxes: List<BrandTaxValue> = ArrayList()

    /**
     * The property name is already the snake_case JSON key.
     */
    @JsonProperty("ab_test_details")
    var ab_test_details:List<ABTestDetails> = ArrayList()
}
