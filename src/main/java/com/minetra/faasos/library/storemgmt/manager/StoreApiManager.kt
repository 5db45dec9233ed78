/*
 * Builds store endpoint URLs with UrlProvider and passes them to the store API service from
 * ServiceProvider, returning that service's LiveData of DataResponse unchanged. Neither call keeps
 * any state; callers observe the returned LiveData for the nearest store to a coordinate or for a
 * store's pdt.
 */
package com.minetra.faasos.library.storemgmt.manager

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.api.UrlProvider
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StorePdt

object StoreApiManager {

    /**
     * To fetch the nearest store for a location
     */
    @JvmStatic
    fun getStoreFromLatLong(latitude: Double, longitude: Double, localityName: String?): LiveData<DataResponse<Store>> {
        // localityName may be null and is handed on to UrlProvider as it is.
        return ServiceProvider.getStoreApiService()
            .getNearestStoreByLatLon(UrlProvider.getStoreUrl(latitude, longitude, localityName))
    }

    /**
     * To fetch the pdt of a store
     */
    fun getStorePdt(storeId: Int): LiveData<DataResponse<StorePdt>> {
        return ServiceProvider.getStoreApiService().getStorePdt(UrlProvider.getStorePdt(storeId))
    }
}
