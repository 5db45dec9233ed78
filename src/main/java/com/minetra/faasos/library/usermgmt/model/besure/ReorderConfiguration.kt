/*
 * Reorder settings of the master config; a missing limit stays null and a missing flag reads
 * false.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonProperty

class ReorderConfiguration {
    @JsonProperty("reorder_cell_limit")
    var reorderCellLimit: Int? = null

    @JsonProperty("to_show_order")
    var toShowOrder: Boolean = false
}
