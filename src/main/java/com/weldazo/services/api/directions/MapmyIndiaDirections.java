/*
 * Describes one directions request as abstract accessors, fills them through the nested builder b,
 * and sends them through ServiceBase. build() checks the four required values and returns an
 * anonymous subclass whose accessors return the values captured at build time. initializeCall()
 * reads those accessors into DirectionsService.getCall and adds the User-Agent and the REST key
 * from AuthTokenManager. Both executeCall() and enqueueCall() pass each reply to
 * DirectionsRouteMerger together with this request, so synchronous and asynchronous callers
 * receive the same post-processed response.
 */
package com.weldazo.services.api.directions;

import com.weldazo.services.api.directions.models.DirectionsResponse;

import java.io.IOException;

import account.AuthTokenManager;
import config.ClientConfig;
import directions.DirectionsBuilder;
import directions.DirectionsRouteMerger;
import directions.WalkingOptions;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import services.ServiceBase;

/**
 * A route between coordinates ("lng,lat;lng,lat"), computed by the directions resource for a
 * travel profile. Each route of the reply carries the options of this request.
 */
public abstract class MapmyIndiaDirections extends ServiceBase<DirectionsResponse, DirectionsService> {

  /**
   * Retrofit requires a base URL that ends in "/", so the relative path of
   * DirectionsService.getCall is appended after "v1/" rather than replacing its last segment.
   */
  private static final String DEFAULT_BASE_URL = "https://apis.maps.example/advancedmaps/v1/";

  /**
   * Hands the Retrofit interface to ServiceBase, whose getService(false) later turns it into the
   * DirectionsService that initializeCall calls.
   */
  public MapmyIndiaDirections() {
    super(DirectionsService.class);
  }

  /**
   * A builder with the default base URL, the route_adv resource and the driving profile.
   */
  public static b builder() {
    // DirectionsBuilder is the concrete subclass of b that this method returns; the base URL goes
    // through its own setBaseUrl, since b declares no setter for that field.
    DirectionsBuilder builder = new DirectionsBuilder();
    builder.setBaseUrl(DEFAULT_BASE_URL);
    builder.d("route_adv");
    builder.c("driving");
    return builder;
  }

  /**
   * Each accessor below is implemented by the anonymous subclass from b.build() and returns the
   * value the builder held at build time; for optional values, null means unset and the matching
   * query parameter is omitted.
   */
  public abstract String profile();

  public abstract String resource();

  @Override
  public abstract String baseUrl();

  public abstract String coordinates();

  public abstract String waypointIndices();

  public abstract String waypointNames();

  public abstract String waypointTargets();

  public abstract Boolean lessVerbose();

  public abstract String annotation();

  public abstract String approaches();

  public abstract String bearing();

  public abstract Boolean alternatives();

  public abstract String language();

  public abstract String radius();

  public abstract String user();

  public abstract Boolean voiceInstructions();

  public abstract Boolean bannerInstructions();

  public abstract Boolean roundaboutExits();

  public abstract String geometries();

  public abstract String overview();

  public abstract Boolean steps();

  public abstract String exclude();

  public abstract String voiceUnits();

  /**
   * Not sent as one value: initializeCall splits it into walking_speed, walkway_bias and
   * alley_bias, and all three are null, and so omitted, when this returns null.
   */
  public abstract WalkingOptions walkingOptions();

  public abstract Boolean routeRefresh();

  public abstract String deviceId();

  public abstract Boolean isSort();

  public abstract Integer routeType();

  /**
   * Builds the call for the current option values without running it; ServiceBase.executeCall and
   * enqueueCall obtain a fresh call through this method on every run, so one request object can be
   * executed repeatedly.
   */
  @Override
  public Call<DirectionsResponse> initializeCall() {
    // false selects the plain client rather than the authenticated one, because the REST key
    // travels as the first path segment. The key is fetched from AuthTokenManager on every call
    // rather than captured at build time, so a key replaced later is picked up. The arguments must
    // stay in the parameter order of DirectionsService.getCall.
    return getService(false).getCall(
        ClientConfig.userAgent(),
        AuthTokenManager.getInstance().getRestApiKey(),
        resource(),
        profile(),
        coordinates(),
        waypointIndices(),
        waypointNames(),
        waypointTargets(),
        lessVerbose(),
        annotation(),
        approaches(),
        bearing(),
        alternatives(),
        language(),
        radius(),
        voiceInstructions(),
        bannerInstructions(),
        roundaboutExits(),
        geometries(),
        overview(),
        steps(),
        exclude(),
        voiceUnits(),
        routeRefresh(),
        deviceId(),
        isSort(),
        routeType(),
        walkingOptions() == null ? null : walkingOptions().getWalkingSpeed(),
        walkingOptions() == null ? null : walkingOptions().getWalkwayBias(),
        walkingOptions() == null ? null : walkingOptions().getAlleyBias());
  }

