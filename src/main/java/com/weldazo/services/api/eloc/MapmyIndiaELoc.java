package com.weldazo.services.api.eloc;

import com.google.auto.value.AutoValue;
import com.google.gson.GsonBuilder;
import com.weldazo.services.api.PlaceResponse;

import services.ServiceBase;
import com.weldazo.sdk.api.eloc.ELocBuilder;
import account.AuthTokenManager;

import retrofit2.Call;

/**
 * Fetches the place details for one eLoc from the key-scoped place_detail endpoint.
 */
@AutoValue
public abstract class MapmyIndiaELoc extends ServiceBase<PlaceResponse, ELocService> {

  private static final String DEFAULT_BASE_URL = "https://apis.maps.example/advancedmaps/v1/";

  /**
   * Creates a ELoc API call.
   *
   * @return the API call
   */
  @Override
  public Call<PlaceResponse> initializeCall() {
    // The token is read each time a call is built, so a token changed later applies to calls
    // created after the change.
    String restAPIKey = AuthTokenManager.getInstance().getRestApiKey();
    String eLoc = eLoc();

    return getService(false).getCall(restAPIKey, eLoc);
  }

  /**
   * Gson builder used for parsing the response.
   *
   * @return a new GsonBuilder.
   */
  @Override
  public GsonBuilder createGson() {
    return new GsonBuilder();
  }

  /**
   * The e loc.
   *
   * @return the string
   */
  public abstract String eLoc();


  /**
   * Base url string.
   *
   * @return the string
   */
  @Override
  public abstract String baseUrl();

  /**
   * Instantiates a new ELoc request.
   */
  public MapmyIndiaELoc() {
    // Gives the base class the Retrofit interface that getService returns.
    super(ELocService.class);
  }

  /**
   * Default builder with the default base url set.
   *
   * @return the builder
   */
  public static Builder builder() {
    ELocBuilder builder = new ELocBuilder();
    // The relative path "{restAPIKey}/place_detail" resolves beneath this URL, which ends in a
    // slash; an overriding base URL needs the same trailing slash.
    builder.baseUrl(DEFAULT_BASE_URL);
    return builder;
  }

  /**
   * The interface Builder.
   */
  public abstract static class Builder {
  }
}
