/*
 * Entry point for the payment flow. It starts the payment-id call through a NetworkResource,
 * parses a payment result JSON string into PaymentWebResponse with Jackson, and exposes the stored
 * cart order response. The network path runs from here to PaymentApiManager and then to the
 * payment service.
 */
package com.minetra.faasos.library.payment.manager

import android.content.Context
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.CartOrderResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.payment.model.PaymentIdResponse
import com.minetra.faasos.library.payment.model.PaymentWebResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

object PaymentManager {

    fun getPaymentUrl(context: Context,paymentIdRequest: PaymentIdRequest):LiveData<DataResponse<PaymentIdResponse>>{
        return object : NetworkResource<PaymentIdResponse>(){
            /**
             * The OAuth token is read from preferences inside createCall, so the token used is
             * whatever is stored at the moment the call is created.
             */
            override fun createCall(): LiveData<DataResponse<PaymentIdResponse>> =
                PaymentApiManager.getPaymentId(context,paymentIdRequest,PreferenceManager.oauthPreference.getOauthToken())

            /**
             * Nothing extra happens on success. Callers get the result through apiResultLiveData.
             */
            override fun apiCallSuccess() {

            }

        }.apiResultLiveData
    }


    @Throws(JsonProcessingException::class)
    fun getPaymentRespose(paymentResponse: String ):PaymentWebResponse {
        // A new ObjectMapper is built on each call. readValue throws JsonProcessingException on
        // malformed JSON, and @Throws declares this to Java callers.
        val objectMapper = ObjectMapper()
        return objectMapper.readValue(paymentResponse,PaymentWebResponse::class.java)
    }


    fun getCartOrderResponse():LiveData<CartOrderResponse> {
     // Passes the DAO LiveData straight through from PaymentDbManger.
     return PaymentDbManger.getCartOrderResponseData()
    }


}
