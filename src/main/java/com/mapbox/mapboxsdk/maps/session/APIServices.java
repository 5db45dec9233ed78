/*
 * Declares the Retrofit calls for a navigation session. Start and delete use the fixed
 * sessions/global path keyed by a sessionDevice query, while update and end take their address
 * from the caller.
 */
package com.mapbox.mapboxsdk.maps.session;

import com.mapbox.mapboxsdk.maps.session.model.SessionRequestModel;
import com.mapbox.mapboxsdk.maps.session.model.SessionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIServices {
  @POST("sessions/global")
  Call<SessionResponse> startNavigationSession(
      @Query("sessionDevice") String deviceNameCode,
      @Body SessionRequestModel navigationSessionRequestModel);

  @DELETE("sessions/global")
  Call<Void> deleteNavigationSession(@Query("sessionDevice") String deviceNameCode);

  @PUT
  Call<SessionResponse> updateNavigationSession(
      @Url String url,
      @Query("sessionDevice") String deviceNameCode,
      @Body SessionRequestModel sessionRequestModel);

  @DELETE
  Call<SessionResponse> endNavigationSession(@Url String url);
}
