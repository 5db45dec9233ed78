package com.weldazo.services.api.hateaosnearby;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Fetches nearby places from a full hyperlink URL.
 */
public interface NearbyHateosService {
  @GET
  Call<Object> getCall(@Header("User-Agent") String userAgent, @Url String hateos);
}
