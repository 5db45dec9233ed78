package com.weldazo.services.api.autosuggest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the autosuggest and text search endpoints: suggested places, suggested searches and
 * how the query was read.
 */
public class AutoSuggestAtlasResponse {
  @SerializedName("suggestedLocations")
  @Expose
  public List<ELocation> suggestedLocations;
  @SerializedName("suggestedSearches")
  @Expose
  public List<SuggestedSearchAtlas> suggestedSearches;
  @SerializedName("explanation")
  @Expose
  public AtlasExplaination explanation;

  /**
   * One suggested place.
   */
  public static class ELocation {
    @SerializedName("eLoc")
    @Expose
    public String eLoc;
    @SerializedName("placeName")
    @Expose
    public String placeName;
    @SerializedName("placeAddress")
    @Expose
    public String placeAddress;
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("longitude")
    @Expose
    public Double longitude;
    @SerializedName("addressTokens")
    @Expose
    public AddressTokens addressTokens;
  }
}
