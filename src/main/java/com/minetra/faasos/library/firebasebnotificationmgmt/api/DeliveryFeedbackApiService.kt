package com.minetra.faasos.library.firebasebnotificationmgmt.api

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackResponse
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.datahelper.DataResponse

import retrofit2.http.Body as a
import retrofit2.http.POST as m
import retrofit2.http.Url as v_2

/**
 * Neither call has a fixed path. The caller passes the full URL on every request, and
 * DeliveryFeedbackApiManager builds it with UrlProvider.
 */
interface DeliveryFeedbackApiService {


    @m
    fun submitDeliveryFeedback(@v_2 url: String, @a deliveryFeedbackRequest: DeliveryFeedbackRequest) : LiveData<DataResponse<DeliveryFeedbackResponse>>

    /**
     * Same pattern as submitDeliveryFeedback, but it takes its own request type and returns
     * HeatedDeliveryResponse.
     */
    @m
    fun submitHeatedDeliveryFeedback(@v_2 url: String, @a heatedDeliveryFeedbackRequest: HeatedDeliveryFeedbackRequest) : LiveData<DataResponse<HeatedDeliveryResponse>>

}
