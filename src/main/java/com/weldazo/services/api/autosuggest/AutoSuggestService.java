/*
 * Declares the Retrofit search call that sends typed text plus context as query parameters and
 * decodes suggestions into AutoSuggestAtlasResponse.
 */
package com.weldazo.services.api.autosuggest;

import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Auto suggest API
 *
 */
public interface AutoSuggestService {
  /**
   * Boxed parameters may be null, and Retrofit then omits that query parameter.
   */
  @GET("https://atlas.geo-service.example/api/places/search/json")
  Call<AutoSuggestAtlasResponse> getCall(
      @Header("User-Agent") String userAgent,
      @Query("query") String input,
      @Query("location") String location,
      @Query("zoom") Double zoom,
      @Query("tokenizeAddress") Boolean tokenizeAddress,
      @Query("bridge") Boolean bridge,
      @Query("pod") String pod,
      @Query("filter") String filter
  );
}
