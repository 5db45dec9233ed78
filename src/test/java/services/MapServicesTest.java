/*
 * Tests the map SDK's request builders and service calls by pointing savor.server at an in-process
 * HTTP server. The server's handler records each request in a Seen and replies with whatever
 * status and body the test's answer function returns. Setup seeds the AuthTokenManager singleton
 * with a REST key, client credentials and an old access token. The tests expect these to show up
 * in request paths, token-refresh bodies and Authorization headers. Each test calls executeCall
 * synchronously, then checks the recorded requests, including the X-Original-Host header each
 * carried, and the parsed response.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.weldazo.sdk.api.eloc.ELocBuilder;
import com.weldazo.sdk.api.reversegeocode.ReverseGeoCodeBuilder;
import com.weldazo.sdk.api.textsearch.TextSearchBuilder;
import com.weldazo.services.api.PlaceResponse;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.autosuggest.MapmyIndiaAutoSuggest;
import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.weldazo.services.api.directions.MapmyIndiaDirections;
import com.weldazo.services.api.directions.models.DirectionsResponse;
import com.weldazo.services.api.directions.models.RouteOptions;
import com.weldazo.services.api.eloc.MapmyIndiaELoc;
import com.weldazo.services.api.geocoding.GeoCodeJsonDeserializer;
import com.weldazo.services.api.geocoding.GeoCodeResponse;
import com.weldazo.services.api.reversegeocode.MapmyIndiaReverseGeoCode;
import com.weldazo.services.api.textsearch.MapmyIndiaTextSearch;
import com.google.gson.GsonBuilder;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AuthTokenManager;
import map.options.CovidDataService;
import retrofit2.Response;

/**
 * The map SDK's service requests, sent through its own OkHttp clients to a local server that
 * savor.server points at.
 */
@RunWith(RobolectricTestRunner.class)
public class MapServicesTest {

    /** One request as the local server saw it. */
    static final class Seen {
        /**
         * Header fields stay null when a request lacks that header, since getFirst returns null.
         */
        String method, uri, originalHost, authorization, body;
    }

