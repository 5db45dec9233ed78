/*
 * One geocoding result as parsed by Gson; the coordinates are Double objects, so a reply that
 * lacks them leaves null rather than 0.
 */
package com.weldazo.services.api.geocoding;

import com.google.gson.annotations.SerializedName;

/**
 * One geocoding result.
 */
public class GeoCode {
  @SerializedName("formattedAddress")
  public String formattedAddress;
  @SerializedName("eLoc")
  public String eLoc;
  @SerializedName("latitude")
  public Double latitude;
  @SerializedName("longitude")
  public Double longitude;
  @SerializedName("geocodeLevel")
  public String geocodeLevel;
}
