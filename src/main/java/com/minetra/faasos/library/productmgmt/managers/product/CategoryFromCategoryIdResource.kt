/*
 * Fetches a category by its id for a store, saves it, and reads it back from the database by
 * category id alone. The API timer runs from createCall to apiCallSuccess, and the database timer
 * runs from storeApiResult to loadFromDb, paired by label.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class CategoryFromCategoryIdResource(private val categoryId: Int,private val storeId: Int) : NetworkDbBindingResource<CategoryFromId, CategoryFromId>() {

    override fun apiCallSuccess(){
        UserExperiorConstant.endTimer("GET CATEGORY FROM CATEGORY ID API")
    }

    override fun createCall(): LiveData<DataResponse<CategoryFromId>> {
        UserExperiorConstant.startTimer("GET CATEGORY FROM CATEGORY ID API")
        // The arguments go in the order categoryId then storeId. This is the reverse of getBrand
        // and getCollectionsByBrands, which take the store id first.
        return BrandProductApiManager.getCategoryFromCategoryId(categoryId,storeId)
    }

    override fun loadFromDb(): LiveData<CategoryFromId> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET CATEGORY FROM CATEGORY ID")
        return ProductDbManager.getCategoryFromCategoryId(categoryId)
    }

    /**
     * Both flags are fixed at true, whatever the cached category holds.
     */
    override fun shouldAlwaysFetchData() = true

    override fun shouldRefreshData(data: CategoryFromId?) = true

    override fun storeApiResult(item: CategoryFromId) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET CATEGORY FROM CATEGORY ID")
        ProductDbManager.addCategoryFromCategoryId(item)
    }
}
