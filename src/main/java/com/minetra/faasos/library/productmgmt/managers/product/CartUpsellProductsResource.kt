/*
 * Retrieves cart upsell products for a store and the current user, writes them to the database and
 * serves the stored list. Paired timers cover the API call and the store-then-read step.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager

class CartUpsellProductsResource(private val finalStoreId: Int) : NetworkDbBindingResource<List<UpsellProduct>, List<UpsellProduct>>() {

    override fun apiCallSuccess(){
        UserExperiorConstant.endTimer("GET CART UP SELL PRODUCT API")
    }

    override fun createCall(): LiveData<DataResponse<List<UpsellProduct>>> {
        UserExperiorConstant.startTimer("GET CART UP SELL PRODUCT API")
        // The user id is read from UserManager each time createCall runs, so the resource never
        // holds a stale id.
        return BrandProductApiManager.getCartUpsellProduct(finalStoreId, UserManager.getUserId())
    }

    override fun loadFromDb(): LiveData<List<UpsellProduct>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET CART UP SELL PRODUCT")
        return ProductDbManager.getUpsellProducts()
    }

    /**
     * Both flags return true whatever the cached list holds.
     */
    override fun shouldAlwaysFetchData() = true

    override fun shouldRefreshData(data: List<UpsellProduct>?) = true

    override fun storeApiResult(item: List<UpsellProduct>) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET CART UP SELL PRODUCT")
        ProductDbManager.addUpsellProducts(item)
    }
}
