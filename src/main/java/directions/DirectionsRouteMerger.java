/*
 * Copies the settings of a directions request onto each route of a successful response, so every
 * route carries the options that produced it. applyRouteOptions is the entry point: it returns the
 * response unchanged when there is nothing to enrich, otherwise it swaps in the rebuilt routes
 * from buildRoutes and wraps the new body in a fresh success response.
 */
package directions;

import com.weldazo.services.api.directions.MapmyIndiaDirections;
import com.weldazo.services.api.directions.models.DirectionsResponse;
import com.weldazo.services.api.directions.models.DirectionsRoute;
import com.weldazo.services.api.directions.models.RouteOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Attaches the options of the directions request to every route of its response.
 */
public class DirectionsRouteMerger {

  /**
   * Source of every request setting copied into the routes; it is read on every call to
   * buildRoutes.
   */
  public final MapmyIndiaDirections directions;

  public DirectionsRouteMerger(MapmyIndiaDirections directions) {
    this.directions = directions;
  }

  public Response<DirectionsResponse> applyRouteOptions(Response<DirectionsResponse> response) {
    if (hasNoRoutes(response)) {
      return response;
    }
    // The new raw response always reports 200 "OK", while protocol, headers and request are taken
    // from the original, so Response.success gets the successful raw response it needs.
    return Response.success(response.body().toBuilder().routes(buildRoutes(response)).build(),
        new okhttp3.Response.Builder()
            .code(200)
            .message("OK")
            .protocol(response.raw().protocol())
            .headers(response.headers())
            .request(response.raw().request())
            .build()
    );
  }

  /**
   * Expects a non-null body; applyRouteOptions calls this only after hasNoRoutes has ruled out a
   * null body and an empty route list.
   */
  public final List<DirectionsRoute> buildRoutes(Response<DirectionsResponse> response) {
    List<DirectionsRoute> apiRoutes = response.body().routes();
    List<DirectionsRoute> routeList = new ArrayList<>();
    // Builds a new list in the order of the API routes; the response's own route objects are not
    // changed.
    for (DirectionsRoute route : apiRoutes) {
      // Most options come from the request object, while requestUuid and sessionId come from the
      // response body, so every route in a response shares the same two values.
      routeList.add(
          route.toBuilder()
              .routeOptions(RouteOptions.builder()
                  .profile(directions.profile())
                  .resource(directions.resource())
                  .baseUrl(directions.baseUrl())
                  .coordinates(directions.coordinates())
                  .waypointIndices(directions.waypointIndices())
                  .waypointNames(directions.waypointNames())
                  .waypointTargets(directions.waypointTargets())
                  .lessVerbose(directions.lessVerbose())
                  .annotations(directions.annotation())
                  .approaches(directions.approaches())
                  .bearings(directions.bearing())
                  .alternatives(directions.alternatives())
                  .language(directions.language())
                  .radiuses(directions.radius())
                  .user(directions.user())
                  .voiceInstructions(directions.voiceInstructions())
                  .bannerInstructions(directions.bannerInstructions())
                  .roundaboutExits(directions.roundaboutExits())
                  .geometries(directions.geometries())
                  .overview(directions.overview())
                  .steps(directions.steps())
                  .exclude(directions.exclude())
                  .voiceUnits(directions.voiceUnits())
                  .walkingOptions(directions.walkingOptions())
                  .routeRefresh(directions.routeRefresh())
                  .deviceID(directions.deviceId())
                  .requestUuid(response.body().uuid())
                  .sessionId(response.body().sessionId())
                   .isSort(directions.isSort())
                  .routeType(directions.routeType())
                  .build())
              .build());
    }
    return routeList;
  }

  public final boolean hasNoRoutes(Response<DirectionsResponse> response) {
    // True for an unsuccessful response, a null body, or an empty route list; the checks run left
    // to right, so routes() is read only when a body exists.
    return !response.isSuccessful() || response.body() == null || response.body().routes().isEmpty();
  }
}
