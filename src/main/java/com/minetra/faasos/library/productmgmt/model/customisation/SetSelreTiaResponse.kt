/*
 * Wraps child_customization_groups as SetSelreTiaGroup elements; unlike SelreTiaResponse, it
 * carries no NON_NULL rule.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonProperty

class SetSelreTiaResponse {
    @JsonProperty("child_customization_groups")
    var customisationsGroups : List<SetSelreTiaGroup> = ArrayList()
}
