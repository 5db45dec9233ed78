/*
 * Declares the Retrofit calls that post delivery feedback and heated delivery feedback. Each takes
 * its full URL at call time through @Url, which replaces the client's base URL, and sends the
 * request object as the serialized body. Returning LiveData<DataResponse<...>> works only if the
 * Retrofit instance has a call adapter factory that produces that type.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.api

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackResponse
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.datahelper.DataResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DeliveryFeedbackApiService {


    @POST
    fun submitDeliveryFeedback(@Url url: String, @Body deliveryFeedbackRequest: DeliveryFeedbackRequest) : LiveData<DataResponse<DeliveryFeedbackResponse>>

    @POST
    fun submitHeatedDeliveryFeedback(@Url url: String, @Body heatedDeliveryFeedbackRequest: HeatedDeliveryFeedbackRequest) : LiveData<DataResponse<HeatedDeliveryResponse>>

}
