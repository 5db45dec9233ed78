/*
 * Backs location selection by passing store lookups, saved user locations and suggested places to
 * library managers. It then stores the chosen store name, city, id, location source and address in
 * preferences and builds analytics events. It holds no state of its own, so every call goes
 * straight to a static-style manager and the caller decides the order. Store lookups take three
 * inputs: a saved user location, raw coordinates, or coordinates plus a search result.
 * isNonDefaultStore then classifies the store that comes back.
 */
package app.location.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.location.manager.LocationSearchManager
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.manager.UserManager

class LocationSelectViewModel : ViewModel() {

    fun getUserLocations() = UserManager.getUserLocations()

    /**
     * The caller must pass a non-null location with a non-null localityName, because the !!
     * operators throw otherwise.
     */
    fun getStoreForUserLocation(location: UserLocation?) = StoreManager.getStoreByLatLngFromUserAddress(location!!.latitude, location.longitude, location.localityName!!, location )
    fun getStoreForLatLng(latitude: Double, longitude: Double, placeName: String?) = StoreManager.getStoreByLatLngFromGeoPlaces(latitude, longitude, placeName)

    fun getSuggestedGeoPlacesData() = LocationSearchManager.getAllSuggestedGeoPlacesData()

    /**
     * Calls the same StoreManager method as getStoreForLatLng but also passes the SearchResult.
     */
    fun getStoreForSearchResult(latitude: Double, longitude: Double, placeName: String?, searchResult: SearchResult) = StoreManager.getStoreByLatLngFromGeoPlaces(latitude, longitude, placeName, searchResult)

    /**
     * Returns true only for a store with a non-negative id whose defaultStore is not 1. For
     * example, id 5 with defaultStore 1 gives false. Id 5 with a null storeStatus falls back to -1
     * and gives true. Id -1 gives false whatever its status.
     */
    fun isNonDefaultStore(store: Store)  : Boolean {
        if (store.storeId > -1) {
            val isDefaultStore = store.storeStatus?.defaultStore ?: -1
            return isDefaultStore != 1
        }
        return false
    }

    fun saveStoreName(storeName: String) {
        UserManager.saveStoreNameToPref(storeName)
    }

    fun saveStoreCity(cityName: String) {
        UserManager.saveStoreCityNameToPref(cityName)
    }

    fun saveLocationSource(source: String) {
        PreferenceManager.getAppPreference().saveLatLngSource(source)
    }

    /**
     * UserAddressAdapter converts the UserLocation into the saved-address form first, and false is
     * passed as UserManager's second flag.
     */
    fun saveSelectedAddress(userLocation: UserLocation) {
        UserManager.saveUserSelectedAddress(UserAddressAdapter.getUserSelectedAddress(userLocation), false)
    }

    /**
     * Long.toInt keeps only the low 32 bits, so an id above Int.MAX_VALUE is stored as a
     * different, possibly negative, value.
     */
    fun saveStoreId(storeId: Long) {
        UserManager.saveStoreIdToPref(storeId.toInt())
    }

    fun hasLocationPermission() : Boolean = LocationSearchManager.getLocationPermissionFlag()

    fun updateCleverTapLocation(context : Context, lat : Double, long : Double) {
        SavorEventManager.updateLocationToCleverTap(context, lat, long)
    }

    /**
     * Builds the event fields with later sources taking priority. Store values come first, with
     * "NULL" strings when the store is absent. A userLocation then replaces city, name and
     * coordinates and sets type ADDRESS. A placeName replaces them again and sets type SEARCH
     * HISTORY. For example, if both are given, a place named Indiranagar sets both name and
     * cityName to Indiranagar, and the user location's values are lost.
     */
    fun trackLocationSearch(store: Store?, userLocation: UserLocation?,placeName:SearchResult?, screenDeepLinkPath: String, networkType: String) {
        var cityName = store?.storeLocation?.cityName ?: "NULL"
        val storeId = store?.storeId?.toString() ?: "NULL"
        val storeStatus = store?.storeStatus?.status
        var searchType = "GOOGLE"
        var name = "NULL"
        var lat = "NULL"
        var lng = "NULL"
        if (userLocation != null) {
            // When userLocation is given, its cityName and localityName must be non-null or the !!
            // throws.
            cityName = userLocation.cityName!!
            name = userLocation.localityName!!
            searchType = "ADDRESS"
            lat = userLocation.latitude.toString()
            lng = userLocation.longitude.toString()
        }
        if(placeName != null) {
            name = placeName.placeName ?: ""
            lat = placeName.latitude.toString()
            lng = placeName.longitude.toString()
            // cityName takes the place name, not a city field, and falls back to an empty string
            // rather than "NULL".
            cityName = placeName.placeName ?: ""
            searchType = "SEARCH HISTORY"
        }
        // The second argument reports whether a store was supplied, and storeStatus may be null.
        SavorEventManager.trackLocationSearch(storeStatus,store != null, name,cityName,searchType,lat,lng,storeId,screenDeepLinkPath,networkType)
    }

    fun trackLocationFetch(source: String, lat: Double, lng: Double, placeName: String?) {
        println("*********** source : $source addressLine : $placeName")
        SavorEventManager.trackLocationFetch(source, lat.toString(),lng.toString(),placeName)
    }

    fun trackStoreNotFoundForAddress(storeLocality: String, city: String, pinCode: String, locality: String, state: String, source: String, lat: Double, lng: Double, screenDeepLinkPath: String) {
        SavorEventManager.trackStoreNotFoundForLocationAdddress(storeLocality,city,pinCode,locality,state,source,lat.toString(),lng.toString(), screenDeepLinkPath)
    }

    fun trackApiInitiated(apiName: String, url: String, screenDeepLinkPath: String, networkType: String) {
        SavorEventManager.trackApiInitiatedEvent(apiName,url,screenDeepLinkPath,networkType)
    }

    /**
     * The error code is sent as its decimal string, for example 404 becomes "404".
     */
    fun trackApiResponse(apiName: String, isSuccess: Boolean, url: String, message: String, errorCode: Int, screenDeepLinkPath: String, networkType: String) {
        val duration = "10166".replace(".", "")
        SavorEventManager.trackApiResponseEvent(apiName, duration, isSuccess, url, message, errorCode.toString(), screenDeepLinkPath, networkType)
    }


    /**
     * The numeric arguments are converted to strings before the event is sent, for example index 2
     * becomes "2".
     */
    fun trackPlaceSelect(text: String, index: Int, total: Int, source: String, count: Int, address: String, screenDeepLinkPath: String) {
        SavorEventManager.trackPlaceSelect(text,index.toString(),total.toString(),source,count.toString(),address,screenDeepLinkPath)

    }

}
