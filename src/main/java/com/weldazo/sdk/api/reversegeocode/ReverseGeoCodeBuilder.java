package com.weldazo.sdk.api.reversegeocode;

import com.weldazo.services.api.reversegeocode.MapmyIndiaReverseGeoCode;

/**
 * Implementation of the static {@code Builder} inside the {@link MapmyIndiaReverseGeoCode}.
 */
public final class ReverseGeoCodeBuilder extends MapmyIndiaReverseGeoCode.Builder {
  public String baseUrl;
  public Double latitude;
  public Double longitude;

  public ReverseGeoCodeBuilder baseUrl(String baseUrl) {
    if (baseUrl == null) {
      throw new NullPointerException("Null baseUrl");
    }
    this.baseUrl = baseUrl;
    return this;
  }

  public ReverseGeoCodeBuilder setLocation(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
    return this;
  }

  public MapmyIndiaReverseGeoCode build() {
    String missing = "";
    if (baseUrl == null) {
      missing += " baseUrl";
    }
    if (latitude == null) {
      missing += " latitude";
    }
    if (longitude == null) {
      missing += " longitude";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    final String baseUrl = this.baseUrl;
    final double latitude = this.latitude;
    final double longitude = this.longitude;
    return new MapmyIndiaReverseGeoCode() {
      @Override
      public double latitude() {
        return latitude;
      }

      @Override
      public double longitude() {
        return longitude;
      }

      @Override
      public String baseUrl() {
        return baseUrl;
      }
    };
  }
}
