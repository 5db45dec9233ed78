package com.minetra.faasos.library.productmgmt.managers.combo

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.BrandProductApiManager
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.combosets.ComboSetResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 * Resource class for making api call for fetching Combo set product data
 * @param finalStoreId Store id from which to fetch data
 * @param brandId parent brand id of combo product
 * @param comboId combo id of combo product
 * @param isEditCombo whether need to follow "edit combo" flow
 * @param cartGroupId cart group id of the combo being edited
 */
class ComboSetsResource(
    private val finalStoreId: Int,
    private val brandId: Int,
    private val comboId: Int,
    private val isEditCombo: Boolean,
    private val cartGroupId: Int
) : NetworkDbBindingResource<ComboSetResponse, List<CollectionComboSetMapper>>() {
    /**
     * Store Collection Combo Sets in local database
     * @param item    Combo Set response from api
     */
    override fun storeApiResult(item: ComboSetResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET COMBO SETS")
        PreferenceManager.getDatabasePreference()
            .saveLastComboSetsFetchTime()
        // Brand images and savings are attached to the first set before storing, so they are saved
        // along with the sets.
        ComboManager.addBrandListInsideSet(item)
        // In edit mode the sets are stored against the brand and the cart group being edited;
        // otherwise they are stored by combo id alone.
        if (isEditCombo) {
            ComboDbManager.addComboSetsForEdit(
                item.collectionComboSets,
                comboId,
                brandId,
                cartGroupId
            )
        } else {
            ComboDbManager.addComboSets(item.collectionComboSets, comboId, false)
        }
    }

    /**
     * Create API Call for Fetching Combo Set Details
     */
    override fun createCall(): LiveData<DataResponse<ComboSetResponse>> {
        UserExperiorConstant.startTimer("GET COMBO SETS API")
        return BrandProductApiManager.getComboSets(
            finalStoreId,
            brandId,
            comboId
        )
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET COMBO SETS API")
    }

    /**
     * Load Combo Sets from local database
     */
    override fun loadFromDb(): LiveData<List<CollectionComboSetMapper>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET COMBO SETS")
        // Every DB load first clears the stored set product customisations before the sets are
        // read.
        CartProductManager.removeSetProductCustomisations()
        return ComboDbManager.getComboSets(comboId.toLong())
    }

    override fun shouldAlwaysFetchData(): Boolean {
        // Combo sets are always fetched from the network, unlike combo details.
        return true
    }

    override fun shouldRefreshData(data: List<CollectionComboSetMapper>?): Boolean {
        // An empty set list counts the same as no data.
        return data == null || data.isEmpty()
    }
}
