/*
 * Fetches one store's master config from the API through a new NetworkResource for each call, with
 * no database caching, and returns its result LiveData.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.usermgmt.api.UrlProvider

object BesureManager {

    /**
     * The master config of the store with this id.
     */
    fun getBesureDetails(storeId: Long): LiveData<DataResponse<BesureResponse>> {
        // The store id only shapes the URL from UrlProvider.getMasterConfigUrl; nothing is stored.
        return object : NetworkResource<BesureResponse>() {
            override fun createCall(): LiveData<DataResponse<BesureResponse>> =
                ServiceProvider.getUserApiService().getBesureDetails(UrlProvider.getMasterConfigUrl(storeId))
        }.apiResultLiveData
    }
}
