/*
 * Declares a Retrofit form POST that sends search feedback fields to a fixed endpoint.
 */
package com.weldazo.services.api.feedback;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FeedbackService {

  /**
   * Each map entry becomes one form-encoded field, and the first argument is sent as the
   * User-Agent header.
   */
  @FormUrlEncoded
  @POST("https://atlas.maps.example/api/feedback/search/json")
  Call<Void> getCall(@Header("User-Agent") String apiVersion, @FieldMap HashMap<String, String> post);
}
