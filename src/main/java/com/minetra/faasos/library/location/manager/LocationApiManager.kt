/*
 * Entry point for the location network calls. Each function builds its URL with UrlProvider,
 * passes it to the Retrofit LocationApiService from ServiceProvider, and returns that service's
 * LiveData wrapped in DataResponse. The manager keeps no state between calls, and callers get the
 * result by observing the returned LiveData. Functions that take a Google Maps key pass it through
 * to the URL untouched.
 */
package com.minetra.faasos.library.location.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.location.api.UrlProvider
import com.minetra.faasos.library.location.model.distancematrix.DistanceMatrixResponse
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.location.model.geocode.LocationResponse
import com.minetra.faasos.library.location.model.places.search.PlacePredictionResponse
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse

object LocationApiManager {

    /**
     * This APIs fetches geo locations.
     */
    @JvmName("getSearchPlacesMutableLiveData")
    fun getSearchPlacesMutableLiveData(searchKeyword: String): LiveData<DataResponse<SearchPlacesResponse>> {
        // The keyword is percent-encoded into the keyword query parameter of the geo.example
        // places endpoint.
        return ServiceProvider.getLocationApiService().getSearchPlacesData(UrlProvider.getSearchPlacesUrl(searchKeyword))
    }
    
    /**
     * This APIs fetches the geocoded location of the placeId passed.
     */
    @JvmName("getLocationByAddress")
    fun getLocationByAddress(placeId: String?, googleMapApiKey:String?): LiveData<DataResponse<LocationResponse>> {
        // The lookup goes to the Google geocode endpoint keyed by place_id; no address text is
        // sent.
        return ServiceProvider.getLocationApiService().getLocation(UrlProvider.getLocationSearchUrl(placeId, googleMapApiKey))
    }
    
    /*
  * This APIs fetches distance data between source and destination
  */
    @JvmName("getDistanceByLatLng")
    fun getDistanceByLatLng(
        source: String,
        destination: String
    ): LiveData<DataResponse<DistanceMatrixResponse>> {
        // Only the URL is passed, so the service's default client_os header value, client_android,
        // is sent.
        return ServiceProvider.getLocationApiService()
            .getDistanceByLatLng(UrlProvider.getDistanceByLatLng(source, destination))
    }

    /**
     * This APIs fetches predictions for places(addresses) based on searchKeyWord
     */
    @JvmName("getGplacesMutableLiveData")
    fun getGplacesMutableLiveData(
        searchKeyword: String,
        countryComponent: String,
        googleMapApiKey: String?
    ): LiveData<DataResponse<PlacePredictionResponse>> {
        // Unlike the keyword search above, this call goes straight to Google's autocomplete
        // endpoint with the caller's key.
        return ServiceProvider.getLocationApiService()
            .getGplaceAutoCompletePredictions(UrlProvider.getGplacesPredictionUrl(searchKeyword, countryComponent, googleMapApiKey))
    }

    /**
     * This APIs fetches geo location by placeId
     */
    @JvmName("getLatLngByPlaceId")
    fun getLatLngByPlaceId(placeId: String?): LiveData<DataResponse<SearchPlacesResponse>> {
        // The result comes back in the same SearchPlacesResponse shape as the keyword search, but
        // from the places_object endpoint.
        return ServiceProvider.getLocationApiService().getLatLngByPlaceId(UrlProvider.getPlaceIdUrl(placeId))
    }
    
    /**
     * This APIs fetches  geo locations by latLng of place
     */
    @JvmName("getGeoPlacesByCoordinate")
    fun getGeoPlacesByCoordinate(latlng: String): LiveData<DataResponse<GeoPlaceByCoordinate>> {
        // The latlng string is sent as given in the latLng query parameter; it is encoded but not
        // otherwise checked.
        return ServiceProvider.getLocationApiService().getGeoPlacesByCoordinate(UrlProvider.getGeoPlacesByCoordinate(latlng))
    }
}
