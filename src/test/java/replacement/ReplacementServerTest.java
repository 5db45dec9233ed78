/*
 * Tests ReplacementServer over real HTTP with the JDK HttpClient, one test per endpoint group. The
 * groups are OTP sign-in, store lookup, addresses, collections, search, cart pricing, payment,
 * order tracking, feedback, polls, map places, directions and map sessions. call sends a request,
 * stores the response status in the status field and parses the body as JSON, so each test reads
 * status right after the call that set it. Tests flip the static switches paid and
 * clockOffsetMillis to force a paid outcome or move order time forward, and both are reset after
 * every test. login captures standard output to read the OTP the server logs, then verifies it.
 */
package replacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The replacement server over HTTP: one rule of each endpoint group. */
public class ReplacementServerTest {

    /**
     * One shared mapper for parsing every response body.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;
    /**
     * Status of the most recent call, overwritten by each request.
     */
    private int status;

    @Before
    public void startServer() throws Exception {
        // start(0) returns the bound port, which forms the base URL for every request in the test.
        base = "http://127.0.0.1:" + ReplacementServer.start(0);
    }

    @After
    public void resetSwitches() {
        // These switches are static, so without this reset a later test would see payments already
        // succeeding or its orders aged.
        ReplacementServer.paid = false;
        ReplacementServer.clockOffsetMillis = 0;
    }

    private JsonNode call(String method, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json");
        // A null body becomes noBody. Passing GET through method() keeps one code path for all
        // verbs.
        b.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        status = r.statusCode();
        // Every response, error responses included, is parsed as JSON so that tests can read
        // fields such as business_error_code.
        return JSON.readTree(r.body());
    }

    private JsonNode get(String path) throws Exception {
        return call("GET", path, null);
    }

    private JsonNode post(String path, String body) throws Exception {
        return call("POST", path, body);
    }

    /** Signs a phone number in with the OTP that the server prints to its log; returns the customer. */
    private JsonNode login(String phone) throws Exception {
        // The real stdout is kept so it can be restored once the OTP has been captured.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush makes each println land in the buffer right away, before it is read below.
        System.setOut(new PrintStream(log, true));
        try {
            // as the sign-up screen asks for a new number's OTP
            post("/v1/otp/send.json?resend=true", "{\"phone_number\":\"" + phone + "\",\"dialing_code\":\"+91\"}");
        } finally {
            // Restored in finally, so a failed send never leaves stdout redirected for later
            // tests.
            System.setOut(out);
        }
        // Captures the digits after the phone number and a colon in the server's log line.
        Matcher m = Pattern.compile("OTP for .*" + phone + ": (\\d+)").matcher(log.toString());
        // The captured log is the failure message, so a missing OTP line shows what was printed
        // instead.
        assertTrue(log.toString(), m.find());
        // Returns the customer object of the verify response; the tests read its access token and
        // id from it.
        return post("/v1/otp/verify.json", "{\"phone_number\":\"" + phone + "\",\"otp\":\"" + m.group(1) + "\"}").path("customer");
    }

    /**
     * Order template whose %s is the coupon code: two of product 1001 from brand 8 at store 101,
     * with customisation 102. The cart test's comment counts that customisation as the large size.
     * Formatting with an empty string sends an empty coupon.
     */
    private static final String TWO_LARGE_BIRYANIS = "{\"store_id\":101,\"coupon_code\":\"%s\",\"brands\":[{\"brand_id\":8,\"product\":"
            + "[{\"product_id\":1001,\"quantity\":2,\"customisations_groups\":[{\"group_id\":1,\"customisations\":[{\"customisation_id\":102}]}]}]}]}";

