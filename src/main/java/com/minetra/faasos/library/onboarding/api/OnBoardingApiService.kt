/*
 * A Retrofit service with one GET whose whole URL comes from the caller; its result arrives as
 * LiveData<DataResponse>.
 */
package com.minetra.faasos.library.onboarding.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.onboarding.manager.DeeplinkWebResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface OnBoardingApiService {

    @GET
    fun getDeeplinkDataFromWeb(@Url url: String): LiveData<DataResponse<DeeplinkWebResponse>>
}
