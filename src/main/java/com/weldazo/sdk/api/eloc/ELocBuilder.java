package com.weldazo.sdk.api.eloc;

import com.weldazo.services.api.eloc.MapmyIndiaELoc;

/**
 * Implementation of the static {@code Builder} inside the {@link MapmyIndiaELoc}.
 */
public final class ELocBuilder extends MapmyIndiaELoc.Builder {
  public String baseUrl;
  public String eLoc;

  public ELocBuilder baseUrl(String baseUrl) {
    if (baseUrl == null) {
      throw new NullPointerException("Null baseUrl");
    }
    this.baseUrl = baseUrl;
    return this;
  }

  public ELocBuilder eLoc(String eLoc) {
    if (eLoc == null) {
      throw new NullPointerException("Null eLoc");
    }
    this.eLoc = eLoc;
    return this;
  }

  public MapmyIndiaELoc build() {
    String missing = "";
    if (baseUrl == null) {
      missing += " baseUrl";
    }
    if (eLoc == null) {
      missing += " eLoc";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    final String baseUrl = this.baseUrl;
    final String eLoc = this.eLoc;
    return new MapmyIndiaELoc() {
      @Override
      public String eLoc() {
        return eLoc;
      }

      @Override
      public String baseUrl() {
        return baseUrl;
      }
    };
  }
}
