/*
 * Fetches product collections for a store and category from the brand-collections endpoint and
 * reads back the saved collections for that category. The network gives a CollectionsResponse
 * while the database gives a list of Collection, so storeApiResult passes the whole response,
 * keyed by categoryId, to ProductDbManager. Timers open in createCall and storeApiResult and close
 * in apiCallSuccess and loadFromDb under matching labels.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class BrandCollectionsResource(private val finalStoreId: Int,
                               private val categoryId: Int,
                               private val clientSourceId: Int) : NetworkDbBindingResource<CollectionsResponse, List<Collection>>() {

    override fun apiCallSuccess(){
        UserExperiorConstant.endTimer("PRODUCT LISTING API")
    }

    override fun createCall(): LiveData<DataResponse<CollectionsResponse>> {
        UserExperiorConstant.startTimer("PRODUCT LISTING API")
        // The store id is widened to Long for this call, while categoryId and clientSourceId pass
        // through unchanged.
        return BrandProductApiManager.getCollectionsByBrands(finalStoreId.toLong(), categoryId, clientSourceId)
    }

    override fun loadFromDb(): LiveData<List<Collection>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE PRODUCT LISTING")
        return ProductDbManager.getBrandCollections(categoryId)
    }

    override fun shouldAlwaysFetchData() = false

    /**
     * A null or empty cached list yields true, and any non-empty list yields false.
     */
    override fun shouldRefreshData(data: List<Collection>?) = data == null || data.isEmpty()

    override fun storeApiResult(item: CollectionsResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE PRODUCT LISTING")
        PreferenceManager.databasePreference.saveLastCollectionsFetchTime()
        ProductDbManager.addCollections(item, categoryId)
    }
}