  /**
   * Runs the request and attaches this request's options to every route of the reply.
   */
  @Override
  public Response<DirectionsResponse> executeCall() throws IOException {
    // super.executeCall runs the call synchronously. An IOException from it propagates before the
    // merger is reached, while any HTTP reply, successful or not, is handed to applyRouteOptions.
    return new DirectionsRouteMerger(this).applyRouteOptions(super.executeCall());
  }

  @Override
  public void enqueueCall(final Callback<DirectionsResponse> callback) {
    // Wraps the caller's callback so that asynchronous replies go through the same merger as
    // executeCall.
    super.enqueueCall(new Callback<DirectionsResponse>() {
      @Override
      public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
        // Inside the anonymous Callback, plain this would be the callback itself, so the qualified
        // MapmyIndiaDirections.this is needed to give the merger the request.
        callback.onResponse(call, new DirectionsRouteMerger(MapmyIndiaDirections.this).applyRouteOptions(response));
      }

      @Override
      public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
        // A failure has no response to merge into and is forwarded untouched.
        callback.onFailure(call, throwable);
      }
    });
  }

  /**
   * Builder. baseUrl, profile, resource and coordinates are required; the others are left out of
   * the request when unset.
   */
  public abstract static class b {
    /**
     * All builder state is public and mutable. baseUrl has no setter in b, so it must be assigned
     * directly or by a subclass before build().
     */
    public String baseUrl;
    public String profile;
    public String resource;
    public String user;
    public String coordinates;
    public String waypointIndices;
    public String waypointNames;
    public String waypointTargets;
    public Boolean lessVerbose;
    public String annotation;
    public String approaches;
    public String bearing;
    public Boolean alternatives;
    public String language;
    public String radius;
    public Boolean voiceInstructions;
    public Boolean bannerInstructions;
    public Boolean roundaboutExits;
    public String geometries;
    public String overview;
    public Boolean steps;
    public String exclude;
    public String voiceUnits;
    /**
     * Held as one object here and split into three query values only in initializeCall.
     */
    public WalkingOptions walkingOptions;
    public Boolean routeRefresh;
    public String deviceId;
    public Boolean isSort;
    public Integer routeType;

    public abstract b a(String atlas_client_id);

    public abstract b b(String atlas_client_secret);

    public abstract b c(String profile);

    public abstract b d(String resource);

    public abstract b e(String user);

    /**
     * Every setter stores its argument and returns this for chaining. No value is checked, and
     * passing null clears an option so that it drops out of the query.
     */
    public b coordinates(String coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    public b waypointIndices(String waypointIndices) {
      this.waypointIndices = waypointIndices;
      return this;
    }

    public b waypointNames(String waypointNames) {
      this.waypointNames = waypointNames;
      return this;
    }

    public b waypointTargets(String waypointTargets) {
      this.waypointTargets = waypointTargets;
      return this;
    }

    public b lessVerbose(Boolean lessVerbose) {
      this.lessVerbose = lessVerbose;
      return this;
    }

    public b annotation(String annotation) {
      this.annotation = annotation;
      return this;
    }

    public b approaches(String approaches) {
      this.approaches = approaches;
      return this;
    }

    public b bearing(String bearing) {
      this.bearing = bearing;
      return this;
    }

    public b alternatives(Boolean alternatives) {
      this.alternatives = alternatives;
      return this;
    }

    public b language(String language) {
      this.language = language;
      return this;
    }

    public b radius(String radius) {
      this.radius = radius;
      return this;
    }

    public b voiceInstructions(Boolean voiceInstructions) {
      this.voiceInstructions = voiceInstructions;
      return this;
    }

    public b bannerInstructions(Boolean bannerInstructions) {
      this.bannerInstructions = bannerInstructions;
      return this;
    }

    public b roundaboutExits(Boolean roundaboutExits) {
      this.roundaboutExits = roundaboutExits;
      return this;
    }

    public b geometries(String geometries) {
      this.geometries = geometries;
      return this;
    }

    public b overview(String overview) {
      this.overview = overview;
      return this;
    }

    public b steps(Boolean steps) {
      this.steps = steps;
      return this;
    }

    public b exclude(String exclude) {
      this.exclude = exclude;
      return this;
    }

    public b voiceUnits(String voiceUnits) {
      this.voiceUnits = voiceUnits;
      return this;
    }

    public b walkingOptions(WalkingOptions walkingOptions) {
      this.walkingOptions = walkingOptions;
      return this;
    }

    public b routeRefresh(Boolean routeRefresh) {
      this.routeRefresh = routeRefresh;
      return this;
    }

    public b deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public b isSort(Boolean isSort) {
      this.isSort = isSort;
      return this;
    }

    public b routeType(Integer routeType) {
      this.routeType = routeType;
      return this;
    }

    /**
     * Reports all missing required values at once rather than only the first. For example, with
     * profile and coordinates unset, missing becomes " profile coordinates" and the message reads
     * "Missing required properties: profile coordinates". Optional values are not checked.
     */
    public MapmyIndiaDirections build() {
      String missing = "";
      if (baseUrl == null) {
        missing += " baseUrl";
      }
      if (profile == null) {
        missing += " profile";
      }
      if (resource == null) {
        missing += " resource";
      }
      if (coordinates == null) {
        missing += " coordinates";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Copies every field into a final local so the anonymous subclass captures a snapshot:
      // setting options on this builder afterwards does not change a request already built, and
      // the builder can build again. Only references are copied, so a WalkingOptions object
      // changed later is seen by both the builder and the request.
      final String profile = this.profile;
      final String resource = this.resource;
      final String baseUrl = this.baseUrl;
      final String coordinates = this.coordinates;
      final String waypointIndices = this.waypointIndices;
      final String waypointNames = this.waypointNames;
      final String waypointTargets = this.waypointTargets;
      final Boolean lessVerbose = this.lessVerbose;
      final String annotation = this.annotation;
      final String approaches = this.approaches;
      final String bearing = this.bearing;
      final Boolean alternatives = this.alternatives;
      final String language = this.language;
      final String radius = this.radius;
      final String user = this.user;
      final Boolean voiceInstructions = this.voiceInstructions;
      final Boolean bannerInstructions = this.bannerInstructions;
      final Boolean roundaboutExits = this.roundaboutExits;
      final String geometries = this.geometries;
      final String overview = this.overview;
      final Boolean steps = this.steps;
      final String exclude = this.exclude;
      final String voiceUnits = this.voiceUnits;
      final WalkingOptions walkingOptions = this.walkingOptions;
      final Boolean routeRefresh = this.routeRefresh;
      final String deviceId = this.deviceId;
      final Boolean isSort = this.isSort;
      final Integer routeType = this.routeType;
      // The constructor runs super(DirectionsService.class) for this instance, and each override
      // returns its captured local.
      return new MapmyIndiaDirections() {
        @Override
        public String profile() {
          return profile;
        }

        @Override
        public String resource() {
          return resource;
        }

        @Override
        public String baseUrl() {
          return baseUrl;
        }

        @Override
        public String coordinates() {
          return coordinates;
        }

        @Override
        public String waypointIndices() {
          return waypointIndices;
        }

        @Override
        public String waypointNames() {
          return waypointNames;
        }

        @Override
        public String waypointTargets() {
          return waypointTargets;
        }

        @Override
        public Boolean lessVerbose() {
          return lessVerbose;
        }

        @Override
        public String annotation() {
          return annotation;
        }

        @Override
        public String approaches() {
          return approaches;
        }

        @Override
        public String bearing() {
          return bearing;
        }

        @Override
        public Boolean alternatives() {
          return alternatives;
        }

        @Override
        public String language() {
          return language;
        }

        @Override
        public String radius() {
          return radius;
        }

        @Override
        public String user() {
          return user;
        }

        @Override
        public Boolean voiceInstructions() {
          return voiceInstructions;
        }

        @Override
        public Boolean bannerInstructions() {
          return bannerInstructions;
        }

        @Override
        public Boolean roundaboutExits() {
          return roundaboutExits;
        }

        @Override
        public String geometries() {
          return geometries;
        }

        @Override
        public String overview() {
          return overview;
        }

        @Override
        public Boolean steps() {
          return steps;
        }

        @Override
        public String exclude() {
          return exclude;
        }

        @Override
        public String voiceUnits() {
          return voiceUnits;
        }

        @Override
        public WalkingOptions walkingOptions() {
          return walkingOptions;
        }

        @Override
        public Boolean routeRefresh() {
          return routeRefresh;
        }

        @Override
        public String deviceId() {
          return deviceId;
        }

        @Override
        public Boolean isSort() {
          return isSort;
        }

        @Override
        public Integer routeType() {
          return routeType;
        }
      };
    }
  }
}
