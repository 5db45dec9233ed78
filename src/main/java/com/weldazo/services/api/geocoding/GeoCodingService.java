/*
 * Declares a Retrofit GET for forward geocoding of a free-text address.
 */
package com.weldazo.services.api.geocoding;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Allows access to the Geocoding API.
 *
 */
public interface GeoCodingService {

  /**
   * The URL is absolute, so any base URL is ignored, and null arguments are left out of the query.
   */
  @GET("https://atlas.maps.example/api/places/geocode")
  Call<GeoCodeResponse> getCall(
          @Query("address") String address, @Query("itemCount") Integer itemCount,
          @Query("bias") Integer bias, @Query("podFilter") String podFilter
  );
}
