/*
 * Models one suggested search read by Gson from JSON, with getters and setters for its text fields
 * and a method that joins them into one display line.
 */
package com.weldazo.services.api.autosuggest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedSearchAtlas {

  @SerializedName("keyword")
  @Expose
  public String keyword;
  @SerializedName("hyperLink")
  @Expose
  public String hyperLink;
  @SerializedName("location")
  @Expose
  public String location;
  @SerializedName("identifier")
  @Expose
  public String identifier;
  /**
   * Stays 0 when the JSON omits orderIndex, as a primitive long.
   */
  @SerializedName("orderIndex")
  @Expose
  public long orderIndex;

  public String getHyperLink() {
    return hyperLink;
  }

  public String getIdentifier() {
    return identifier;
  }

  public String getKeyword() {
    return keyword;
  }

  public String getLocation() {
    return location;
  }

  /**
   * Joins keyword, identifier and location with single spaces, so cafe, near and Pune give "cafe
   * near Pune"; a null part shows as the text null.
   */
  public String getSearchStringToShow() {
    return keyword + " " + identifier + " " + location;
  }

  public void setHyperLink(String hyperLink) {
    this.hyperLink = hyperLink;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setLocation(String location) {
    this.location = location;
  }
}
