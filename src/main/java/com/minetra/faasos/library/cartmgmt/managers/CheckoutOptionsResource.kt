/*
 * Loads checkout options for a country code as a NetworkResource, starting a timer when the
 * request is built and ending it on success.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.checkout_options.CheckoutOptions
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class CheckoutOptionsResource(private val countryCode: String?) : NetworkResource<CheckoutOptions>() {

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET CHECKOUT OPTIONS API")
    }

    override fun createCall(): LiveData<DataResponse<CheckoutOptions>> {
        UserExperiorConstant.startTimer("GET CHECKOUT OPTIONS API")
        // The country code may be null when the resource is constructed, but a null value throws
        // here once the call is created.
        return CartApiManager.getCheckoutOptions(countryCode!!)
    }
}
