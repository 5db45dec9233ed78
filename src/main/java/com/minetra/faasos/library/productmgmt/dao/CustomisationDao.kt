/*
 * Storage operations for product customisations: customisation groups and their SelreTia options
 * for a single product, plus SetSelreTiaGroup and SetSelreTia rows for products chosen inside a
 * combo set. Product-level calls are keyed by parent product id and product group id, and
 * set-level calls add a parent set id to that key. Selection state changes through update,
 * setSingle and enableAll calls. It is read back as mapper lists, observed through LiveData or
 * returned directly, or as counts of selected options.
 */
package com.minetra.faasos.library.productmgmt.dao

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.SetSelreTiaGroupMapper
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup

interface CustomisationDao {

    fun addSelreTiaGroup(item: List<ProductCustomisationsGroup>)

    fun addSelreTia(productCustomisations: List<SelreTia>)

    fun clearCustomisationGroup()

    fun clearProductCustomisations()

    fun getCustomisationMappers(parentProductId: Int): LiveData<List<CustomisationGroupMapper>>

    /**
     * Direct-value twin of the LiveData call below, with the same key; getCustomisationMappers, by
     * contrast, takes only the parent product id and no product group.
     */
    fun getCustomisationMappersListForProduct(parentProductId: Int, productGroupId: Int): List<CustomisationGroupMapper>

    fun getCustomisationMappersListForProductLiveData(parentProductId: Int, productGroupId: Int): LiveData<List<CustomisationGroupMapper>>

    /**
     * Takes no key, so it cannot be scoped to one product.
     */
    fun getCustomisationMappersList(): List<CustomisationGroupMapper>

    fun updateCustomisation(clickedCustomisation: SelreTia)

    fun setCustomisationSelection(selreTia: SelreTia)

    /**
     * Identifies the option by customisation id, its group, the parent product and the product
     * group; all four are Int, so the argument order must match this declaration exactly.
     */
    fun setSingleCustomisationSelected(customisationId: Int, parentCustomisationGroupId: Int, parentProductId: Int, productGroupId: Int)

    /**
     * Declared non-null, so callers do not check for a missing group. The set-product counterpart,
     * getSetSelreTiaGroup, is nullable.
     */
    fun getCustomisationGroup(parentCustomisationGroupId: Int, parentProductId: Int, productGroupId: Int): CustomisationGroupMapper

    fun enableAllCustomisations(customisationGroupId: Int, parentProductId: Int, productGroupId: Int)

    fun addSetSelreTiaGroup(item: List<SetSelreTiaGroup>)

    fun addSetSelreTia(productCustomisations: List<SetSelreTia>)

    fun updateSetSelreTia(clickedCustomisation: SetSelreTia)

    fun enableAllSetProductCustomisations(customisationGroupId: Int, parentSetId: Int, parentProductId: Int, productGroupId: Int)

    /**
     * Unlike the other set-level reads it takes no parent set id, and its nullable result is how a
     * missing group is reported.
     */
    fun getSetSelreTiaGroup(parentCustomisationGroupId: Int, parentProductId: Int, productGroupId: Int): SetSelreTiaGroupMapper?

    fun getSetCustomisationMappers(parentSetId: Int, parentProductId: Int, productGroupId: Int): List<SetSelreTiaGroupMapper>

    /**
     * Overloaded with the two-argument form below, which leaves out the product group id.
     */
    fun getSetCustomisationMapperLiveData(parentSetId: Int, parentProductId: Int, productGroupId: Int): LiveData<List<SetSelreTiaGroupMapper>>

    fun getSetCustomisationMapperLiveData(parentSetId: Int, parentProductId: Int): LiveData<List<SetSelreTiaGroupMapper>>

    fun clearSetProductCustomisations()

    fun clearSetSelreTiaGroup()

    /**
     * Returns the tax category as an Int, the type that BrandDao.getBrandTaxValueList takes.
     */
    fun getTaxCategoryFromGrpID(customisationGroupId: Int): Int

    fun getSetSelreTiaGroups(parentSetId: Int, productId: Int, productGroupId: Int): LiveData<List<SetSelreTiaGroupMapper>>

    fun updateCustomisationMoreItemView(customisationGroupId: Int, parentProductId: Int, productGroupId: Int)

    fun updateSetCustomisationMoreItemView(customisationGroupId: Int, parentSetId: Int, parentProductId: Int, productGroupId: Int)

    /**
     * Takes the new set id first and the current one second; both are Int, so a swapped call still
     * compiles. updateCustomisationGroupParentSetId below has the same argument list.
     */
    fun updateCustomisationParentSetId(newParentSetId: Int, parentSetId: Int, productId: Int, productGroupId: Int)

    fun updateCustomisationGroupParentSetId(newParentSetId: Int, parentSetId: Int, productId: Int, productGroupId: Int)

    fun resetTempSelection(parentSetId: Int, parentProductId: Int, productGroupId: Int)

    fun handleCustomisationEnableState(customisationGroupId: Int, parentProductId: Int, productGroupId: Int)

    fun handleSetSelreTiaEnableState(customisationGroupId: Int, parentSetId: Int, parentProductId: Int, productGroupId: Int)

    fun handleTempCustomisationEnableState(customisationGroupId: Int, parentSetId: Int, parentProductId: Int, productGroupId: Int)

    fun updateCustomisationOfferPrice(shouldUseOfferPrice: Int)

    /**
     * Returns the selection count as an Int; the set-level version below needs the parent set id
     * as well.
     */
    fun getSelectedCustomisationCount(customisationGroupId: Int, parentProductId: Int, productGroupId: Int): Int

    fun getSelectedSetSelreTiaCount(customisationGroupId: Int, parentSetId: Int, parentProductId: Int, productGroupId: Int): Int

    /**
     * Set-level form of setSingleCustomisationSelected, with parentSetId inserted between the
     * group id and the parent product id.
     */
    fun setSingleSetSelreTiaSelected(customisationId: Int, parentCustomisationGroupId: Int, parentSetId: Int, parentProductId: Int, productGroupId: Int)

    fun getProductCustomisationsForIndividualProduct(productId: Int): LiveData<List<SelreTia>>

    fun getSelreTiaGroups(productId: Int, productGroupId: Int): LiveData<List<CustomisationGroupMapper>>

}
