package com.minetra.faasos.library.productmgmt.managers.combo

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.BrandProductApiManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils

/**
 * Resource class for making api call for fetching Combo product data
 * @param finalStoreId Store id from which to fetch data
 * @param brandId parent brand id of combo product
 * @param productId product id of combo
 */
class ComboDetailsResource(
    private val finalStoreId: Int,
    private val brandId: Int,
    private val productId: Int
) : NetworkDbBindingResource<CollectionCombo, CollectionCombo>() {
    /**
     * Store Collection Combo product
     * @param item    Collection combo object to be stored
     */
    override fun storeApiResult(item: CollectionCombo) {
        // This timer is stopped in loadFromDb, so it spans the store step and the reload that
        // follows it.
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET COMBO DETAILS")
        PreferenceManager.getDatabasePreference()
            .saveLastComboDetailsFetchTime()
        val collectionCombo =
            ComboDbManager.getComboProduct(item.comboId, item.brandId)
        // For an existing row, only the details, the switch-off message and the switched-off flag
        // come from the API. Other locally held fields on that row stay as they are.
        collectionCombo?.comboDetails = item.comboDetails
        collectionCombo?.switchOffMsg = item.switchOffMsg
        collectionCombo?.switchedOff = item.switchedOff
        // With no local row for this combo and brand, the full API object is inserted instead.
        if (collectionCombo == null) ComboDbManager.addComboDetails(
            item
        )
        else ComboDbManager.updateComboDetails(
            collectionCombo
        )
    }

    /**
     * Create API Call for Fetching Combo Details
     */
    override fun createCall(): LiveData<DataResponse<CollectionCombo>> {
        UserExperiorConstant.startTimer("GET COMBO DETAILS API")
        return BrandProductApiManager.getComboDetails(finalStoreId, brandId, productId)
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET COMBO DETAILS API")
    }

    /**
     * Load Combo Details from local database
     */
    override fun loadFromDb(): LiveData<CollectionCombo> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET COMBO DETAILS")
        return ComboDbManager.getComboDetails(brandId, productId)
    }

    /**
     * Combo details are not fetched on every request; shouldRefreshData decides.
     */
    override fun shouldAlwaysFetchData(): Boolean {
        return false
    }

    override fun shouldRefreshData(data: CollectionCombo?): Boolean {
        // A refresh happens when there is no local row, when the row lacks details, or when the
        // stale flag is set.
        return data == null || data.comboDetails == null || BusinessUtils.isStaleComboDetailsData()
    }
}
