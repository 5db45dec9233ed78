/*
 * Loads the product collections for a category. It picks the brand or category endpoint by
 * isBrand, saves the response, and reads it back as CollectionMapper rows for that category.
 * Saving also records the last collections fetch time. It uses the same PRODUCT LISTING timer
 * labels as the brand-collections resource, so the two are measured under the same names.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class CollectionsResource(private val isBrand: Int,
                          private val finalStoreId: Int,
                          private val categoryId: Int,
                          private val clientSourceId: Int) : NetworkDbBindingResource<CollectionsResponse, List<CollectionMapper>>() {

    override fun apiCallSuccess(){
        UserExperiorConstant.endTimer("PRODUCT LISTING API")
    }

    override fun createCall(): LiveData<DataResponse<CollectionsResponse>> {
        UserExperiorConstant.startTimer("PRODUCT LISTING API")
         // An isBrand of 0 selects getCollectionsByBrands with clientSourceId. Any other value,
         // for example 1, selects getCollectionsByCategory, which takes no clientSourceId.
         return if (isBrand == 0) BrandProductApiManager.getCollectionsByBrands(finalStoreId.toLong(), categoryId, clientSourceId) else
                   BrandProductApiManager.getCollectionsByCategory(finalStoreId.toLong(), categoryId)
    }

    override fun loadFromDb(): LiveData<List<CollectionMapper>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE PRODUCT LISTING")
        return ProductDbManager.getCollectionsForCategory(categoryId)
    }

    override fun shouldAlwaysFetchData() = false

    /**
     * A refresh is reported only for a null or empty list.
     */
    override fun shouldRefreshData(data: List<CollectionMapper>?) = data == null || data.isEmpty()

    override fun storeApiResult(item: CollectionsResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE PRODUCT LISTING")
        PreferenceManager.databasePreference.saveLastCollectionsFetchTime()
        ProductDbManager.addCollections(item, categoryId)
    }
}
