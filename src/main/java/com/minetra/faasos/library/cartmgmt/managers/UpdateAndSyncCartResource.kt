/*
 * Wraps the update-and-validate cart API call as a network resource with no database step.
 * createCall starts a timer labelled "UPDATE CART API" and returns the API LiveData, and
 * apiCallSuccess ends that timer.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class UpdateAndSyncCartResource(val cartRequestBody: CartRequestBody) : NetworkResource<CartEntity>() {
    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        UserExperiorConstant.startTimer("UPDATE CART API")
        return CartApiManager.updateAndValidateCart(cartRequestBody)
    }

    override fun apiCallSuccess() {
        // This must use the same label string as createCall so that the two calls bracket one API
        // request.
        UserExperiorConstant.endTimer("UPDATE CART API")
    }
}