    HttpServer server;
    /**
     * Requests in arrival order, so index 0 is the first call a test made.
     */
    final List<Seen> seen = new ArrayList<>();
    /**
     * Set by each test before its request. It returns the status as a decimal string, then the
     * body.
     */
    Function<Seen, String[]> answer;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            Seen s = new Seen();
            s.method = ex.getRequestMethod();
            s.uri = ex.getRequestURI().toString();
            s.originalHost = ex.getRequestHeaders().getFirst("X-Original-Host");
            s.authorization = ex.getRequestHeaders().getFirst("Authorization");
            // The request body is read in full before replying; the token-refresh test checks its
            // form fields.
            s.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (seen) {
                seen.add(s);
            }
            String[] reply = answer.apply(s); // status, body
            byte[] out = reply[1].getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // An empty body is sent with length -1, meaning no body, as the 401 replies need.
            ex.sendResponseHeaders(Integer.parseInt(reply[0]), out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        System.setProperty("savor.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // The manager is a singleton shared by all tests, so these values are set again before
        // each one. That also undoes the token a refresh test stores and the bad key the covid
        // test sets.
        AuthTokenManager tokens = AuthTokenManager.getInstance();
        tokens.setRestApiKey("restkey1");
        tokens.setClientId("client-a");
        tokens.setClientSecret("secret-a");
        tokens.setGrantType("client_credentials");
        // The token the first request of the refresh tests is expected to carry.
        tokens.setAccessToken("old-token");
    }

    @After
    public void stopServer() {
        System.clearProperty("savor.server");
        server.stop(0);
    }

    @Test
    public void reverseGeocodeGoesToTheServerWithKeyAndCoordinatesAndParsesPlaces() throws Exception {
        answer = s -> new String[] {"200",
            "{\"responseCode\":200,\"results\":[{\"formatted_address\":\"MG Road, Pune\",\"latitude\":\"18.5\",\"lng\":\"73.8\"}]}"};
        MapmyIndiaReverseGeoCode request =
            ((ReverseGeoCodeBuilder) MapmyIndiaReverseGeoCode.builder()).setLocation(18.5, 73.8).build();

        Response<PlaceResponse> response = request.executeCall();

        Seen s = seen.get(0);
        // The REST key from setup is placed in the path, and the coordinates go in the query.
        assertEquals("/advancedmaps/v1/restkey1/rev_geocode?lat=18.5&lng=73.8", s.uri);
        assertEquals("apis.maps.example", s.originalHost);
        assertEquals(200, response.body().getResponseCode());
        assertEquals("MG Road, Pune", response.body().getPlaces().get(0).getFormattedAddress());
        // Latitude is read back as the string from the response.
        assertEquals("18.5", response.body().getPlaces().get(0).getLat());
    }

    @Test
    public void eLocSendsThePlaceIdUnderTheRestKey() throws Exception {
        answer = s -> new String[] {"200", "{\"results\":[]}"};
        MapmyIndiaELoc request = ((ELocBuilder) MapmyIndiaELoc.builder()).eLoc("MMI000").build();

        request.executeCall();

        assertEquals("/advancedmaps/v1/restkey1/place_detail?place_id=MMI000", seen.get(0).uri);
    }

    @Test
    public void buildersListTheRequiredPropertiesThatAreMissing() {
        try {
            ((ReverseGeoCodeBuilder) MapmyIndiaReverseGeoCode.builder()).build();
            fail();
        } catch (IllegalStateException e) {
            // Missing properties are listed space-separated after a fixed prefix.
            assertEquals("Missing required properties: latitude longitude", e.getMessage());
        }
        try {
            // A builder made with new has neither baseUrl nor eLoc set, so both are reported.
            new ELocBuilder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: baseUrl eLoc", e.getMessage());
        }
    }

    @Test
    public void autoSuggestLeavesUnsetParametersOutOfTheQuery() throws Exception {
        answer = s -> new String[] {"200",
            "{\"suggestedLocations\":[{\"eLoc\":\"ABC123\",\"placeName\":\"Cafe\",\"addressTokens\":{\"city\":\"Pune\"}}]}"};
        MapmyIndiaAutoSuggest request = MapmyIndiaAutoSuggest.builder().query("cafe").setLocation(18.5, 73.8).build();

        Response<AutoSuggestAtlasResponse> response = request.executeCall();

        Seen s = seen.get(0);
        // Only the parameters that were set appear, and the comma in the location is
        // percent-encoded as %2C.
        assertEquals("/api/places/search/json?query=cafe&location=18.5%2C73.8", s.uri);
        assertEquals("atlas.geo-service.example", s.originalHost);
        assertEquals("Pune", response.body().suggestedLocations.get(0).addressTokens.city);
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheRequestRetriedWithTheNewOne() throws Exception {
        // The token endpoint issues new-token; every other request succeeds only with that bearer
        // token and otherwise gets an empty 401.
        answer = s -> s.uri.endsWith("/oauth/token")
            ? new String[] {"200", "{\"access_token\":\"new-token\"}"}
            : "bearer new-token".equals(s.authorization) ? new String[] {"200", "{}"} : new String[] {"401", ""};
        MapmyIndiaTextSearch search = new TextSearchBuilder().baseUrl("https://apis.maps.example/advancedmaps/v1/")
            .queryString("tea").explain(true).build();

        Response<AutoSuggestAtlasResponse> response = search.executeCall();

        assertEquals(200, response.code());
        // Three requests in order: the original rejected with 401, the token POST, then the retry.
        assertEquals(3, seen.size());
        assertEquals("/api/places/textsearch/json?query=tea&explain=true", seen.get(0).uri);
        assertEquals("bearer old-token", seen.get(0).authorization);
        assertEquals("POST", seen.get(1).method);
        assertEquals("outpost.geo-service.example", seen.get(1).originalHost);
        // The refresh body is form-encoded with the client id and grant type seeded in setup.
        assertTrue(seen.get(1).body, seen.get(1).body.contains("client_id=client-a"));
        assertTrue(seen.get(1).body, seen.get(1).body.contains("grant_type=client_credentials"));
        assertEquals("bearer new-token", seen.get(2).authorization);
        // The refreshed token is stored back into the shared manager.
        assertEquals("new-token", AuthTokenManager.getInstance().getAccessToken());
    }

    @Test
    public void aFailedRefreshReturnsTheFirstErrorWithoutRetrying() throws Exception {
        // The refresh itself fails with 500, and other requests keep getting 401.
        answer = s -> s.uri.endsWith("/oauth/token") ? new String[] {"500", "{}"} : new String[] {"401", ""};
        MapmyIndiaTextSearch search = new TextSearchBuilder().baseUrl("https://apis.maps.example/advancedmaps/v1/")
            .queryString("tea").build();

        Response<AutoSuggestAtlasResponse> response = search.executeCall();

        // The caller gets the original 401, not the refresh's 500.
        assertEquals(401, response.code());
        // Only the first request and the refresh attempt: no retry follows a failed refresh.
        assertEquals(2, seen.size());
    }

    @Test
    public void directionsRoutesCarryTheOptionsOfTheirRequest() throws Exception {
        answer = s -> new String[] {"200",
            "{\"code\":\"Ok\",\"uuid\":\"u-1\",\"routes\":[{\"distance\":1200.0},{\"distance\":1500.0}]}"};
        MapmyIndiaDirections request = MapmyIndiaDirections.builder()
            .coordinates("73.8,18.5;73.9,18.6").alternatives(true).steps(false).build();

        Response<DirectionsResponse> response = request.executeCall();

        // The profile defaults to driving; coordinates go in the path and the two flags go in the
        // query.
        assertEquals("/advancedmaps/v1/restkey1/route_adv/driving/73.8,18.5;73.9,18.6?alternatives=true&steps=false",
            seen.get(0).uri);
        // Each route, not only the first, carries options built from the request and the
        // response's uuid.
        RouteOptions options = response.body().routes().get(1).routeOptions();
        assertEquals("driving", options.profile);
        assertEquals("73.8,18.5;73.9,18.6", options.coordinates);
        assertEquals("u-1", options.requestUuid);
        // Per-route fields are parsed alongside the attached options.
        assertEquals(Double.valueOf(1500.0), response.body().routes().get(1).distance);
    }

    @Test
    public void geocodeResultsParseFromASingleObjectOrAnArray() {
        // The registered deserializer accepts copResults either as one object or as an array, and
        // returns a list in both cases.
        GsonBuilder gson = new GsonBuilder().registerTypeAdapter(GeoCodeResponse.class, new GeoCodeJsonDeserializer());
        GeoCodeResponse one = gson.create().fromJson(
            "{\"copResults\":{\"eLoc\":\"E1\",\"formattedAddress\":\"A\"}}", GeoCodeResponse.class);
        GeoCodeResponse two = gson.create().fromJson(
            "{\"copResults\":[{\"eLoc\":\"E1\"},{\"eLoc\":\"E2\"}]}", GeoCodeResponse.class);

        assertEquals(1, one.getResults().size());
        assertEquals("A", one.getResults().get(0).formattedAddress);
        assertEquals("E2", two.getResults().get(1).eLoc);
    }

    @Test
    public void covidServiceRefusesAnInvalidRestKey() {
        // A key containing spaces is expected to fail the key check when build runs.
        AuthTokenManager.getInstance().setRestApiKey("not a key");
        try {
            CovidDataService.builder().build();
            fail();
        } catch (ServicesException expected) {
            // the key check runs before the request is built
        }
    }
}
