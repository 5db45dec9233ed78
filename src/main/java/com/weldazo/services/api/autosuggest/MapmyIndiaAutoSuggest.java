package com.weldazo.services.api.autosuggest;

import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import autosuggest.AutoSuggestBuilder;
import config.ClientConfig;
import retrofit2.Call;
import services.ServiceBase;

/**
 * Place suggestions for a partly typed query. The endpoint URL is absolute, so the base URL only
 * satisfies Retrofit.
 */
public abstract class MapmyIndiaAutoSuggest extends ServiceBase<AutoSuggestAtlasResponse, AutoSuggestService> {

  private static final String DEFAULT_BASE_URL = "https://apis.maps.example/advancedmaps/v1/";

  public MapmyIndiaAutoSuggest() {
    super(AutoSuggestService.class);
  }

  public static a builder() {
    return new AutoSuggestBuilder();
  }

  @Override
  public String baseUrl() {
    return DEFAULT_BASE_URL;
  }

  public abstract String query();

  public abstract String location();

  public abstract Double zoom();

  public abstract Boolean tokenizeAddress();

  public abstract Boolean bridge();

  public abstract String pod();

  public abstract String filter();

  @Override
  public Call<AutoSuggestAtlasResponse> initializeCall() {
    return getService(true).getCall(ClientConfig.userAgent(), query(), location(), zoom(),
        tokenizeAddress(), bridge(), pod(), filter());
  }

  /**
   * Builder; only the query is required.
   */
  public abstract static class a {
    public String query;
    public String location;
    public Double zoom;
    public Boolean tokenizeAddress;
    public Boolean bridge;
    public String pod;
    public String filter;

    public a query(String query) {
      if (query == null) {
        throw new NullPointerException("Null query");
      }
      this.query = query;
      return this;
    }

    /**
     * The reference location, sent as "latitude,longitude".
     */
    public a setLocation(double latitude, double longitude) {
      this.location = latitude + "," + longitude;
      return this;
    }

    public a zoom(Double zoom) {
      this.zoom = zoom;
      return this;
    }

    public a tokenizeAddress(Boolean tokenizeAddress) {
      this.tokenizeAddress = tokenizeAddress;
      return this;
    }

    public a bridge(Boolean bridge) {
      this.bridge = bridge;
      return this;
    }

    public a pod(String pod) {
      this.pod = pod;
      return this;
    }

    public a filter(String filter) {
      this.filter = filter;
      return this;
    }

    public MapmyIndiaAutoSuggest build() {
      if (query == null) {
        throw new IllegalStateException("Missing required properties: query");
      }
      final String query = this.query, location = this.location, pod = this.pod, filter = this.filter;
      final Double zoom = this.zoom;
      final Boolean tokenizeAddress = this.tokenizeAddress, bridge = this.bridge;
      return new MapmyIndiaAutoSuggest() {
        @Override
        public String query() {
          return query;
        }

        @Override
        public String location() {
          return location;
        }

        @Override
        public Double zoom() {
          return zoom;
        }

        @Override
        public Boolean tokenizeAddress() {
          return tokenizeAddress;
        }

        @Override
        public Boolean bridge() {
          return bridge;
        }

        @Override
        public String pod() {
          return pod;
        }

        @Override
        public String filter() {
          return filter;
        }
      };
    }
  }
}
