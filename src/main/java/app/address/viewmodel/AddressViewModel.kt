/*
 * Backs the add/edit-address screen. It forwards analytics events to SavorEventManager, reads and
 * saves addresses through UserManager, reads stores through StoreManager, and reads two preference
 * values. Its store checks decide whether a parent store can serve the user and whether it differs
 * from the current one. The screen reaches loadingState and intentEvent through getters that
 * return the mutable objects, so it can both post to them and observe them. Nothing in this class
 * posts to either one.
 */
package app.address.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.adapters.AddressRequestAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * The parent is named in full because it shares this class's simple name but lives in another
 * package.
 */
class AddressViewModel(application: Application) : app.address.AddressViewModel(application) {

    /**
     * This starts with no value, so observers are not called until something posts to it.
     */
    private var loadingState = MutableLiveData<Boolean>()
    private val intentEvent = MutableLiveData<Intent>()

    /**
     * All four tests must pass. A null storeStatus makes each of the three null-safe comparisons
     * true, so a store with id 5 and no status counts as available. An id of -1 fails whatever the
     * status.
     */
    fun isStoreAvailable(parentStore : Store) : Boolean{
      return (parentStore.storeId > -1 &&
               parentStore.storeStatus?.status != "paused" &&
              parentStore.storeStatus?.openedStore != 0 &&
              parentStore.storeStatus?.defaultStore != 1)
    }


    //region analytics
    fun trackAddAddressDrawer(status: String, manual: String) { SavorEventManager.trackAddAddressDrawer(status, manual) }


    fun trackAddAddressScreen(screenDeepLinkPath: String, action: String) { SavorEventManager.trackAddAddressScreen(screenDeepLinkPath, action) }

    fun trackAddressPinLocation(
        type: String,
        addressPinStatus: String,
        lastLatLong: String,
        newLatLong: String,
        screenDeepLinkPath: String,
        count: String,
        storeFound: String,
        errorMsg: String
    ) { SavorEventManager.trackAddressPinLocation(
        type, addressPinStatus, lastLatLong, newLatLong, screenDeepLinkPath, count, storeFound, errorMsg) }

    fun trackAddressScreenLocation(source: String, storeStatus: String) { SavorEventManager.trackAddressScreenLocation(source, storeStatus) }

    fun trackChangeLocationClicked(source: String) { SavorEventManager.trackChangeLocationBtnClicked(source) }

    /**
     * The event also carries the GPS position from UserManager, joined as "lat , lng", for example
     * "12.9 , 77.6".
     */
    fun trackConfirmLocationClicked(latLongSource: String, lat: String, longitude: String, locality: String) {
        SavorEventManager.trackConfirmLocationBtnClicked(latLongSource, lat, longitude, locality,
            "${UserManager.getGPSLat()} , ${UserManager.getGPSLng()}")
    }

    fun trackDetectMyLocationClicked() { SavorEventManager.trackDetectMyLocationClicked() }

    fun trackGpsPromptChanged(permission: String, screenDeepLinkPath: String) { SavorEventManager.trackEnableGpsPromtChanged(permission, screenDeepLinkPath) }

    fun trackGeoByCoordinate(mapServiceType: String, locality: String, description: String, error: String) { SavorEventManager.trackGeoByCoordinate(mapServiceType, locality, description, error) }

    /**
     * The event is enriched with the current store id as text and with the lat-lng source read
     * from preferences.
     */
    fun trackMapPinLocated(latLong: String) { SavorEventManager.trackMapPinLocated(latLong, getCurrentStoreId().toString(), getLatLngSource2()) }

    /**
     * The manager takes zoomType before count, so the arguments are reordered here. zoomType
     * defaults to an empty string.
     */
    fun trackMapZoomed(level: String, count: String, zoomType: String = "") { SavorEventManager.trackMapZoomed(level, zoomType, count) }

    fun trackPinLocationError(lat: String, longitude: String, storeFound: String, source: String, errorMessage: String) { SavorEventManager.trackPinLocationToAddressError(lat, longitude, storeFound, source, errorMessage) }

