/*
 * Holds one Gson-parsed route and builds a copy that carries different route options. The Builder
 * copies distance, duration, geometry and routeOptions into a new instance when it is created, so
 * the original route stays untouched when routeOptions(...) replaces the options on the copy.
 * build() hands back that instance, not a fresh one.
 */
package com.weldazo.services.api.directions.models;

import com.google.gson.annotations.SerializedName;

/**
 * One route of a directions reply, with the options of the request it answers.
 */
public class DirectionsRoute {
  @SerializedName("distance")
  public Double distance;
  @SerializedName("duration")
  public Double duration;
  @SerializedName("geometry")
  public String geometry;
  @SerializedName("routeOptions")
  public RouteOptions routeOptions;

  public RouteOptions routeOptions() {
    return routeOptions;
  }

  public Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder {
    public final DirectionsRoute route = new DirectionsRoute();

    public Builder(DirectionsRoute from) {
      route.distance = from.distance;
      route.duration = from.duration;
      route.geometry = from.geometry;
      route.routeOptions = from.routeOptions;
    }

    public Builder routeOptions(RouteOptions routeOptions) {
      route.routeOptions = routeOptions;
      return this;
    }

    public DirectionsRoute build() {
      return route;
    }
  }
}
