/*
 * Set-level counterpart of ProductCustomisationsGroup: it builds on the base group and repeats the
 * same linking fields rather than inheriting them. It adds parentSetId and types its
 * customisations list as SetSelreTia.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SetSelreTiaGroup : CustomisationGroup() {

    /**
     * Same customisations key as ProductCustomisationsGroup, but elements parse as
     * SetSelreTia.
     */
    @JsonProperty("customisations")
    var setProductCustomisations: MutableList<SetSelreTia> = ArrayList()

    var parentSetId: Int = 0

    var parentProductId: Int = 0

    var errorStateOccurred = false

    var productGroupId: Int = 0

}
