/*
 * Fetches the store's format on every request and writes its taxes, home options and A/B test
 * details to the database, without reading them back. Its result is only a Boolean signal:
 * loadFromDb returns new LiveData already holding true, and shouldRefreshData always answers true.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.FormatDalbeTor
import com.minetra.faasos.library.userexperior.UserExperiorConstant

import androidx.lifecycle.MutableLiveData

/**
 * A resource class for fetching format details and storing data into the DB
 */

class SaveFormatOptionsResource constructor(private  val storeId: Int) : NetworkDbBindingResource<FormatDalbeTor, Boolean>() {

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("HOME API")

    }

    /**
     * This store matches FormatDalbeTorResource's writes, but it records no timing events and skips
     * the brand availability check.
     */
    override fun storeApiResult(item: FormatDalbeTor) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE HOME DATA")
        // Stored taxes are replaced only when the response carries a non-empty tax list. A null or
        // empty list leaves the existing taxes in place.
        if (!item.taxes.isNullOrEmpty()) {
            ProductDbManager.deleteBrandTaxes()
        }
        ProductDbManager.addBrandTaxValue(item.taxes)
        ProductDbManager.addHomeOptionForDalbeTor(item.homeOptions, storeId.toLong())
        ProductDbManager.addABTestDetails(item.ab_test_details)

    }

    override fun createCall(): LiveData<DataResponse<FormatDalbeTor>> {
        UserExperiorConstant.startTimer("HOME API")
        return BrandProductApiManager.getFormatForDalbeTor(storeId.toLong())
    }

    override fun shouldRefreshData(data: Boolean?) = true

    override fun loadFromDb(): LiveData<Boolean> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE HOME DATA")
        // No database query is made. Each call yields a fresh LiveData holding true, so the value
        // says nothing about what was stored.
        return MutableLiveData(true)
    }

}
