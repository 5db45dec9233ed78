/*
 * Clears the cart on the server and locally, as a NetworkDbBindingResource with CartEntity on both
 * sides. createCall sends the clear request, storeApiResult wipes the local cart entity and
 * records a cart update, and loadFromDb returns CartDbManager's cart LiveData.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class ClearCartResource : NetworkDbBindingResource<CartEntity, CartEntity>() {

    override fun storeApiResult(item: CartEntity) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE CLEAR CART")
        CartManager.clearCartEntity()
        PreferenceManager.appPreference.saveCartUpdateValue(true, true, 0)
    }

    /**
     * Returns true for any cached cart, null included, and shouldAlwaysFetchData below also asks
     * for the network call every time.
     */
    override fun shouldRefreshData(cartItem: CartEntity?): Boolean {
        return true
    }

    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("CLEAR CART API")
    }

    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        UserExperiorConstant.startTimer("CLEAR CART API")
        return CartApiManager.clearCart()
    }

    override fun loadFromDb(): LiveData<CartEntity> {
        // Ends the database timer that storeApiResult starts under the same label.
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE CLEAR CART")

        return CartDbManager.cartEntityLiveData
    }
}
