/*
 * Holds the Gson-parsed directions reply and lets a copy be made with its route list replaced.
 * toBuilder() starts a Builder that copies all four fields by reference into a new instance, so
 * the list and its routes stay shared until routes(...) swaps the list. build() returns that same
 * instance each time, so setting routes after build() changes the object already returned.
 */
package com.weldazo.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the directions endpoint.
 */
public class DirectionsResponse {
  @SerializedName("code")
  public String code;
  @SerializedName("routes")
  public List<DirectionsRoute> routes;
  @SerializedName("uuid")
  public String uuid;
  @SerializedName("sessionId")
  public String sessionId;

  public List<DirectionsRoute> routes() {
    return routes;
  }

  public String uuid() {
    return uuid;
  }

  public String sessionId() {
    return sessionId;
  }

  public Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder {
    public final DirectionsResponse response = new DirectionsResponse();

    public Builder(DirectionsResponse from) {
      response.code = from.code;
      response.routes = from.routes;
      response.uuid = from.uuid;
      response.sessionId = from.sessionId;
    }

    public Builder routes(List<DirectionsRoute> routes) {
      response.routes = routes;
      return this;
    }

    public DirectionsResponse build() {
      return response;
    }
  }
}
