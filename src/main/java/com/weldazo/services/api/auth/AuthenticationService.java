/*
 * Declares a Retrofit call that exchanges client credentials for an OAuth token, decoded into
 * AtlasAuthToken.
 */
package com.weldazo.services.api.auth;

import com.weldazo.services.api.auth.model.AtlasAuthToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Token API
 *
 */
public interface AuthenticationService {

  /**
   * The absolute URL overrides any base URL, and the credentials go as form fields in the body.
   */
  @FormUrlEncoded
  @POST("https://outpost.geo-service.example/api/security/oauth/token")
  Call<AtlasAuthToken> getCall(
      @Header("User-Agent") String userAgent,
      @Field("client_id") String clientId,
      @Field("client_secret") String clientSecret,
      @Field("grant_type") String grantType
  );
}
