/*
 * Loads one brand by id for a store, keeps a database copy and times the network and database
 * steps under paired labels. Unlike the banner resource, its refresh check depends on the cached
 * value: only a missing brand asks for new data. Storing a result records the last brand fetch
 * time in preferences before the brand is written with its store id.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class BrandByBrandIdResource(private val finalStoreId: Int, private val brandId: Int) : NetworkDbBindingResource<Brand, Brand>() {

    override fun apiCallSuccess(){
        UserExperiorConstant.endTimer("GET BRAND BY BRAND ID API")
    }

    override fun createCall(): LiveData<DataResponse<Brand>> {
        // Any exception from the timer is printed and swallowed, so the brand request is still
        // issued.
        try {
            UserExperiorConstant.startTimer("GET BRAND BY BRAND ID API")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return BrandProductApiManager.getBrand(finalStoreId, brandId)
    }

    override fun loadFromDb(): LiveData<Brand> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET BRAND BY BRAND ID")
        return ProductDbManager.getBrandLDByBrandId(brandId)
    }

    override fun shouldAlwaysFetchData() = false

    override fun shouldRefreshData(data: Brand?) = data == null

    override fun storeApiResult(item: Brand) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET BRAND BY BRAND ID")
        PreferenceManager.databasePreference.saveLastBrandFetchTime()
        ProductDbManager.addBrand(item, finalStoreId)
    }
}
