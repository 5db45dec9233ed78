/*
 * Declares a Retrofit endpoint that posts form-encoded places-along-route queries and returns the
 * undecoded JSON body as a generic object.
 */
package com.weldazo.services.api.alongroute;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Along Route service interface
 *
 */
public interface POIAlongRouteService {
  /**
   * Each map entry becomes one form field.
   */
  @FormUrlEncoded
  @POST("https://atlas.geo-service.example/api/places/along_route")
  Call<Object> getCall(@Header("User-Agent") String userAgent, @FieldMap HashMap<String, Object> map);
}
