package com.weldazo.services.api.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth token reply of the token endpoint.
 */
public class AtlasAuthToken {
  @SerializedName("access_token")
  @Expose
  public String accessToken;
}
