/*
 * Holds the session reply as Gson parses it; passportLink reads either link or sessionLink, and
 * expiresAfter stays 0 when absent.
 */
package com.mapbox.mapboxsdk.maps.session.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionResponse {

  @SerializedName("passport")
  @Expose
  public String passport;

  @SerializedName(value = "link", alternate = {"sessionLink"})
  @Expose
  public String passportLink;

  @SerializedName("expiresAfter")
  @Expose
  public double expiresAfter;
}
