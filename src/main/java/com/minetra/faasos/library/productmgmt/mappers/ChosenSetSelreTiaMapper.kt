/*
 * Works out what a user picked inside one combo set from a flat customisation list. An entry
 * counts as chosen when its parentSetId equals the chosen set product's parentSetId (0 when no
 * product is set) and its selectedCustomisation is 1. The chosen entries, a short display string
 * and the product are then bundled into one metadata object.
 */
package com.minetra.faasos.library.productmgmt.mappers

import android.text.TextUtils

import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia

class ChosenSetSelreTiaMapper {
    var customisationList: List<SetSelreTia>? = null
    var chosenSetProduct: SetProduct? = null
    // Falls back to the first two chosen customisation names when nothing was set
    var commaSeparatedCustomisationString: String = ""
        get() {
            // An empty stored value counts as unset, so assigning "" brings back the derived
            // names.
            if (TextUtils.isEmpty(field)) {
                return getChosenCustomisationsForDisplay()
            }
            return field
        }

    private fun getChosenCustomisationsForDisplay(): String {
        if (customisationList == null)
            return ""
        val chosenList = customisationList!!.filter {
            it.parentSetId == (chosenSetProduct?.parentSetId ?: 0) &&
                    it.selectedCustomisation == 1
        }
        val chosenNames = chosenList.map {
            it.name
        }
        // Keeps at most two names joined by a bare comma, so chosen A, B and C give "A,B"; no
        // chosen entries give an empty string.
        return if (chosenNames.isNotEmpty()) chosenNames
                .take(if (chosenNames.size > 2) 2 else chosenNames.size)
                .joinToString(separator = ",")
        else
            ""
    }

    val chosenCustomisations: List<SetSelreTia> get() {
        if (customisationList == null)
            return ArrayList()
        val chosenList = customisationList!!
                .filter {
                    it.parentSetId == (chosenSetProduct?.parentSetId ?: 0) &&
                            it.selectedCustomisation == 1
                }
                .toMutableList()

        return chosenList
    }

    /**
     * Builds a fresh object on each read, taking the set id, the product, the chosen list and the
     * display string from the getters above.
     */
    val chosenSetProductMetaData: ChosenSetProductMetaData get() {
        val chosenSetProductMetaData = ChosenSetProductMetaData()
        chosenSetProductMetaData.apply {
            setId = chosenSetProduct?.parentSetId ?: 0
            setProduct = chosenSetProduct
            customisationList = chosenCustomisations
            commaSepratedCustomisations = commaSeparatedCustomisationString
        }
        return chosenSetProductMetaData
    }
}
