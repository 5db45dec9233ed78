/*
 * Declares a Retrofit GET call that fetches one place's details, sending the id as the place_id
 * query parameter.
 */
package com.weldazo.services.api.eloc;

import com.weldazo.services.api.PlaceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ELoc service methods
 *
 */
public interface ELocService {

  /**
   * The path is relative, so it is resolved against the base URL given when the service is built.
   */
  @GET("{restAPIKey}/place_detail")
  Call<PlaceResponse> getCall(@Path("restAPIKey") String restAPIKey, @Query("place_id") String eLoc);

}
