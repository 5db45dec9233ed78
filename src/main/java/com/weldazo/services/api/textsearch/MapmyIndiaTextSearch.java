package com.weldazo.services.api.textsearch;

import com.google.auto.value.AutoValue;
import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import services.ServiceBase;
import com.weldazo.sdk.api.textsearch.TextSearchBuilder;
import config.ClientConfig;

import retrofit2.Call;

/**
 * Text search against an absolute URL, so the base URL does not shape this request's address.
 */
@AutoValue
public abstract class MapmyIndiaTextSearch extends ServiceBase<AutoSuggestAtlasResponse, TextSearchService> {

  private static final String DEFAULT_BASE_URL = "https://apis.maps.example/advancedmaps/v1/";

  public MapmyIndiaTextSearch() {
    super(TextSearchService.class);
  }

  public static Builder builder() {
    TextSearchBuilder builder = new TextSearchBuilder();
    builder.baseUrl(DEFAULT_BASE_URL);
    return builder;
  }

  @Override
  public abstract String baseUrl();

  /**
   * The Query string.
   *
   * @return the String
   */
  public abstract String queryString();

  /**
   * The Location.
   *
   * @return the String
   */
  public abstract String location();

  /**
   * The Bridge.
   *
   * @return the Boolean
   */
  public abstract Boolean bridge();

  /**
   * The Explain data.
   *
   * @return the Boolean
   */
  public abstract Boolean explain();

  /**
   * The Filter.
   *
   * @return the String
   */
  public abstract String filter();

  /**
   * The User name.
   *
   * @return the User name
   */
  public abstract String username();

  public abstract static class Builder {
  }

  @Override
  public Call<AutoSuggestAtlasResponse> initializeCall() {
    // The argument order must match getCall: query, location, bridge, explain, filter, username.
    // Null values are dropped from the URL.
    return getService(true).getCall(ClientConfig.userAgent(), queryString(), location(),
            bridge(), explain(), filter(), username());
  }

}
