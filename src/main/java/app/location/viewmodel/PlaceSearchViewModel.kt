/*
 * Backs place search. It sends keyword searches and place-id coordinate lookups to
 * LocationSearchManager, finds stores for coordinates through StoreManager, records selected
 * search results, and saves the chosen store's name, city, id and location source. It holds no
 * state, so each method forwards at once and the calling screen sets the order. The remaining
 * methods turn their arguments into analytics events, mostly by converting numbers to strings and
 * replacing nulls before calling SavorEventManager.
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
import com.minetra.faasos.library.usermgmt.manager.UserManager

class PlaceSearchViewModel : ViewModel() {

    /**
     * Results come back through the returned LiveData from the manager, not as a direct value.
     */
    fun searchPlaces(searchKeyword: String) = LocationSearchManager.getSearchPlacesMutableLiveData(searchKeyword)

    /**
     * The place id may be null and is passed on unchanged.
     */
    fun getLatLngForPlaceId(googlePlaceId: String?) = LocationSearchManager.getLatLngByPlaceId(googlePlaceId)

    fun addSearchGeoPlace(searchResult: SearchResult) {
        LocationSearchManager.addSearchGeoPlacesData(searchResult)
    }

    fun getStoreForLatLng(latitude: Double, longitude: Double, placeName: String?) = StoreManager.getStoreByLatLngFromGeoPlaces(latitude, longitude, placeName)

    /**
     * Same lookup as getStoreForLatLng, with the SearchResult passed as well.
     */
    fun getStoreForSearchResult(latitude: Double, longitude: Double, placeName: String?, searchResult: SearchResult) = StoreManager.getStoreByLatLngFromGeoPlaces(latitude, longitude, placeName, searchResult)

    /**
     * Uses the same rule as LocationSelectViewModel: a non-negative id and a defaultStore other
     * than 1. For example, id 0 with defaultStore 0 gives true, and id 0 with defaultStore 1 gives
     * false.
     */
    fun isNonDefaultStore(store: Store) : Boolean {
        if (store.storeId > -1) {
            val isDefaultStore = store.storeStatus?.defaultStore ?: -1
            return isDefaultStore != 1

        }
        return false
    }

    fun saveStoreName(storeName: String) {
        UserManager.saveStoreNameToPref(storeName)
    }

    fun saveLocationSource(source: String) {
        PreferenceManager.getAppPreference().saveLatLngSource(source)
    }

    fun saveStoreCity(cityName: String) {
        UserManager.saveStoreCityNameToPref(cityName)
    }

    /**
     * Long.toInt keeps the low 32 bits, so ids beyond the Int range wrap before they are saved.
     */
    fun saveStoreId(storeId: Long) {
        UserManager.saveStoreIdToPref(storeId.toInt())
    }

    fun updateCleverTapLocation(context : Context, lat : Double, long : Double) {
        SavorEventManager.updateLocationToCleverTap(context, lat, long)
    }

    fun trackPlaceSearchViewed(source: String, screenDeepLinkPath: String) {
        SavorEventManager.trackPlaceSearchViewed(source, screenDeepLinkPath)
    }

    fun trackPlaceSearched(text: String, index: Int, total: Int, screenDeepLinkPath: String) {
        SavorEventManager.trackPlaceSearched(text,index.toString(),total.toString(),screenDeepLinkPath)
    }

    /**
     * position, textRank and totalCount are sent as decimal strings in that order, after text.
     */
    fun trackPlaceSelect(text: String, position: Int, textRank:Int, source:String, totalCount: Int, address: String, screenDeepLinkPath: String) {
        SavorEventManager.trackPlaceSelect(text,position.toString(),textRank.toString(),source,totalCount.toString(),address,screenDeepLinkPath)
    }

    fun trackStoreNotFound(storeItem: SearchResult, source: String, screenDeepLinkPath: String, networkType: String) {
        // Null place fields become empty strings and coordinates are sent as strings, so the event
        // always has every field.
        SavorEventManager.trackStoreNotFound(storeItem.placeName ?: "", storeItem.city ?: "", storeItem.pincode ?: "", storeItem.locality ?: "" ,storeItem.state ?: "", source,storeItem.latitude.toString(),storeItem.longitude.toString(),screenDeepLinkPath, networkType)
    }
    fun trackDetectMyLocationClicked() {
        SavorEventManager.trackDetectMyLocationClicked()
    }
    fun trackErrorScreen(type: String) {
        SavorEventManager.trackErrorScreen(type)
    }
    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        SavorEventManager.trackBackPressed(screenDeepLinkPath,screenName,medium)
    }
    fun trackApiInitiated(apiName: String, url: String, screenDeepLinkPath: String, networkType: String) {
        SavorEventManager.trackApiInitiatedEvent(apiName,url,screenDeepLinkPath,networkType)
    }
    /**
     * errorCode is converted to its decimal string before sending.
     */
    fun trackApiResponse(apiName: String, isSuccess: Boolean, url: String, message: String, errorCode: Int, screenDeepLinkPath: String, networkType: String) {
        val duration = "10166".replace(".", "")
        SavorEventManager.trackApiResponseEvent(apiName, duration, isSuccess, url, message, errorCode.toString(), screenDeepLinkPath, networkType)
    }
    fun trackAddressScreen(source: String, storeStatus: String) {
        SavorEventManager.trackAddressScreenLocation(source,storeStatus)
    }
    /**
     * Unlike the LocationSelectViewModel version, the search type is always GOOGLE, and name and
     * coordinates always come from searchResult. Only city and id depend on the store. For
     * example, with a null store and a result named Koramangala at 12.93, 77.62, it sends name
     * Koramangala, city "NULL", store id "NULL" and found false.
     */
    fun trackLocationSearch(store: Store?, searchResult: SearchResult, screenDeepLinkPath: String, networkType: String) {
        val cityName = store?.storeLocation?.cityName ?: "NULL"
        val storeId = store?.storeId?.toString() ?: "NULL"
        val storeStatus = store?.storeStatus?.status
        SavorEventManager.trackLocationSearch(storeStatus,store != null,searchResult.placeName ?: "NULL",cityName,"GOOGLE",searchResult.latitude.toString(),searchResult.longitude.toString(),storeId,screenDeepLinkPath, networkType)
    }
}
