/*
 * Backs the splash screen by passing calls through to UserManager, StoreManager, PreferenceManager
 * and SavorEventManager, and adds location behaviour inherited from LocationStoreViewModel. Most
 * methods are one-line forwards whose LiveData results the screen observes itself. The class keeps
 * only two pieces of state: a flag LiveData the screen observes and sets, and one Firebase
 * Performance trace shared by the start and stop methods. Force-update data is broken into
 * separate saves, and store and launch analytics turn numeric values into strings before logging
 * them.
 */
package app.startup

import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.location.viewmodel.LocationStoreViewModel
import app.core.PusherManager
import app.media.DeviceUtils
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.forceupdate.ForceUpdate
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class SplashViewModel(application: Application) : LocationStoreViewModel(application) {
    /**
     * Nothing in this class posts to the flag. It is exposed as mutable through getFlagLiveData,
     * so callers both set and observe it.
     */
    private val flagLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Created lazily and then reused, so startSplashTrace and stopSplashTrace act on the same
     * trace object.
     */
    private var splashTrace: Trace? = null

    /**
     * The onboarding flag is stored as an Int, and only the value 1 counts as shown.
     */
    fun isOnBoardingShown2(): Boolean = PreferenceManager.getAppPreference().isOnBoardingShown == 1

    fun getSelectedAddress(): LiveData<UserSelectedAddress> = UserManager.getUserSelectedAddressLiveData()

    fun getFlagLiveData(): MutableLiveData<Boolean> = flagLiveData

    fun isRegistered(): Boolean = UserManager.getIsRegistered()

    fun clearLoginSession() = UserManager.clearLoginSession()

    fun clearUserPreferences() = UserManager.clearUserPreference()

    fun extendOAuthToken(): LiveData<DataResponse<com.minetra.faasos.library.usermgmt.model.oauth.OAuthResponse>> =
        UserManager.extendOAuthToken()

    fun checkForceUpdate(appVersion: Long): LiveData<DataResponse<ForceUpdate>> =
        UserManager.forceUpdate(appVersion)

    /**
     * The caller must pass a non-null address with a non-null latitude and locality name, or the
     * !! operators throw NullPointerException before StoreManager is called.
     */
    fun fetchStoreByGps(
        userSelectedAddress: UserSelectedAddress?,
        callFromStoreList: Boolean
    ): LiveData<DataResponse<Store>> =
        StoreManager.getStoreByLatLngFromGps(
            userSelectedAddress?.latitude!!,
            userSelectedAddress.longitude,
            userSelectedAddress.localityName!!,
            callFromStoreList
        )

    fun clearFilterPreferences() = UserManager.clearFilterPreference()

    /**
     * Checks only the GPS provider, so a device with just network location turned on returns
     * false.
     */
    fun isGpsEnabled(mContext: Context): Boolean {
        return (mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
    }

    fun saveLocationTooltipStatus(status: Int) =
        StoreManager.saveShouldShowLocationTooltipStatus(status)

    fun getLocationTooltipStatus(): Int =
        StoreManager.getShouldShowLocationTooltipStatus()

    /**
     * Each field is saved only when it is non-null, and a null forceUpdate saves nothing. A
     * response without mmiApiKeys leaves any previously saved keys as they were.
     */
    fun saveForceUpdateDetails(forceUpdate: ForceUpdate?) {
        forceUpdate?.callcenterPhoneNumber?.let { StoreManager.saveForceUpdateResponse(it) }
        forceUpdate?.mmiApiKeys?.let { saveMMIApiKeys(it) }
        forceUpdate?.useMMiKey?.let { saveUseMMIFlag(it) }
    }

    fun saveMMIApiKeys(mmiApiKeys: MMIApiKeys) {
        UserManager.saveMMIApiKeys(mmiApiKeys)
    }

    fun saveUseMMIFlag(useMMIFlag: Int) = UserManager.saveUseMMIFlag(useMMIFlag)


    fun enableFeedbackNotification2() {
        PreferenceManager.getAppPreference().enableFeedbackNotification(true)
    }

    /**
     * Any exception is printed and swallowed, so a tracing failure never stops the splash flow.
     */
    fun startSplashTrace() {
        try {
            if (splashTrace == null) splashTrace =
                FirebasePerformance.getInstance().newTrace("SPLASH_SCREEN")
            splashTrace?.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the same trace that startSplashTrace created, and swallows exceptions in the same way.
     */
    fun stopSplashTrace() {
        try {
            if (splashTrace == null) splashTrace =
                FirebasePerformance.getInstance().newTrace("SPLASH_SCREEN")
            splashTrace?.stop()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFirstLaunch(firstLaunch: Boolean) {
        PreferenceManager.getAppPreference().setFirstLaunch(firstLaunch)
    }

    fun setPersistCart3(persistCart: Boolean) {
        PreferenceManager.getAppPreference().setPersistCart(persistCart)
    }

    fun trackAppLaunch(deeplink: Boolean, networkType: String) {
        // Falls back to false when the security check fails
        var hasHWSecurity = false
        try {
            hasHWSecurity = DeviceUtils.isDeviceSecure()
        } catch (e: Exception) {
        }

        // For example, deeplink = true logs "DEEPLINK" as the install source, and false logs
        // "DEFAULT".
        val installSource = if (deeplink) "DEEPLINK" else "DEFAULT"

        SavorEventManager.trackApplicationLaunch(installSource, hasHWSecurity, networkType)
    }

    fun trackDeviceIdForProfiler() {
        SavorEventManager.trackDeviceIDForProfiler()
    }

    fun saveNetworkType(networkType: String) {
        PreferenceManager.getAppPreference().saveNetworkTypeToPref(networkType)
    }

    fun fetchUserDetails(brandIds: String): LiveData<DataResponse<CustomerEntity>> =
            UserManager.getUserDetails(true,brandIds)

    fun logSplashTime(startTime: String, endTime: String, difference: String) {
        SavorEventManager.trackSplashTime(startTime, endTime, difference)
    }

    fun logApiResponseTime(
        apiName: String,
        startTime: String,
        endTime: String,
        difference: String
    ) {
        SavorEventManager.trackApiResponseTime(
            apiName,
            startTime,
            endTime,
            difference
        )
    }

    /**
     * Despite the name, this only connects PusherManager and subscribes with the customer id.
     * Nothing happens when customerId is null.
     */
    fun setAnalyticsCustomerId(customerEntity: CustomerEntity) {
        customerEntity.customerId?.let {
            PusherManager.connectAndSubscribe(it)
        }
    }

    fun logOut() {
        UserManager.logOut()
    }

    fun logPrevStoreInfo(
        apiName: String,
        startTime: String,
        endTime: String,
        difference: String,
        placeName: String,
        storeId: String
    ) {
        SavorEventManager.trackPrevStoreInfo(apiName, startTime, endTime, difference, placeName, storeId)
    }

    /**
     * The coordinates are not stored here. Only the provider is saved, as the lat/lng source, with
     * an empty string when it is null, and then a location fetch is logged with the fixed source
     * "ADDRESS".
     */
    fun saveSelectedAddress(locationProvider: String?, latitude: Double, longitude: Double, localityName: String) {
        PreferenceManager.getAppPreference().saveLatLngSource(locationProvider ?: "")
        SavorEventManager.trackLocationFetch("ADDRESS", latitude.toString(), longitude.toString(), localityName)
    }

    /**
     * Latitude and longitude are saved as two separate values, so a reader can briefly see a new
     * latitude next to the old longitude.
     */
    fun saveLastSearchLocation(latitude: Double, longitude: Double) {
        UserManager.saveLastSearchStoreLat(latitude)
        UserManager.saveLastSearchStoreLng(longitude)
    }

    /**
     * Both of these delegate to members inherited from LocationStoreViewModel.
     */
    fun setLocationHandled(handled: Boolean) = publishLocationPermission(handled)

    fun logPermissionDenied(message: String) = trackLocationFetchError(message)

    /**
     * Numbers are turned into strings for the event, and the search source is always "DEFAULT".
     * For example, storeId 42 is logged as "42".
     */
    fun logStoreStatus(status: String?, found: Boolean, storeId: Int, localityName: String?, cityName: String?,
                       latitude: Double, longitude: Double, screenDeepLinkPath: String, networkType: String) =
        SavorEventManager.trackLocationSearch(status, found, localityName, cityName, "DEFAULT", latitude.toString(),
            longitude.toString(), storeId.toString(), screenDeepLinkPath, networkType)
}
