/*
 * Declares a Retrofit GET that returns the place at a latitude, longitude pair.
 */
package com.weldazo.services.api.reversegeocode;

import com.weldazo.services.api.PlaceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ReverseGeoCode service methods
 */
public interface ReverseGeoCodeService {
  /**
   * The path is relative to the base URL, with the key as its first segment. Primitive doubles
   * mean lat and lng are always sent.
   */
  @GET("{restAPIKey}/rev_geocode")
  Call<PlaceResponse> getCall(@Path("restAPIKey") String restAPIKey,
                                @Query("lat") double latitude, @Query("lng") double longitude);

}
