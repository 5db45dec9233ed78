/*
 * Hands a view the store's currency symbol and the cart's points break-up. pointsLiveData is a
 * public mutable holder that this class never writes.
 */
package app.cart.zalrirex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class ZalriRexViewModel : ViewModel() {

    var pointsLiveData = MutableLiveData<Int>()

    fun getCurrencySymbol(): String? {
        return StoreManager.getCurrencySymbol()
    }

    fun getZalriRexBreakUp(): LiveData<SurePointBreakUpMapper> {
        return CartManager.getSurePintsBreakUp()
    }
}
