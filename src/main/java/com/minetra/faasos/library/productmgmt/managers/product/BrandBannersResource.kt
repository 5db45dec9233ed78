/*
 * Fetches brand banners for one store from the network, saves them in the database and serves them
 * from there, timing both steps. createCall starts the API timer that apiCallSuccess stops.
 * storeApiResult starts the database timer that loadFromDb stops, and each start is matched to its
 * stop by the same label string.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class BrandBannersResource(private val finalStoreId: Int) : NetworkDbBindingResource<List<BrandBanner>, List<BrandBanner>>() {

    override fun apiCallSuccess(){
        UserExperiorConstant.endTimer("GET BRAND BANNERS API")
    }

    override fun createCall(): LiveData<DataResponse<List<BrandBanner>>> {
        UserExperiorConstant.startTimer("GET BRAND BANNERS API")
        return BrandProductApiManager.getBrandBanners(finalStoreId)
    }

    override fun loadFromDb(): LiveData<List<BrandBanner>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET BRAND BANNERS")
        return ProductDbManager.getBrandBanners()
    }

    /**
     * Both flags return true whatever the cached list holds, including null or empty.
     */
    override fun shouldAlwaysFetchData() = true

    override fun shouldRefreshData(data: List<BrandBanner>?) = true

    override fun storeApiResult(item: List<BrandBanner>) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET BRAND BANNERS")
        ProductDbManager.addBrandBanners(item)
    }
}
