/*
 * Carries the public key from VectorKeyService and its expiry, filled by Gson from same-named JSON
 * keys.
 */
package com.weldazo.services.api.auth.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicKeyToken {
  /**
   * Stays 0 when the response omits expiresOn, as a primitive long.
   */
  @SerializedName("expiresOn")
  @Expose
  public long expiresOn;

  @SerializedName("publicKey")
  @Expose
  public String publicKey;

  public long getExpiresOn() {
    return expiresOn;
  }

  public String getPublicKey() {
    return publicKey;
  }

  public void setExpiresOn(long expiresOn) {
    this.expiresOn = expiresOn;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }
}
