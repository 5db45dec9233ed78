/*
 * Holds a suggested address split into parts, from house number and street up through locality,
 * city and district to state and pincode, each read by Gson from the same-named JSON key.
 */
package com.weldazo.services.api.autosuggest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so any part absent from the response stays null and callers must check
 * before use.
 */
public class AddressTokens {
  @SerializedName("houseNumber")
  @Expose
  public String houseNumber;
  @SerializedName("houseName")
  @Expose
  public String houseName;
  @SerializedName("poi")
  @Expose
  public String poi;
  @SerializedName("street")
  @Expose
  public String street;
  @SerializedName("subSubLocality")
  @Expose
  public String subSubLocality;
  @SerializedName("subLocality")
  @Expose
  public String subLocality;
  @SerializedName("locality")
  @Expose
  public String locality;
  @SerializedName("village")
  @Expose
  public String village;
  @SerializedName("subDistrict")
  @Expose
  public String subDistrict;
  @SerializedName("city")
  @Expose
  public String city;
  @SerializedName("district")
  @Expose
  public String district;
  @SerializedName("state")
  @Expose
  public String state;
  @SerializedName("pincode")
  @Expose
  public String pincode;
}