    @Test
    public void otpIsCheckedOnVerify() throws Exception {
        // a new number is sent to sign up before any OTP
        assertEquals(2, post("/v1/otp/send.json?resend=false", "{\"phone_number\":\"9000000001\"}").path("status_code").asInt());
        // Verifying an OTP that was never issued to this number is rejected with 400.
        post("/v1/otp/verify.json", "{\"phone_number\":\"9000000001\",\"otp\":\"123456\"}");
        assertEquals(400, status);
        JsonNode customer = login("9000000001");
        assertEquals("9000000001", customer.path("phone_number").asText());
        String token = customer.path("access_token").asText();
        // The token is passed as the darthvader query parameter and must resolve to the same
        // customer.
        assertEquals(customer.path("customer_id"), get("/v3/customer/details.json?darthvader=" + token).path("customer_id"));
    }

    @Test
    public void storeIsFoundOnlyInsideADeliveryArea() throws Exception {
        // This point lies inside store 101's delivery area.
        assertEquals(101, get("/v3/store/get_store_by_location.json?latitude=12.9352&longitude=77.6245").path("store_id").asInt());
        JsonNode none = get("/v3/store/get_store_by_location.json?latitude=28.6139&longitude=77.2090");
        assertEquals(400, status);
        // A point outside every delivery area gives 400 and business error 1101 rather than a
        // store.
        assertEquals(1101, none.path("business_error_code").asInt());
    }

    @Test
    public void addressGetsTheStoreOfItsPointAndCanBeDeleted() throws Exception {
        String token = login("9000000002").path("access_token").asText();
        JsonNode added = post("/v3/customer/address/add.json?darthvader=" + token,
                "{\"latitude\":12.9719,\"longitude\":77.6412,\"flat_number\":\"12\",\"type\":\"Home\"}");
        // The store is chosen from the address's coordinates, and here it differs from the store
        // of the first point.
        assertEquals(102, added.path("store_id").asInt());
        String delete = "{\"darthvader\":\"" + token + "\",\"id\":" + added.path("id").asLong() + "}";
        post("/v3/customer/address/delete.json", delete);
        assertEquals(200, status);
        // The address is already gone, so the same delete now gives 404.
        post("/v3/customer/address/delete.json", delete);
        assertEquals(404, status);
    }

    @Test
    public void collectionsFollowTheBrandsOfTheStore() throws Exception {
        JsonNode served = get("/v3/collections.json?store_id=101&brand_id=9");
        // At store 101, brand 9's first collection opens with product 2001.
        assertEquals(2001, served.path("collections").path(0).path("products").path(0).path("product_id").asInt());
        // Store 102 lists no collections for brand 9.
        assertEquals(0, get("/v3/collections.json?store_id=102&brand_id=9").path("collections").size());
    }

    @Test
    public void searchFindsProductsByTextAndFoodType() throws Exception {
        String search = "/v3/search.json?store_id=101&brand_id=8,9,10&page=0&keyword=";
        // the paneer biryani and the paneer wrap
        assertEquals(2, get(search + "paneer").path("search_meta_data").path("total_records").asInt());
        // the paneer and falafel wraps, not the chicken one
        assertEquals(2, get(search + "wrap&food_type=veg").path("products").size());
    }

