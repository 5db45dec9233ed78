package com.weldazo.services.api.textsearch;

import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Allows access to the text search API, which returns the place list for a
 * given text query.
 */

public interface TextSearchService {

  /**
   * The absolute URL overrides the base URL. Boolean flags are sent as "true" or "false", and null
   * ones are left out.
   */
  @GET("https://atlas.maps.example/api/places/textsearch/json")
  Call<AutoSuggestAtlasResponse> getCall(@Header("User-Agent") String userAgent,
                                           @Query("query") String query, @Query("location") String location,
                                           @Query("bridge") Boolean bridge, @Query("explain") Boolean explain,
                                           @Query("filter") String filter,@Query("username") String username
  );
}
