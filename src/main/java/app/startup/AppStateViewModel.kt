/*
 * Gives app-level screens one entry point to shared state held by singleton managers and app
 * preferences: cart totals, store data, the user address, stored errors and analytics. The only
 * state it owns is networkStatus, which is written through setNetworkStatus and read as LiveData.
 * getStoreMetadata blocks its caller until a disk-IO task has read the store.
 */
package app.startup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.manager.UserManager
import app.core.PusherManager
import java.util.concurrent.CountDownLatch

class AppStateViewModel : ViewModel() {

    private val networkStatus = MutableLiveData<Boolean>()

    /**
     * Stores null as the generic error data, which is the same preference getGenericError reads.
     */
    fun clearGenericError() = PreferenceManager.getAppPreference().saveGenericErrorData(null)

    fun logout(){
        UserManager.clearAllUserData()
        PusherManager.disconnect()
    }

    fun getCallCenterNumber() = StoreManager.getCallCenterHelpNumber()

    fun getCartTotalPrice() = CartManager.cartTotalPrice

    fun getCartTotalQuantity() = CartManager.cartTotalQuantity

    fun getCurrencySymbol() = StoreManager.getCurrencySymbol()

    fun getGenericError() = PreferenceManager.getAppPreference().getGenericErrorData()

    fun getDefaultStore() = PreferenceManager.getAppPreference().storeDefault

    fun getStoreMetadata(): StoreMetadata {
        var storeMetadata = StoreMetadata()
        // The latch makes the calling thread wait for the disk task. The finally block counts down
        // even if getStore throws, so await cannot hang, and the caller then gets a fresh
        // StoreMetadata, as it also does when the store or its metadata is null.
        val latch = CountDownLatch(1)
        AppExecutors().diskIO().execute {
            try {
                StoreManager.getStore()?.storeMetadata?.let { storeMetadata = it }
            } finally {
                latch.countDown()
            }
        }
        latch.await()
        return storeMetadata
    }

    fun getUserSelectedAddress() = UserManager.getUserSelectedAddressLiveData()

    fun getNetworkStatus(): LiveData<Boolean> = networkStatus

    /**
     * Every emission is mapped to true, so observers learn only that the opening status changed,
     * not its value.
     */
    val storeStateLD: LiveData<Boolean> = Transformations.map(OrderOpeningStatusHandler.orderOpeningStatusLiveData) { true }

    fun saveNetworkType(networkType: String){
        // A "-" network type is ignored, which leaves the previously saved type in place.
        if (networkType == "-") return
        PreferenceManager.getAppPreference().saveNetworkTypeToPref(networkType)
    }

    /**
     * postValue may be called from any thread. The value reaches observers on the main thread, and
     * several quick posts can deliver only the last one.
     */
    fun setNetworkStatus(status: Boolean) = networkStatus.postValue(status)

    fun syncBrandData() = ProductManager.syncBrandDataWithWorkManager()

    fun trackErrorScreen(errorType: String) = SavorEventManager.trackErrorScreen(errorType)

    fun trackScreen(screenName: String) = SavorEventManager.trackScreen(screenName)

    fun trackServerError(genericError: LiveDataCallAdapter.GenericError) = SavorEventManager.trackServerErrorEvent(genericError)
}
