package com.weldazo.services.api.placedetail;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Allows access to the place detail API, which returns the details of the
 * place with a given eloc.
 */
public interface PlaceDetailService {

  /**
   * Retrofit URL-encodes the eloc into the path segment, and the absolute host bypasses the base
   * URL.
   */
  @GET("https://explore.maps.example/apis/O2O/entity/{eloc}")
  Call<Object> getCall(@Header("User-Agent") String userAgent, @Path("eloc") String eloc);
}
