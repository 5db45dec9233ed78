/*
 * Retrofit calls for the store serving a location and for a store's promise time; each takes its
 * whole URL through @Url, as the store UrlProvider builds it, and returns LiveData of a
 * DataResponse.
 */
package com.minetra.faasos.library.storemgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StorePdt
import retrofit2.http.GET
import retrofit2.http.Url

interface StoreApiService {

    @GET
    fun getNearestStoreByLatLon(@Url url: String): LiveData<DataResponse<Store>>

    @GET
    fun getStorePdt(@Url url: String): LiveData<DataResponse<StorePdt>>
}
