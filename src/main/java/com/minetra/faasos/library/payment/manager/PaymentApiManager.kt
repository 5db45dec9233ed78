/*
 * Requests a payment id by passing the request and a URL built from darthVader to the payment
 * service, and returns the service's LiveData result unchanged.
 */
package com.minetra.faasos.library.payment.manager

import android.content.Context
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.payment.api.UrlProvider
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.payment.model.PaymentIdResponse

object PaymentApiManager {
    fun getPaymentId(context: Context, paymentIdRequest: PaymentIdRequest, darthVader: String): LiveData<DataResponse<PaymentIdResponse>> {
        // UrlProvider turns darthVader into the endpoint URL, and the request object goes in as
        // the call's second argument.
        return ServiceProvider.getPaymentService().getPaymentId(UrlProvider.getPaymentId(darthVader),paymentIdRequest)
    }


}
