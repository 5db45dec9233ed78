/*
 * Wraps the child_customization_groups array, parsing each element as a
 * ProductCustomisationsGroup; an absent key leaves an empty list.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SelreTiaResponse {

    @JsonProperty("child_customization_groups")
    var customisationsGroups : List<ProductCustomisationsGroup> = ArrayList()
}
