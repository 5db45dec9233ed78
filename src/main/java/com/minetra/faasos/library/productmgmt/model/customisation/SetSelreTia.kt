/*
 * A SelreTia variant that also records the id of its parent set.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

class SetSelreTia : SelreTia() {
    var parentSetId = 0
}
