package com.weldazo.services.api.auth;

import com.weldazo.services.api.auth.model.AtlasAuthToken;

import u.Call;
import u.a0.Field;
import u.a0.FormUrlEncoded;
import u.a0.Header;
import u.a0.POST;

/**
 * Token API
 *
 */
public interface AuthenticationService {

  /**
   * Form-encoded token request. The client credentials travel as fields, and grant_type selects
   * the flow.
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
