/*
 * Replacement for the app's backend (not the real service): the seed catalogue of the replacement
 * server. It reads stubs/replacement/seed.json and answers store, place, brand, collection,
 * product, customisation, combo, free product and search questions from it.
 */
package replacement;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Holds one parsed seed tree and answers by scanning its arrays in order. Most lookups hand back
 * seed nodes themselves (customisation returns a copy), while the builders assemble fresh nodes in
 * the field names the app's models read, so nothing here writes into seed. Product and combo
 * builders take an optional store that decides availability, and null treats every item as
 * available.
 */
final class Catalogue {

    static final JsonNodeFactory F = JsonNodeFactory.instance;

    /**
     * Sections are read with path(), so a missing section is a MissingNode that iterates as empty
     * and reads as 0 or "", which makes lookups return null and lists come out empty instead of
     * throwing.
     */
    final JsonNode seed;

    Catalogue(JsonNode seed) {
        this.seed = seed;
    }

    /** The seed file: the system property savor.seed, else stubs/replacement/seed.json under the project folder. */
    static Catalogue load(ObjectMapper mapper) throws IOException {
        // A relative path resolves against the JVM's working directory, so the default is found
        // only when the server starts from the project folder.
        String path = System.getProperty("savor.seed", "stubs/replacement/seed.json");
        // The whole file is parsed at once; a missing or malformed file surfaces as an IOException
        // from load.
        return new Catalogue(mapper.readTree(new File(path)));
    }

    // ---------------------------------------------------------------- lookups

    JsonNode store(long storeId) {
        // Each lookup is a linear scan through byId, returning the first entry with that id or
        // null.
        return byId(seed.path("stores"), "store_id", storeId);
    }

    JsonNode brand(long brandId) {
        return byId(seed.path("brands"), "brand_id", brandId);
    }

    JsonNode product(long productId) {
        return byId(seed.path("products"), "product_id", productId);
    }

    JsonNode combo(long comboId) {
        return byId(seed.path("combos"), "combo_id", comboId);
    }

    JsonNode category(long categoryId) {
        // Categories are keyed by plain "id", unlike the other sections.
        return byId(seed.path("categories"), "id", categoryId);
    }

    JsonNode customisationGroup(long groupId) {
        return byId(seed.path("customisation_groups"), "group_id", groupId);
    }

    /** A customisation by id, with the id of its group as "group_id". */
    JsonNode customisation(long customisationId) {
        // Groups are scanned in seed order and the first group holding the id wins, so an id
        // repeated in two groups reports the earlier group.
        for (JsonNode g : seed.path("customisation_groups")) {
            JsonNode c = byId(g.path("customisations"), "customisation_id", customisationId);
            if (c != null) {
                // Copied before group_id and group_name are added, so the seed's customisation
                // node stays unchanged.
                ObjectNode o = c.deepCopy();
                o.put("group_id", g.path("group_id").asInt());
                o.put("group_name", g.path("name").asText());
                return o;
            }
        }
        return null;
    }

    JsonNode coupon(String code) {
        for (JsonNode c : seed.path("coupons")) {
            // Matching ignores case, so "save50" finds "SAVE50"; a null code matches nothing. The
            // seed node itself is returned.
            if (c.path("code").asText().equalsIgnoreCase(code)) return c;
        }
        return null;
    }

    /**
     * First match in array order wins. asLong reads an absent field as 0, so asking for id 0
     * returns the first element lacking the field, and a numeric string such as "12" matches 12.
     */
    static JsonNode byId(JsonNode array, String field, long id) {
        for (JsonNode n : array) {
            if (n.path(field).asLong() == id) return n;
        }
        return null;
    }

    boolean storeServesBrand(JsonNode store, long brandId) {
        // A store's brands are bare ids; a store without the list serves no brand.
        for (JsonNode b : store.path("brands")) if (b.asLong() == brandId) return true;
        return false;
    }

