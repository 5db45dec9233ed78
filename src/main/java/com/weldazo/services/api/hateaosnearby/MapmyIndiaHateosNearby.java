/*
 * Builds a nearby-places request that fetches a full link taken from an earlier response.
 * Instances come from the builder with the default base URL preset. initializeCall sends that link
 * with the client user agent.
 */
package com.weldazo.services.api.hateaosnearby;

import com.google.auto.value.AutoValue;

import services.ServiceBase;
import com.weldazo.sdk.api.hateosnearby.HateosBuilder;
import config.ClientConfig;

import retrofit2.Call;

@AutoValue
public abstract class MapmyIndiaHateosNearby extends ServiceBase<Object, NearbyHateosService> {
  private static final String DEFAULT_BASE_URL = "https://apis.maps.example/advancedmaps/v1/";

  public MapmyIndiaHateosNearby() {
    super(NearbyHateosService.class);
  }

  public static Builder builder() {
    HateosBuilder builder = new HateosBuilder();
    builder.baseUrl(DEFAULT_BASE_URL);
    return builder;
  }

  @Override
  public abstract String baseUrl();

  public abstract String hyperlink();

  public abstract static class Builder {}

  @Override
  public Call<Object> initializeCall() {
    // The link is passed as @Url, so an absolute link replaces the base URL for this request.
    return getService(true).getCall(ClientConfig.userAgent(), hyperlink());
  }
}
