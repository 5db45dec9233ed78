/*
 * Fetches a store's cart from the server and persists it locally as a NetworkDbBindingResource
 * with CartEntity on both sides. createCall requests the cart, storeApiResult writes it through
 * CartDbManager.addCart and records a cart update, and loadFromDb returns the cart LiveData. Both
 * the database insert and the LiveData lookup are timed and sent to SavorEventManager as
 * response-time events.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils

class GetCartResource(private val storeId: Long) : NetworkDbBindingResource<CartEntity, CartEntity>() {
    override fun storeApiResult(item: CartEntity) {

        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET CART")
        // These readings bracket only addCart, so the reported difference covers the insert and
        // not the preference write that follows it.
        val dbCallTimer = BusinessUtils.getCurrentTime()
        CartDbManager.addCart(item)
        val dbCallEndTimer = BusinessUtils.getCurrentTime()
        val difference = BusinessUtils.getDifference(dbCallTimer, dbCallEndTimer)
        SavorEventManager.trackApiResponseTime("INSERT CART DETAILS  DB",
                dbCallTimer.toString(),
                dbCallEndTimer.toString(),
                difference)
        PreferenceManager.appPreference.saveCartUpdateValue(true, false, 0, true)
    }

    /**
     * Returns true for any cached cart, null included, so cached data never stands in for the
     * network call.
     */
    override fun shouldRefreshData(cartItem: CartEntity?): Boolean {
        return true
    }

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET CART API")
    }

    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        UserExperiorConstant.startTimer("GET CART API")
        return CartApiManager.getCart(storeId)
    }

    override fun loadFromDb(): LiveData<CartEntity> {
        // Ends the timer that storeApiResult started under the same label.
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET CART")
        val dbFetchTimer = BusinessUtils.getCurrentTime()
        // The timing brackets only this read of the cartEntityLiveData property.
        val cartLoadLiveData = CartDbManager.cartEntityLiveData
        val dbFetchEndTimer = BusinessUtils.getCurrentTime()
        val difference = BusinessUtils.getDifference(dbFetchTimer, dbFetchEndTimer)
        SavorEventManager.trackApiResponseTime("GET CART DETAILS  DB",
                dbFetchTimer.toString(),
                dbFetchEndTimer.toString(),
                difference)
        return cartLoadLiveData
    }
}
