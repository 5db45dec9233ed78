/*
 * Passes the dialog's requests straight to the cart product, cart combo and store managers without
 * keeping any state of its own, so each call returns whatever live data or currency value the
 * manager provides.
 */
package app.ui.customisation.viewmodel

import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class AddOnViewModel : ViewModel() {

    fun getCartProductLiveData(brandId: Int, productId: Int, cartGroupId: Int) =
        CartProductManager.getCartProductWithCustomisationLiveData(brandId, productId, cartGroupId)

    fun getCartComboLiveData(brandId: Int, comboId: Int, cartGroupId: Int, comboSetProductId: Int) =
        CartComboManager.getCartSetProductLiveData(brandId, comboId, cartGroupId, comboSetProductId)

    fun getCurrencySymbol() = StoreManager.getCurrencySymbol()
    fun getCurrencyPrecision() = StoreManager.getCurrencyPrecision()
}
