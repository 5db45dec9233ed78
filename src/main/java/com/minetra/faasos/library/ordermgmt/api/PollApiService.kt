/*
 * Retrofit interface for submitting a poll answer: the caller passes the full URL and the request
 * body, and receives the submit response wrapped in DataResponse inside LiveData.
 */
package com.minetra.faasos.library.ordermgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.pollmgmt.model.PollAnswerRequest
import com.minetra.faasos.library.pollmgmt.model.PollAnswerSubmitResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PollApiService {

    @POST
    fun postAnswerToRemote(
        @Url url: String, @Body request: PollAnswerRequest
    ): LiveData<DataResponse<PollAnswerSubmitResponse>>
}
