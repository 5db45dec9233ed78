/*
 * Calls the update-and-validate cart API, stores the returned cart in the database, and exposes
 * the cart through database LiveData. Two timers bracket the steps: the API timer starts in
 * createCall and ends in apiCallSuccess, and the store timer starts in storeApiResult and ends in
 * loadFromDb.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class UpdatePrefAndValidateCartResource(val filterInActive: Boolean, val cartRequestBody: CartRequestBody) : NetworkDbBindingResource<CartEntity, CartEntity>() {

    /**
     * Both refresh hooks return true whatever cart is stored, so each one asks for a fresh API
     * fetch.
     */
    override fun shouldRefreshData(data: CartEntity?): Boolean {
        return true
    }

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("UPDATE CART API")
    }

    override fun storeApiResult(item: CartEntity) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE UPDATE CART")
        // Proceed-to-pay tracking runs only when filterInActive is set, and it runs before the
        // cart is stored.
        if (filterInActive) CartManager.trackProceedToPay(item)
        CartDbManager.addCart(item)
    }

    override fun loadFromDb(): LiveData<CartEntity> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE UPDATE CART")
        return CartDbManager.cartEntityLiveData
    }

    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        UserExperiorConstant.startTimer("UPDATE CART API")
        return CartApiManager.updateAndValidateCart(cartRequestBody)
    }
}
