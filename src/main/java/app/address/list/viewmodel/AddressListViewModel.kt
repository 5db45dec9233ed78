/*
 * Gives the address list screen one place to read and save user location and store data and to
 * send its analytics events. Lookups and saves go straight to UserManager and StoreManager. The
 * tracking methods mostly turn numbers into strings, fill missing values with "NULL" and forward
 * to SavorEventManager. The class keeps no state of its own, so its methods can be called in any
 * order.
 */
package app.address.list.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.manager.UserManager

class AddressListViewModel : ViewModel() {

    /**
     * Scans the same mixed list the adapter shows, skipping header strings, and returns the first
     * address that is store-mapped and has selected equal to 1; it returns null for an empty list
     * or when no address matches.
     */
    fun findSelectedAddress(addressArrayList: ArrayList<Any>): UserLocation? {
        var addressMap: UserLocation? = null
        for (i in addressArrayList.indices) {
            if (addressArrayList[i] !is UserLocation) continue
            val userLocation: UserLocation = addressArrayList[i] as UserLocation
            if (userLocation.isAddressStoreMapped && userLocation.selected == 1) {
                addressMap = userLocation
                break
            }
        }
        return addressMap
    }

    fun getGpsLat() = UserManager.getGPSLat()

    fun getGpsLng() = UserManager.getGPSLng()

    /**
     * Passes the address's coordinates and locality along with two fixed flags; the store arrives
     * through the returned LiveData, which the caller observes.
     */
    fun fetchStoreForAddress(userLocation: UserLocation): LiveData<DataResponse<Store>> =
        StoreManager.getStoreByLatLngFromUserAddress(
            userLocation.latitude,
            userLocation.longitude,
            userLocation.localityName,
            userLocation,
            false,
            true
        )

    fun getUserLocations(): LiveData<List<UserLocation>> = UserManager.getUserLocations()

    fun getUserStoreId() = UserManager.getUserStoreId()

    /**
     * The location is first converted by UserAddressAdapter, and the converted value, not the
     * UserLocation itself, is what gets saved.
     */
    fun saveSelectedAddress(userLocation: UserLocation) {
        val userSelectedAddress = UserAddressAdapter.getUserSelectedAddress(userLocation)
        UserManager.saveUserSelectedAddress(userSelectedAddress, true)
    }

    /**
     * Integer status, duration and message are sent as decimal strings, so a duration of 350
     * becomes "350".
     */
    fun trackAddressListScreen(
        status: Int,
        duration: Int,
        message : Int,
        screenDeepLinkPath: String,
        trigger : String
    )  =
        SavorEventManager.trackAddressListScreen(status.toString(),duration.toString(),message.toString(),screenDeepLinkPath,trigger)

    fun trackApiInitiated(
        apiName : String,
        url : String,
        screenDeepLinkPath: String,
        networkType : String
    ) = SavorEventManager.trackApiInitiatedEvent(apiName,url,screenDeepLinkPath,networkType)

    fun trackApiResponse(
        apiName : String,
        errorCode : Boolean,
        url: String,
        message : String,
        responseTime : Int,
        screenDeepLinkPath: String,
        networkType : String
    ) =
        SavorEventManager.trackApiResponseEvent(
            apiName,
            "10166".replace(".",""),
            errorCode,
            url,
            message,
            responseTime.toString(),
            screenDeepLinkPath,
            networkType
        )

