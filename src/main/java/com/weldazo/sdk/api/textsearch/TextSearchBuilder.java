package com.weldazo.sdk.api.textsearch;

import com.weldazo.services.api.textsearch.MapmyIndiaTextSearch;

/**
 * Implementation of the static {@code Builder} inside the {@link MapmyIndiaTextSearch}. Only the
 * query string is required; the other parameters stay null and are left out of the request.
 */
public final class TextSearchBuilder extends MapmyIndiaTextSearch.Builder {
  public String baseUrl;
  public String queryString;
  public String location;
  public Boolean bridge;
  public Boolean explain;
  public String filter;
  public String username;

  public TextSearchBuilder baseUrl(String baseUrl) {
    if (baseUrl == null) {
      throw new NullPointerException("Null baseUrl");
    }
    this.baseUrl = baseUrl;
    return this;
  }

  public TextSearchBuilder queryString(String queryString) {
    if (queryString == null) {
      throw new NullPointerException("Null queryString");
    }
    this.queryString = queryString;
    return this;
  }

  public TextSearchBuilder location(String location) {
    this.location = location;
    return this;
  }

  public TextSearchBuilder bridge(Boolean bridge) {
    this.bridge = bridge;
    return this;
  }

  public TextSearchBuilder explain(Boolean explain) {
    this.explain = explain;
    return this;
  }

  public TextSearchBuilder filter(String filter) {
    this.filter = filter;
    return this;
  }

  public TextSearchBuilder username(String username) {
    this.username = username;
    return this;
  }

  public MapmyIndiaTextSearch build() {
    String missing = "";
    if (baseUrl == null) {
      missing += " baseUrl";
    }
    if (queryString == null) {
      missing += " queryString";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    final String baseUrl = this.baseUrl, queryString = this.queryString, location = this.location,
        filter = this.filter, username = this.username;
    final Boolean bridge = this.bridge, explain = this.explain;
    return new MapmyIndiaTextSearch() {
      @Override
      public String baseUrl() {
        return baseUrl;
      }

      @Override
      public String queryString() {
        return queryString;
      }

      @Override
      public String location() {
        return location;
      }

      @Override
      public Boolean bridge() {
        return bridge;
      }

      @Override
      public Boolean explain() {
        return explain;
      }

      @Override
      public String filter() {
        return filter;
      }

      @Override
      public String username() {
        return username;
      }
    };
  }
}
