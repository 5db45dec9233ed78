/*
 * A Retrofit service with one POST. It sends a PaymentIdRequest as the JSON body to a URL the
 * caller gives and returns LiveData<DataResponse<PaymentIdResponse>>.
 */
package com.minetra.faasos.library.payment.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.payment.model.PaymentIdResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentApiService {

    @POST
    fun getPaymentId(@Url url: String, @Body paymentIdRequest: PaymentIdRequest): LiveData<DataResponse<PaymentIdResponse>>
}