    /**
     * The Boolean is sent as "YES" or "NO". The flat, building and landmark fields are sent as
     * empty strings unless given.
     */
    fun trackSaveAddressConfirmed(
        isConfirmed: Boolean,
        address: String,
        lat: String,
        longitude: String,
        tag: String,
        action: String,
        flat :String ="",
        building :String = "",
        landmark:String =""
    ) { SavorEventManager.
    trackSaveAddressConfirmedClicked(address, lat, longitude, tag, when (isConfirmed) {
        true -> "YES"
        false -> "NO"
    }, action,flat,building,landmark) }

    fun trackStoreChanged(
        oldStoreId: String,
        newStoreId: String,
        addressId: String,
        isDefault: Boolean,
        defaultStore: String,
        source: String,
        screenDeepLinkPath: String,
        userLatLong: String,
        activity: String
    ) {
        SavorEventManager.trackStoreChanged(oldStoreId, newStoreId, addressId, isDefault, defaultStore, source, screenDeepLinkPath, userLatLong, activity)
    }
    //endregion


    fun updateUserAddress(userLocation: UserLocation, parentStore: Store? = null, isDefault : Boolean = false): LiveData<DataResponse<UserLocation>> {
        // UserManager's LiveData is returned directly, so the caller sees the outcome by observing
        // it. The first argument is always true here.
        return UserManager.updateUserAddress(true, userLocation, parentStore, isDefault)
    }

    fun addUserAddress(userSelectedAddress: UserSelectedAddress, parentStore: Store? = null, isDefault : Boolean = false): LiveData<DataResponse<UserLocation>> {
        // The request body is built from the selection by AddressRequestAdapter, and the selection
        // itself is passed along too.
        return UserManager.addUserAddress(true, AddressRequestAdapter.getAddressRequest(userSelectedAddress), userSelectedAddress, parentStore, isDefault)
    }

    fun getParentStore(): LiveData<Store> {
        return StoreManager.getParentStore()
    }

    fun getCurrentStoreId(): Int {
        return StoreManager.getCurrentStoreId()
    }

    /**
     * Returns the mutable object itself, so the screen can post loading changes to it.
     */
    fun getLoadingState(): androidx.lifecycle.MutableLiveData<Boolean> {
        return loadingState
    }

    fun getLatLngSource2(): String {
        return PreferenceManager.getAppPreference().getLatLngSource()
    }

    fun getUseMMIFlag2(): Int {
        return PreferenceManager.getAppPreference().getUseMMIFlag()
    }

    fun getUserAddressById(id: Long): LiveData<UserLocation> {
        return UserManager.getUserAddressByIdLiveData(id)
    }

    /**
     * Edits the given object in place and returns the same reference. A null input skips every
     * assignment and returns null.
     */
    fun updateLocationDetails(userAddress: UserLocation?, flatNumber: String, landmark: String, addressTag: String): UserLocation? {
        userAddress?.let { data ->
            data.flatNumber = flatNumber
            data.landmark = landmark
            data.nickName = addressTag
            data.latitude = userAddress.latitude
            data.longitude = userAddress.longitude
        }
        return userAddress
    }

    /**
     * Returns the mutable object itself, so the screen can post intents to it and observe them.
     */
    fun getIntentEvent(): androidx.lifecycle.MutableLiveData<Intent> {
        return intentEvent
    }

    fun getSelectedUserAddress(): LiveData<UserSelectedAddress> {
        return UserManager.getUserSelectedAddressLiveData()
    }

    /**
     * A parent id of -1 or below never counts as selected, even when selectedStoreId equals it
     * (both -1 gives false).
     */
    fun isSelectedStore(parentStore: Store, selectedStoreId : Int):Boolean{
        return parentStore.storeId > -1 && selectedStoreId == parentStore.storeId
    }

    fun isGpsEnabled(context: Context) : Boolean{
     // Checks only the GPS provider, so a device with only network location enabled reports false.
     return  (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    }

    /**
     * For example, a parent id of 12 with current id 7 gives true. A parent id of -1 gives false
     * whatever the current store is.
     */
    fun isDifferentStore(parentStore: Store):Boolean{
        return (parentStore.storeId > -1 && getCurrentStoreId() != parentStore.storeId)
    }
}
