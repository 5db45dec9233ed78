/*
 * Extends the base group with a list of SelreTia entries read from the customisations key, plus
 * linking fields that Jackson binds under their Kotlin names because they carry no annotation.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
open class ProductCustomisationsGroup : CustomisationGroup() {

    var parentProductId: Int = 0

    var errorStateOccurred = false

    var productGroupId: Int = 0

    @JsonProperty("customisations")
    var productCustomisations : MutableList<SelreTia> = ArrayList()
}