    @Test
    public void cartTotalFollowsCataloguePricesCouponAndPoints() throws Exception {
        String token = login("9000000003").path("access_token").asText();
        // (299 list price + 120 for the large size) x 2 = 838; WELCOME50 is 50% capped at 100; 5% tax on 738, in whole rupees
        JsonNode charges = post("/v3/cart/update.json?darthvader=" + token, String.format(TWO_LARGE_BIRYANIS, "WELCOME50")).path("charge_details");
        // 838 = (299 + 120) × 2, from catalogue prices and not from anything in the request.
        assertEquals(838.0, charges.path("sub_total").asDouble(), 0.001);
        // 50% of 838 is 419, capped to 100.
        assertEquals(100.0, charges.path("coupon_discount").asDouble(), 0.001);
        // 838 − 100 = 738; 5% tax is 36.9, rounded to 37; 738 + 37 = 775.
        assertEquals(775.0, charges.path("order_total").asDouble(), 0.001);
        charges = post("/v3/cart/update.json?darthvader=" + token, String.format(TWO_LARGE_BIRYANIS, "FLAT75")).path("charge_details");
        // 838 − 75 = 763; 5% tax is 38.15, rounded to 38; 763 + 38 = 801.
        assertEquals(801.0, charges.path("order_total").asDouble(), 0.001);
        // points turned on: the whole balance of 100, being under 20% of 763, takes 100 off
        String withPoints = String.format(TWO_LARGE_BIRYANIS, "FLAT75").replace("{\"store_id\"", "{\"brand_specific_credit_used\":1,\"store_id\"");
        charges = post("/v3/cart/update.json?darthvader=" + token, withPoints).path("charge_details");
        // 20% of 763 is 152.6, so the full balance of 100 applies and is taken from the taxed
        // total: 801 − 100 = 701.
        assertEquals(701.0, charges.path("order_total").asDouble(), 0.001);
    }

    @Test
    public void paymentIsUnpaidUnlessATestSetsItPaid() throws Exception {
        String token = login("9000000004").path("access_token").asText();
        // An empty coupon code, so the cart carries no discount.
        post("/v3/cart/update.json?darthvader=" + token, String.format(TWO_LARGE_BIRYANIS, ""));
        JsonNode unpaid = post("/v3/payment/create.json?darthvader=" + token, "{}");
        assertEquals("pending", unpaid.path("payment_status").asText());
        // A pending payment creates no order in the history.
        assertEquals(0, get("/v3/order/history.json?darthvader=" + token).path("orders").size());
        // Static switch read by the server on the next payment call.
        ReplacementServer.paid = true;
        JsonNode paid = post("/v3/payment/create.json?darthvader=" + token, "{}");
        assertEquals("success", paid.path("payment_status").asText());
        JsonNode orders = get("/v3/order/history.json?darthvader=" + token).path("orders");
        assertEquals(paid.path("order_crn").asInt(), orders.path(0).path("order_crn").asInt());
        // The history holds exactly one order, the one whose payment succeeded.
        assertEquals(1, orders.size());
    }

    @Test
    public void orderMovesThroughTrackingStatesOverTime() throws Exception {
        String token = login("9000000005").path("access_token").asText();
        post("/v3/cart/update.json?darthvader=" + token, String.format(TWO_LARGE_BIRYANIS, ""));
        ReplacementServer.paid = true;
        int crn = post("/v3/payment/create.json?darthvader=" + token, "{}").path("order_crn").asInt();
        String details = "/v3/order/details.json?darthvader=" + token + "&order_crn=" + crn;
        // At creation time the order is still in its first state.
        assertEquals("created", get(details).path("status").asText());
        // 4 × 120000 + 1000 = 481000 ms, about eight minutes past creation, which is expected to
        // show out_for_delivery.
        ReplacementServer.clockOffsetMillis = 4 * 120_000L + 1000;
        assertEquals("out_for_delivery", get(details).path("status").asText());
        // An hour later the order is expected to be delivered.
        ReplacementServer.clockOffsetMillis = 60 * 60_000L;
        assertEquals("delivered", get(details).path("status").asText());
    }

    @Test
    public void feedbackIsStoredOnItsOrder() throws Exception {
        String token = login("9000000006").path("access_token").asText();
        post("/v3/cart/update.json?darthvader=" + token, String.format(TWO_LARGE_BIRYANIS, ""));
        ReplacementServer.paid = true;
        int crn = post("/v3/payment/create.json?darthvader=" + token, "{}").path("order_crn").asInt();
        // The first entry targets the new order; the second targets order 1, and statuses come
        // back per entry in the same order.
        JsonNode saved = post("/v3/feedback/submit.json", "{\"darthvader\":\"" + token + "\",\"brands\":[{\"order_crn\":" + crn
                + ",\"food_feedback\":\"5\",\"feedback_category_id\":[1]},{\"order_crn\":1,\"food_feedback\":\"1\"}]}");
        assertEquals("success", saved.path(0).path("status").asText());
        assertEquals("failure", saved.path(1).path("status").asText());
        JsonNode brand = get("/v3/order/details.json?darthvader=" + token + "&order_crn=" + crn).path("brands").path(0);
        // The stored rating shows on the order's first brand in its details.
        assertEquals("5", brand.path("feedback").path("food_feedback").asText());
    }

