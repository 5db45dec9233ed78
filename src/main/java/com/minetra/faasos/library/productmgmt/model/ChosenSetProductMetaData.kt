/*
 * Holds a SetProduct, its SetSelreTia list, a comma-separated text field and setId; the
 * one-argument constructor sets only setId, leaving the rest empty or null.
 */
package com.minetra.faasos.library.productmgmt.model

import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia

class ChosenSetProductMetaData {
    var setProduct: SetProduct? = null
    var commaSepratedCustomisations: String = ""
    var customisationList: List<SetSelreTia> = mutableListOf()
    var setId: Int = 0
    var parentComboId:Long?=null

    constructor() {

    }

    constructor(setId: Int) : this() {
        this.setId = setId
    }
}