    // ---------------------------------------------------------------- stores and places

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** The nearest store whose delivery radius holds the point, or null. */
    JsonNode storeFor(double lat, double lng) {
        JsonNode best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonNode s : seed.path("stores")) {
            double km = distanceKm(lat, lng, s.path("latitude").asDouble(), s.path("longitude").asDouble());
            // A store qualifies only when the point lies within its radius_km, inclusive; the
            // strictly smaller distance wins, so on a tie the store earlier in the seed is kept. A
            // store without radius_km reads 0 and covers only its own coordinates.
            if (km <= s.path("radius_km").asDouble() && km < bestKm) {
                best = s;
                bestKm = km;
            }
        }
        return best;
    }

    boolean isOpen(JsonNode store) {
        // The clock value from ReplacementServer.now() is read as epoch milliseconds and shifted
        // into the seed country's zone, UTC when none is given; an unknown zone id makes ZoneId.of
        // throw.
        ZoneId zone = ZoneId.of(seed.path("country").path("time_zone").asText("UTC"));
        // Seconds are dropped so the test is per minute: with the default closing time 23:59,
        // 23:59:40 still counts as open, so a store with no hours is open all day.
        LocalTime now = java.time.Instant.ofEpochMilli(ReplacementServer.now()).atZone(zone).toLocalTime().withSecond(0).withNano(0);
        // Hours must be in LocalTime's form such as "09:30"; any other text throws
        // DateTimeParseException.
        LocalTime opens = LocalTime.parse(store.path("opens_at").asText("00:00"));
        LocalTime closes = LocalTime.parse(store.path("closes_at").asText("23:59"));
        // Both bounds are inclusive, and hours must not wrap past midnight: for 18:00 to 02:00 no
        // time is both not before 18:00 and not after 02:00, so the store reads closed.
        return !now.isBefore(opens) && !now.isAfter(closes);
    }

    /** The store as the app's Store model reads it. */
    ObjectNode storeJson(JsonNode s) {
        // isOpen is read once so status, is_opened and reopen_time agree even if the minute turns
        // during the build.
        boolean open = isOpen(s);
        ObjectNode o = F.objectNode();
        o.put("store_id", s.path("store_id").asInt());
        o.put("name", s.path("name").asText());
        o.put("fssai_no", s.path("fssai_no").asText());
        o.put("is_rebel_plus", 0);
        o.put("delivery_locality_id", s.path("delivery_locality_id").asLong());
        // deepCopy keeps the seed's country object out of the response tree.
        o.set("country_specification", seed.path("country").deepCopy());
        ObjectNode loc = o.putObject("location");
        loc.put("street", s.path("street").asText());
        loc.put("flat_number", s.path("flat_number").asText());
        loc.put("society_name", s.path("society_name").asText());
        loc.put("landmark", s.path("landmark").asText());
        loc.put("city_id", s.path("city_id").asLong());
        loc.put("city_name", s.path("city_name").asText());
        loc.put("locality_name", s.path("locality_name").asText());
        loc.put("latitude", s.path("latitude").asDouble());
        loc.put("longitude", s.path("longitude").asDouble());
        o.put("is_credits_applicable", 1);
        o.put("phone_number", s.path("phone_number").asText());
        o.put("disclaimer", "Prices include packaging where shown.");
        ObjectNode st = o.putObject("store_status");
        st.put("status", open ? "opened" : "closed");
        st.put("is_opened", open ? 1 : 0);
        st.put("is_default", 0);
        st.put("is_temp_paused", 0);
        st.put("delivery", 1);
        st.put("takeaway", 1);
        // Seed hours are HH:mm, and appending ":00" gives HH:mm:ss, so "10:00" becomes "10:00:00".
        st.put("ontime", s.path("opens_at").asText() + ":00");
        st.put("offtime", s.path("closes_at").asText() + ":00");
        // Empty while open, otherwise the seed's opens_at as given.
        st.put("reopen_time", open ? "" : s.path("opens_at").asText());
        return o;
    }

    /** Seed places whose name, description, locality or pin code holds the text. */
    List<JsonNode> places(String text) {
        // Null or blank text yields an empty list rather than every place.
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode p : seed.path("places")) {
            // The fields are joined with spaces and lowercased with Locale.ROOT, so matching
            // ignores case under any default locale; "560" finds a place whose pincode is
            // "560034".
            String hay = (p.path("name").asText() + " " + p.path("description").asText() + " "
                    + p.path("locality").asText() + " " + p.path("pincode").asText()).toLowerCase(Locale.ROOT);
            if (!t.isEmpty() && hay.contains(t)) out.add(p);
        }
        return out;
    }

    JsonNode place(String placeId) {
        // Exact, case-sensitive match on place_id; null finds nothing.
        for (JsonNode p : seed.path("places")) if (p.path("place_id").asText().equals(placeId)) return p;
        return null;
    }

    /** Seed places sorted by distance from a point. */
    List<JsonNode> placesNear(double lat, double lng) {
        List<JsonNode> out = new ArrayList<>();
        // Every place is returned however far away; there is no radius cut-off.
        seed.path("places").forEach(out::add);
        // List.sort is stable, so places at equal distance keep seed order; distances are
        // recomputed on each comparison.
        out.sort(Comparator.comparingDouble(p -> distanceKm(lat, lng, p.path("latitude").asDouble(), p.path("longitude").asDouble())));
        return out;
    }

    /** A place in the shape of the geo service's SearchResult. */
    static ObjectNode placeJson(JsonNode p) {
        ObjectNode o = F.objectNode();
        o.put("description", p.path("description").asText());
        o.put("latitude", p.path("latitude").asDouble());
        o.put("longitude", p.path("longitude").asDouble());
        o.put("place_id", p.path("place_id").asText());
        o.put("placeName", p.path("name").asText());
        o.put("pincode", p.path("pincode").asText());
        o.put("state", p.path("state").asText());
        o.put("city", p.path("city").asText());
        o.put("locality", p.path("locality").asText());
        return o;
    }

    // ---------------------------------------------------------------- products

    /** A product as BaseProduct reads it, available when the store serves its brand and is open. */
    ObjectNode productJson(JsonNode p, JsonNode store) {
        // A null store makes the product available; otherwise the store must list the product's
        // brand and be open now, so the same product turns unavailable at closing time.
        boolean available = store == null || (storeServesBrand(store, p.path("brand_id").asLong()) && isOpen(store));
        ObjectNode o = F.objectNode();
        o.put("product_id", p.path("product_id").asInt());
        o.put("product_name", p.path("name").asText());
        // The image URL is built from the product id, not read from the seed.
        o.put("image_es", "https://img.savor.example/product/" + p.path("product_id").asInt() + ".png");
        o.put("price", p.path("price").asDouble());
        o.put("offer_price", p.path("offer_price").asDouble());
        // 1 when the product lists any customisation group ids, even ids that customisationsJson
        // later cannot find.
        o.put("is_customizable_group", p.path("customisation_groups").size() > 0 ? 1 : 0);
        o.put("rating", p.path("rating").asDouble());
        // Points are the floor of offer_price × earn_percent / 100: an offer price of 249 at 5
        // percent gives 12.45, written as 12. Without earn_percent every product earns 0.
        o.put("sure_points", (int) Math.floor(p.path("offer_price").asDouble() * seed.path("points").path("earn_percent").asDouble() / 100));
        o.put("is_available", available ? 1 : 0);
        o.put("is_veg", p.path("is_veg").asInt());
        // Featured once bought_count reaches 1000; 999 is not.
        o.put("is_featured", p.path("bought_count").asInt() >= 1000 ? 1 : 0);
        o.put("sequence", p.path("product_id").asInt());
        o.put("bought_count", p.path("bought_count").asLong());
        o.put("small_description", p.path("description").asText());
        // is_switched_off and switch_off_msg are the inverse of is_available.
        o.put("is_switched_off", available ? 0 : 1);
        o.put("switch_off_msg", available ? "" : "Not available right now");
        o.put("is_back_calculate_tax", 0);
        o.put("tax_category", 1);
        o.put("preparation_time", p.path("preparation_time").asLong());
        o.put("brand_id", p.path("brand_id").asInt());
        o.put("spice_level", p.path("spice_level").asInt());
        o.set("feature_tags", F.arrayNode());
        ObjectNode details = o.putObject("details");
        details.put("big_description", p.path("description").asText());
        ArrayNode tags = details.putArray("tags");
        int i = 1;
        // Each seed tag string becomes an object with ids numbered from 1 in seed order.
        for (JsonNode t : p.path("tags")) tags.addObject().put("id", i++).put("display_name", t.asText());
        details.putArray("nutritional_information");
        details.putArray("ingredients");
        ObjectNode share = o.putObject("share");
        share.put("share_message", "Try " + p.path("name").asText());
        share.putObject("content").put("type", 1).put("share_content", p.path("name").asText())
                .put("deep_link", "pd/brand_id/" + p.path("brand_id").asInt() + "/product_id/" + p.path("product_id").asInt());
        return o;
    }

    /** A combo as BaseCombo reads it; its sets carry their products. */
    ObjectNode comboJson(JsonNode c, JsonNode store) {
        // Availability follows the same rule as productJson.
        boolean available = store == null || (storeServesBrand(store, c.path("brand_id").asLong()) && isOpen(store));
        ObjectNode o = F.objectNode();
        o.put("combo_id", c.path("combo_id").asInt());
        o.put("combo_name", c.path("name").asText());
        o.put("combo_imageUrl", "https://img.savor.example/combo/" + c.path("combo_id").asInt() + ".png");
        o.put("is_veg", c.path("is_veg").asInt());
        o.put("price", c.path("price").asDouble());
        o.put("offer_price", c.path("offer_price").asDouble());
        o.put("small_description", c.path("description").asText());
        // Rating, bought_count and is_featured are fixed values, not read from the seed.
        o.put("rating", 4.5);
        o.put("sure_points", (int) Math.floor(c.path("offer_price").asDouble() * seed.path("points").path("earn_percent").asDouble() / 100));
        o.put("bought_count", 0);
        o.put("is_featured", 0);
        o.put("is_available", available ? 1 : 0);
        o.put("is_switched_off", available ? 0 : 1);
        o.put("tax_category", 1);
        o.put("is_back_calculate_tax", 0);
        o.put("brand_id", c.path("brand_id").asInt());
        o.put("sequence", c.path("combo_id").asInt());
        o.set("feature_tags", F.arrayNode());
        ArrayNode sets = o.putArray("sets");
        for (JsonNode s : c.path("sets")) {
            // These set entries hold only ids and prices, each offer_price repeating set_price;
            // comboSetsJson builds the sets with their products.
            sets.addObject().put("set_id", s.path("set_id").asInt()).put("offer_price", s.path("set_price").asDouble())
                    .put("set_price", s.path("set_price").asDouble()).put("tax_category", 1).put("is_back_calculate_tax", 0);
        }
        ObjectNode details = o.putObject("details");
        details.put("big_description", c.path("description").asText());
        details.putArray("tags");
        // The details copy is a separate tree, so an edit to one sets array does not show in the
        // other.
        details.set("sets", sets.deepCopy());
        return o;
    }

    /** The sets of a combo with their products, as ComboSetResponse reads them. */
    ObjectNode comboSetsJson(JsonNode c, JsonNode store) {
        ObjectNode o = F.objectNode();
        ArrayNode sets = o.putArray("sets");
        double setTotal = 0;
        for (JsonNode s : c.path("sets")) {
            setTotal += s.path("set_price").asDouble();
            ObjectNode set = sets.addObject();
            set.put("set_id", s.path("set_id").asInt());
            set.put("name", s.path("name").asText());
            set.put("set_title", s.path("name").asText());
            set.put("max_selection", s.path("max_selection").asInt());
            set.put("set_price", s.path("set_price").asDouble());
            set.put("tax_category", 1);
            set.put("is_back_calculate_tax", 0);
            set.put("is_switched_off", 0);
            ArrayNode products = set.putArray("products");
            // first is reset for each set, so the first product of every set that exists in the
            // seed becomes its default: for ids [9, 4] with 9 unknown, product 4 gets is_default
            // 1.
            boolean first = true;
            for (JsonNode id : s.path("products")) {
                JsonNode p = product(id.asLong());
                // Unknown product ids are dropped and do not use up the default slot.
                if (p == null) continue;
                ObjectNode sp = productJson(p, store);
                sp.put("product_imageUrl", sp.path("image_es").asText());
                sp.put("is_default", first ? 1 : 0);
                first = false;
                products.add(sp);
            }
        }
        ArrayNode brands = o.putArray("brands");
        JsonNode b = brand(c.path("brand_id").asLong());
        // At most one brand, the combo's own; an unknown brand leaves the array empty.
        if (b != null) brands.add(brandRef(b));
        // Savings are price minus offer_price rounded half up: 499 − 399.5 = 99.5 becomes 100.
        o.put("savings_amount", (int) Math.round(c.path("price").asDouble() - c.path("offer_price").asDouble()));
        return o;
    }

    /**
     * Maps the seed's name and logo to brand_name and brand_image.
     */
    static ObjectNode brandRef(JsonNode b) {
        return F.objectNode().put("brand_id", b.path("brand_id").asInt()).put("brand_name", b.path("name").asText())
                .put("brand_image", b.path("logo").asText());
    }

    /** Customisation groups of a product, as SelreTiaResponse reads them. */
    ObjectNode customisationsJson(JsonNode p) {
        ObjectNode o = F.objectNode();
        ArrayNode groups = o.putArray("child_customization_groups");
        int seq = 1;
        // Groups follow the product's id list; unknown group ids are skipped before seq is taken,
        // so the remaining groups are numbered 1, 2, 3 without gaps.
        for (JsonNode gid : p.path("customisation_groups")) {
            JsonNode g = customisationGroup(gid.asLong());
            if (g == null) continue;
            ObjectNode group = groups.addObject();
            group.put("group_id", g.path("group_id").asInt());
            group.put("name", g.path("name").asText());
            group.put("min_selection", g.path("min_selection").asInt());
            group.put("max_selection", g.path("max_selection").asInt());
            group.put("product_category_id", p.path("category_id").asInt());
            group.put("sequence", seq++);
            ArrayNode cs = group.putArray("customisations");
            // Customisation sequence restarts at 1 for each group, and offer_price equals price,
            // so customisations carry no discount.
            int cseq = 1;
            for (JsonNode c : g.path("customisations")) {
                cs.addObject().put("customisation_id", c.path("customisation_id").asInt()).put("name", c.path("name").asText())
                        .put("price", c.path("price").asDouble()).put("offer_price", c.path("price").asDouble())
                        .put("default", c.path("default").asInt()).put("is_veg", c.path("is_veg").asInt())
                        .put("sequence", cseq++).put("tax_category", 1).put("is_back_calculate_tax", 0)
                        .put("spice_level", 0).put("is_switched_off", 0);
            }
        }
        return o;
    }

    /** Products of the store, optionally of one brand. */
    List<JsonNode> productsOf(JsonNode store, long brandId) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode p : seed.path("products")) {
            long b = p.path("brand_id").asLong();
            // A null store admits every brand and brandId ≤ 0 means any brand; seed order is kept.
            if ((store == null || storeServesBrand(store, b)) && (brandId <= 0 || b == brandId)) out.add(p);
        }
        return out;
    }

    /** Collections of a brand (brandId > 0) or of a category (categoryId > 0) in a store. */
    ObjectNode collectionsJson(JsonNode store, long brandId, long categoryId) {
        ObjectNode o = F.objectNode();
        ArrayNode out = o.putArray("collections");
        // a cuisine's id stands for its categories
        JsonNode cuisine = byId(seed.path("cuisines"), "id", categoryId);
        for (JsonNode c : seed.path("collections")) {
            // Filters combine; brandId ≤ 0 and categoryId ≤ 0 each skip their filter, so with both
            // unset every collection the store serves is listed.
            if (brandId > 0 && c.path("brand_id").asLong() != brandId) continue;
            // A collection passes when its category_id equals categoryId, or when categoryId is
            // also a cuisine id and Orders.contains finds the collection's category in that
            // cuisine's categories.
            if (categoryId > 0 && c.path("category_id").asLong() != categoryId
                    && (cuisine == null || !Orders.contains(cuisine.path("categories"), c.path("category_id").asLong()))) continue;
            // Only the collection's own brand_id is checked against the store; products inside it
            // are still listed and productJson marks those of other brands unavailable.
            if (store != null && !storeServesBrand(store, c.path("brand_id").asLong())) continue;
            ObjectNode col = out.addObject();
            col.put("collection_id", c.path("collection_id").asInt());
            col.put("collection_name", c.path("name").asText());
            col.put("sequence", c.path("sequence").asInt());
            col.put("is_elite", 0);
            col.put("is_switched_off", 0);
            ArrayNode products = col.putArray("products");
            for (JsonNode id : c.path("products")) {
                JsonNode p = product(id.asLong());
                // Unknown product and combo ids are skipped; order follows the collection's lists.
                if (p != null) products.add(productJson(p, store));
            }
            ArrayNode combos = col.putArray("combos");
            for (JsonNode id : c.path("combos")) {
                JsonNode cb = combo(id.asLong());
                if (cb != null) combos.add(comboJson(cb, store));
            }
        }
        // The whole listing is switched off while the store is closed; with no store it never is.
        o.put("is_switched_off", store != null && !isOpen(store) ? 1 : 0);
        o.putObject("safety_section").putArray("safety_content");
        // The share name is the brand when brandId > 0, else the cuisine, else the category; when
        // none is found the message reads "Try the menu".
        JsonNode named = brandId > 0 ? brand(brandId) : cuisine != null ? cuisine : category(categoryId);
        o.putObject("share").put("share_message", "Try " + (named == null ? "the menu" : named.path("name").asText()));
        return o;
    }

    /** Products like the given one: same category first, then same brand, nearest in price. */
    ArrayNode similarJson(JsonNode p, JsonNode store) {
        List<JsonNode> list = new ArrayList<>();
        // Candidates are all products the store serves, any brand, minus the product itself, and
        // they must share its category or its brand.
        for (JsonNode q : productsOf(store, 0)) {
            if (q.path("product_id").asLong() == p.path("product_id").asLong()) continue;
            if (q.path("category_id").asLong() == p.path("category_id").asLong() || q.path("brand_id").asLong() == p.path("brand_id").asLong()) {
                list.add(q);
            }
        }
        double price = p.path("offer_price").asDouble();
        // Same-category products sort ahead of brand-only matches, then by gap from the product's
        // offer price: for a product at 200, same-category items at 180 and 260 and a same-brand
        // item at 200 come out 180, 260, 200.
        list.sort(Comparator.<JsonNode>comparingInt(q -> q.path("category_id").asLong() == p.path("category_id").asLong() ? 0 : 1)
                .thenComparingDouble(q -> Math.abs(q.path("offer_price").asDouble() - price)));
        // No cap on the count; every candidate is returned, each carrying the source product's id
        // as parentProductId.
        ArrayNode out = F.arrayNode();
        for (JsonNode q : list) {
            ObjectNode j = productJson(q, store);
            j.put("parentProductId", p.path("product_id").asInt());
            out.add(j);
        }
        return out;
    }

    /** Products whose name, description, tags, brand or category hold the keyword. */
    List<JsonNode> search(JsonNode store, String keyword, String brandIds, String foodType) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonNode> out = new ArrayList<>();
        // A null or blank keyword returns an empty list before any filter runs.
        if (k.isEmpty()) return out;
        List<Long> brands = new ArrayList<>();
        if (brandIds != null) {
            // Pieces that do not parse as numbers are dropped, so "3, x,5" filters to brands 3 and
            // 5, and a list with no number left applies no brand filter.
            for (String b : brandIds.split(",")) {
                try {
                    brands.add(Long.parseLong(b.trim()));
                } catch (NumberFormatException ignored) {
                    // not a brand id
                }
            }
        }
        for (JsonNode p : productsOf(store, 0)) {
            JsonNode b = brand(p.path("brand_id").asLong());
            JsonNode c = category(p.path("category_id").asLong());
            // Brand and category names are matched too, and tags enter as their JSON text; all is
            // lowercased with Locale.ROOT before the contains check.
            String hay = (p.path("name").asText() + " " + p.path("description").asText() + " " + p.path("tags").toString() + " "
                    + (b == null ? "" : b.path("name").asText()) + " " + (c == null ? "" : c.path("name").asText())).toLowerCase(Locale.ROOT);
            if (!hay.contains(k)) continue;
            if (!brands.isEmpty() && !brands.contains(p.path("brand_id").asLong())) continue;
            // "veg" keeps is_veg 1 and "non-veg" keeps the rest, ignoring case; any other value,
            // null included, filters nothing.
            if ("veg".equalsIgnoreCase(foodType) && p.path("is_veg").asInt() != 1) continue;
            if ("non-veg".equalsIgnoreCase(foodType) && p.path("is_veg").asInt() == 1) continue;
            out.add(p);
        }
        // Most bought first, by negating bought_count; the sort is stable, so equal counts keep
        // seed order.
        out.sort(Comparator.comparingLong(p -> -p.path("bought_count").asLong()));
        return out;
    }

    /** The free products offered above the seed threshold. */
    ObjectNode freeProductsJson(JsonNode store) {
        // Everything comes from the seed's single free_products object, which gives exactly one
        // category in the response.
        JsonNode fp = seed.path("free_products");
        ObjectNode o = F.objectNode();
        ObjectNode section = o.putObject("free_products");
        section.put("id", fp.path("category_id").asInt());
        section.put("max_selection", fp.path("max_selection").asInt());
        // The threshold is cast to int, dropping any fraction: 299.9 reads "Add 299 worth to
        // unlock a free item".
        section.put("locked_title", "Add " + (int) fp.path("min_threshold").asDouble() + " worth to unlock a free item");
        section.put("unlocked_title", "You unlocked a free item");
        section.put("locked_description", fp.path("header_subtitle").asText());
        section.put("unlocked_description", fp.path("title").asText());
        ArrayNode cats = section.putArray("categories");
        ObjectNode cat = cats.addObject();
        cat.put("category_id", fp.path("category_id").asInt());
        cat.put("title", fp.path("title").asText());
        cat.put("header_title", fp.path("header_title").asText());
        cat.put("header_subtitle", fp.path("header_subtitle").asText());
        cat.put("currency_symbol", seed.path("country").path("currency_symbol").asText());
        cat.put("min_threshold", fp.path("min_threshold").asDouble());
        cat.put("max_threshold", fp.path("max_threshold").asDouble());
        cat.put("min_selection", fp.path("min_selection").asInt());
        cat.put("max_selection", fp.path("max_selection").asInt());
        cat.put("position", 1);
        cat.putArray("tags");
        ArrayNode products = cat.putArray("products");
        for (JsonNode id : fp.path("products")) {
            JsonNode p = product(id.asLong());
            // Unknown product ids are skipped.
            if (p == null) continue;
            ObjectNode j = productJson(p, store);
            // The product keeps its price but offer_price becomes 0 and a top-level tags array
            // holding FREE is added; is_available still follows the store.
            j.put("offer_price", 0.0);
            j.put("is_default", 0);
            j.put("is_locked", 0);
            j.putArray("tags").add("FREE");
            products.add(j);
        }
        // Fixed at 4, not read from the seed.
        section.putObject("product_listing_position").put("repeat_interval", 4);
        return o;
    }
}
