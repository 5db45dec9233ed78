/*
 * Fetches one product's details from the API, stores them under the given category and serves them
 * from the database as a ProductDetailsMapper. Because shouldAlwaysFetchData is false, the API is
 * called only when shouldRefreshData asks for it. Timers are started in createCall and
 * storeApiResult and ended in apiCallSuccess and loadFromDb.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils

/**
 * A resource class for fetching product details form api and storing it in db
 * returns live data of product details mapper
 */
class ProductDetailsResource (private val finalStoreId: Int,
                              private val brandId: Int,
                              private val productId: Int,
                              private val categoryId:Int) :
    NetworkDbBindingResource<CollectionProduct, ProductDetailsMapper>() {


    override fun shouldAlwaysFetchData(): Boolean {
        return false
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET PRODUCT DETAILS API")
    }

    override fun createCall(): LiveData<DataResponse<CollectionProduct>> {
        UserExperiorConstant.startTimer("GET PRODUCT DETAILS API")
        return BrandProductApiManager.getProductDetails(finalStoreId, brandId, productId)
    }

    override fun storeApiResult(item: CollectionProduct) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET PRODUCT DETAILS")
        // Records the fetch time on every stored response, whether the row ends up inserted or
        // updated.
        PreferenceManager.getDatabasePreference().saveLastProductDetailsFetchTime()
        // The lookup uses the product and brand ids from the response together with this
        // resource's category id. If no row is found, the details are inserted with the category;
        // otherwise the existing row is updated.
        val catCollection = ProductDbManager.getCategoryCollectionProduct(item.productId,item.brandId,categoryId)
                if (catCollection == null) {
                    ProductDbManager.addProductDetails(item,categoryId)
                } else {
                    ProductDbManager.updateProductDetails(item)
                }

    }

    override fun shouldRefreshData(data: ProductDetailsMapper?): Boolean {
        // Refreshes when no details are cached, for example a null mapper or one whose
        // productDetails is null, or when BusinessUtils reports the cached details as stale.
        return data?.productDetails == null || BusinessUtils.isStaleProductDetailsData()
    }

    override fun loadFromDb(): LiveData<ProductDetailsMapper> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET PRODUCT DETAILS")
        return ProductDbManager.getProductDetails(productId)

    }

}
