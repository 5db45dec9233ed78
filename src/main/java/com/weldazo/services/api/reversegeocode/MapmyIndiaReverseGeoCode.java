package com.weldazo.services.api.reversegeocode;

import com.google.auto.value.AutoValue;
import com.google.gson.GsonBuilder;
import com.weldazo.services.api.PlaceResponse;

import services.ServiceBase;
import com.weldazo.sdk.api.reversegeocode.ReverseGeoCodeBuilder;
import account.AuthTokenManager;

import retrofit2.Call;

/**
 * Returns the place information at a given latitude, longitude coordinate.
 */
@AutoValue
public abstract class MapmyIndiaReverseGeoCode extends ServiceBase<PlaceResponse, ReverseGeoCodeService> {

  private static final String DEFAULT_BASE_URL = "https://apis.maps.example/advancedmaps/v1/";

  /**
   * Instantiate a new reverse geocoding object.
   */
  public MapmyIndiaReverseGeoCode() {
    // Gives the base class the Retrofit interface that getService returns.
    super(ReverseGeoCodeService.class);
  }

  /**
   * Create a builder with the default base URL already setup.
   *
   * @return the builder object
   */
  public static Builder builder() {
    ReverseGeoCodeBuilder builder = new ReverseGeoCodeBuilder();
    // The relative path "{restAPIKey}/rev_geocode" resolves beneath this URL, which ends in a
    // slash.
    builder.baseUrl(DEFAULT_BASE_URL);
    return builder;
  }

  /**
   * Creates a reverse Geocoding API call given the user supplied parameters.
   *
   * @return the API call
   */
  @Override
  public Call<PlaceResponse> initializeCall() {
    // The token is read when the call is built, so the key that is current at that moment is sent.
    String restAPIKey = AuthTokenManager.getInstance().getRestApiKey();
    // Latitude goes to lat and longitude to lng. Swapped values still make a valid request, but
    // for a different point.
    double latitude = latitude();
    double longitude = longitude();

    return getService(false).getCall(restAPIKey, latitude, longitude);
  }

  /**
   * Gson builder used for parsing the response.
   *
   * @return a new GsonBuilder
   */
  @Override
  public GsonBuilder createGson() {
    return new GsonBuilder();
  }

  /**
   * Latitude double.
   *
   * @return the double
   */
  public abstract double latitude();

  /**
   * Longitude double.
   *
   * @return the double
   */
  public abstract double longitude();


  /**
   * Base url string.
   *
   * @return the string
   */
  @Override
  public abstract String baseUrl();


  /**
   * The interface Builder.
   */
  public abstract static class Builder {
  }
}
