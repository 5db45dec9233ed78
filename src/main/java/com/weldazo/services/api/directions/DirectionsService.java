/*
 * Declares the single Retrofit GET that fetches a route: the REST key, resource, profile and
 * coordinates form the path, and every other option is a query parameter.
 * MapmyIndiaDirections.initializeCall passes all arguments positionally in this order, so a new
 * parameter needs a matching argument there, and swapping two String parameters would still
 * compile. Retrofit leaves out a @Query whose value is null, which is how unset options stay out
 * of the URL.
 */
package com.weldazo.services.api.directions;

import com.weldazo.services.api.directions.models.DirectionsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Directions API: the key and the resource are path segments, like the other key-scoped
 * endpoints; null query values are left out.
 */
public interface DirectionsService {
  /**
   * coordinates is marked encoded, so Retrofit puts the string into the path exactly as given,
   * such as "77.2,28.6;77.3,28.7", and the caller must pass it already encoded; Retrofit encodes
   * the other path values itself.
   */
  @GET("{restAPIKey}/{resource}/{profile}/{coordinates}")
  Call<DirectionsResponse> getCall(
      @Header("User-Agent") String userAgent,
      @Path("restAPIKey") String restAPIKey,
      @Path("resource") String resource,
      @Path("profile") String profile,
      @Path(value = "coordinates", encoded = true) String coordinates,
      @Query("waypoints") String waypointIndices,
      @Query("waypoint_names") String waypointNames,
      @Query("waypoint_targets") String waypointTargets,
      @Query("lessverbose") Boolean lessVerbose,
      @Query("annotations") String annotation,
      @Query("approaches") String approaches,
      @Query("bearings") String bearing,
      @Query("alternatives") Boolean alternatives,
      @Query("language") String language,
      @Query("radiuses") String radius,
      @Query("voice_instructions") Boolean voiceInstructions,
      @Query("banner_instructions") Boolean bannerInstructions,
      @Query("roundabout_exits") Boolean roundaboutExits,
      @Query("geometries") String geometries,
      @Query("overview") String overview,
      @Query("steps") Boolean steps,
      @Query("exclude") String exclude,
      @Query("voice_units") String voiceUnits,
      @Query("route_refresh") Boolean routeRefresh,
      @Query("deviceID") String deviceId,
      @Query("isSort") Boolean isSort,
      @Query("routeType") Integer routeType,
      @Query("walking_speed") Double walkingSpeed,
      @Query("walkway_bias") Double walkwayBias,
      @Query("alley_bias") Double alleyBias
  );
}
