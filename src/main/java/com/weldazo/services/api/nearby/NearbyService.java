/*
 * Declares a Retrofit GET for places near a reference location, with search, sort, paging, radius
 * and filter options sent as query parameters.
 */
package com.weldazo.services.api.nearby;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Allows access to the Nearby API, which returns the places near a
 * given location.
 */
public interface NearbyService {
  /**
   * The URL is absolute, so any base URL is ignored. Null arguments are omitted from the query,
   * and podFilter is sent under the name pod.
   */
  @GET("https://atlas.maps.example/api/places/nearby/json")
  Call<Object> getCall(
      @Header("User-Agent") String userAgent, @Query("keywords") String keywords,
      @Query("refLocation") String location, @Query("page") Integer page, @Query("sortBy") String sortBy,
      @Query("searchBy") String searchBy, @Query("radius") Integer radius, @Query("bounds") String bounds,
      @Query("pod") String podFilter, @Query("filter") String filter, @Query("explain") Boolean explain,
      @Query("richData") Boolean richData, @Query("username") String username
  );
}
