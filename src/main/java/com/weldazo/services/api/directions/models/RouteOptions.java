/*
 * Carries the values of a directions request as public fields, filled through a fluent Builder. A
 * Builder holds one RouteOptions from the moment it is created, and each setter writes one field
 * and returns the builder. build() returns that instance without checks, so required values may
 * stay null and later setter calls still change it. The fields have no @SerializedName, so with
 * Gson's default naming they are read and written under their Java names, such as "deviceID" and
 * "radiuses".
 */
package com.weldazo.services.api.directions.models;

import directions.WalkingOptions;

/**
 * The options of the directions request that a route was computed for, attached to each route
 * by DirectionsRouteMerger.
 */
public class RouteOptions {
  public String profile;
  public String resource;
  public String baseUrl;
  public String coordinates;
  /**
   * Some names differ from the query keys in DirectionsService: waypointIndices is sent as
   * "waypoints" and lessVerbose as "lessverbose". annotations, bearings and radiuses are plural
   * here but singular in the accessors of MapmyIndiaDirections.
   */
  public String waypointIndices;
  public String waypointNames;
  public String waypointTargets;
  public Boolean lessVerbose;
  public String annotations;
  public String approaches;
  public String bearings;
  public Boolean alternatives;
  public String language;
  public String radiuses;
  public String user;
  public Boolean voiceInstructions;
  public Boolean bannerInstructions;
  public Boolean roundaboutExits;
  public String geometries;
  public String overview;
  public Boolean steps;
  public String exclude;
  public String voiceUnits;
  /**
   * Kept as the whole object rather than as the three walking query values; null means no walking
   * options were set.
   */
  public WalkingOptions walkingOptions;
  public Boolean routeRefresh;
  public String deviceID;
  public Boolean isSort;
  public Integer routeType;
  /**
   * requestUuid and sessionId are not request options of MapmyIndiaDirections; their names match
   * the uuid and sessionId fields of DirectionsResponse.
   */
  public String requestUuid;
  public String sessionId;

  /**
   * Each call gives a new Builder holding a new RouteOptions with every field null, so options
   * built from separate builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public final RouteOptions options = new RouteOptions();

    /**
     * Setters neither validate nor copy. Setting the same field twice keeps the last value, and
     * passing null clears it.
     */
    public Builder profile(String profile) {
      options.profile = profile;
      return this;
    }

    public Builder resource(String resource) {
      options.resource = resource;
      return this;
    }

    public Builder baseUrl(String baseUrl) {
      options.baseUrl = baseUrl;
      return this;
    }

    public Builder coordinates(String coordinates) {
      options.coordinates = coordinates;
      return this;
    }

    public Builder waypointIndices(String waypointIndices) {
      options.waypointIndices = waypointIndices;
      return this;
    }

    public Builder waypointNames(String waypointNames) {
      options.waypointNames = waypointNames;
      return this;
    }

    public Builder waypointTargets(String waypointTargets) {
      options.waypointTargets = waypointTargets;
      return this;
    }

    public Builder lessVerbose(Boolean lessVerbose) {
      options.lessVerbose = lessVerbose;
      return this;
    }

    public Builder annotations(String annotations) {
      options.annotations = annotations;
      return this;
    }

    public Builder approaches(String approaches) {
      options.approaches = approaches;
      return this;
    }

    public Builder bearings(String bearings) {
      options.bearings = bearings;
      return this;
    }

    public Builder alternatives(Boolean alternatives) {
      options.alternatives = alternatives;
      return this;
    }

    public Builder language(String language) {
      options.language = language;
      return this;
    }

    public Builder radiuses(String radiuses) {
      options.radiuses = radiuses;
      return this;
    }

    public Builder user(String user) {
      options.user = user;
      return this;
    }

    public Builder voiceInstructions(Boolean voiceInstructions) {
      options.voiceInstructions = voiceInstructions;
      return this;
    }

    public Builder bannerInstructions(Boolean bannerInstructions) {
      options.bannerInstructions = bannerInstructions;
      return this;
    }

    public Builder roundaboutExits(Boolean roundaboutExits) {
      options.roundaboutExits = roundaboutExits;
      return this;
    }

    public Builder geometries(String geometries) {
      options.geometries = geometries;
      return this;
    }

    public Builder overview(String overview) {
      options.overview = overview;
      return this;
    }

    public Builder steps(Boolean steps) {
      options.steps = steps;
      return this;
    }

    public Builder exclude(String exclude) {
      options.exclude = exclude;
      return this;
    }

    public Builder voiceUnits(String voiceUnits) {
      options.voiceUnits = voiceUnits;
      return this;
    }

    public Builder walkingOptions(WalkingOptions walkingOptions) {
      options.walkingOptions = walkingOptions;
      return this;
    }

    public Builder routeRefresh(Boolean routeRefresh) {
      options.routeRefresh = routeRefresh;
      return this;
    }

    public Builder deviceID(String deviceID) {
      options.deviceID = deviceID;
      return this;
    }

    public Builder isSort(Boolean isSort) {
      options.isSort = isSort;
      return this;
    }

    public Builder routeType(Integer routeType) {
      options.routeType = routeType;
      return this;
    }

    public Builder requestUuid(String requestUuid) {
      options.requestUuid = requestUuid;
      return this;
    }

    public Builder sessionId(String sessionId) {
      options.sessionId = sessionId;
      return this;
    }

    /**
     * Returns the builder's own instance rather than a copy, so calling build() twice yields the
     * same object.
     */
    public RouteOptions build() {
      return options;
    }
  }
}
