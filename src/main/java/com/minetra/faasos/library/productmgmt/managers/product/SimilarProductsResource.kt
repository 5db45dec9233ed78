/*
 * Fetches similar products for one product and store on every request, stores them keyed by the
 * product id and returns them from the database. Both the write and the read use the constructor's
 * productId, so the read looks under the same key the write used.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 * A resource class for fetching similar product details and storing data into the DB
 */
class SimilarProductsResource constructor(private val productId: Int,private val finalStoreId: Int) : NetworkDbBindingResource<List<SimilarProduct>, List<SimilarProduct>>() {

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET SIMILAR PRODUCT API")
    }

    override fun createCall(): LiveData<DataResponse<List<SimilarProduct>>> {
        UserExperiorConstant.startTimer("GET SIMILAR PRODUCT API")
        return BrandProductApiManager.getSimilarProduct(productId, finalStoreId)
    }

    override fun storeApiResult(item: List<SimilarProduct>) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET SIMILAR PRODUCT")
        ProductDbManager.addSimilarProducts(item,productId)
    }

    /**
     * Always true, so a cached list never prevents a fetch, even when it is non-empty.
     */
    override fun shouldRefreshData(data: List<SimilarProduct>?) = true

    override fun loadFromDb(): LiveData<List<SimilarProduct>>{
        // Ends the timer begun in storeApiResult, so it measures the store and the reload
        // together.
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET SIMILAR PRODUCT")
        return ProductDbManager.getSimilarProducts(productId)
    }

}
