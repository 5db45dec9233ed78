/*
 * A ViewModel that keeps no state of its own and passes cart-notification calls on to CartManager,
 * PreferenceManager, the store database and SavorEventManager. Its two LiveData getters return
 * streams held by CartManager and the cart product DAO, so observers see changes made at those
 * sources. Every write goes straight to those shared objects.
 */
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
     * Deletes the info-bar entries of one notification type. removeInfoBarNotifications drops entries
     * by notification id instead.
     */
    fun deleteInfoBarNotification(notificationType: Int) {
        CartManager.deleteCartInfoBarNotification(notificationType)
    }

    fun isCartInclusiveTaxMessageClosed(): Boolean {
        // This reads the flag that setCartInclusiveTaxMessageClosed writes; it returns true after
        // that method is called with true.
        return PreferenceManager.getAppPreference().cartInclusiveTaxMessageClose
    }

    fun getEligibleUnlockedFreeProducts(): LiveData<List<CartFreeProduct>> {
        // The LiveData comes straight from the cart product DAO, so observers are updated whenever
        // the stored free-product rows change.
        return StoreDatabase.getInstance().cartProductDao().getEligibleUnlockedFreeProduct()
    }

    fun getCartInfoBarNotifications(): LiveData<List<CartInfoBarNotifications>> {
        // Every caller gets the LiveData that CartManager holds, so all observers share a single
        // stream.
        return CartManager.cartInfoBarNotifications
    }

    fun removeInfoBarNotifications(notificationId: Int) {
        CartManager.removeCartInfoBarNotifications(notificationId)
    }

    fun setCartInclusiveTaxMessageClosed(shouldClose: Boolean) {
        PreferenceManager.getAppPreference().setCartInclusiveTaxMessageClose(shouldClose)
    }

    fun trackNudgeClosed(nudgeType: String, notificationId: Int) {
        // The close event is recorded with SavorEventManager under the given nudge type.
        SavorEventManager.trackNudgeClosed(nudgeType)
    }

}
