package com.minetra.faasos.library.location.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.location.model.distancematrix.DistanceMatrixResponse
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.location.model.geocode.LocationResponse
import com.minetra.faasos.library.location.model.places.search.PlacePredictionResponse
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface LocationApiService {
    /**
     * This APIs fetches geo locations by searchKeyWord passed by url
     */
    @GET
    fun getSearchPlacesData(@Url url: String?): LiveData<DataResponse<SearchPlacesResponse>>

    /**
     * This APIs fetches geocoding results for the place passed by url
     */
    @GET
    fun getLocation(@Url url: String?): LiveData<DataResponse<LocationResponse>>

    /**
     * This APIs fetches distance between two locations
     */
    @GET
    fun getDistanceByLatLng(
        @Url url: String?, @Header("client_os") clientOs: String? = "client_android"
    ): LiveData<DataResponse<DistanceMatrixResponse>>

    /**
     * This APIs fetches predictions for places(addresses) based on searchKeyWord
     */
    @GET
    fun getGplaceAutoCompletePredictions(@Url url: String?): LiveData<DataResponse<PlacePredictionResponse>>

    /**
     * This APIs fetches geo location by placeId passed by url
     */
    @GET
    fun getLatLngByPlaceId(@Url url: String?): LiveData<DataResponse<SearchPlacesResponse>>

    /**
     * This APIs fetches places by coordinates passed by url
     */
    @GET
    fun getGeoPlacesByCoordinate(@Url url: String?): LiveData<DataResponse<GeoPlaceByCoordinate>>

}
