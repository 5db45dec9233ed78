/*
 * Attaches to a SetSelreTiaGroup the SetSelreTia items that belong to it: first those matching its
 * productGroupId, then those matching its parentProductId and parentSetId, ordered by sequence.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup

class SetSelreTiaGroupMapper {
    var productCustomisationsGroup: SetSelreTiaGroup? = null
    var productCustomisations: List<SetSelreTia>? = null

    /**
     * Both fields must be set before reading, or !! throws; each read filters again and replaces
     * setProductCustomisations on the same group instance.
     */
    val groupWithCustomisation get() = productCustomisationsGroup!!.apply {
        /**
         * Extract customisations associated with this group
         */
        val filterCustomisations: List<SetSelreTia> = productCustomisations!!.filter { it.productGroupId == this@SetSelreTiaGroupMapper.productCustomisationsGroup!!.productGroupId }
        /**
         * Keep customisations of the group's product and set, ordered by sequence
         */
        val customisationList: MutableList<SetSelreTia> =
                getCustomisationsForSameProduct(productCustomisationsGroup!!, filterCustomisations.toMutableList())

        this.setProductCustomisations = customisationList
    }

    private fun getCustomisationsForSameProduct(productCustomisationsGroup: SetSelreTiaGroup,
                                                filterCustomisations: MutableList<SetSelreTia>): MutableList<SetSelreTia> {
        val groupList = mutableListOf<SetSelreTia>()
        filterCustomisations.forEach { item ->

            if (item.parentProductId == productCustomisationsGroup.parentProductId && item.parentSetId == productCustomisationsGroup.parentSetId)
                groupList.add(item)
        }
        if (groupList.size > 1)
            // sortBy is stable, so items with equal sequence keep their input order; empty or
            // single-item lists are returned unsorted.
            groupList.sortBy { it.sequence }
        return groupList
    }
}
