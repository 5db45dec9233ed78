/*
 * Holds a token string that Gson reads from the single-letter JSON key t.
 */
package com.weldazo.services.api.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticationResponse {
  /**
   * Stays null when the response lacks t.
   */
  @SerializedName("t")
  @Expose
  public String tokenString;

  public String getTokenString() {
    return tokenString;
  }

  public void setTokenString(String tokenString) {
    this.tokenString = tokenString;
  }
}