    /**
     * Source and coordinates come from the most specific input given: a non-null search result
     * overrides a saved address, which overrides the store-only case. Example: a store in city
     * "Pune" with userLocation and location both null gives source "GOOGLE", coordinates "NULL"
     * and city "Pune"; adding a userLocation switches the source to "ADDRESS" and takes that
     * address's city.
     */
    fun trackLocationSearch(
        store : Store?,
        userLocation: UserLocation?,
        location: SearchResult?,
        screenDeepLinkPath: String,
        networkType : String
    ) {
        var cityName: String=store?.storeLocation?.cityName?:"NULL";
        var setLocationName: String
        var setLat: String
        var setLng: String
        var source: String
        // A missing store, or a store without an id, is reported as "NULL"; the second event field
        // only says whether a store was given.
        var storeId: String=store?.storeId?.toString() ?: "NULL"
        var storeAvailabilityStatus: String?

        storeAvailabilityStatus=store?.storeStatus?.status;

        if(userLocation==null)
        {
            setLocationName="NULL"
            setLat="NULL"
            setLng="NULL"
            source="GOOGLE"
        }
        else{
            cityName=userLocation.cityName?:"NULL"
            setLocationName=userLocation.localityName?:"NULL"
            setLat=userLocation.latitude.toString()
            setLng=userLocation.longitude.toString()
            source="ADDRESS"
        }

        if(location!=null){
            setLocationName=location?.placeName?:"NULL"
            setLat=location.latitude.toString()
            setLng=location.longitude.toString()
            source="SEARCH HISTORY"
            cityName=location?.placeName?:"NULL"
        }

        SavorEventManager.trackLocationSearch(
            storeAvailabilityStatus,
            (store != null),
            setLocationName,
            cityName,
            source,
            setLat,
            setLng,
            storeId,
            screenDeepLinkPath,
            networkType
        )
    }

    /**
     * Sends the device GPS position from UserManager next to the address's own coordinates.
     */
    fun trackNonServiceableAddressClicked(
        userLocation: UserLocation,
        screenDeepLinkPath: String
    ) =
        SavorEventManager.trackNonServiceableAddressClicked(
            userLocation.id.toString(),
            userLocation.storeId.toString(),
            getGpsLat(),
            getGpsLng(),
            userLocation.latitude.toString(),
            userLocation.longitude.toString(),
            screenDeepLinkPath
        )

    fun trackAddressSelected(
        userLocation: UserLocation,
        screenDeepLinkPath: String,
        source : String
    ) {
        val country = StoreManager.getCountry()
        // The address's storeId is compared as a Long with the user's store id: store 12 against
        // user store 12 gives "SAME STORE", and any other pair gives "OTHER STORE".
        var isSameStore = if(userLocation.storeId.toLong() == getUserStoreId()) {
            "SAME STORE"
        } else {
            "OTHER STORE"
        }
        SavorEventManager.trackAddressAction(
            true,
            userLocation.storeId.toString(),
            userLocation.nickName ?: "NULL",
            userLocation.latitude.toString(),
            userLocation.longitude.toString(),
            userLocation.localityName ?: "NULL",
            userLocation.cityName ?: "NULL",
            country ?: "NULL",
            "SELECTED",
            userLocation.id.toString(),
            screenDeepLinkPath,
            source,
            isSameStore
        )
    }

    /**
     * The event's source is always "CART" here, whatever screen calls this method.
     */
    fun trackStoreChanged(
        oldStoreId : String,
        newStoreId : String,
        addressId : String,
        changeStore: Boolean,
        defaultStore : String,
        screenDeepLinkPath: String,
        userLatLong: String,
        activity: String
    ) =
        SavorEventManager.trackStoreChanged(
            oldStoreId,
            newStoreId,
            addressId,
            changeStore,
            defaultStore,
            "CART",
            screenDeepLinkPath,
            userLatLong,
            activity
        )

    /**
     * Coordinates are sent as strings from Double.toString, so 12.97 is sent as "12.97".
     */
    fun trackStoreNotFound(
        storeLocality : String,
        city : String,
        pinCode : String,
        locality: String,
        state: String,
        source : String,
        latitude: Double,
        longitude: Double,
        screenDeepLinkPath: String
    ) =
        SavorEventManager.trackStoreNotFoundForLocationAdddress(
            storeLocality, city, pinCode, locality, state, source, latitude.toString(),longitude.toString(),screenDeepLinkPath
        )

    /**
     * Forwards the context and coordinates unchanged to SavorEventManager.
     */
    fun updateLocationToCleverTap(context: Context, lat: Double, lng: Double) =
        SavorEventManager.updateLocationToCleverTap(context, lat, lng)
}