    @Test
    public void pollAnswerEarnsPointsOnce() throws Exception {
        JsonNode customer = login("9000000007");
        String answer = "/v3/poll/answer.json?customer_id=" + customer.path("customer_id").asInt();
        post(answer, "{\"question_id\":1,\"option_ids\":[12]}");
        assertEquals(200, status);
        // A second answer to the same question is refused with 400, even with a different option.
        post(answer, "{\"question_id\":1,\"option_ids\":[11]}");
        assertEquals(400, status);
        int points = get("/v3/customer/details.json?darthvader=" + customer.path("access_token").asText()).path("sure_points").asInt();
        // Sign-up balance of 100 plus 5 from the one accepted answer.
        assertEquals(100 + 5, points);
    }

    @Test
    public void mapPlacesFollowTheTextAndThePoint() throws Exception {
        // The point near HSR Layout is expected to come back as that locality's first result.
        JsonNode near = get("/advancedmaps/v1/key/rev_geocode?lat=12.9120&lng=77.6470").path("results").get(0);
        assertEquals("HSR Layout", near.path("poi").asText());
        JsonNode found = get("/api/places/search/json?query=indira&location=12.91,77.64").path("suggestedLocations");
        // Text search for "indira" near the point returns a single place.
        assertEquals(1, found.size());
        assertEquals("pl-indiranagar", found.get(0).path("eLoc").asText());
        String key = get("/api/vectorMaps/public").path("publicKey").asText();
        // The key must Base64-decode to an X.509 RSA public key; generatePublic throws and fails
        // the test if it does not.
        java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(key)));
    }

    @Test
    public void directionsTakeLongerOnFootThanByCar() throws Exception {
        // Start and end as longitude,latitude pairs separated by a semicolon.
        String points = "/77.6245,12.9352;77.6474,12.9116?geometries=polyline6";
        JsonNode car = get("/advancedmaps/v1/key/route_adv/driving" + points).path("routes").get(0);
        JsonNode foot = get("/advancedmaps/v1/key/route_adv/walking" + points).path("routes").get(0);
        // Both profiles are expected to follow the same distance between the two points.
        assertEquals(car.path("distance").asLong(), foot.path("distance").asLong());
        assertTrue(car.path("distance").asLong() > 3000);
        // Integer division, so walking must take six to just under seven times as long as driving.
        assertEquals(6, foot.path("duration").asLong() / car.path("duration").asLong());
    }

    @Test
    public void mapSessionIsRefreshedOnlyWithItsOwnFingerprint() throws Exception {
        // Creates a map session bound to fingerprint fp-1 with a 600 s TTL; the response carries
        // the session link.
        String link = post("/api/security/sessions/global?sessionDevice=d1", "{\"deviceFingerprint\":\"fp-1\",\"requestedTTL\":600}").path("link").asText();
        assertEquals(201, status);
        // Only the link's path is reused, sent to the local base with the device query added
        // again.
        String path = URI.create(link).getPath() + "?sessionDevice=d1";
        call("PUT", path, "{\"deviceFingerprint\":\"fp-2\"}");
        // A refresh that presents another fingerprint is refused with 403.
        assertEquals(403, status);
        // The matching fingerprint refreshes the session, and the new TTL of 900 comes back as
        // expiresAfter.
        assertEquals(900, call("PUT", path, "{\"deviceFingerprint\":\"fp-1\",\"requestedTTL\":900}").path("expiresAfter").asInt());
    }
}
