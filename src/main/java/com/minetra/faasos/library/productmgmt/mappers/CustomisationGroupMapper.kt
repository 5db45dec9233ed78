/*
 * Builds a product customisation group by taking, from a flat customisation list, the entries
 * whose productGroupId and parentProductId both match the group, and then ordering them. Both
 * productCustomisations and productCustomisationsGroup must be set before groupWithCustomisation
 * is read, because each is dereferenced with !!.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import java.util.Collections

class CustomisationGroupMapper {
    var productCustomisations: List<SelreTia>? = null
    var productCustomisationsGroup: ProductCustomisationsGroup? = null

    val groupWithCustomisation: ProductCustomisationsGroup get() {
        var tempList = productCustomisations!!
                .filter {
                    it.productGroupId == productCustomisationsGroup!!.productGroupId
                }
                .toMutableList()
        val customisations = getCustomisationsForSameProduct(productCustomisationsGroup, tempList)
        productCustomisationsGroup!!.productCustomisations = customisations
        return productCustomisationsGroup!!
    }

    /**
     * The ordering rule depends on the size of the incoming list, which has already been filtered
     * by group but not yet by parent product.
     */
    private fun getCustomisationsForSameProduct(productCustomisationsGroup: ProductCustomisationsGroup?, productCustomisations: List<SelreTia>): MutableList<SelreTia> {
        val customisations: MutableList<SelreTia> = ArrayList()
        val customisationsSize = productCustomisations.size
        for (i in 0 until customisationsSize) {
            val customisation = productCustomisations[i]
            if (customisation.parentProductId == productCustomisationsGroup!!.parentProductId) {
                customisations.add(customisation)
            }
        }

        //if there are more than 4 customisations, sort by default flag (descending), else sort by sequence
        if (customisationsSize > 4) {
            // For example, five entries in the group, of which two share the parent product, are
            // still sorted by default flag, so default entries come first; with four or fewer
            // entries, ascending sequence decides the order.
            if (customisations.size > 1) Collections.sort(customisations) { c1, c2 ->
                compareValues(c2.defaultCustomisation, c1.defaultCustomisation)
            }
        } else {
            if (customisations.size > 1) Collections.sort(customisations) { c1, c2 ->
                compareValues(c1.sequence, c2.sequence)
            }
        }

        return customisations
    }
}
