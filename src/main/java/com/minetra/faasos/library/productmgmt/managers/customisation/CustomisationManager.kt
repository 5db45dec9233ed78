/*
 * Provides a single access point for product and set customisation data, mostly by passing calls
 * to CustomisationDbManager and converting stored groups into cart-ready CartCustomisationGroup
 * objects through CartProductAdapter. The two fetch methods, getSelreTia and getSetSelreTia, build
 * NetworkDbBindingResource objects: cached database rows are read first, BrandProductApiManager is
 * called for the store chosen by StoreManager, and the response is written back to the database.
 * Each of these flows also starts and ends UserExperiorConstant timers, and a start and its end
 * must use exactly the same label string to pair up.
 */
package com.minetra.faasos.library.productmgmt.managers.customisation

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.adapters.CartProductAdapter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.managers.product.BrandProductApiManager
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.SetSelreTiaGroupMapper
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTiaResponse
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CustomisationManager {

    fun getCartCustomisationGroup(productCustomisationsGroup: ProductCustomisationsGroup): CartCustomisationGroup {
        return CartProductAdapter.getCartCustomisationGroup(productCustomisationsGroup)
    }

    //CustomisationDbManager
    fun disableCustomisationOfferPrice() {
        CustomisationDbManager.disableCustomisationOfferPrice()
    }

    //CustomisationDbManager
    fun enableCustomisationOfferPrice() {
        CustomisationDbManager.enableCustomisationOfferPrice()
    }

    /**
     * The result comes back through the captured var, so the adapter call inside readOrWriteDb
     * must have run by the time the return executes; if it has not, the freshly built empty
     * CartCustomisationGroup is returned.
     */
    fun getCartCustomisationGroup1(productCustomisationsGroup: ProductCustomisationsGroup): CartCustomisationGroup {
        var cartCustomisationGroup : CartCustomisationGroup = CartCustomisationGroup()
        object : DbResource() {
            override fun readOrWriteDb() {
                cartCustomisationGroup = CartProductAdapter.getCartCustomisationGroup(productCustomisationsGroup)
            }
        }
        return cartCustomisationGroup
    }

    /**
     * The list is filled from inside the DbResource callback, so the returned list holds only what
     * that callback has added by the time the method returns.
     */
    fun getCustomisationGroup(productId: Int): MutableList<CartCustomisationGroup> {

        val customisationGroups: MutableList<CartCustomisationGroup> = mutableListOf()
        object : DbResource()
        {
            override fun readOrWriteDb() {
                // The second argument is fixed at 0, so only rows stored under group id 0 are
                // read, not those saved for a specific cart group.
                CustomisationDbManager.getCustomisationMapperListForProduct(productId, 0).forEach{
                    val cartCustomisationGroup=CartProductAdapter.getCartCustomisationGroup(it.groupWithCustomisation)
                    // Groups whose cartCustomisationProducts is null or empty are dropped, so the
                    // caller never gets a group with no options to show.
                    if(!cartCustomisationGroup.cartCustomisationProducts.isNullOrEmpty())
                        customisationGroups.add(cartCustomisationGroup)
                }

            }
        }
        return customisationGroups
    }

    //CustomisationDbManager
    fun getCustomisationMapperListForProduct(productId: Int): LiveData<List<CustomisationGroupMapper>> {
        return CustomisationDbManager.getCustomisationMapperListForProductLiveData(productId, 0)
    }

    //CustomisationDbManager
    fun getCustomisationMappers(productId: Int): LiveData<List<CustomisationGroupMapper>> {
        return CustomisationDbManager.getCustomisationMapper(productId)
    }

    fun getSelreTia(
        storeId: Int,
        brandId: Int,
        productId: Int,
        cartGroupId: Int,
        isEditSelreTia: Boolean
    ): LiveData<DataResponse<List<CustomisationGroupMapper>>> {
        // The store id is resolved once, when the call is made, and the captured value is reused
        // by createCall.
        val localStoreId = StoreManager.getSelectedStoreId(storeId)
        // When editing, cached rows are read under the cart's own group id, otherwise under 0; for
        // example, cartGroupId 7 reads group 7 when editing and group 0 when not.
        val localProductGroupId=if(isEditSelreTia) cartGroupId else 0

        return object : NetworkDbBindingResource<SelreTiaResponse, List<CustomisationGroupMapper>>() {

            override fun loadFromDb(): LiveData<List<CustomisationGroupMapper>> {
                // This ends the database timer that storeApiResult starts, so the measured span
                // runs from writing the API result to reading it back.
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET PRODUCT CUSTOMISATION")
                return CustomisationDbManager.getSelreTiaGroup(productId,localProductGroupId)
            }

            /**
             * The cache counts as stale only when it has no rows; a non-empty cached list is seen
             * as good enough on this check.
             */
            override fun shouldRefreshData(data: List<CustomisationGroupMapper>?): Boolean {
                return data.isNullOrEmpty()
            }

            override fun createCall(): LiveData<DataResponse<SelreTiaResponse>> {
                UserExperiorConstant.startTimer("GET PRODUCT CUSTOMISATION API")
                return BrandProductApiManager.getSelreTia(
                    localStoreId,
                    brandId,
                    productId.toLong()
                )
            }

            override fun storeApiResult(item: SelreTiaResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET PRODUCT CUSTOMISATION")
                // Unlike the read side, the raw cartGroupId and the edit flag are both passed on,
                // and CustomisationDbManager decides which group id the rows are saved under.
                CustomisationDbManager.addProductCustomisations(
                    item.customisationsGroups,
                    brandId.toLong(),
                    productId,
                    cartGroupId,
                    isEditSelreTia
                )
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET PRODUCT CUSTOMISATION API")
            }

            /**
             * Returning true asks the binding resource to go to the network even when
             * shouldRefreshData finds cached rows.
             */
            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }
        }.resultLiveData
    }

    /**
     * The database work is moved onto Dispatchers.IO, so this must be called from a coroutine, and
     * the caller's thread is not blocked while the list is built.
     */
    suspend fun getSelreTiaGroupMapper(list: List<CustomisationGroupMapper>):ArrayList<Any>{
        return withContext(Dispatchers.IO) {
            CustomisationDbManager.getCustomisationList(list)
        }
    }

    //CustomisationDbManager
    fun getProductCustomisationsForIndividualProduct(productId: Int): LiveData<List<SelreTia>> {
        return CustomisationDbManager.getProductCustomisationsForIndividualProduct(productId)
    }

    //CustomisationDbManager
    fun getSetCustomisationMapperLiveData(parentSetId: Int, parentProductId: Int): LiveData<List<SetSelreTiaGroupMapper>> {
        return CustomisationDbManager.getSetSelreTiaMapperLiveData(parentSetId, parentProductId)
    }

    //CustomisationDbManager
    fun getSetCustomisationMappers(
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    ): List<SetSelreTiaGroupMapper> {
        return CustomisationDbManager.getSetCustomisationMapper(parentSetId, parentProductId, productGroupId)
    }

    fun getSetSelreTia(
        storeId: Int,
        brandId: Int,
        setId: Int,
        productId: Int,
        quantity: Int,
        cartGroupId: Int,
        isEditSelreTia: Boolean
    ): LiveData<DataResponse<List<SetSelreTiaGroupMapper>>> {
        val localStoreId = StoreManager.getSelectedStoreId(storeId)

        return object :
            NetworkDbBindingResource<SetSelreTiaResponse, List<SetSelreTiaGroupMapper>>() {

            override fun loadFromDb(): LiveData<List<SetSelreTiaGroupMapper>> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET SET PRODUCT CUSTOMISATION")
                // The quantity is passed as the third argument, so cached set customisations are
                // kept apart for each quantity of the same set and product.
                return CustomisationDbManager.getSetCustomisationMapperLiveData(setId, productId, quantity)
            }

            // For a new selection, any cached data counts as stale and is always refreshed; when
            // editing, cached rows are kept unless the list is null or empty.
            override fun shouldRefreshData(data: List<SetSelreTiaGroupMapper>?): Boolean {
                return if (isEditSelreTia)
                    data.isNullOrEmpty() else true
            }

            override fun createCall(): LiveData<DataResponse<SetSelreTiaResponse>> {
                UserExperiorConstant.startTimer("GET SET PRODUCT CUSTOMISATION API")
                // The request sends only the product id, not setId, so the response is tied to the
                // set only by how storeApiResult saves it.
                return BrandProductApiManager.getSetSelreTia(
                    localStoreId,
                    brandId,
                    productId.toLong()
                )
            }

            override fun storeApiResult(item: SetSelreTiaResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET SET PRODUCT CUSTOMISATION")
                // Rows are saved under cartGroupId only while editing; a new selection is always
                // saved under group 0, so it does not collide with rows that belong to items
                // already in the cart.
                if (isEditSelreTia) {
                    CustomisationDbManager.addSetProductCustomisations(
                        item.customisationsGroups,
                        brandId.toLong(),
                        setId,
                        productId,
                        cartGroupId,
						quantity,
                        isEditSelreTia
                    )
                } else {
                    CustomisationDbManager.addSetProductCustomisations(
                        item.customisationsGroups,
                        brandId.toLong(),
                        setId,
                        productId,
                        0,
						quantity,
                        isEditSelreTia
                    )
                }
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET SET PRODUCT CUSTOMISATION API")
            }

            // Returning false leaves the choice to fetch entirely to shouldRefreshData, unlike
            // getSelreTia, which always fetches.
            override fun shouldAlwaysFetchData(): Boolean {
                return false
            }
        }.resultLiveData
    }

    //CustomisationDbManager
    fun getTaxCategory(custmisationID: Int): Int {
        return CustomisationDbManager.getTaxCategory(custmisationID)
    }

    //CustomisationDbManager
    fun saveSetSelreTiaSelection(selreTia: SetSelreTia) {
        CustomisationDbManager.saveSetSelreTiaSelection(selreTia)
    }

    //CustomisationDbManager
    fun setCustomisationMoreItemSelection(selreTia: SelreTia) {
        CustomisationDbManager.setCustomisationMoreItemSelection(selreTia)
    }

    //CustomisationDbManager
    fun setCustomisationSelection(selreTia: SelreTia) {
        CustomisationDbManager.setCustomisationSelection(selreTia)
    }

    //CustomisationDbManager
    fun updateCustomisationParentSetId(
        newParentSetId: Int,
        parentSetId: Int,
        productId: Int,
        productGroupId: Int
    ) {
        CustomisationDbManager.updateCustomisationParentSetId(
            newParentSetId,
            parentSetId,
            productId,
            productGroupId
        )
    }

    //CustomisationDbManager
    fun updateSetCustomisationMoreItemView(selreTia: SetSelreTia) {
        CustomisationDbManager.updateSetCustomisationMoreItemView(selreTia)
    }

}
