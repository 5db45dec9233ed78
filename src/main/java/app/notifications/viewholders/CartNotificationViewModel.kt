package app.notifications.viewholders

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.preferences.PreferenceManager
import androidx.lifecycle.ViewModel

class CartNotificationViewModel : ViewModel() {

    /**
     * Deletes one info-bar entry by its unique code. removeInfoBarNotifications drops entries by
     * reference entity type instead.
     */
    fun deleteInfoBarNotification(uniqueCode: Int) {
        CartManager.deleteCartInfoBarNotification(uniqueCode)
    }

    fun isCartInclusiveTaxMessageClosed(): Boolean {
        return PreferenceManager.getAppPreference().cartInclusiveTaxMessageClose
    }

    /**
     * Returned as LiveData, so callers observe it rather than reading it once.
     */
    fun getEligibleUnlockedFreeProducts(): LiveData<List<CartFreeProduct>> {
        return StoreDatabase.getInstance().cartProductDao().getEligibleUnlockedFreeProduct()
    }

    fun getCartInfoBarNotifications(): LiveData<List<CartInfoBarNotifications>> {
        return CartManager.cartInfoBarNotifications
    }

    fun removeInfoBarNotifications(referenceEntityType: Int) {
        CartManager.removeCartInfoBarNotifications(referenceEntityType)
    }

    /**
     * Counterpart of isCartInclusiveTaxMessageClosed; both read and write the same app preference.
     */
    fun setCartInclusiveTaxMessageClosed(shouldClose: Boolean) {
        PreferenceManager.getAppPreference().isCartInclusiveTaxMessageClose(shouldClose)
    }

    fun trackNudgeClosed(nudgeType: String, appliedOffersCount: Int) {
        SavorEventManager.trackNudgeClosed(nudgeType)
    }

}
