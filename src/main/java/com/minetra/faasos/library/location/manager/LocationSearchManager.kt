/*
 * Gives screens one entry point for place data. Stored suggestions and places are read and written
 * through LocationDbManager. Place search, place-id lookup and distance queries go through
 * LocationApiManager, each wrapped in a NetworkResource whose apiResultLiveData is returned. The
 * search and place-id calls start a UserExperiorConstant timer when the call is created and end it
 * on success under the same key. getSearchLocationData turns a geocode response into a locality
 * with coordinates, and the remaining members forward to the address adapter or to preferences.
 */
package com.minetra.faasos.library.location.manager

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.location.entity.GooglePlacesEntity
import com.minetra.faasos.library.location.model.distancematrix.DistanceMatrixResponse
import com.minetra.faasos.library.location.model.geocode.Result
import com.minetra.faasos.library.location.model.geolocation.SearchLocationModel
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.userexperior.UserExperiorConstant

object LocationSearchManager {

    val searchResultLivedata = MutableLiveData<SearchResult>()

    /**
     * Read from preferences on every access instead of being stored, so a changed key is seen at
     * once.
     */
    private val googleMapApiKey: String?
        get() = PreferenceManager.getAppPreference().getGoogleMapApiKey()

    fun addGooglePlaceData(googlePlacesEntityData: GooglePlacesEntity) {
        LocationDbManager.addGooglePlaceData(googlePlacesEntityData)
    }

    fun getAllSuggestedGooglePlacesData(): LiveData<List<GooglePlacesEntity>> = LocationDbManager.getAllSuggestedGooglePlacesData()

    fun addGooglePlaces(googlePlacesEntity: GooglePlacesEntity) {
        LocationDbManager.addGooglePlaces(googlePlacesEntity)
    }

    fun addSearchGeoPlacesData(searchResult: SearchResult) {
        LocationDbManager.addSearchGeoPlaces(searchResult)
    }

    fun getAllSuggestedGeoPlacesData(): LiveData<List<SearchResult>> = LocationDbManager.getAllSuggestedGeoPlacesdata()

    fun deleteGooglePlaces(googlePlacesEntity: GooglePlacesEntity) {
        LocationDbManager.deleteGooglePlaces(googlePlacesEntity)
    }

    /**
     * Each call builds a new NetworkResource, so every keyword gets its own result stream. The
     * timer key must be the same string in createCall and apiCallSuccess for the pair to close.
     */
    fun getSearchPlacesMutableLiveData(searchKeyword: String): LiveData<DataResponse<SearchPlacesResponse>> {
        return object : NetworkResource<SearchPlacesResponse>() {
            override fun createCall(): LiveData<DataResponse<SearchPlacesResponse>> {
                UserExperiorConstant.startTimer("SEARCH PLACES API");
                return LocationApiManager.getSearchPlacesMutableLiveData(searchKeyword)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("SEARCH PLACES API");
            }
        }.apiResultLiveData
    }

    fun getLatLngByPlaceId(placeId: String?): LiveData<DataResponse<SearchPlacesResponse>> {
        return object : NetworkResource<SearchPlacesResponse>() {
            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET LAT AND LONG BY PLACE ID API")
            }

            override fun createCall(): LiveData<DataResponse<SearchPlacesResponse>> {
                UserExperiorConstant.startTimer("GET LAT AND LONG BY PLACE ID API")
                return LocationApiManager.getLatLngByPlaceId(placeId)
            }

        }.apiResultLiveData
    }


    /**
     * Unlike the search and place-id calls, this query records no timing.
     */
    fun getDistanceByLatLng(source: String, destination: String): LiveData<DataResponse<DistanceMatrixResponse>> {
        return object : NetworkResource<DistanceMatrixResponse>() {

            override fun createCall(): LiveData<DataResponse<DistanceMatrixResponse>> {
                return LocationApiManager.getDistanceByLatLng(source, destination)

            }

            override fun apiCallSuccess() {

            }
        }.apiResultLiveData
    }


    /**
     * Uses only the first geocode result. The locality is the longName of the first component with
     * a type containing sublocality, matched case-sensitively, and otherwise the formatted
     * address. For components [route, sublocality_level_1 named Old Town, locality] the locality
     * is Old Town. An empty list returns the model without setting its fields here.
     */
    fun getSearchLocationData(locationResults: List<Result>): SearchLocationModel {
        var lattitude = 0.0
        var longitude = 0.0
        var locality = ""
        val searchLocationModel = SearchLocationModel()

        if (!locationResults.isEmpty()) {
            val addressComponents = locationResults[0].addressComponents
            var location_temp = ""

            //Get locality from the first address component with a sublocality type
            addressLoop@ for (addressComponent in addressComponents) {
                val locationTypes = addressComponent.types
                for (type in locationTypes) {
                    if (type.contains("sublocality", ignoreCase = false)) {
                        location_temp = addressComponent.longName ?: ""
                        // The labeled break leaves both loops at the first match, so no later
                        // component can replace it.
                        break@addressLoop
                    }
                }
            }

            //Get geometry data of geocode response
            val locationGeometry = locationResults[0].geometry
            // The coordinates stay 0.0 when the geometry or its location is missing, but a
            // location that is present with a null lat or lng throws.
            if (locationGeometry != null) {
                if (locationGeometry.location != null)
                    lattitude = locationGeometry.location!!.lat!!
                if (locationGeometry.location != null)
                    longitude = locationGeometry.location!!.lng!!
            }

            // A matched component with a null longName leaves an empty string, which
            // TextUtils.isEmpty treats as no match, so the formatted address is used.
            locality = if (!TextUtils.isEmpty(location_temp))
                location_temp
            else
                locationResults[0].formattedAddress ?: ""

            searchLocationModel.lattitude = lattitude
            searchLocationModel.longitude = longitude
            searchLocationModel.locality = locality
        }
        return searchLocationModel
    }

    fun getUserSelectedAddressFromUserAddress(store: Store, searchResult: SearchResult): UserSelectedAddress {
        return UserAddressAdapter.getUserSelectedAddressFromSearchLocation(store, searchResult)
    }

    /**
     * Reads the flag that saveLocationPermissionFlag below writes to app preferences.
     */
    fun getLocationPermissionFlag(): Boolean {
        return PreferenceManager.getAppPreference().getPermissionFlag()
    }

    fun saveLocationPermissionFlag(permissionFlag: Boolean) {
        PreferenceManager.getAppPreference().saveLocationPermissionFlag(permissionFlag);
    }


}
