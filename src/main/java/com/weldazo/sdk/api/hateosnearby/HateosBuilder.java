package com.weldazo.sdk.api.hateosnearby;

import com.weldazo.services.api.hateaosnearby.MapmyIndiaHateosNearby;

/**
 * Implementation of the static {@code Builder} inside the {@link MapmyIndiaHateosNearby}.
 */
public final class HateosBuilder extends MapmyIndiaHateosNearby.Builder {
  public String baseUrl;
  public String hyperlink;

  public HateosBuilder baseUrl(String baseUrl) {
    if (baseUrl == null) {
      throw new NullPointerException("Null baseUrl");
    }
    this.baseUrl = baseUrl;
    return this;
  }

  public HateosBuilder hyperlink(String hyperlink) {
    if (hyperlink == null) {
      throw new NullPointerException("Null hyperlink");
    }
    this.hyperlink = hyperlink;
    return this;
  }

  public MapmyIndiaHateosNearby build() {
    String missing = "";
    if (baseUrl == null) {
      missing += " baseUrl";
    }
    if (hyperlink == null) {
      missing += " hyperlink";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    final String baseUrl = this.baseUrl;
    final String hyperlink = this.hyperlink;
    return new MapmyIndiaHateosNearby() {
      @Override
      public String baseUrl() {
        return baseUrl;
      }

      @Override
      public String hyperlink() {
        return hyperlink;
      }
    };
  }
}
