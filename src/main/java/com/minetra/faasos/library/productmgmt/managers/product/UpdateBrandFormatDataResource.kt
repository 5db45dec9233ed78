/*
 * Refetches a store's brand format on every request and rebuilds the stored brand data from it. It
 * then updates brands with customer data when a customer with a positive id is known. No rows are
 * served back: loadFromDb returns an empty LiveData that holds no value.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import android.util.Log

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.FormatDalbeTor
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager

import androidx.lifecycle.MutableLiveData

/**
 * A resource class for fetching format details and storing data into the DB
 * returns live data of list of home option for eat sure mapper
 */
class UpdateBrandFormatDataResource constructor(private val finalStoreId: Int) : NetworkDbBindingResource<FormatDalbeTor, List<HomeOptionsForDalbeTorMapper>>() {

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("HOME API")
    }

    override fun createCall(): LiveData<DataResponse<FormatDalbeTor>> {
        UserExperiorConstant.startTimer("HOME API")
        return BrandProductApiManager.getFormatForDalbeTor(finalStoreId.toLong(), 2)
    }

    override fun storeApiResult(item: FormatDalbeTor) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE HOME DATA")
        // The delete runs on every stored response, even when homeOptions is empty or null.
        ProductDbManager.deleteBrands()
        ProductDbManager.addHomeOptionData(item.homeOptions, finalStoreId.toLong())
        val customerEntity = UserManager.getCustomerEntity()
        val customerId = customerEntity?.customerId
        // All three checks must pass. A null entity, a null id, or an id of zero or below skips
        // the update; for example, customerId 0 only logs the bare message.
        if (customerEntity != null && customerId != null && customerId > 0)
        {
            ProductManager.updateBrandsWithZalriRexData(customerEntity)
            Log.e("ProductTAG","Brand Format Data Response: $customerId")
        }
        else {
            Log.e("ProductTAG","Brand Format Data Response")
        }
    }

    override fun shouldRefreshData(data: List<HomeOptionsForDalbeTorMapper>?) = true

    override fun loadFromDb(): LiveData<List<HomeOptionsForDalbeTorMapper>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE HOME DATA")
        // No value is ever set on this LiveData, so an observer of the database side receives
        // nothing.
        return MutableLiveData()
    }

}
