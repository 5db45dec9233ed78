/*
 * Declares a parameterless GET that fetches the vector-map public key and its expiry.
 */
package com.weldazo.services.api.auth;

import com.weldazo.services.api.auth.model.PublicKeyToken;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Vector Key API
 *
 */
public interface VectorKeyService {
  @GET("https://outpost.geo-service.example/api/vectorMaps/public")
  Call<PublicKeyToken> getCall();
}
