/*
 * Joins URL building to the Retrofit service. Each method asks UrlProvider for the endpoint, gets
 * the service from ServiceProvider, and returns the LiveData the service produces without
 * observing or transforming it.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.manager

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.firebasebnotificationmgmt.api.UrlProvider
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackResponse
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse

object DeliveryFeedbackApiManager {

    /**
     * Both submitDeliveryFeedback and submitOrderDeliveryFeedback in DeliveryNotificationManager
     * call this from their createCall, so a change here affects both paths.
     */
    fun saveDeliveryFeedback(deliveryFeedbackRequest: DeliveryFeedbackRequest): LiveData<DataResponse<DeliveryFeedbackResponse>> {

        val request: LiveData<DataResponse<DeliveryFeedbackResponse>> =
            ServiceProvider.getDeliveryFeedbackService()
                .submitDeliveryFeedback(UrlProvider.getOrderDeliveryFeedbackUrl(),deliveryFeedbackRequest)

        return request

    }

    /**
     * authToken is not sent as a header. UrlProvider places it in the darthvader query parameter,
     * so it travels as part of the request URL.
     */
    fun saveHeatedDeliveryFeedback(heatedDeliveryFeedbackRequest: HeatedDeliveryFeedbackRequest, authToken : String): LiveData<DataResponse<HeatedDeliveryResponse>> {

        val request: LiveData<DataResponse<HeatedDeliveryResponse>> =
            ServiceProvider.getDeliveryFeedbackService()
                .submitHeatedDeliveryFeedback(UrlProvider.getHeatedFeedbackUrl(authToken),heatedDeliveryFeedbackRequest)

        return request

    }
}
