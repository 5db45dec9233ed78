package com.weldazo.sdk.api.promo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One promo of the promo endpoint.
 */
public class PromoItem {
  @SerializedName("id")
  public String id;
  @SerializedName("title")
  public String title;
  @SerializedName("url")
  public String url;
}
