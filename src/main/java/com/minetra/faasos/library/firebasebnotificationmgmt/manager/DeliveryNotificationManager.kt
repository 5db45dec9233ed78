/*
 * Prepares delivery feedback requests and sends them through network-resource wrappers, timing
 * each call with UserExperiorConstant. getSubmitOrderDeliveryFeedbackRequest fills a
 * DeliveryFeedbackRequest, which submitDeliveryFeedback or submitOrderDeliveryFeedback then posts
 * through DeliveryFeedbackApiManager. The first wraps the call in a NetworkDbBindingResource with
 * no real storage; the second uses a plain NetworkResource. submitHeatedDeliveryFeedback sends the
 * heated request the same way, with its auth token. In every wrapper, createCall starts a named
 * timer and apiCallSuccess ends it.
 */
package com.minetra.faasos.library.firebasebnotificationmgmt.manager

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackResponse
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant

import androidx.lifecycle.MutableLiveData

object DeliveryNotificationManager {

    /**
     * onTime becomes 1 when isDeliveredStatus is true and 0 otherwise, so false gives onTime = 0.
     * The OAuth token is read from preferences when the request is built, so a request built
     * before the token changes keeps the old one.
     */
    fun getSubmitOrderDeliveryFeedbackRequest(orderParentId: String, isDeliveredStatus: Boolean, orderCrn: Int, appVersion: String): DeliveryFeedbackRequest {
        val request = DeliveryFeedbackRequest()
        request.parentOrderId = orderParentId
        request.onTime = if (isDeliveredStatus) 1 else 0
        request.orderCrn = orderCrn
        request.clientOs = "sample_android"
        request.oauthToken = PreferenceManager.getOauthPreference().getOauthToken()
        request.appVersion=appVersion
        return request
    }

    /**
     * Nothing is cached here: storeApiResult keeps no data, and loadFromDb returns a LiveData that
     * never receives a value.
     */
    fun submitDeliveryFeedback(deliveryFeedbackRequest: DeliveryFeedbackRequest): LiveData<DataResponse<DeliveryFeedbackResponse>> {
        val initBrandFeedBack =
            object : NetworkDbBindingResource<DeliveryFeedbackResponse, DeliveryFeedbackResponse>() {

                override fun apiCallSuccess() {
                    UserExperiorConstant.endTimer("DELIVERY FEEDBACK API")
                }

                override fun createCall(): LiveData<DataResponse<DeliveryFeedbackResponse>> {
                    UserExperiorConstant.startTimer("DELIVERY FEEDBACK API")
                    return DeliveryFeedbackApiManager.saveDeliveryFeedback(deliveryFeedbackRequest)
                }

                override fun loadFromDb(): LiveData<DeliveryFeedbackResponse> {
                    // Ends the timer that storeApiResult starts.
                    UserExperiorConstant.endTimer("DB STORE AND RETRIEVE DELIVERY FEEDBACK")
                    // Nothing is cached locally, so an empty source is returned
                    return MutableLiveData()
                }

                override fun shouldAlwaysFetchData(): Boolean {
                    return true
                }

                // Returns true only when data is null; any non-null response counts as present,
                // even one with empty fields.
                override fun shouldRefreshData(data: DeliveryFeedbackResponse?): Boolean {
                    return data == null
                }

                override fun storeApiResult(item: DeliveryFeedbackResponse) {

                    // Starts the timer that loadFromDb ends; the response item itself is not
                    // stored.
                    UserExperiorConstant.startTimer("DB STORE AND RETRIEVE DELIVERY FEEDBACK")
                }
            }.resultLiveData
        return initBrandFeedBack
    }

    /**
     * authToken goes into the URL query instead of being read from preferences, as the oauthToken
     * is in getSubmitOrderDeliveryFeedbackRequest.
     */
    fun submitHeatedDeliveryFeedback(heatedDeliveryFeedbackRequest: HeatedDeliveryFeedbackRequest,authToken : String): LiveData<DataResponse<HeatedDeliveryResponse>> {


        val submitHeatedDeliveryFeedback =
            object : NetworkResource<HeatedDeliveryResponse>() {

                override fun apiCallSuccess() {
                    UserExperiorConstant.endTimer("HEATED_DELIVERY FEEDBACK API")
                }

                override fun createCall(): LiveData<DataResponse<HeatedDeliveryResponse>> {
                    UserExperiorConstant.startTimer("HEATED_DELIVERY FEEDBACK API")
                    return DeliveryFeedbackApiManager.saveHeatedDeliveryFeedback(heatedDeliveryFeedbackRequest,authToken)
                }

            }.apiResultLiveData
        return submitHeatedDeliveryFeedback
    }

    /**
     * Sends the same request to the same endpoint as submitDeliveryFeedback and shares its
     * DELIVERY FEEDBACK API timer label, but through NetworkResource, returning apiResultLiveData
     * instead of resultLiveData.
     */
    fun submitOrderDeliveryFeedback(deliveryFeedbackRequest: DeliveryFeedbackRequest): LiveData<DataResponse<DeliveryFeedbackResponse>> {
        val submitDeliveryFeedback = object : NetworkResource<DeliveryFeedbackResponse>() {
            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("DELIVERY FEEDBACK API")
            }

            override fun createCall(): LiveData<DataResponse<DeliveryFeedbackResponse>> {
                UserExperiorConstant.startTimer("DELIVERY FEEDBACK API")
                return DeliveryFeedbackApiManager.saveDeliveryFeedback(deliveryFeedbackRequest)
            }
        }.apiResultLiveData
        return submitDeliveryFeedback
    }
}
