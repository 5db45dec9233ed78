/*
 * Fetches the cart for one store over the network through CartApiManager.getCart as a
 * NetworkResource: createCall builds the request from the constructor's store id and
 * apiCallSuccess ends a timer once the call succeeds.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class CartCouponUpdateResource(private val storeId: Long) : NetworkResource<CartEntity>() {

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("RECOMMEND COUPONS API")
    }

    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        return CartApiManager.getCart(storeId)
    }
}
