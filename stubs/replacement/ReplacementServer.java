/*
 * Replacement for the app's backend (not the real service), for running and testing the app on
 * this machine. One small HTTP server on 127.0.0.1 stands in for the app's hosts (the API, geo,
 * events, feedback and support hosts), Google's place autocomplete and geocode, the map SDK's token,
 * place (geocode, reverse geocode, autosuggest, text search, nearby, place detail, along route),
 * directions and session services, and the payment 2FA SDK's gateway (which answers unpaid, 402).
 * The app's OkHttp clients send every request here when the system property
 * savor.server is set, with the original host in the header X-Original-Host; routes go by path.
 * Answers are computed from the request and the seed catalogue (seed.json); the OTP is printed to
 * this server's log in place of an SMS. Payment is a plain stand-in that answers unpaid, unless a
 * test sets {@link #paid}.
 */
package replacement;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class ReplacementServer {

    /**
     * The billing stand-in answers unpaid. Only test code sets this to true, so that a payment
     * succeeds and the order is created from the cart.
     */
    public static volatile boolean paid = false;

    static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();

    final Catalogue cat;
    final Orders orders;
    /** Users by customer id. */
    final Map<Integer, ObjectNode> users = new LinkedHashMap<>();
    /** Issued OTPs by phone number: code, expiry, sends. */
    final Map<String, ObjectNode> otps = new LinkedHashMap<>();
    /** Access tokens: token to customer id and expiry. */
    final Map<String, ObjectNode> tokens = new LinkedHashMap<>();
    /** Stored feedback, poll answers, analytics and search events, in arrival order. */
    final List<JsonNode> feedback = new ArrayList<>();
    final List<JsonNode> pollAnswers = new ArrayList<>();
    final List<JsonNode> events = new ArrayList<>();
    /** This run's RSA public key (X.509) for the map SDK's vector tiles. */
    private final byte[] mapKey;
    /** The map SDK's sessions by id: device, fingerprint and expiry. */
    final Map<String, ObjectNode> mapSessions = new LinkedHashMap<>();
    private int nextCustomerId = 5001;
    private long nextAddressId = 9001;

    ReplacementServer(Catalogue cat) {
        this.cat = cat;
        this.orders = new Orders(cat);
        try {
            KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
            keys.initialize(2048, RANDOM);
            mapKey = keys.generateKeyPair().getPublic().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server on 127.0.0.1 at the port (0: a free one) and returns the port it took. */
    public static int start(int port) throws IOException {
        ReplacementServer app = new ReplacementServer(Catalogue.load(JSON));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", app::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    /** Starts the server at the port given as the first argument (default 8089) and keeps running. */
    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        log("replacement server on http://127.0.0.1:" + port + " (seed " + System.getProperty("savor.seed", "stubs/replacement/seed.json") + ")");
        Thread.currentThread().join();
    }

    /** Moved on by tests (package replacement) to see orders go through their states without waiting. */
    static volatile long clockOffsetMillis = 0;

    static long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    static void log(String line) {
        System.out.println("[replacement] " + line);
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: method, path, query, headers and the JSON or form body. */
    static final class Req {
        String method;
        String path;
        String host;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        JsonNode body = JSON.createObjectNode();

        /** A value from the query, else from the top of the body. */
        String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonNode b = body.get(name);
            return b == null || b.isNull() || b.isContainerNode() ? null : b.asText();
        }

        long num(String name, long def) {
            String v = param(name);
            try {
                return v == null ? def : (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String name, double def) {
            String v = param(name);
            try {
                return v == null ? def : Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** An answer: status, JSON (or text) body and its content type. */
    record Reply(int status, Object body, String type) {
        static Reply ok(Object body) {
            return new Reply(200, body, "application/json");
        }

        static Reply error(int status, int businessCode, String message) {
            ObjectNode o = JSON.createObjectNode();
            o.put("code", status);
            o.put("error_code", status);
            o.put("business_error_code", businessCode);
            o.put("message", message);
            o.put("status", "failure");
            return new Reply(status, o, "application/json");
        }
    }

    void handle(HttpExchange ex) throws IOException {
        Reply reply;
        Req req = new Req();
        try {
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getRawPath();
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            req.host = req.headers.getOrDefault("x-original-host", req.headers.getOrDefault("host", ""));
            parseForm(ex.getRequestURI().getRawQuery(), req.query);
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                req.body = JSON.readTree(text);
            } else if (!text.isEmpty()) {
                ObjectNode form = JSON.createObjectNode();
                Map<String, String> fields = new LinkedHashMap<>();
                parseForm(text, fields);
                fields.forEach(form::put);
                req.body = form;
            }
            synchronized (this) {
                reply = route(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, -1, String.valueOf(e));
        }
        if (reply.status() >= 400) log(req.method + " " + req.host + req.path + " -> " + reply.status() + " " + reply.body());
        byte[] out = reply.body() instanceof String s ? s.getBytes(StandardCharsets.UTF_8) : JSON.writeValueAsBytes(reply.body());
        ex.getResponseHeaders().set("Content-Type", reply.type() + "; charset=utf-8");
        if (reply.status() >= 400 && reply.body() instanceof JsonNode j && j.has("message")) ex.getResponseHeaders().set("message", j.path("message").asText());
        ex.sendResponseHeaders(reply.status(), out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    // ---------------------------------------------------------------- routes

    Reply route(Req r) {
        String p = r.path;
        boolean post = r.method.equals("POST") || r.method.equals("PUT");
        // the payment 2FA SDK's gateway and the payment page: a billing service, which answers unpaid
        if (r.host.startsWith("transactions.payments.") || r.host.startsWith("securepay.") || p.startsWith("/customer/v1/") || p.startsWith("/v1/bank-app-checkout-")
                || p.equals("/v1/general-metrics") || p.equals("/v1/image-url")) return Reply.error(402, -1, "unpaid");
        // the map SDK's services
        if (p.startsWith("/advancedmaps/v1/") && p.endsWith("/rev_geocode")) return reverseGeocode(r);
        if (p.startsWith("/advancedmaps/v1/") && p.endsWith("/place_detail")) return eLoc(r);
        if (p.startsWith("/advancedmaps/v1/") && p.split("/").length == 7) return directions(r);
        if (p.equals("/api/places/search/json") || p.equals("/api/places/textsearch/json")) return autoSuggest(r);
        if (p.equals("/api/places/nearby/json")) return nearby(r);
        if (p.startsWith("/apis/O2O/entity/")) return placeDetail(p.substring("/apis/O2O/entity/".length()));
        if (p.equals("/api/places/geocode")) return mapGeocode(r);
        if (p.equals("/api/places/along_route")) return alongRoute(r);
        if (p.startsWith("/api/security/sessions/global")) return mapSession(r);
        // outside services: Google, the map SDK's token, the geo service
        if (p.endsWith("/place/autocomplete/json")) return placeAutocomplete(r);
        if (p.endsWith("/geocode/json")) return geocode(r);
        if (p.endsWith("/oauth/token")) return mapToken(r);
        if (p.endsWith("/api/vectorMaps/public")) return mapPublicKey();
        if (p.endsWith("/v1/places")) return placeSearch(r);
        if (p.endsWith("/v1/places_object")) return placeById(r);
        if (p.endsWith("/v1/place_by_coordinate")) return placesByCoordinate(r);
        if (p.endsWith("/v1/distance_matrix")) return distance(r);
        if (p.endsWith("/v1/get_snap_path") || p.endsWith("/v1/get_path") || p.endsWith("/v1/snapToRoads")) return path(r);
        // events, feedback, support
        if (p.endsWith("/event") || p.endsWith("/insert-algolia-event")) return event(r);
        if (p.endsWith("/v3/delivery_feedback.json")) return deliveryFeedback(r);
        if (p.endsWith("/v3/capture_heated_delivery_pilot_response.json")) return heatedFeedback(r);
        if (p.endsWith("/v1/api/authenticate")) return supportPage(r);
        // login and users
        if (p.endsWith("/v1/otp/send.json")) return sendOtp(r);
        if (p.endsWith("/v1/otp/verify.json")) return verifyOtp(r);
        if (p.endsWith("/v1/oauth/extend_token.json")) return extendToken(r);
        if (p.endsWith("/v1/whatsapp/validate.json")) return Reply.error(400, 1201, "This sign-in link is not valid here");
        if (p.endsWith("/v3/countries.json")) return countries();
        if (p.endsWith("/v3/app/force_update.json")) return forceUpdate(r);
        if (p.endsWith("/v3/deeplink/resolve.json")) return resolveDeeplink(r);
        if (p.endsWith("/v3/poll/bind_token.json")) return Reply.ok(JSON.createObjectNode());
        if (p.endsWith("/v3/poll/answer.json")) return pollAnswer(r);
        if (p.endsWith("/v3/customer/address/add.json") || p.endsWith("/v3/customer/address/update.json")) return saveAddress(r);
        if (p.endsWith("/v3/customer/address/delete.json")) return deleteAddress(r);
        if (p.endsWith("/v3/customer/location/update.json")) return Reply.ok(r.body);
        if (p.endsWith("/v3/customer/create.json") || p.endsWith("/v3/customer/update.json")) return saveCustomer(r);
        if (p.endsWith("/v3/customer/details.json")) return customerDetails(r);
        if (p.endsWith("/v3/customer/whatsapp_consent.json")) return consent(r, post);
        if (p.endsWith("/v3/customer/verify_email.json")) return emailCheck(r);
        if (p.endsWith("/v3/customer/referral_code.json")) return referral(r);
        // stores
        if (p.endsWith("/v3/store/get_store_by_location.json")) return storeByLocation(r);
        if (p.endsWith("/v3/store/promise_time.json")) return storePdt(r);
        if (p.endsWith("/v3/store/master_config.json")) return masterConfig(r);
        // catalogue and search
        if (p.endsWith("/v3/search.json")) return search(r);
        if (p.endsWith("/v3/free_products.json")) return Reply.ok(cat.freeProductsJson(storeOf(r)));
        if (p.endsWith("/v3/brand.json")) return brand(r);
        if (p.endsWith("/v3/brand/banners.json")) return brandBanners(r);
        if (p.endsWith("/v3/cart/upsell.json")) return upsell(r);
        if (p.endsWith("/v3/category.json")) return category(r);
        if (p.endsWith("/v3/collections.json")) return Reply.ok(cat.collectionsJson(storeOf(r), r.num("brand_id", -1), r.num("category_id", -1)));
        if (p.endsWith("/v3/combo/details.json")) return combo(r, false);
        if (p.endsWith("/v3/combo/sets.json")) return combo(r, true);
        if (p.endsWith("/v3/format.json")) return Reply.ok(home(storeOf(r), users.get((int) r.num("customer_id", -1))));
        if (p.endsWith("/v3/product/customisations.json")) return customisations(r);
        if (p.endsWith("/v3/product/details.json")) return productDetails(r);
        if (p.endsWith("/v3/product/similar.json")) return similar(r);
        // orders and tracking
        if (p.endsWith("/v3/order/history.json")) return orderList(r);
        if (p.endsWith("/v3/order/details/driver.json")) return orderDetails(r, true);
        if (p.endsWith("/v3/order/details.json")) return orderDetails(r, false);
        if (p.endsWith("/v3/drivers/zero_time_calculation.json")) return orderDelay(r);
        if (p.endsWith("/v3/order/re_order.json")) return reorder(r);
        if (p.endsWith("/v3/store/get_tracking_front_info.json")) return trackingFront(r);
        if (p.endsWith("/v3/mami/get_trackingpage_details.json")) return trackingPage(r);
        if (p.endsWith("/v3/store/get_live_streaming_page_details.json")) return liveStreaming(r);
        if (p.endsWith("/v3/feedback/tags.json")) return feedbackTags();
        if (p.endsWith("/v3/feedback/submit.json")) return submitFeedback(r);
        // cart and payment
        if (p.endsWith("/v3/cart/get.json")) return cart(r);
        if (p.endsWith("/v3/cart/clear.json")) return clearCart(r);
        if (p.endsWith("/v3/cart/update.json")) return updateCart(r);
        if (p.endsWith("/v3/cart/coupons.json")) return coupons(r);
        if (p.endsWith("/v3/cart/checkout_options.json")) return Reply.ok(cat.seed.path("checkout_options"));
        if (p.endsWith("/v3/cart/place_order_status.json")) return placeOrderStatus(r);
        if (p.endsWith("/v3/cart/credits.json")) return credits(r);
        if (p.endsWith("/v3/cart/sure_points_breakup.json")) return points(r);
        if (p.endsWith("/v3/payment/create.json")) return payment(r);
        return Reply.error(404, -1, "No such endpoint: " + r.method + " " + p);
    }

    // ---------------------------------------------------------------- users and tokens

    /** The user a request speaks for: its access token ("darthvader", in the query or body), else its customer id. */
    ObjectNode caller(Req r) {
        ObjectNode t = r.param("darthvader") == null ? null : tokens.get(r.param("darthvader"));
        if (t != null && t.path("expiry").asLong() > now()) return users.get(t.path("customer_id").asInt());
        return users.get((int) r.num("customer_id", -1));
    }

    ObjectNode newUser(String phone, String dialingCode) {
        ObjectNode u = JSON.createObjectNode();
        int id = nextCustomerId++;
        u.put("customer_id", id);
        u.put("phone_number", phone);
        u.put("dialing_code", dialingCode == null ? cat.seed.path("country").path("dialing_code").asText() : dialingCode);
        u.put("name", "");
        u.put("email", "");
        u.put("gender", "");
        u.put("date_of_birth", "");
        u.put("points", cat.seed.path("signup_points").asInt());
        u.put("credits", cat.seed.path("signup_credits").asDouble());
        u.put("order_count", 0);
        u.put("whatsapp_opt_in", 0);
        u.put("created_at", now());
        u.putArray("addresses");
        users.put(id, u);
        return u;
    }

    ObjectNode userByPhone(String phone) {
        for (ObjectNode u : users.values()) if (u.path("phone_number").asText().equals(phone)) return u;
        return null;
    }

    ObjectNode issueToken(ObjectNode user) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        long expiry = now() + cat.seed.path("token_valid_seconds").asLong() * 1000L;
        tokens.put(token, JSON.createObjectNode().put("customer_id", user.path("customer_id").asInt()).put("expiry", expiry));
        user.put("access_token", token);
        user.put("expiry", expiry);
        return user;
    }

    /** The user as the app's customer entity reads it. */
    ObjectNode customerJson(ObjectNode u) {
        ObjectNode o = JSON.createObjectNode();
        o.put("customer_id", u.path("customer_id").asInt());
        o.put("id", u.path("customer_id").asInt());
        o.put("phone_number", u.path("phone_number").asText());
        o.put("dialling_code", u.path("dialing_code").asText());
        o.put("customer_code", "C" + u.path("customer_id").asInt());
        o.put("name", u.path("name").asText());
        o.put("mailing_address", u.path("email").asText());
        o.put("gender", u.path("gender").asText());
        o.put("date_of_birth", u.path("date_of_birth").asText());
        o.put("profession", u.path("profession").asText());
        o.put("photo", u.path("photo").asText());
        o.put("status", "active");
        o.put("order_count", u.path("order_count").asInt());
        o.put("referral_code", referralCode(u));
        o.put("email_verified", u.path("email").asText().isEmpty() ? 0 : 1);
        o.put("profile_completed", u.path("name").asText().isEmpty() ? 0 : 1);
        o.put("verified_user", 1);
        o.put("access_token", u.path("access_token").asText());
        o.put("expiry", u.path("expiry").asLong());
        // the app reads the wallet's balance as the customer's sure points
        o.putObject("wallet").put("balance", u.path("points").asDouble());
        o.put("sure_points", u.path("points").asInt());
        o.set("location", u.path("addresses").deepCopy());
        return o;
    }

    static String referralCode(ObjectNode u) {
        String name = u.path("name").asText().replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT);
        return (name.length() > 4 ? name.substring(0, 4) : name) + u.path("customer_id").asInt();
    }

    /**
     * Issues an OTP for the phone number (status 1); the OTP is printed to this server's log in
     * place of an SMS. A number that has no account yet is first sent to sign up (status 2), unless
     * the request is a resend, as the sign-up screen's is; too many requests are refused (status 3).
     */
    Reply sendOtp(Req r) {
        String phone = r.param("phone_number");
        if (phone == null || !phone.matches("\\d{6,15}")) return Reply.error(400, 1203, "Enter a valid phone number");
        int limit = cat.seed.path("otp_sends_per_phone").asInt();
        ObjectNode o = otps.computeIfAbsent(phone, k -> JSON.createObjectNode().put("sends", 0));
        ObjectNode out = JSON.createObjectNode();
        out.put("mobile_number", Long.parseLong(phone));
        if (userByPhone(phone) == null && !"true".equals(r.param("resend"))) {
            return Reply.ok(out.put("status_code", 2).put("message", "This number is new here: sign up first"));
        }
        if (o.path("sends").asInt() >= limit) {
            return Reply.ok(out.put("status_code", 3).put("message", "Too many OTP requests for this number"));
        }
        int len = cat.seed.path("otp_length").asInt(6);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < len; i++) code.append(RANDOM.nextInt(10));
        o.put("code", code.toString());
        o.put("expiry", now() + cat.seed.path("otp_valid_seconds").asLong() * 1000L);
        o.put("sends", o.path("sends").asInt() + 1);
        log("OTP for " + (r.param("dialing_code") == null ? "" : r.param("dialing_code") + " ") + phone + ": " + code);
        out.put("status_code", 1);
        out.put("message", "OTP sent to " + phone);
        out.putObject("channel_limits").put("sms", limit - o.path("sends").asInt()).put("whatsapp", limit - o.path("sends").asInt());
        return Reply.ok(out);
    }

    /** Checks the OTP; a right one signs the user in (a new user for a new number) with a fresh token. */
    Reply verifyOtp(Req r) {
        String phone = r.param("phone_number");
        ObjectNode o = phone == null ? null : otps.get(phone);
        String given = r.param("otp");
        if (o == null || !o.has("code") || given == null) return Reply.error(400, 1201, "No OTP was sent to this number");
        if (o.path("expiry").asLong() < now()) return Reply.error(400, 1205, "The OTP has expired");
        if (!o.path("code").asText().equals(given.trim())) return Reply.error(400, 1204, "The OTP is not correct");
        otps.remove(phone);
        ObjectNode user = userByPhone(phone);
        boolean isNew = user == null;
        if (isNew) user = newUser(phone, r.param("dialing_code"));
        if (r.param("whatsapp_opt_in") != null) user.put("whatsapp_opt_in", r.num("whatsapp_opt_in", 0));
        issueToken(user);
        ObjectNode out = JSON.createObjectNode();
        out.set("customer", customerJson(user));
        out.put("is_new_customer", isNew);
        return Reply.ok(out);
    }

    Reply extendToken(Req r) {
        String token = r.param("darthvader");
        ObjectNode t = token == null ? null : tokens.get(token);
        if (t == null || (r.param("customer_id") != null && r.num("customer_id", -1) != t.path("customer_id").asLong())) {
            return Reply.error(401, 1100, "Session expired, please log in again");
        }
        tokens.remove(token);
        ObjectNode user = issueToken(users.get(t.path("customer_id").asInt()));
        return Reply.ok(JSON.createObjectNode().put("access_token", user.path("access_token").asText()).put("expiry", user.path("expiry").asLong()));
    }

    Reply countries() {
        JsonNode c = cat.seed.path("country");
        ArrayNode list = JSON.createArrayNode();
        list.addObject().put("country_code", c.path("iso_country_code").asText()).put("country_name", c.path("name").asText())
                .put("dialing_code", c.path("dialing_code").asText());
        return Reply.ok(list);
    }

    Reply forceUpdate(Req r) {
        long version = r.num("app_version", r.num("version", 0));
        boolean force = version < cat.seed.path("min_app_version").asLong();
        ObjectNode o = JSON.createObjectNode();
        o.put("is_force_update", force);
        o.put("message", force ? "Please update the app to continue" : "");
        o.put("url", "market://details?id=com.behrouzbiryani");
        // the map SDK's view when the seed gives its keys: Google's map needs Play services, which this host lacks
        JsonNode keys = cat.seed.path("map_sdk_keys");
        o.put("use_mmi_key", keys.hasNonNull("map_sdk_key") ? 1 : 0);
        if (keys.isObject()) o.set("mmi_api_keys", keys.deepCopy());
        o.put("callcenter_phone_number", 8000000000L);
        return Reply.ok(o);
    }

    Reply customerDetails(Req r) {
        ObjectNode u = caller(r);
        return u == null ? Reply.error(401, 1100, "Please log in") : Reply.ok(customerJson(u));
    }

    /** Adds (create.json, after the first OTP) or edits (update.json) the caller's profile from the body. */
    Reply saveCustomer(Req r) {
        ObjectNode u = caller(r);
        if (u == null && r.param("phone_number") != null) u = userByPhone(r.param("phone_number"));
        if (u == null) return Reply.error(401, 1100, "Please log in");
        for (String f : new String[] {"name", "gender", "date_of_birth", "profession", "photo"}) {
            String v = r.param(f);
            if (v != null && !v.isEmpty()) u.put(f, v);
        }
        String email = r.param("email") != null ? r.param("email") : r.param("mailing_address");
        if (email != null && !email.isEmpty()) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(400, 1205, "Enter a valid email address");
            u.put("email", email);
        }
        if (r.num("whatsapp_opt_in", -1) >= 0) u.put("whatsapp_opt_in", r.num("whatsapp_opt_in", 0));
        if (u.path("access_token").asText().isEmpty()) issueToken(u);
        ObjectNode o = JSON.createObjectNode();
        o.put("status_code", 200);
        o.put("message", "Profile saved");
        o.set("data", customerJson(u));
        o.put("customer_id", String.valueOf(u.path("customer_id").asInt()));
        o.putArray("affected_row").add(1);
        return Reply.ok(o);
    }

    Reply emailCheck(Req r) {
        String email = r.param("email") != null ? r.param("email") : r.param("email_id");
        boolean valid = email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
        boolean taken = false;
        ObjectNode me = caller(r);
        for (ObjectNode u : users.values()) if (u != me && u.path("email").asText().equalsIgnoreCase(email)) taken = true;
        return Reply.ok(JSON.createObjectNode().put("status", valid ? "valid" : "invalid").put("allow_registration", valid && !taken));
    }

    Reply consent(Req r, boolean post) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        if (post) {
            u.put("whatsapp_opt_in", r.num("whatsapp_opt_in", 0));
            return Reply.ok(JSON.createObjectNode().put("success", 1));
        }
        return Reply.ok(JSON.createObjectNode().put("whatsapp_opt_in", u.path("whatsapp_opt_in").asInt())
                .put("brand_id", r.num("brand_id", 8)).put("ts", now() / 1000));
    }

    Reply referral(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        JsonNode ref = cat.seed.path("referral");
        String code = referralCode(u);
        ObjectNode o = JSON.createObjectNode();
        o.put("customer_id", u.path("customer_id").asInt());
        ObjectNode rj = o.putObject("referral");
        rj.put("referral_code", code);
        rj.put("name", u.path("name").asText());
        rj.put("referral_amount", ref.path("amount").asDouble());
        rj.put("referred_amount", ref.path("referred_amount").asDouble());
        rj.put("maximum_reward_cap", ref.path("cap").asDouble());
        rj.put("redemption_cap", ref.path("cap").asDouble());
        rj.put("vanity_base_url", ref.path("vanity_base_url").asText());
        rj.put("vanity_url", ref.path("vanity_base_url").asText() + code);
        String msg = "Use my code " + code + " and get " + ref.path("referred_amount").asInt() + " off your first order";
        rj.put("referral_display_msg", "Invite friends and earn " + ref.path("amount").asInt() + " each");
        for (String k : new String[] {"referral_sms_msg", "referral_whatsapp_msg", "referral_generic_msg", "referral_email_msg",
            "referral_facebook_msg", "referral_twitter_msg"}) {
            rj.put(k, msg + " " + ref.path("vanity_base_url").asText() + code);
        }
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- addresses

    /** Adds (no id) or edits (an id) one of the caller's addresses; the store serving it is found from its point. */
    Reply saveAddress(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        ArrayNode list = (ArrayNode) u.path("addresses");
        long id = r.num("id", 0);
        double lat = r.dbl("latitude", 0);
        double lng = r.dbl("longitude", 0);
        JsonNode store = cat.storeFor(lat, lng);
        ObjectNode a = address(u, id);
        if (id > 0 && a == null) return Reply.error(404, 1307, "No such address");
        if (a == null) {
            a = list.addObject();
            a.put("id", nextAddressId++);
            a.put("customer_id", u.path("customer_id").asInt());
            a.put("selected", 0);
        }
        for (String f : new String[] {"type", "society_name", "street", "flat_number", "landmark", "nick_name", "locality_name",
            "city_name", "source", "delivery_instruction"}) {
            if (r.param(f) != null) a.put(f, r.param(f));
        }
        a.put("latitude", lat);
        a.put("longitude", lng);
        a.put("store_id", store == null ? 0 : store.path("store_id").asInt());
        if (store != null) {
            a.put("delivery_locality_id", store.path("delivery_locality_id").asLong());
            a.put("city_id", store.path("city_id").asLong());
            if (a.path("city_name").asText().isEmpty()) a.put("city_name", store.path("city_name").asText());
        }
        if (id > 0) {
            return Reply.ok(JSON.createObjectNode().put("location_id", String.valueOf(id)).set("affected_row", JSON.createArrayNode().add(1)));
        }
        return Reply.ok(a);
    }

    Reply deleteAddress(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        ArrayNode list = (ArrayNode) u.path("addresses");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path("id").asLong() == r.num("id", 0)) {
                list.remove(i);
                return Reply.ok(JSON.createObjectNode().put("message", "Address deleted"));
            }
        }
        return Reply.error(404, 1307, "No such address");
    }

    static ObjectNode address(ObjectNode user, long id) {
        for (JsonNode a : user.path("addresses")) if (a.path("id").asLong() == id) return (ObjectNode) a;
        return null;
    }

    // ---------------------------------------------------------------- stores and places

    Reply storeByLocation(Req r) {
        JsonNode s = cat.storeFor(r.dbl("latitude", 0), r.dbl("longitude", 0));
        return s == null ? Reply.error(400, 1101, "We do not deliver to this location yet") : Reply.ok(cat.storeJson(s));
    }

    /** The store's settings: web links, support number, points and safe-packaging rules. */
    Reply masterConfig(Req r) {
        JsonNode s = cat.store(r.num("store_id", -1));
        if (s == null) return Reply.error(404, 1102, "No such store");
        ObjectNode o = JSON.createObjectNode();
        o.set("links", cat.seed.path("links").deepCopy());
        o.putObject("reorder_configuration").put("reorder_cell_limit", cat.seed.path("reorder_cell_limit").asInt()).put("to_show_order", true);
        o.put("cc_phone_number", s.path("phone_number").asText());
        o.put("is_user_experior", 0);
        o.put("is_collection_name_visible", 1);
        o.putObject("sure_points").put("signup_sure_points", cat.seed.path("signup_points").asInt())
                .put("minimum_sure_points_value", 1).put("is_applicable", true);
        ObjectNode uv = o.putObject("uv_sure").put("is_applicable", 1).put("video_view_limit", 3)
                .put("video_link", "https://video.savor.example/uv-sure/" + s.path("store_id").asInt() + ".mp4");
        uv.putObject("packaging_charge").put("thumbnail", "https://img.savor.example/uv-sure.png").put("title", "UV sure bag")
                .put("short_desc", "Your food packed in a UV-cleaned bag").put("actual_price", 20).put("offer_price", 10);
        return Reply.ok(o);
    }

    Reply storePdt(Req r) {
        JsonNode s = cat.store(r.num("store_id", -1));
        if (s == null) return Reply.error(404, 1102, "No such store");
        int minutes = s.path("promise_minutes").asInt();
        boolean open = cat.isOpen(s);
        return Reply.ok(JSON.createObjectNode().put("store_promise_time", minutes)
                .put("toast_message", open ? "Delivery in " + minutes + " minutes" : "Opens at " + s.path("opens_at").asText()));
    }

    Reply placeSearch(Req r) {
        ObjectNode o = JSON.createObjectNode().put("response_type", "success").put("response_from", "replacement");
        ArrayNode list = o.putArray("search_result");
        for (JsonNode p : cat.places(r.param("keyword"))) list.add(Catalogue.placeJson(p));
        return Reply.ok(o);
    }

    Reply placeById(Req r) {
        JsonNode p = cat.place(r.param("place_id"));
        ObjectNode o = JSON.createObjectNode().put("response_type", p == null ? "not_found" : "success").put("response_from", "replacement");
        ArrayNode list = o.putArray("search_result");
        if (p != null) list.add(Catalogue.placeJson(p));
        return Reply.ok(o);
    }

    Reply placesByCoordinate(Req r) {
        String[] ll = String.valueOf(r.param("latLng")).split(",");
        if (ll.length != 2) return Reply.error(400, -1, "latLng must be lat,lng");
        double lat = Double.parseDouble(ll[0].trim());
        double lng = Double.parseDouble(ll[1].trim());
        ObjectNode o = JSON.createObjectNode().put("response_type", "success").put("response_from", "replacement");
        ArrayNode list = o.putArray("search_result");
        List<JsonNode> near = cat.placesNear(lat, lng);
        if (!near.isEmpty()) {
            ObjectNode here = Catalogue.placeJson(near.get(0));
            here.put("latitude", lat);
            here.put("longitude", lng);
            list.add(here);
        }
        return Reply.ok(o);
    }

    /** Road distance in kilometres: the straight line between the two points, times 1.3. */
    Reply distance(Req r) {
        String[] s = String.valueOf(r.param("source")).split(",");
        String[] d = String.valueOf(r.param("destination")).split(",");
        if (s.length != 2 || d.length != 2) return Reply.error(400, -1, "source and destination must be lat,lng");
        double km = Catalogue.distanceKm(Double.parseDouble(s[0]), Double.parseDouble(s[1]), Double.parseDouble(d[0]), Double.parseDouble(d[1]));
        return Reply.ok(JSON.createObjectNode().set("data", JSON.createObjectNode().put("distance", Orders.round2(km * 1.3))));
    }

    /** A straight path from source to destination, in steps, for the map's route and snapped rider path. */
    Reply path(Req r) {
        List<double[]> points = new ArrayList<>();
        String pathParam = r.param("path");
        if (pathParam != null) {
            for (String pt : pathParam.split("\\|")) {
                String[] ll = pt.split(",");
                if (ll.length == 2) points.add(new double[] {Double.parseDouble(ll[0]), Double.parseDouble(ll[1])});
            }
        } else {
            for (String k : new String[] {"source", "destination"}) {
                String[] ll = String.valueOf(r.param(k)).split(",");
                if (ll.length != 2) return Reply.error(400, -1, k + " must be lat,lng");
                points.add(new double[] {Double.parseDouble(ll[0]), Double.parseDouble(ll[1])});
            }
        }
        ObjectNode o = JSON.createObjectNode().put("response_type", "success");
        ArrayNode coords = o.putObject("search_result").putArray("snap_coordinates");
        ArrayNode snapped = o.putArray("snappedPoints");
        for (int i = 0; i < points.size(); i++) {
            double[] a = points.get(i);
            double[] b = i + 1 < points.size() ? points.get(i + 1) : a;
            int steps = i + 1 < points.size() ? 10 : 1;
            for (int s = 0; s < steps; s++) {
                double lat = a[0] + (b[0] - a[0]) * s / steps;
                double lng = a[1] + (b[1] - a[1]) * s / steps;
                coords.addArray().add(lat).add(lng);
                snapped.addObject().putObject("location").put("latitude", lat).put("longitude", lng);
            }
        }
        return Reply.ok(o);
    }

    Reply placeAutocomplete(Req r) {
        // This stub checks no key parameter, unlike Google's Place Autocomplete, which answers
        // with the status REQUEST_DENIED when the key is missing or not valid; predictions here
        // come only from the seed places that match the input text.
        ObjectNode o = JSON.createObjectNode();
        ArrayNode list = o.putArray("predictions");
        for (JsonNode p : cat.places(r.param("input"))) {
            list.addObject().put("description", p.path("description").asText()).put("place_id", p.path("place_id").asText())
                    .put("id", p.path("place_id").asText());
        }
        o.put("status", list.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Reply.ok(o);
    }

    Reply geocode(Req r) {
        List<JsonNode> found = new ArrayList<>();
        // Only place_id is looked up here, unlike Google's Geocoding API, which also geocodes an
        // address or a latlng parameter; such requests get ZERO_RESULTS in this stub. No key
        // parameter is checked either, where Google answers REQUEST_DENIED without a valid key.
        JsonNode place = cat.place(r.param("place_id"));
        if (place != null) found.add(place);
        ObjectNode o = JSON.createObjectNode();
        ArrayNode results = o.putArray("results");
        for (JsonNode p : found) {
            ObjectNode res = results.addObject();
            res.put("formatted_address", p.path("description").asText());
            res.put("place_id", p.path("place_id").asText());
            ObjectNode loc = res.putObject("geometry").putObject("location");
            loc.put("lat", p.path("latitude").asDouble());
            loc.put("lng", p.path("longitude").asDouble());
            ArrayNode comps = res.putArray("address_components");
            comps.addObject().put("long_name", p.path("locality").asText()).put("short_name", p.path("locality").asText())
                    .putArray("types").add("sublocality");
            comps.addObject().put("long_name", p.path("city").asText()).put("short_name", p.path("city").asText()).putArray("types").add("locality");
            comps.addObject().put("long_name", p.path("state").asText()).put("short_name", p.path("state").asText())
                    .putArray("types").add("administrative_area_level_1");
            comps.addObject().put("long_name", p.path("pincode").asText()).put("short_name", p.path("pincode").asText())
                    .putArray("types").add("postal_code");
            res.putArray("types").add("geocode");
        }
        o.put("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Reply.ok(o);
    }

    /** The map SDK's token service: a token for any client id and secret that are given. */
    Reply mapToken(Req r) {
        if (r.param("client_id") == null || r.param("client_id").isEmpty()) return Reply.error(401, -1, "client_id is missing");
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return Reply.ok(JSON.createObjectNode().put("access_token", Base64.getUrlEncoder().withoutPadding().encodeToString(b))
                .put("token_type", "bearer").put("expires_in", 86400).put("scope", "READ"));
    }

    /** The map SDK's public key for vector tiles, valid for a day. */
    Reply mapPublicKey() {
        return Reply.ok(JSON.createObjectNode().put("publicKey", Base64.getEncoder().encodeToString(mapKey))
                .put("expiresOn", now() + 86_400_000L));
    }

    // ---------------------------------------------------------------- the map SDK's services (eLoc: a seed place's place_id)

    static double[] latLng(String text) {
        String[] ll = String.valueOf(text).split(",");
        return ll.length == 2 ? new double[] {Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())} : null;
    }

    static long metres(double[] from, JsonNode p) {
        return Math.round(Catalogue.distanceKm(from[0], from[1], p.path("latitude").asDouble(), p.path("longitude").asDouble()) * 1000);
    }

    /** A seed place in the shape of the SDK's Place (reverse geocode, place detail). */
    static ObjectNode mapPlace(JsonNode p) {
        return JSON.createObjectNode().put("houseNumber", "").put("street", "").put("pincode", p.path("pincode").asText())
                .put("city", p.path("city").asText()).put("state", p.path("state").asText()).put("subLocality", p.path("locality").asText())
                .put("locality", p.path("locality").asText()).put("district", p.path("city").asText())
                .put("formatted_address", p.path("description").asText()).put("lat", p.path("latitude").asText())
                .put("lng", p.path("longitude").asText()).put("poi", p.path("name").asText());
    }

    /** A seed place in the shape of the SDK's suggested location, with its distance from a point when one is given. */
    static ObjectNode mapLocation(JsonNode p, double[] from, int index) {
        ObjectNode o = JSON.createObjectNode().put("eLoc", p.path("place_id").asText()).put("placeName", p.path("name").asText())
                .put("placeAddress", p.path("description").asText()).put("latitude", p.path("latitude").asDouble())
                .put("longitude", p.path("longitude").asDouble()).put("type", "LOCALITY").put("orderIndex", index);
        o.putObject("addressTokens").put("locality", p.path("locality").asText()).put("city", p.path("city").asText())
                .put("state", p.path("state").asText()).put("pincode", p.path("pincode").asText());
        if (from != null) o.put("distance", metres(from, p));
        return o;
    }

    static ObjectNode placeResponse(List<ObjectNode> places) {
        ObjectNode o = JSON.createObjectNode().put("version", 1).put("responseCode", places.isEmpty() ? 204 : 200);
        o.putArray("results").addAll(places);
        return o;
    }

    /** The nearest seed place to the point, with the distance to it. */
    Reply reverseGeocode(Req r) {
        double[] at = {r.dbl("lat", Double.NaN), r.dbl("lng", Double.NaN)};
        if (Double.isNaN(at[0]) || Double.isNaN(at[1])) return Reply.error(400, -1, "lat and lng are required");
        JsonNode near = cat.placesNear(at[0], at[1]).get(0);
        ObjectNode place = mapPlace(near).put("lat", String.valueOf(at[0])).put("lng", String.valueOf(at[1]));
        place.put("poi_dist", String.valueOf(metres(at, near))).put("street_dist", String.valueOf(metres(at, near)));
        return Reply.ok(placeResponse(List.of(place)));
    }

    Reply eLoc(Req r) {
        JsonNode p = cat.place(r.param("place_id"));
        return Reply.ok(placeResponse(p == null ? List.of() : List.of(mapPlace(p))));
    }

    Reply placeDetail(String eLoc) {
        JsonNode p = cat.place(URLDecoder.decode(eLoc, StandardCharsets.UTF_8));
        return p == null ? Reply.error(404, -1, "No such eLoc " + eLoc) : Reply.ok(mapLocation(p, null, 0));
    }

    /** Autosuggest and text search: the seed places that hold the text, nearest first when a location is given. */
    Reply autoSuggest(Req r) {
        double[] from = r.param("location") == null ? null : latLng(r.param("location"));
        List<JsonNode> found = new ArrayList<>(cat.places(r.param("query")));
        if (from != null) found.sort(java.util.Comparator.comparingLong(p -> metres(from, p)));
        ObjectNode o = JSON.createObjectNode();
        ArrayNode list = o.putArray("suggestedLocations");
        for (JsonNode p : found) list.add(mapLocation(p, from, list.size()));
        String query = String.valueOf(r.param("query"));
        if (from != null) {
            o.putArray("suggestedSearches").addObject().put("keyword", query).put("identifier", "nearby").put("location", "near you")
                    .put("hyperLink", "https://atlas.maps.example/api/places/nearby/json?keywords=" + java.net.URLEncoder.encode(query, StandardCharsets.UTF_8)
                            + "&refLocation=" + from[0] + "," + from[1]).put("orderIndex", 0);
        }
        o.putObject("explanation").put("refLocation", String.valueOf(r.param("location"))).put("isKeyword", false).put("keyword", query);
        return Reply.ok(o);
    }

    /** The seed places within the radius (metres, default 10 km) of refLocation that hold one of the keywords (";"), nearest first. */
    Reply nearby(Req r) {
        double[] from = latLng(r.param("refLocation"));
        if (from == null) return Reply.error(400, -1, "refLocation must be lat,lng");
        List<JsonNode> found = new ArrayList<>();
        String keywords = String.valueOf(r.param("keywords"));
        for (JsonNode p : cat.seed.path("places")) {
            boolean hit = r.param("keywords") == null || keywords.isBlank();
            for (String k : keywords.split(";")) hit |= !k.isBlank() && cat.places(k).contains(p);
            if (hit && metres(from, p) <= r.dbl("radius", 10_000)) found.add(p);
        }
        found.sort(java.util.Comparator.comparingLong(p -> metres(from, p)));
        ObjectNode o = JSON.createObjectNode();
        ArrayNode list = o.putArray("suggestedLocations");
        for (JsonNode p : found) list.add(mapLocation(p, from, list.size()).put("keywords", keywords));
        o.putObject("pageInfo").put("pageCount", 1).put("totalHits", list.size()).put("totalPages", 1).put("pageSize", list.size());
        return Reply.ok(o);
    }

    /** The seed places that share most words with the address: one (an object) or up to itemCount (a list). */
    Reply mapGeocode(Req r) {
        String[] words = String.valueOf(r.param("address")).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        List<JsonNode> found = new ArrayList<>();
        Map<JsonNode, Integer> score = new java.util.IdentityHashMap<>();
        for (JsonNode p : cat.seed.path("places")) {
            int hits = 0;
            for (String w : words) if (!w.isEmpty() && cat.places(w).contains(p)) hits++;
            if (hits > 0) {
                score.put(p, hits);
                found.add(p);
            }
        }
        found.sort(java.util.Comparator.comparingInt(p -> -score.get(p)));
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode p : found.subList(0, Math.min(found.size(), (int) Math.max(1, r.num("itemCount", 1))))) {
            list.addObject().put("formattedAddress", p.path("description").asText()).put("eLoc", p.path("place_id").asText())
                    .put("latitude", p.path("latitude").asDouble()).put("longitude", p.path("longitude").asDouble()).put("geocodeLevel", "locality");
        }
        ObjectNode o = JSON.createObjectNode();
        o.set("copResults", list.size() == 1 && r.num("itemCount", 1) <= 1 ? list.get(0) : list);
        return Reply.ok(o);
    }

    /** The seed places within buffer metres (default 300) of the route, an encoded polyline (path; polyline6 when geometries says so). */
    Reply alongRoute(Req r) {
        if (r.param("path") == null) return Reply.error(400, -1, "path is required");
        List<double[]> route = decodePolyline(r.param("path"), "polyline6".equals(r.param("geometries")) ? 1e6 : 1e5);
        ObjectNode o = JSON.createObjectNode();
        ArrayNode list = o.putArray("suggestedPOIs");
        Iterable<JsonNode> pool = r.param("category") == null ? cat.seed.path("places") : cat.places(r.param("category"));
        for (JsonNode p : pool) {
            double best = Double.MAX_VALUE;
            for (double[] pt : route) best = Math.min(best, metres(pt, p));
            for (int i = 1; i < route.size(); i++) {
                double[] a = route.get(i - 1), b = route.get(i);
                for (int k = 1; k < 10; k++) best = Math.min(best, metres(new double[] {a[0] + (b[0] - a[0]) * k / 10, a[1] + (b[1] - a[1]) * k / 10}, p));
            }
            if (best <= r.dbl("buffer", 300)) {
                list.addObject().put("eLoc", p.path("place_id").asText()).put("poi", p.path("name").asText()).put("address", p.path("description").asText())
                        .put("latitude", p.path("latitude").asDouble()).put("longitude", p.path("longitude").asDouble()).put("distance", Math.round(best));
            }
        }
        return Reply.ok(o);
    }

    /** One route through the given lng,lat points: straight lines times 1.3, at the profile's speed, as an encoded polyline. */
    Reply directions(Req r) {
        String[] parts = r.path.split("/");
        List<double[]> points = new ArrayList<>();
        for (String pt : URLDecoder.decode(parts[6], StandardCharsets.UTF_8).split(";")) {
            double[] lngLat = latLng(pt);
            if (lngLat == null) return Reply.error(400, -1, "coordinates must be lng,lat;lng,lat");
            points.add(new double[] {lngLat[1], lngLat[0]});
        }
        if (points.size() < 2) return Reply.error(400, -1, "at least two coordinates are needed");
        double metres = 0;
        for (int i = 1; i < points.size(); i++) {
            metres += Catalogue.distanceKm(points.get(i - 1)[0], points.get(i - 1)[1], points.get(i)[0], points.get(i)[1]) * 1300;
        }
        double kmh = switch (parts[5]) {
            case "walking" -> 5;
            case "biking" -> 15;
            default -> 30;
        };
        ObjectNode o = JSON.createObjectNode().put("code", "Ok").put("uuid", UUID.randomUUID().toString()).put("sessionId", UUID.randomUUID().toString());
        o.putArray("routes").addObject().put("distance", Math.round(metres)).put("duration", Math.round(metres / (kmh / 3.6)))
                .put("weight", Math.round(metres / (kmh / 3.6))).put("weight_name", "routability")
                .put("geometry", encodePolyline(points, "polyline".equals(r.param("geometries")) ? 1e5 : 1e6));
        return Reply.ok(o);
    }

    static String encodePolyline(List<double[]> points, double scale) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * scale), lng = Math.round(p[1] * scale);
            for (long d : new long[] {lat - lastLat, lng - lastLng}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                for (; v >= 0x20; v >>= 5) out.append((char) ((0x20 | (v & 0x1f)) + 63));
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    static List<double[]> decodePolyline(String line, double scale) {
        List<double[]> out = new ArrayList<>();
        long[] at = new long[2];
        for (int i = 0, n = 0; i < line.length(); n++) {
            long v = 0;
            int shift = 0, b;
            do {
                b = line.charAt(i++) - 63;
                v |= (long) (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20 && i < line.length());
            at[n % 2] += (v & 1) != 0 ? ~(v >> 1) : v >> 1;
            if (n % 2 == 1) out.add(new double[] {at[0] / scale, at[1] / scale});
        }
        return out;
    }

    /** The map SDK's sessions: created (201) for a device and fingerprint, refreshed (PUT on its link) by the same fingerprint, deleted. */
    Reply mapSession(Req r) {
        String device = String.valueOf(r.param("sessionDevice"));
        String fingerprint = r.body.path("deviceFingerprint").asText("");
        long ttl = Math.min(Math.max(r.body.path("requestedTTL").asLong(3600), 60), 86_400);
        if (r.method.equals("DELETE")) {
            boolean had = mapSessions.values().removeIf(s -> s.path("device").asText().equals(device));
            return had ? new Reply(204, "", "application/json") : Reply.error(404, -1, "No session for this device");
        }
        if (fingerprint.isEmpty()) return Reply.error(400, -1, "deviceFingerprint is required");
        String[] parts = r.path.split("/");
        if (r.method.equals("PUT")) {
            ObjectNode s = parts.length > 5 ? mapSessions.get(parts[5]) : null;
            if (s == null || s.path("expiry").asLong() < now()) return Reply.error(404, -1, "No such session");
            if (!s.path("fingerprint").asText().equals(fingerprint)) return Reply.error(403, -1, "Another device's session");
            s.put("expiry", now() + ttl * 1000);
            return Reply.ok(JSON.createObjectNode().put("passport", s.path("passport").asText()).put("sessionLink", s.path("link").asText())
                    .put("expiresAfter", ttl));
        }
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        String id = UUID.randomUUID().toString();
        ObjectNode s = JSON.createObjectNode().put("device", device).put("fingerprint", fingerprint).put("expiry", now() + ttl * 1000)
                .put("passport", Base64.getUrlEncoder().withoutPadding().encodeToString(b))
                .put("link", "https://" + r.host + "/api/security/sessions/global/" + id);
        mapSessions.put(id, s);
        return new Reply(201, JSON.createObjectNode().put("passport", s.path("passport").asText()).put("link", s.path("link").asText())
                .put("expiresAfter", ttl), "application/json");
    }

    // ---------------------------------------------------------------- catalogue and search

    static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    /** The first of the named nodes whose name's slug is the text, among those the filter keeps. */
    static JsonNode bySlug(JsonNode nodes, String text, java.util.function.Predicate<JsonNode> keep) {
        for (JsonNode n : nodes) if (slug(n.path("name").asText()).equals(text) && keep.test(n)) return n;
        return null;
    }

    /**
     * Turns the path of a web link into the app's deep link, in the forms BranchActivity.routeDeeplink takes, from
     * the seed: a product, a brand (/brand[/collection]), /brands, /category|cuisine/name[/collection],
     * /order/crn[/summary|feedback|live|help], /about, /sure-points, /privacy|terms|faq, /be-sure/brand, /support,
     * /profile, /login/token; anything else is home.
     */
    Reply resolveDeeplink(Req r) {
        String raw = String.valueOf(r.param("path")).replaceAll("[?#].*", "");
        String path = raw.toLowerCase(Locale.ROOT);
        String[] seg = (path.replaceAll("^/+", "") + "///").split("/", -1);
        String link = "hp";
        for (JsonNode b : cat.seed.path("brands")) {
            int id = b.path("brand_id").asInt();
            if (!path.contains(slug(b.path("name").asText()))) continue;
            link = "bdp/brand_id/" + id;
            JsonNode col = bySlug(cat.seed.path("collections"), seg[1], c -> c.path("brand_id").asInt() == id);
            if (seg[0].equals(slug(b.path("name").asText())) && col != null) link = "bcp/brand_id/" + id + "/collection_id/" + col.path("collection_id").asInt();
        }
        for (JsonNode p : cat.seed.path("products")) {
            if (path.contains(slug(p.path("name").asText()))) {
                link = "pd/brand_id/" + p.path("brand_id").asInt() + "/product_id/" + p.path("product_id").asInt();
            }
        }
        switch (seg[0]) {
            case "brands" -> link = "bp";
            case "category", "cuisine" -> {
                boolean category = seg[0].equals("category");
                JsonNode c = bySlug(cat.seed.path(category ? "categories" : "cuisines"), seg[1], n -> true);
                if (c == null) break;
                link = (category ? "cp" : "cu") + "/category_id/" + c.path("id").asInt();
                JsonNode col = bySlug(cat.seed.path("collections"), seg[2], n -> n.path("category_id").asLong() == c.path("id").asLong()
                        || Orders.contains(c.path("categories"), n.path("category_id").asLong()));
                if (col != null) link = (category ? "ccp" : "cuc") + "/category_id/" + c.path("id").asInt() + "/collection_id/" + col.path("collection_id").asInt();
            }
            case "order" -> {
                ObjectNode o = seg[1].matches("\\d{1,9}") ? orders.orders.get(Integer.parseInt(seg[1])) : null;
                if (o == null) break;
                int crn = o.path("order_crn").asInt();
                int store = o.path("cart").path("store_id").asInt();
                link = switch (seg[2]) {
                    case "summary" -> "os/order_crn/" + crn;
                    case "feedback" -> "of/order_crn/" + crn;
                    case "live" -> "lsurl/" + livePage(store);
                    case "help" -> "support/order_id/" + crn + "/store_id/" + store;
                    default -> "ot/order_crn/" + crn + ("takeaway".equals(o.path("cart").path("order_type").asText()) ? "/is_takeaway/1" : "");
                };
            }
            case "about" -> link = "about";
            case "sure-points" -> link = "sure_pts";
            case "privacy", "terms", "faq" -> link = "wurl/" + cat.seed.path("links").path(seg[0] + "_url").asText();
            case "be-sure" -> {
                JsonNode b = bySlug(cat.seed.path("brands"), seg[1], n -> true);
                if (b != null) link = "ttbs/brand_id/" + b.path("brand_id").asInt();
            }
            case "support", "profile" -> link = seg[0];
            case "login" -> {
                if (!seg[1].isEmpty()) link = "login/token/" + raw.replaceAll("^/+", "").split("/", -1)[1];
            }
            default -> { }
        }
        return Reply.ok(JSON.createObjectNode().set("data", JSON.createObjectNode().put("deeplink", link)));
    }

    JsonNode storeOf(Req r) {
        JsonNode s = cat.store(r.num("store_id", r.num("storeId", -1)));
        if (s == null) {
            ObjectNode u = caller(r);
            if (u != null) s = cat.store(orders.carts.containsKey(u.path("customer_id").asInt())
                    ? orders.carts.get(u.path("customer_id").asInt()).path("store_id").asLong() : -1);
        }
        return s;
    }

    Reply similar(Req r) {
        JsonNode prod = cat.product(r.num("product_id", -1));
        return prod == null ? Reply.error(404, 1401, "No such product") : Reply.ok(cat.similarJson(prod, storeOf(r)));
    }

    Reply productDetails(Req r) {
        JsonNode prod = cat.product(r.num("product_id", -1));
        return prod == null ? Reply.error(404, 1401, "No such product") : Reply.ok(cat.productJson(prod, storeOf(r)));
    }

    Reply customisations(Req r) {
        JsonNode prod = cat.product(r.num("product_id", -1));
        return prod == null ? Reply.error(404, 1401, "No such product") : Reply.ok(cat.customisationsJson(prod));
    }

    Reply combo(Req r, boolean sets) {
        JsonNode c = cat.combo(r.num("combo_id", -1));
        if (c == null) return Reply.error(404, 1401, "No such combo");
        return Reply.ok(sets ? cat.comboSetsJson(c, storeOf(r)) : cat.comboJson(c, storeOf(r)));
    }

    /** Products to add to the cart: simple ones of the store that the caller's cart does not hold yet. */
    Reply upsell(Req r) {
        JsonNode store = storeOf(r);
        ObjectNode cart = orders.carts.get((int) r.num("customer_id", -1));
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode prod : cat.productsOf(store, 0)) {
            boolean inCart = false;
            if (cart != null) {
                for (JsonNode b : cart.path("brands")) {
                    for (JsonNode cp : b.path("product")) inCart |= cp.path("product_id").asLong() == prod.path("product_id").asLong();
                }
            }
            if (!inCart && prod.path("customisation_groups").size() == 0 && out.size() < 6) out.add(cat.productJson(prod, store));
        }
        return Reply.ok(out);
    }

    Reply brand(Req r) {
        JsonNode b = cat.brand(r.num("brand_id", -1));
        return b == null ? Reply.error(404, 1401, "No such brand") : Reply.ok(brandJson(b, storeOf(r)));
    }

    Reply brandBanners(Req r) {
        JsonNode store = storeOf(r);
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode b : cat.seed.path("brands")) {
            if (store != null && !cat.storeServesBrand(store, b.path("brand_id").asLong())) continue;
            out.add(bannerJson(b));
        }
        return Reply.ok(out);
    }

    static ObjectNode bannerJson(JsonNode b) {
        return JSON.createObjectNode().put("id", b.path("brand_id").asInt()).put("title", b.path("name").asText())
                .put("description", b.path("description").asText()).put("deeplink", "bdp/brand_id/" + b.path("brand_id").asInt())
                .put("background_image", "https://img.savor.example/banner/" + b.path("brand_id").asInt() + ".png")
                .put("banner_type", 1).put("sequence", b.path("sequence").asInt()).put("is_purchasable", 0);
    }

    Reply category(Req r) {
        JsonNode c = cat.category(r.num("category_id", -1));
        if (c == null) return Reply.error(404, 1401, "No such category");
        ObjectNode o = categoryJson(c, storeOf(r));
        o.remove("products");
        return Reply.ok(o);
    }

    /** A brand as the Brand model reads it: open when the store serves it and is open now. */
    ObjectNode brandJson(JsonNode b, JsonNode store) {
        boolean open = store != null && cat.storeServesBrand(store, b.path("brand_id").asLong()) && cat.isOpen(store);
        ObjectNode o = JSON.createObjectNode();
        o.put("brand_id", b.path("brand_id").asInt());
        o.put("brand_name", b.path("name").asText());
        o.put("description", b.path("description").asText());
        o.put("logo", b.path("logo").asText());
        o.put("rectangle_logo", b.path("logo").asText());
        o.put("background_url", "https://img.savor.example/banner/" + b.path("brand_id").asInt() + ".png");
        o.put("sequence", b.path("sequence").asInt());
        o.put("client_source_id", 13);
        o.put("is_open", open ? 1 : 0);
        o.put("is_switched_off", open ? 0 : 1);
        o.put("switch_off_msg", open ? "" : store == null ? "Not served here" : "Opens at " + store.path("opens_at").asText());
        return o;
    }

    ObjectNode categoryJson(JsonNode c, JsonNode store) {
        boolean open = store == null || cat.isOpen(store);
        ObjectNode o = JSON.createObjectNode();
        o.put("id", c.path("id").asInt());
        o.put("name", c.path("name").asText());
        o.put("description", c.path("description").asText());
        o.put("sequence", c.path("sequence").asInt());
        o.put("is_open", open ? 1 : 0);
        o.put("is_featured", 0);
        o.put("is_switched_off", open ? 0 : 1);
        ArrayNode hours = o.putArray("opening_hours");
        if (store != null) hours.addObject().put("opens_at", store.path("opens_at").asText()).put("closes_at", store.path("closes_at").asText());
        ArrayNode products = o.putArray("products");
        for (JsonNode p : cat.productsOf(store, 0)) {
            // a cuisine holds the products of its categories
            long category = p.path("category_id").asLong();
            if (category == c.path("id").asLong() || Orders.contains(c.path("categories"), category)) products.add(cat.productJson(p, store));
        }
        o.put("total_product_count", products.size());
        o.put("product_count_to_display", Math.min(4, products.size()));
        return o;
    }

    /**
     * The home feed of a store (section types 1 banners, 2 brands, 3 cuisines, 4 categories, 9 the customer's past
     * orders, 10 free products, 5 polls and videos).
     */
    ObjectNode home(JsonNode store, ObjectNode user) {
        ObjectNode o = JSON.createObjectNode();
        ArrayNode screen = o.putArray("home_screen");
        ArrayNode banners = JSON.createArrayNode();
        ArrayNode brands = JSON.createArrayNode();
        for (JsonNode b : cat.seed.path("brands")) {
            if (store != null && !cat.storeServesBrand(store, b.path("brand_id").asLong())) continue;
            brands.add(brandJson(b, store));
            banners.add(bannerJson(b));
        }
        ArrayNode categories = JSON.createArrayNode();
        for (JsonNode c : cat.seed.path("categories")) {
            ObjectNode j = categoryJson(c, store);
            if (j.path("products").size() > 0) categories.add(j);
        }
        ArrayNode cuisines = JSON.createArrayNode();
        for (JsonNode c : cat.seed.path("cuisines")) {
            ObjectNode j = categoryJson(c, store);
            if (j.path("products").size() > 0) cuisines.add(j);
        }
        ArrayNode videos = JSON.createArrayNode();
        for (JsonNode v : cat.seed.path("videos")) {
            if (store == null || cat.storeServesBrand(store, v.path("brand_id").asLong())) videos.add(v.deepCopy());
        }
        int past = user == null ? 0 : orders.ordersOf(user.path("customer_id").asInt()).size();
        section(screen, 1, "", banners.size() > 0 ? "banners" : null, banners);
        section(screen, 2, "Our brands", "brands", brands);
        section(screen, 9, "Order again", past > 0 ? "order_count" : null, JSON.getNodeFactory().numberNode(past));
        section(screen, 3, "Cuisines", cuisines.size() > 0 ? "cuisines" : null, cuisines);
        section(screen, 4, "What are you craving?", "categories", categories);
        section(screen, 10, "Free dessert", "free_section", cat.freeProductsJson(store).path("free_products"));
        ObjectNode polls = JSON.createObjectNode().put("type", 1);
        polls.set("poll_questions", pollQuestions(user));
        section(screen, 5, "Tell us", "generic_content", polls);
        section(screen, 5, "How it's made", videos.size() > 0 ? "generic_content" : null,
                JSON.createObjectNode().put("type", 3).set("videos", videos));
        ArrayNode taxes = o.putArray("taxes");
        taxes.addObject().put("tax_category", 1).put("value", cat.seed.path("tax_percent").asDouble());
        o.putArray("ab_test_details");
        return o;
    }

    static void section(ArrayNode screen, int type, String title, String key, JsonNode data) {
        if (key == null) return;
        ObjectNode s = screen.addObject();
        s.put("position", screen.size());
        s.put("type", type);
        s.put("title", title);
        s.putObject("data").set(key, data);
    }

    Reply search(Req r) {
        JsonNode store = storeOf(r);
        List<JsonNode> found = cat.search(store, r.param("keyword"), r.param("brand_id"), r.param("food_type"));
        int perPage = 10;
        int page = (int) Math.max(0, r.num("page", 0)); // counted from 0
        ObjectNode o = JSON.createObjectNode();
        ArrayNode products = o.putArray("products");
        for (int i = page * perPage; i < Math.min(found.size(), (page + 1) * perPage); i++) {
            ObjectNode j = cat.productJson(found.get(i), store);
            j.put("objectID", String.valueOf(found.get(i).path("product_id").asInt()));
            products.add(j);
        }
        String kw = r.param("keyword") == null ? "" : r.param("keyword").toLowerCase(Locale.ROOT);
        ArrayNode combos = o.putArray("combos");
        ArrayNode brands = o.putArray("brands");
        ArrayNode categories = o.putArray("categories");
        if (!kw.isEmpty()) {
            for (JsonNode c : cat.seed.path("combos")) {
                if (c.path("name").asText().toLowerCase(Locale.ROOT).contains(kw)) {
                    combos.add(cat.comboJson(c, store).put("objectID", String.valueOf(c.path("combo_id").asInt())));
                }
            }
            for (JsonNode b : cat.seed.path("brands")) {
                if (b.path("name").asText().toLowerCase(Locale.ROOT).contains(kw)) {
                    brands.add(brandJson(b, store).put("objectID", String.valueOf(b.path("brand_id").asInt())));
                }
            }
            for (JsonNode c : cat.seed.path("categories")) {
                if (c.path("name").asText().toLowerCase(Locale.ROOT).contains(kw)) {
                    ObjectNode j = categoryJson(c, store);
                    j.remove("products");
                    j.putArray("collections");
                    j.put("store_id", store == null ? 0 : store.path("store_id").asInt());
                    j.put("is_switched_off", 0);
                    categories.add(j);
                }
            }
        }
        o.putObject("search_meta_data").put("total_records", found.size()).put("total_pages", (found.size() + perPage - 1) / perPage)
                .put("products_query_id", Integer.toHexString((kw + page).hashCode()));
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- cart, payment

    /** The caller's cart, priced again so that it follows the catalogue and the store's hours now. */
    Reply cart(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        ObjectNode cart = orders.carts.get(u.path("customer_id").asInt());
        long storeId = r.num("store_id", cart == null ? 0 : cart.path("store_id").asLong());
        if (cart == null) return Reply.ok(orders.emptyCart(u, storeId));
        ObjectNode again = cart.deepCopy();
        again.put("store_id", storeId);
        return Reply.ok(orders.priceCart(again, u));
    }

    Reply clearCart(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        ObjectNode cart = orders.carts.get(u.path("customer_id").asInt());
        return Reply.ok(orders.emptyCart(u, cart == null ? 0 : cart.path("store_id").asLong()));
    }

    Reply updateCart(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        ObjectNode priced = orders.priceCart(r.body, u);
        // a refused coupon is an error of the update, as the coupon screen reads it
        JsonNode refused = priced.path("validation_error");
        return refused.path("error_code").asInt() == 1 ? Reply.error(400, 1301, refused.path("error_message").asText()) : Reply.ok(priced);
    }

    Reply coupons(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        long brand = -1;
        String brands = r.param("brand_ids");
        if (brands != null && !brands.contains(",")) brand = r.num("brand_ids", -1);
        return Reply.ok(orders.couponsFor(u, brand));
    }

    Reply credits(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        return Reply.ok(JSON.createObjectNode().put("id", u.path("customer_id").asInt()).put("customer_id", u.path("customer_id").asInt())
                .put("value", u.path("credits").asDouble()));
    }

    Reply points(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        return Reply.ok(orders.pointsBreakup(r.body, u));
    }

    /** Starts paying for the caller's cart, at the billing stand-in: unpaid unless a test set {@link #paid}. */
    Reply payment(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        ObjectNode cart = orders.carts.get(u.path("customer_id").asInt());
        if (cart != null && cart.has("validation_error")) {
            return Reply.error(400, 1709, cart.path("validation_error").path("error_message").asText());
        }
        ObjectNode address = null;
        if (cart != null) {
            for (JsonNode a : u.path("addresses")) if (a.path("id").asLong() == cart.path("selected_location_id").asLong()) address = (ObjectNode) a;
        }
        ObjectNode out = orders.startPayment(r.body, u, address, paid);
        return out == null ? Reply.error(400, 1710, "The cart is empty") : Reply.ok(out);
    }

    Reply placeOrderStatus(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        ObjectNode p = orders.latestPayment(u.path("customer_id").asInt());
        return p == null ? Reply.error(404, -1, "No payment was started") : Reply.ok(p);
    }

    // ---------------------------------------------------------------- orders and tracking

    ObjectNode order(Req r) {
        long crn = r.num("order_crn", r.num("order_number", r.num("order_id", -1)));
        ObjectNode o = orders.orders.get((int) crn);
        ObjectNode u = caller(r);
        return o == null || (u != null && o.path("customer_id").asInt() != u.path("customer_id").asInt()) ? null : o;
    }

    Reply orderList(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        return Reply.ok(orders.listJson(u.path("customer_id").asInt(), (int) r.num("current_page", 0), (int) r.num("limit", 10)));
    }

    Reply orderDetails(Req r, boolean driver) {
        ObjectNode o = order(r);
        return o == null ? Reply.error(404, 1304, "No such order") : Reply.ok(orders.detailsJson(o, driver));
    }

    Reply orderDelay(Req r) {
        ObjectNode o = order(r);
        if (o == null) return Reply.error(404, 1304, "No such order");
        return Reply.ok(JSON.createObjectNode().put("order_crn", o.path("order_crn").asInt()).put("eta", orders.etaMinutes(o))
                .put("threshold_eta", 5).put("order_status", orders.status(o)));
    }

    Reply reorder(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        ObjectNode o = orders.orders.get((int) r.num("order_crn", -1));
        if (o == null || o.path("customer_id").asInt() != u.path("customer_id").asInt()) return Reply.error(404, 1304, "No such order");
        return Reply.ok(orders.reorder(o, u, r.num("store_id", -1)));
    }

    /** The tracking screen's cards for the order's state now: status (type 1) and staff temperatures (type 2). */
    Reply trackingFront(Req r) {
        ObjectNode o = order(r);
        if (o == null) return Reply.error(404, 1304, "No such order");
        ObjectNode out = JSON.createObjectNode();
        String status = orders.status(o);
        ArrayNode data = out.putArray("data");
        ObjectNode card = data.addObject().put("type", 1).put("key", status).put("title", statusTitle(status)).put("sequence", 1);
        card.putArray("data").addObject().put("action_title", "Need help?")
                .put("desc", "delivered".equals(status) ? "Enjoy your meal" : "Arriving in " + orders.etaMinutes(o) + " minutes");
        ObjectNode temps = data.addObject().put("type", 2).put("key", "staff_temperature").put("title", "Temperatures of the staff")
                .put("desc", "Checked before your order was handled").put("temperature_unit", "F").put("sequence", 2);
        ArrayNode staff = temps.putArray("data").addArray();
        long seed = o.path("order_crn").asLong();
        staff.addObject().put("employee_name", "Chef " + (char) ('A' + seed % 26)).put("employee_title", "Chef")
                .put("employee_temperature", String.format(Locale.ROOT, "%.1f", 97.6 + seed % 8 / 10.0));
        if ("out_for_delivery".equals(status) || "delivered".equals(status)) {
            staff.addObject().put("employee_name", "Rider " + (seed % 100)).put("employee_title", "Rider")
                    .put("employee_temperature", String.format(Locale.ROOT, "%.1f", 97.8 + seed % 5 / 10.0));
        }
        out.putObject("order_details").set("data", orders.detailsJson(o, true));
        return Reply.ok(out);
    }

    static String statusTitle(String status) {
        return switch (status) {
            case "created" -> "Order placed";
            case "cooking", "cooked" -> "Your food is being prepared";
            case "router_done" -> "Packed and waiting for the rider";
            case "out_for_delivery" -> "On the way";
            case "ready_for_pickup" -> "Ready for pickup";
            case "delivered" -> "Delivered";
            default -> status;
        };
    }

    Reply trackingPage(Req r) {
        JsonNode store = cat.store(r.num("store_id", -1));
        if (store == null) return Reply.error(404, 1102, "No such store");
        ObjectNode o = JSON.createObjectNode();
        ArrayNode temps = o.putArray("temperature");
        // the kitchen staff's temperatures, steady per store and day
        long seed = store.path("store_id").asLong() * 31 + java.time.LocalDate.now().toEpochDay();
        temps.addObject().put("name", "Chef").put("value", String.format(Locale.ROOT, "%.1f", 97.8 + (seed % 7) / 10.0));
        temps.addObject().put("name", "Packer").put("value", String.format(Locale.ROOT, "%.1f", 97.9 + (seed % 5) / 10.0));
        ArrayNode sections = o.putArray("sections");
        sections.addObject().put("type", "safety").put("title", "Safety at " + store.path("name").asText())
                .put("desc", "Kitchen sanitised every 4 hours");
        ObjectNode poll = o.putObject("sure_poll").put("position", 1).put("type", 5).put("title", "While you wait");
        poll.putObject("data").putObject("generic_content").put("type", 1)
                .set("poll_questions", pollQuestions(users.get((int) r.num("customer_id", -1))));
        return Reply.ok(o);
    }

    static String livePage(int storeId) {
        return "https://live.savor.example/store/" + storeId;
    }

    /** The kitchen's live stream while the order is being cooked. */
    Reply liveStreaming(Req r) {
        ObjectNode o = order(r);
        if (o == null) return Reply.error(404, 1304, "No such order");
        String status = orders.status(o);
        boolean cooking = status.equals("created") || status.equals("cooking");
        JsonNode store = cat.store(o.path("cart").path("store_id").asLong());
        String kitchen = store == null ? "the kitchen" : store.path("name").asText();
        return Reply.ok(JSON.createObjectNode().put("available", cooking ? 1 : 0).put("title", "Live from " + kitchen)
                .put("description", cooking ? "Watch your order being cooked" : "Your order has left the kitchen")
                .put("link_label", "Watch live").put("image_url", "https://img.savor.example/live.png")
                .put("page_url", livePage(o.path("cart").path("store_id").asInt())));
    }

    // ---------------------------------------------------------------- feedback, polls, events, support

    Reply feedbackTags() {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode t : cat.seed.path("feedback_tags")) {
            ObjectNode j = out.addObject().put("name", t.path("name").asText()).put("question", t.path("question").asText())
                    .put("app_feedback", t.path("app_feedback").asInt());
            ArrayNode subs = j.putArray("subcategory_name");
            for (JsonNode s : t.path("tags")) {
                subs.addObject().put("id", s.path("id").asInt()).put("name", s.path("name").asText())
                        .put("subcategory_name", s.path("name").asText()).put("feedback_type", t.path("name").asText());
            }
        }
        return Reply.ok(out);
    }

    /** Keeps each brand's feedback on its order; feedback on an order that does not exist fails. */
    Reply submitFeedback(Req r) {
        List<JsonNode> given = new ArrayList<>();
        r.body.path("brands").forEach(given::add);
        if (r.body.hasNonNull("feedback")) given.add(r.body.path("feedback"));
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode f : given) {
            ObjectNode o = orders.orders.get(f.path("order_crn").asInt());
            boolean ok = o != null;
            if (ok) {
                o.set("feedback", f.deepCopy());
                feedback.add(f);
            }
            out.addObject().put("status", ok ? "success" : "failure").put("order_id", f.path("order_id").asText(f.path("order_crn").asText()))
                    .put("affected_row", ok ? 1 : 0);
        }
        return Reply.ok(out);
    }

    Reply deliveryFeedback(Req r) {
        ObjectNode o = orders.orders.get((int) r.num("order_crn", -1));
        if (o == null) return Reply.error(404, 1304, "No such order");
        o.put("on_time", r.num("on_time", 0));
        feedback.add(r.body);
        ObjectNode out = JSON.createObjectNode().put("status", "success").put("parent_order_id", o.path("parent_order_id").asText());
        out.putArray("orders").addObject().put("order_id", o.path("order_crn").asInt()).put("status", "success")
                .put("message", r.num("on_time", 0) == 1 ? "Thanks, glad it was on time" : "Sorry it was late, we are on it");
        return Reply.ok(out);
    }

    Reply heatedFeedback(Req r) {
        if (orders.orders.get((int) r.num("order_crn", -1)) == null) return Reply.error(404, 1304, "No such order");
        feedback.add(r.body);
        return Reply.ok(JSON.createObjectNode().put("status", "success").put("message", "Thanks for telling us"));
    }

    /** The seed's poll questions, each marked answered (with its chosen options) when this user answered it. */
    ArrayNode pollQuestions(ObjectNode user) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode q : cat.seed.path("polls")) {
            JsonNode answer = null;
            for (JsonNode a : pollAnswers) {
                if (user != null && a.path("customer_id").asInt() == user.path("customer_id").asInt()
                        && a.path("question_id").asInt() == q.path("question_id").asInt()) answer = a;
            }
            ObjectNode j = q.deepCopy();
            j.put("attempt_status", answer == null ? 0 : 1);
            j.put("next_enabled", true);
            for (JsonNode o : j.path("options")) {
                ((ObjectNode) o).put("is_selected", answer != null && Orders.contains(answer.path("option_ids"), o.path("option_id").asLong()));
            }
            out.add(j);
        }
        return out;
    }

    /** Takes one answer per user and question, of that question's options; it earns the question's points. */
    Reply pollAnswer(Req r) {
        ObjectNode u = caller(r);
        if (u == null) return Reply.error(401, 1100, "Please log in");
        JsonNode q = Catalogue.byId(cat.seed.path("polls"), "question_id", r.num("question_id", -1));
        if (q == null) return Reply.error(404, -1, "No such question");
        JsonNode chosen = r.body.path("option_ids");
        if (chosen.size() == 0 || (q.path("selection_type").asInt() == 1 && chosen.size() > 1)) {
            return Reply.error(400, -1, q.path("selection_type").asInt() == 1 ? "Pick one option" : "Pick at least one option");
        }
        for (JsonNode id : chosen) {
            if (Catalogue.byId(q.path("options"), "option_id", id.asLong()) == null) return Reply.error(400, -1, "No such option " + id);
        }
        for (JsonNode a : pollAnswers) {
            if (a.path("customer_id").asInt() == u.path("customer_id").asInt() && a.path("question_id").asInt() == q.path("question_id").asInt()) {
                return Reply.error(400, -1, "Already answered");
            }
        }
        ObjectNode a = r.body.deepCopy();
        a.put("customer_id", u.path("customer_id").asInt());
        pollAnswers.add(a);
        u.put("points", u.path("points").asInt() + q.path("sure_points").asInt());
        return Reply.ok(JSON.createObjectNode().put("status", "success"));
    }

    Reply event(Req r) {
        if (r.body.isArray()) {
            r.body.forEach(events::add);
        } else {
            events.add(r.body);
        }
        return Reply.ok(JSON.createObjectNode());
    }

    /** The help page the support web view posts its form to. */
    Reply supportPage(Req r) {
        String order = r.param("order_id");
        String text = "How can we help?";
        if (order != null) {
            try {
                text = "Help with order " + new String(Base64.getDecoder().decode(order), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                text = "Help with order " + order;
            }
        }
        return new Reply(200, "<html><body><h1>" + text + "</h1><p>Write to help@savor.example.</p></body></html>", "text/html");
    }
}
