/*
 * Gives a wallet screen the user's credits from CartManager, the store currency symbol and a
 * screen-viewed analytics event. currencySymbol is read from StoreManager on every access and,
 * unlike in the info bar, is not trimmed.
 */
package app.checkout.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class WalletViewModel : ViewModel() {
    val currencySymbol : String
        get() = StoreManager.getCurrencySymbol()

    /**
     * brandIds is passed to CartManager unchanged, and the credits are returned as LiveData
     * wrapped in a DataResponse.
     */
    fun getUserCredits(brandIds: String): LiveData<DataResponse<RebelCredits>> {
        return CartManager.getUserCredits(brandIds)
    }

    fun trackCreditScreenViewed(source: String, screenDeepLinkPath: String) {
        SavorEventManager.trackCreditScreenViewed(source, screenDeepLinkPath)
    }

}
