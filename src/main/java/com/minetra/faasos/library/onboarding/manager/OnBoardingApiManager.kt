package com.minetra.faasos.library.onboarding.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.onboarding.api.UrlProvider

object OnBoardingApiManager {

    /**
     * Resolves the path of a web link (as opened from a browser) into the app's deep link.
     */
    fun getDeeplinkDataFromWeb(deeplinkPath: String): LiveData<DataResponse<DeeplinkWebResponse>> {
        return object : NetworkResource<DeeplinkWebResponse>() {
            override fun createCall(): LiveData<DataResponse<DeeplinkWebResponse>> =
                ServiceProvider.onBoardingApiService.getDeeplinkDataFromWeb(UrlProvider.getDeeplinkDataUrl(deeplinkPath))
        }.apiResultLiveData
    }
}
