/*
 * Fetches the format (home options, brand taxes and A/B test details) for one store, writes it to
 * the database and serves the home options back from the database, timing each stage. createCall
 * stamps formatStart and apiCallSuccess stamps formatEnd, so the two Ref boxes shared with the
 * caller hold a valid API timing only if createCall runs first. The "DB STORE AND RETRIEVE HOME
 * DATA" timer likewise spans from storeApiResult to loadFromDb. A fetch is forced when
 * shouldAlwaysFetch is set, or when the database holds no list.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.FormatDalbeTor
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils

import kotlin.jvm.internal.Ref

/**
 * A resource class for fetching format details and storing data into the DB
 */

class FormatDalbeTorResource constructor(private val shouldAlwaysFetch: Boolean,
                                        private val formatStart: Ref.LongRef,
                                        private val finalStoreId: Int,
                                        private val formatEnd: Ref.LongRef) : NetworkDbBindingResource<FormatDalbeTor, List<HomeOptionsForDalbeTorMapper>>() {

    override fun shouldAlwaysFetchData(): Boolean {
        return shouldAlwaysFetch
    }

    override fun apiCallSuccess() {
        // Writes into the caller's box, so the caller can read the end time afterwards. The
        // reported duration is measured from formatStart as it was set in createCall.
        formatEnd.element = BusinessUtils.getCurrentTime()
        val time = BusinessUtils.getDifference(formatStart.element, formatEnd.element)
        SavorEventManager.trackApiResponseTime("GET FORMAT API", formatStart.element.toString(), formatEnd.element.toString(), time)
        UserExperiorConstant.endTimer("HOME API")
    }

    override fun createCall(): LiveData<DataResponse<FormatDalbeTor>> {
        formatStart.element = BusinessUtils.getCurrentTime()
        UserExperiorConstant.startTimer("HOME API")
        return BrandProductApiManager.getFormatForDalbeTor(finalStoreId.toLong())
    }

    override fun storeApiResult(item: FormatDalbeTor) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE HOME DATA")
        val startTime = BusinessUtils.getCurrentTime()
        // Old taxes are cleared only when the response brings some. A null or empty tax list keeps
        // the stored taxes, although it is still passed to addBrandTaxValue.
        if (!item.taxes.isNullOrEmpty()) {
            ProductDbManager.deleteBrandTaxes()
        }
        ProductDbManager.addBrandTaxValue(item.taxes)
        ProductDbManager.addHomeOptionForDalbeTor(item.homeOptions, finalStoreId.toLong())
        ProductDbManager.addABTestDetails(item.ab_test_details)
        ProductManager.checkBrandDataAvailableOrNot(item)
        val endTime = BusinessUtils.getCurrentTime()
        val time = BusinessUtils.getDifference(startTime, endTime)
        SavorEventManager.trackApiResponseTime("INSERT FORMAT DETAILS DB", startTime.toString(), endTime.toString(), time)
    }

    /**
     * Only a missing list triggers a refresh. For example, an empty list read from the database
     * counts as present and returns false.
     */
    override fun shouldRefreshData(data: List<HomeOptionsForDalbeTorMapper>?) = data == null

    override fun loadFromDb(): LiveData<List<HomeOptionsForDalbeTorMapper>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE HOME DATA")
        val startTime = BusinessUtils.getCurrentTime()
        val data = ProductManager.attachGenericDataForHomeOptions()
        val endTime = BusinessUtils.getCurrentTime()
        val time = BusinessUtils.getDifference(startTime, endTime)
        SavorEventManager.trackApiResponseTime("GET FORMAT DETAILS FROM DB", startTime.toString(), endTime.toString(), time)
        return data
    }

}
