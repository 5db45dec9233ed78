/*
 * Replacement for the app's backend (not the real service): carts priced from the seed catalogue,
 * coupons, points and credits, the payment stand-in, and orders moving through their tracking
 * states over time.
 */
package replacement;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {

    /** Delivery states in the order the app's order screens know them. */
    static final String[] DELIVERY_STATES = {"created", "cooking", "cooked", "router_done", "out_for_delivery", "delivered"};
    static final String[] TAKEAWAY_STATES = {"created", "cooking", "cooked", "ready_for_pickup", "delivered"};

    final Catalogue cat;
    /** Carts by customer id, as last priced. */
    final Map<Integer, ObjectNode> carts = new LinkedHashMap<>();
    /** Orders by order crn. */
    final Map<Integer, ObjectNode> orders = new LinkedHashMap<>();
    /** Payments by parent order id. */
    final Map<String, ObjectNode> payments = new LinkedHashMap<>();
    private int nextCrn = 100001;

    Orders(Catalogue cat) {
        this.cat = cat;
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    // ---------------------------------------------------------------- cart

    /** Prices a cart request for a user from the catalogue; the result is kept as the user's cart. */
    ObjectNode priceCart(JsonNode req, ObjectNode user) {
        int customerId = user.path("customer_id").asInt();
        ObjectNode previous = carts.get(customerId);
        long storeId = req.path("store_id").asLong(previous == null ? 0 : previous.path("store_id").asLong());
        JsonNode store = cat.store(storeId);
        ObjectNode cart = Catalogue.F.objectNode();
        cart.put("customer_id", String.valueOf(customerId));
        cart.put("store_id", (int) storeId);
        cart.put("order_type", req.path("order_type").asText("delivery"));
        cart.put("payment_method", req.path("payment_method").asText(""));
        if (req.hasNonNull("payment_type_id")) cart.put("payment_type_id", req.path("payment_type_id").asInt());
        if (req.hasNonNull("selected_location_id")) cart.put("selected_location_id", req.path("selected_location_id").asInt());
        // a blank note (the app's removal) clears it
        cart.put("special_instructions", req.path("special_instructions").asText("").trim());
        cart.put("is_go_green", req.path("is_go_green").asInt());
        cart.put("leave_package_status", req.path("leave_package_status").asInt());
        cart.put("brand_specific_credit_used", req.path("brand_specific_credit_used").asInt());
        cart.put("app_version", req.path("app_version").asInt());
        cart.put("elite_product_id", 0);
        cart.put("is_elite_purchased", 0);
        cart.put("is_validate", req.path("is_validate").asInt(1));
        cart.put("is_credit_applicable", 1);

        boolean allAvailable = true;
        boolean noneAvailable = true;
        double subTotal = 0;
        Map<Long, Double> brandTotals = new LinkedHashMap<>();
        ArrayNode brands = cart.putArray("brands");
        for (JsonNode rb : req.path("brands")) {
            long brandId = rb.path("brand_id").asLong();
            JsonNode brand = cat.brand(brandId);
            if (brand == null) continue;
            boolean brandOpen = store != null && cat.storeServesBrand(store, brandId) && cat.isOpen(store);
            ObjectNode b = brands.addObject();
            b.put("brand_id", (int) brandId);
            b.put("brand_name", brand.path("name").asText());
            b.put("logo", brand.path("logo").asText());
            b.put("store_id", (int) storeId);
            b.put("client_source_id", rb.path("client_source_id").asInt(13));
            b.put("order_type", cart.path("order_type").asText());
            b.put("delivery_slot", rb.path("delivery_slot").asText("ASAP"));
            b.put("is_future_order", rb.path("is_future_order").asInt());
            b.put("order_date", rb.path("order_date").asText(""));
            b.put("is_sure_points_applicable", 1);
            b.put("timestamp", rb.path("timestamp").asLong());
            double brandTotal = 0;
            ArrayNode products = b.putArray("product");
            for (JsonNode rp : rb.path("product")) {
                JsonNode p = cat.product(rp.path("product_id").asLong());
                int qty = rp.path("quantity").asInt(1);
                if (p == null || qty <= 0 || p.path("brand_id").asLong() != brandId) continue;
                ArrayNode groups = Catalogue.F.arrayNode();
                double custom = pricedCustomisations(rp.path("customisations_groups"), p, groups);
                double unitPrice = p.path("price").asDouble() + custom;
                double unitOffer = p.path("offer_price").asDouble() + custom;
                // the price the request asks for (the offer price for members only), as the menu showed it
                int offerUsed = rp.path("offer_price_used").asInt();
                double unitBilled = offerUsed == 1 ? unitOffer : unitPrice;
                ObjectNode cp = products.addObject();
                cp.put("product_id", p.path("product_id").asInt());
                cp.put("product_name", p.path("name").asText());
                cp.put("product_image_url", "https://img.savor.example/product/" + p.path("product_id").asInt() + ".png");
                cp.put("is_veg", p.path("is_veg").asInt());
                cp.put("is_customizable", p.path("customisation_groups").size() > 0 ? 1 : 0);
                cp.put("is_available", brandOpen ? 1 : 0);
                cp.put("is_product_available", brandOpen);
                cp.put("quantity", qty);
                // unit prices without the customisations: the app adds those of customisations_groups to them
                cp.put("price", p.path("price").asDouble());
                cp.put("offer_price", p.path("offer_price").asDouble());
                cp.put("old_price", rp.path("offer_price").asDouble(p.path("offer_price").asDouble()));
                cp.put("is_price_validated", true);
                cp.put("is_price_updated", rp.has("offer_price") && rp.path("offer_price").asDouble() != p.path("offer_price").asDouble() ? 1 : 0);
                cp.put("offer_price_used", offerUsed);
                cp.put("cart_display_price", p.path("price").asDouble());
                cp.put("cart_display_offer_price", p.path("offer_price").asDouble());
                cp.put("total_price", round2(unitBilled * qty));
                cp.put("view_cart_price", round2(unitBilled * qty));
                cp.put("cart_total_display_price", round2(unitPrice * qty));
                cp.put("cart_total_display_offer_price", round2(unitOffer * qty));
                cp.put("tax_category", 1);
                cp.put("is_back_calculate_tax", 0);
                cp.put("preparation_time", p.path("preparation_time").asLong());
                cp.put("timestamp", rp.path("timestamp").asLong());
                cp.set("customisations_groups", groups);
                if (brandOpen) {
                    brandTotal += unitBilled * qty;
                    noneAvailable = false;
                } else {
                    allAvailable = false;
                }
            }
            ArrayNode combos = b.putArray("combo");
            for (JsonNode rc : rb.path("combo")) {
                JsonNode c = cat.combo(rc.path("combo_id").asLong());
                int qty = rc.path("quantity").asInt(1);
                if (c == null || qty <= 0 || c.path("brand_id").asLong() != brandId) continue;
                double custom = 0;
                ArrayNode sets = Catalogue.F.arrayNode();
                for (JsonNode seedSet : c.path("sets")) {
                    JsonNode rs = null;
                    for (JsonNode s : rc.path("sets")) if (s.path("set_id").asLong() == seedSet.path("set_id").asLong()) rs = s;
                    ObjectNode set = sets.addObject();
                    set.put("set_id", seedSet.path("set_id").asInt());
                    set.put("set_price", seedSet.path("set_price").asInt());
                    set.put("offer_price", seedSet.path("set_price").asDouble());
                    set.put("max_selection", seedSet.path("max_selection").asInt());
                    set.put("tax_category", 1);
                    set.put("is_back_calculate_tax", 0);
                    ArrayNode sp = set.putArray("products");
                    for (JsonNode rsp : rs == null ? Catalogue.F.arrayNode() : rs.path("products")) {
                        JsonNode p = cat.product(rsp.path("product_id").asLong());
                        if (p == null || !contains(seedSet.path("products"), p.path("product_id").asLong())) continue;
                        ArrayNode groups = Catalogue.F.arrayNode();
                        custom += pricedCustomisations(rsp.path("customisations_groups"), p, groups);
                        sp.addObject().put("product_id", p.path("product_id").asInt()).put("product_name", p.path("name").asText())
                                .put("is_veg", p.path("is_veg").asInt()).put("is_available", brandOpen ? 1 : 0)
                                .put("is_product_available", brandOpen).put("is_price_validated", true)
                                .put("price", 0).put("offer_price", 0).put("cart_display_price", 0).put("cart_display_offer_price", 0)
                                .put("tax_category", 1).put("is_back_calculate_tax", 0)
                                .put("preparation_time", p.path("preparation_time").asLong())
                                .put("product_image_url", "https://img.savor.example/product/" + p.path("product_id").asInt() + ".png")
                                .set("customisations_groups", groups);
                    }
                }
                int offerUsed = rc.path("offer_price_used").asInt();
                double unitBilled = c.path(offerUsed == 1 ? "offer_price" : "price").asDouble() + custom;
                ObjectNode cc = combos.addObject();
                cc.put("combo_id", c.path("combo_id").asInt());
                cc.put("combo_name", c.path("name").asText());
                cc.put("combo_image_url", "https://img.savor.example/combo/" + c.path("combo_id").asInt() + ".png");
                cc.put("is_veg", c.path("is_veg").asInt());
                cc.put("quantity", qty);
                // without the customisations, which the app adds to these
                cc.put("price", c.path("price").asDouble());
                cc.put("cart_display_price", c.path("price").asDouble());
                cc.put("cart_display_offer_price", c.path("offer_price").asDouble());
                cc.put("offer_price_used", offerUsed);
                cc.put("total_price", round2(unitBilled * qty));
                cc.put("is_available", brandOpen ? 1 : 0);
                cc.put("is_combo_available", brandOpen);
                cc.put("is_price_validated", true);
                cc.put("is_price_updated", 0);
                cc.put("is_featured", 0);
                cc.put("timestamp", rc.path("timestamp").asLong());
                cc.set("sets", sets);
                if (brandOpen) {
                    brandTotal += unitBilled * qty;
                    noneAvailable = false;
                } else {
                    allAvailable = false;
                }
            }
            b.put("is_all_available", brandOpen ? 1 : 0);
            b.put("is_all_unavailable", brandOpen ? 0 : 1);
            b.put("offer_applied", 0);
            brandTotals.put(brandId, brandTotal);
            subTotal += brandTotal;
        }
        subTotal = round2(subTotal);
        cart.put("is_all_available", allAvailable ? 1 : 0);
        cart.put("is_all_unavailable", noneAvailable && brands.size() > 0 ? 1 : 0);

        // coupon
        String code = req.path("coupon_code").asText("");
        double discount = 0;
        ObjectNode error = null;
        if (!code.isEmpty()) {
            JsonNode coupon = cat.coupon(code);
            String why = coupon == null ? "This coupon does not exist" : couponRefusal(coupon, brandTotals, user);
            if (why == null) {
                discount = couponDiscount(coupon, brandTotals);
                cart.put("coupon_code", coupon.path("code").asText());
                for (JsonNode b : brands) {
                    if (!coupon.has("brand_id") || b.path("brand_id").asLong() == coupon.path("brand_id").asLong()) {
                        ((ObjectNode) b).put("offer_applied", 1).put("offer_message", coupon.path("description").asText());
                    }
                }
            } else {
                error = Catalogue.F.objectNode().put("error_code", 1).put("error_message", why);
            }
        }

        // charges
        double delivery = 0;
        double minimum = 0;
        if (store != null) {
            minimum = store.path("minimum_order").asDouble();
            if (!"takeaway".equalsIgnoreCase(cart.path("order_type").asText()) && subTotal > 0
                    && subTotal - discount < store.path("free_delivery_above").asDouble()) {
                delivery = store.path("delivery_charge").asDouble();
            }
        }
        if (error == null && subTotal > 0 && subTotal < minimum) {
            error = Catalogue.F.objectNode().put("error_code", 2)
                    .put("error_message", "Add items worth " + (int) Math.ceil(minimum - subTotal) + " more to order");
        }
        double taxPercent = cat.seed.path("tax_percent").asDouble();
        // in the currency's precision (whole rupees), as the bill shows it: its rows then add up to the total
        double unit = Math.pow(10, cat.seed.path("country").path("decimal_precision").asInt());
        double tax = Math.round((subTotal - discount) * taxPercent / 100 * unit) / unit;
        // sure points, when the user turned them on ("brand specific credit")
        int points = req.path("brand_specific_credit_used").asInt() == 1 ? pointsFor(subTotal - discount, user) : 0;
        double pointsValue = round2(points * cat.seed.path("points").path("value_per_point").asDouble());
        // only charges the app's bill shows: its sub total (after coupon and points), delivery and taxes
        double total = round2(subTotal - discount + delivery + tax - pointsValue);

        ObjectNode ch = cart.putObject("charge_details");
        ch.put("sub_total", subTotal);
        ch.put("effective_sub_total", round2(subTotal - discount - pointsValue));
        ch.put("effective_cart_total_before_discount", round2(subTotal + delivery + tax));
        ch.put("coupon_discount", round2(discount));
        ch.put("coupon_cashback", 0);
        ch.put("delivery_charges", delivery);
        ch.put("original_delivery_charges", store == null ? 0 : store.path("delivery_charge").asDouble());
        ch.put("tax_total", tax);
        ch.put("credits_applied_value", pointsValue);
        ch.put("sure_points_applied_value", points);
        ch.put("order_total", total);
        ch.put("net_amount", total);
        ArrayNode taxes = cart.putArray("taxes");
        taxes.addObject().put("tax_type", "CGST").put("value", round2(tax / 2));
        taxes.addObject().put("tax_type", "SGST").put("value", round2(tax - round2(tax / 2)));
        if (error != null) cart.set("validation_error", error);
        cart.put("minimum_delivery_amount", (int) minimum);
        cart.put("credit_balance", user.path("points").asInt());
        cart.put("sure_points_worth_value", user.path("points").asDouble() * cat.seed.path("points").path("value_per_point").asDouble());
        cart.put("bolt_assured", 0);

        cart.set("free_product", freeProducts(req.path("free_product"), subTotal, store));
        cart.set("information_bar", infoBar(subTotal, discount, store));
        cart.set("payments", paymentOptions());
        cart.set("delivery_options", deliverySlots(store));
        carts.put(customerId, cart);
        return cart;
    }

    static boolean contains(JsonNode array, long id) {
        for (JsonNode n : array) if (n.asLong() == id) return true;
        return false;
    }

    /** Adds the catalogue price of each chosen customisation of the product's groups; others are left out. */
    double pricedCustomisations(JsonNode requested, JsonNode product, ArrayNode out) {
        double sum = 0;
        for (JsonNode g : requested) {
            ArrayNode cs = Catalogue.F.arrayNode();
            for (JsonNode c : g.path("customisations")) {
                JsonNode seedC = cat.customisation(c.path("customisation_id").asLong());
                if (seedC == null || !contains(product.path("customisation_groups"), seedC.path("group_id").asLong())) continue;
                double price = seedC.path("price").asDouble();
                sum += price;
                cs.addObject().put("customisation_id", seedC.path("customisation_id").asInt()).put("name", seedC.path("name").asText())
                        .put("price", price).put("offer_price", price).put("cart_display_price", price).put("cart_display_offer_price", price)
                        .put("offer_price_used", 0).put("is_price_validated", true).put("is_available", 1).put("is_product_available", true)
                        .put("tax_category", 1).put("is_back_calculate_tax", 0).put("is_switched_off", 0);
            }
            if (cs.size() > 0) {
                JsonNode seedG = cat.customisationGroup(g.path("group_id").asLong());
                out.addObject().put("group_id", g.path("group_id").asInt())
                        .put("name", seedG == null ? g.path("name").asText() : seedG.path("name").asText()).set("customisations", cs);
            }
        }
        return sum;
    }

    /** Why a coupon cannot be used on this cart, or null when it can. */
    String couponRefusal(JsonNode coupon, Map<Long, Double> brandTotals, ObjectNode user) {
        if (coupon.path("first_order_only").asBoolean() && ordersOf(user.path("customer_id").asInt()).size() > 0) {
            return "This coupon is for the first order only";
        }
        double eligible = eligibleTotal(coupon, brandTotals);
        if (eligible < coupon.path("min_amount").asDouble()) {
            return "Add items worth " + (int) Math.ceil(coupon.path("min_amount").asDouble() - eligible) + " more to use " + coupon.path("code").asText();
        }
        return null;
    }

    static double eligibleTotal(JsonNode coupon, Map<Long, Double> brandTotals) {
        double eligible = 0;
        for (Map.Entry<Long, Double> e : brandTotals.entrySet()) {
            if (!coupon.has("brand_id") || e.getKey() == coupon.path("brand_id").asLong()) eligible += e.getValue();
        }
        return eligible;
    }

    static double couponDiscount(JsonNode coupon, Map<Long, Double> brandTotals) {
        double eligible = eligibleTotal(coupon, brandTotals);
        if (coupon.has("flat")) return Math.min(coupon.path("flat").asDouble(), eligible);
        double d = eligible * coupon.path("percent").asDouble() / 100;
        if (coupon.has("max_discount")) d = Math.min(d, coupon.path("max_discount").asDouble());
        return round2(d);
    }

    /** Coupons for the user's current cart: usable ones first, with their discount, then the rest. */
    ObjectNode couponsFor(ObjectNode user, long brandFilter) {
        ObjectNode cart = carts.get(user.path("customer_id").asInt());
        Map<Long, Double> totals = brandTotals(cart);
        ObjectNode o = Catalogue.F.objectNode();
        ArrayNode usable = o.putArray("rfm");
        ArrayNode others = o.putArray("reccomended_coupons");
        for (JsonNode c : cat.seed.path("coupons")) {
            if (brandFilter > 0 && c.has("brand_id") && c.path("brand_id").asLong() != brandFilter) continue;
            ObjectNode j = Catalogue.F.objectNode();
            j.put("code", c.path("code").asText());
            j.put("name", c.path("name").asText());
            j.put("description", c.path("description").asText());
            j.put("min_amount", c.path("min_amount").asDouble());
            j.put("max_amount", c.path("max_discount").asDouble(c.path("flat").asDouble()));
            j.put("terms_and_conditions", c.path("terms_and_conditions").asText());
            String why = couponRefusal(c, totals, user);
            j.put("discount_value", why == null ? (int) Math.round(couponDiscount(c, totals)) : 0);
            (why == null ? usable : others).add(j);
        }
        return o;
    }

    static Map<Long, Double> brandTotals(JsonNode cart) {
        Map<Long, Double> totals = new LinkedHashMap<>();
        if (cart == null) return totals;
        for (JsonNode b : cart.path("brands")) {
            double t = 0;
            for (JsonNode p : b.path("product")) if (p.path("is_available").asInt() == 1) t += p.path("total_price").asDouble();
            for (JsonNode c : b.path("combo")) if (c.path("is_available").asInt() == 1) t += c.path("total_price").asDouble();
            totals.put(b.path("brand_id").asLong(), t);
        }
        return totals;
    }

    /** Points a user may spend on an amount: the balance, at most the rule's share of the amount. */
    int pointsFor(double amount, ObjectNode user) {
        JsonNode pts = cat.seed.path("points");
        int cap = (int) Math.floor(amount * pts.path("max_percent_of_subtotal").asDouble() / 100 / pts.path("value_per_point").asDouble());
        return Math.max(0, Math.min(cap, user.path("points").asInt()));
    }

    /**
     * Spreads the points a user may spend over the brands of the request, each at most the rule's
     * share of its sub total, as a preview of what the cart will apply.
     */
    ObjectNode pointsBreakup(JsonNode req, ObjectNode user) {
        JsonNode pts = cat.seed.path("points");
        double valuePerPoint = pts.path("value_per_point").asDouble();
        ObjectNode o = Catalogue.F.objectNode();
        ArrayNode brands = o.putArray("brands");
        int balance = user.path("points").asInt();
        int total = 0;
        double subTotal = 0;
        ObjectNode cart = carts.get(user.path("customer_id").asInt());
        Map<Long, Double> priced = brandTotals(cart);
        for (JsonNode rb : req.path("brands")) {
            long brandId = rb.path("brand_id").asLong();
            // the brand's total as the cart was priced, else from catalogue prices of the request
            double brandTotal = priced.containsKey(brandId) ? priced.get(brandId) : requestTotal(rb);
            subTotal += brandTotal;
            int cap = (int) Math.floor(brandTotal * pts.path("max_percent_of_subtotal").asDouble() / 100 / valuePerPoint);
            // the app asks for no count of its own (sp_applied 0): the preview is what the cart will apply
            int applied = Math.max(0, Math.min(cap, balance - total));
            total += applied;
            ObjectNode b = rb.deepCopy();
            b.put("sp_applied", applied);
            b.put("sp_applied_in_currency", round2(applied * valuePerPoint));
            b.put("is_sure_points_applicable", cap > 0 ? 1 : 0);
            brands.add(b);
        }
        ObjectNode breakup = o.putObject("sure_points_breakup");
        breakup.put("total_sp_applied", total);
        breakup.put("total_sp_applied_in_currency", round2(total * valuePerPoint));
        breakup.put("sub_total", round2(subTotal));
        breakup.put("cart_sub_total", (int) Math.round(subTotal));
        if (cart != null) {
            JsonNode ch = cart.path("charge_details");
            breakup.put("delivery_charges", ch.path("delivery_charges").asInt());
            breakup.put("tax_total", ch.path("tax_total").asDouble());
            breakup.put("credits_applied_value", (int) Math.round(total * valuePerPoint));
            breakup.put("order_total", round2(ch.path("order_total").asDouble() + ch.path("credits_applied_value").asDouble() - total * valuePerPoint));
        }
        breakup.put("message", total > 0 ? total + " points applied" : "No points can be applied");
        breakup.put("error_code", 0);
        breakup.put("business_error_code", 0);
        ArrayNode coupons = o.putArray("coupon_info");
        for (JsonNode c : cat.seed.path("coupons")) {
            String why = couponRefusal(c, priced, user);
            coupons.addObject().put("coupon_code", c.path("code").asText()).put("short_description", c.path("description").asText())
                    .put("minimum_order_amount", c.path("min_amount").asDouble())
                    .put("max_discount_limit_value", c.path("max_discount").asDouble(c.path("flat").asDouble()))
                    .put("total_coupon_discount_in_currency", why == null ? couponDiscount(c, priced) : 0)
                    .put("discount_eligiblity", why == null ? 1 : 0).put("Error_message", why == null ? "" : why)
                    .put("terms_and_conditions_html", c.path("terms_and_conditions").asText());
        }
        return o;
    }

    double requestTotal(JsonNode brand) {
        double total = 0;
        for (JsonNode p : brand.path("product")) {
            JsonNode sp = cat.product(p.path("product_id").asLong());
            if (sp != null) total += sp.path("offer_price").asDouble() * p.path("quantity").asInt(1);
        }
        for (JsonNode c : brand.path("combo")) {
            JsonNode sc = cat.combo(c.path("combo_id").asLong());
            if (sc != null) total += sc.path("offer_price").asDouble() * c.path("quantity").asInt(1);
        }
        return total;
    }

    ObjectNode freeProducts(JsonNode requested, double subTotal, JsonNode store) {
        JsonNode fp = cat.seed.path("free_products");
        boolean eligible = subTotal >= fp.path("min_threshold").asDouble();
        ObjectNode o = Catalogue.F.objectNode();
        ArrayNode in = o.putArray("eligible_products");
        ArrayNode out = o.putArray("in_eligible_products");
        List<JsonNode> ids = new ArrayList<>();
        for (JsonNode r : requested.path("eligible_products")) if (r.path("is_locked").asInt() != 1) ids.add(r.path("product_id"));
        // A cart that names no unlocked free product is offered the first one, locked below the threshold.
        boolean offered = ids.isEmpty() && subTotal > 0;
        if (offered) ids.add(fp.path("products").path(0));
        for (JsonNode id : ids) {
            JsonNode p = cat.product(id.asLong());
            if (p == null || !contains(fp.path("products"), p.path("product_id").asLong())) continue;
            ObjectNode j = Catalogue.F.objectNode();
            j.put("product_id", p.path("product_id").asInt());
            j.put("product_name", p.path("name").asText());
            j.put("brand_id", p.path("brand_id").asInt());
            j.put("category_id", fp.path("category_id").asInt());
            j.put("is_veg", p.path("is_veg").asInt());
            j.put("quantity", 1);
            j.put("cart_display_price", p.path("price").asDouble());
            j.put("cart_display_offer_price", 0.0);
            j.put("is_available", eligible ? 1 : 0);
            j.put("is_locked", eligible ? 0 : 1);
            j.put("is_default", offered ? 1 : 0);
            j.putArray("tags").add("FREE");
            (eligible || offered ? in : out).add(j);
        }
        return o;
    }

    ObjectNode infoBar(double subTotal, double discount, JsonNode store) {
        ObjectNode o = Catalogue.F.objectNode();
        ArrayNode notes = o.putArray("notifications");
        o.putArray("app_benefits");
        if (store != null) {
            double freeAbove = store.path("free_delivery_above").asDouble();
            if (subTotal > 0 && subTotal - discount < freeAbove) {
                int diff = (int) Math.ceil(freeAbove - (subTotal - discount));
                notes.addObject().put("notification_type", 1).put("title", "Add " + diff + " more for free delivery")
                        .put("sub_title", "Free delivery above " + (int) freeAbove).put("difference", diff);
            }
        }
        double threshold = cat.seed.path("free_products").path("min_threshold").asDouble();
        if (subTotal > 0) {
            ObjectNode d = o.putObject("discount");
            boolean ok = subTotal >= threshold;
            d.put("is_eligible", ok ? 1 : 0);
            d.put("title", ok ? "You unlocked a free dessert" : "Add " + (int) Math.ceil(threshold - subTotal) + " more for a free dessert");
            d.put("discount_availed", (int) Math.round(discount));
            d.put("discount_offer", 0);
            d.putArray("discount_breakup");
        }
        return o;
    }

    static ObjectNode paymentOptions() {
        ObjectNode o = Catalogue.F.objectNode();
        ArrayNode cats = o.putArray("payment_options");
        ObjectNode online = cats.addObject().put("category_id", 1).put("category_name", "Pay online").put("sequence", 1).put("is_itself_payment_type", 0);
        online.putArray("children_payment_types").addObject().put("payment_type_id", 1).put("payment_type_name", "ONLINE")
                .put("display_name", "Card, UPI or net banking").put("sequence", 1).put("is_default", 1).put("is_applicable", 1);
        return o;
    }

    /** Half-hour slots from now until the store closes; delivering now is its own option, not a slot. */
    ObjectNode deliverySlots(JsonNode store) {
        ObjectNode o = Catalogue.F.objectNode();
        boolean open = store != null && cat.isOpen(store);
        o.putArray("delivery_option_status").addObject().put("is_deliver_now", open ? 1 : 0).put("is_pick_up_available", open ? 1 : 0);
        ArrayNode slots = o.putArray("delivery_slots");
        if (store == null) return o;
        ZoneId zone = ZoneId.of(cat.seed.path("country").path("time_zone").asText("UTC"));
        java.time.LocalTime t = java.time.Instant.ofEpochMilli(ReplacementServer.now()).atZone(zone).toLocalTime().plusMinutes(store.path("promise_minutes").asInt() + 30).withSecond(0).withNano(0);
        t = t.withMinute(t.getMinute() < 30 ? 30 : 0).plusHours(t.getMinute() < 30 ? 0 : 1);
        java.time.LocalTime closes = java.time.LocalTime.parse(store.path("closes_at").asText("23:59"));
        for (int i = 0; i < 8 && t.plusMinutes(30).isBefore(closes) && t.isAfter(java.time.LocalTime.of(0, 59)); i++) {
            String from = t.toString();
            String to = t.plusMinutes(30).toString();
            slots.addObject().put("time_slot", from + " - " + to).put("from_time", from).put("to_time", to);
            t = t.plusMinutes(30);
        }
        return o;
    }

    ObjectNode emptyCart(ObjectNode user, long storeId) {
        ObjectNode req = Catalogue.F.objectNode();
        req.put("store_id", storeId);
        req.putArray("brands");
        carts.remove(user.path("customer_id").asInt());
        return priceCart(req, user);
    }

    // ---------------------------------------------------------------- payment stand-in

    /**
     * Opens a payment for the user's cart. The billing service is a stand-in: it answers unpaid
     * (a payment uid, status "pending", no order) unless a test has set ReplacementServer.paid.
     */
    ObjectNode startPayment(JsonNode req, ObjectNode user, ObjectNode address, boolean paid) {
        int customerId = user.path("customer_id").asInt();
        ObjectNode cart = carts.get(customerId);
        ObjectNode o = Catalogue.F.objectNode();
        if (cart == null || brandTotals(cart).values().stream().mapToDouble(Double::doubleValue).sum() <= 0) return null;
        String parentOrderId = "SV" + customerId + "-" + (payments.size() + 1);
        double amount = cart.path("charge_details").path("order_total").asDouble() + req.path("driver_tip_amount").asDouble();
        ObjectNode payment = Catalogue.F.objectNode();
        payment.put("parent_order_id", parentOrderId);
        payment.put("customer_id", customerId);
        payment.put("total_amount", round2(amount));
        payment.put("payment_method", cart.path("payment_method").asText("ONLINE"));
        o.put("parent_order_id", parentOrderId);
        o.put("total_amount", round2(amount));
        o.put("payment_method", payment.path("payment_method").asText());
        if (paid) {
            ObjectNode order = createOrder(cart, user, address, parentOrderId, req.path("driver_tip_amount").asDouble());
            payment.put("payment_status", "success");
            payment.put("order_crn", order.path("order_crn").asInt());
            o.put("payment_status", "success");
            o.put("order_crn", order.path("order_crn").asInt());
        } else {
            payment.put("payment_status", "pending");
            o.put("uid", "pay-" + parentOrderId);
            o.put("payment_status", "pending");
        }
        payments.put(parentOrderId, payment);
        return o;
    }

    /** The user's latest payment, as CartOrderResponse reads it. */
    ObjectNode latestPayment(int customerId) {
        ObjectNode last = null;
        for (ObjectNode p : payments.values()) if (p.path("customer_id").asInt() == customerId) last = p;
        ObjectNode o = Catalogue.F.objectNode();
        if (last == null) return null;
        o.put("parent_order_id", last.path("parent_order_id").asText());
        o.put("order_crn", last.path("order_crn").asInt());
        o.put("payment_status", last.path("payment_status").asText());
        o.put("payment_method", last.path("payment_method").asText());
        return o;
    }

    // ---------------------------------------------------------------- orders

    ObjectNode createOrder(ObjectNode cart, ObjectNode user, ObjectNode address, String parentOrderId, double tip) {
        int crn = nextCrn++;
        ObjectNode order = Catalogue.F.objectNode();
        order.put("order_crn", crn);
        order.put("parent_order_id", parentOrderId);
        order.put("customer_id", user.path("customer_id").asInt());
        order.put("placed_at", ReplacementServer.now());
        order.put("driver_tip", tip);
        order.set("cart", cart.deepCopy());
        if (address != null) order.set("address", address.deepCopy());
        orders.put(crn, order);
        // the order spends the points it was priced with and earns points on its total
        JsonNode ch = cart.path("charge_details");
        int earned = (int) Math.floor(ch.path("order_total").asDouble() * cat.seed.path("points").path("earn_percent").asDouble() / 100);
        user.put("points", user.path("points").asInt() - ch.path("sure_points_applied_value").asInt() + earned);
        user.put("order_count", user.path("order_count").asInt() + 1);
        carts.remove(user.path("customer_id").asInt());
        return order;
    }

    List<ObjectNode> ordersOf(int customerId) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode o : orders.values()) if (o.path("customer_id").asInt() == customerId) out.add(0, o);
        return out;
    }

    /** The state an order is in now: one step each status_step_seconds since it was placed. */
    String status(JsonNode order) {
        String[] states = "takeaway".equalsIgnoreCase(order.path("cart").path("order_type").asText()) ? TAKEAWAY_STATES : DELIVERY_STATES;
        long step = Math.max(1, cat.seed.path("status_step_seconds").asLong()) * 1000L;
        int i = (int) Math.min(states.length - 1, (ReplacementServer.now() - order.path("placed_at").asLong()) / step);
        return order.path("cancelled").asBoolean() ? "cancelled" : states[i];
    }

    /** Minutes left until the promised time. */
    int etaMinutes(JsonNode order) {
        JsonNode store = cat.store(order.path("cart").path("store_id").asLong());
        int promise = store == null ? 30 : store.path("promise_minutes").asInt();
        long gone = (ReplacementServer.now() - order.path("placed_at").asLong()) / 60000L;
        return "delivered".equals(status(order)) ? 0 : (int) Math.max(1, promise - gone);
    }

    /** Where the rider is: at the store until out for delivery, then moving to the address by time. */
    double[] riderPosition(JsonNode order) {
        JsonNode store = cat.store(order.path("cart").path("store_id").asLong());
        double sLat = store == null ? 0 : store.path("latitude").asDouble();
        double sLng = store == null ? 0 : store.path("longitude").asDouble();
        JsonNode a = order.path("address");
        double dLat = a.path("latitude").asDouble(sLat);
        double dLng = a.path("longitude").asDouble(sLng);
        String s = status(order);
        double f = 0;
        if ("delivered".equals(s)) {
            f = 1;
        } else if ("out_for_delivery".equals(s)) {
            long step = Math.max(1, cat.seed.path("status_step_seconds").asLong()) * 1000L;
            long since = ReplacementServer.now() - order.path("placed_at").asLong() - 4 * step;
            f = Math.max(0, Math.min(1, since / (double) step));
        }
        return new double[] {sLat + (dLat - sLat) * f, sLng + (dLng - sLng) * f};
    }

    static String date(long millis, ZoneId zone) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(zone).format(Instant.ofEpochMilli(millis));
    }

    /** The order as OrderDetailsResponse reads it. */
    ObjectNode detailsJson(ObjectNode order, boolean withDriver) {
        JsonNode cart = order.path("cart");
        JsonNode ch = cart.path("charge_details");
        JsonNode store = cat.store(cart.path("store_id").asLong());
        ZoneId zone = java.time.ZoneOffset.UTC; // the app reads order times as UTC
        String status = status(order);
        int crn = order.path("order_crn").asInt();
        ObjectNode o = Catalogue.F.objectNode();
        o.put("order_crn", crn);
        o.put("parent_order_id", order.path("parent_order_id").asText());
        o.put("status", status);
        o.put("order_type", cart.path("order_type").asText("delivery"));
        if ("takeaway".equals(cart.path("order_type").asText())) o.put("qr_takeaway_image", "https://img.savor.example/qr/" + crn + ".png");
        o.put("payment_status", "success");
        o.put("payment_mode", "ONLINE");
        o.put("comments", cart.path("special_instructions").asText());
        String slot = cart.path("brands").path(0).path("delivery_slot").asText("ASAP");
        o.put("delivery_slot", "ASAP".equals(slot) ? "" : slot);
        o.put("delivery_charges", ch.path("delivery_charges").asDouble());
        o.put("used_wallet_amount", ch.path("credits_applied_value").asDouble());
        o.put("discount_amount", ch.path("coupon_discount").asDouble());
        o.put("tax_amount", ch.path("tax_total").asDouble());
        // after the coupon and points, which the summary adds back for its item total
        o.put("net_amount", ch.path("effective_sub_total").asDouble());
        o.put("payable_amount", round2(ch.path("order_total").asDouble() + order.path("driver_tip").asDouble()));
        o.put("is_elite_purchase", false);
        o.put("elite_id", 0);
        o.put("is_future_order", cart.path("brands").path(0).path("is_future_order").asInt());
        long placed = order.path("placed_at").asLong();
        o.put("actual_order_date", date(placed, zone));
        o.put("order_success_time", date(placed, zone));
        int promise = store == null ? 30 : store.path("promise_minutes").asInt();
        o.put("promised_date", date(placed + promise * 60000L, zone));
        o.put("promised_delivery_time", promise);
        o.put("expected_time_of_arrival", etaMinutes(order));
        o.put("late_threshold", 10);
        o.put("early_threshold", 5);
        if ("delivered".equals(status)) {
            long step = Math.max(1, cat.seed.path("status_step_seconds").asLong()) * 1000L;
            o.put("delivered_time", date(placed + (DELIVERY_STATES.length - 1) * step, zone));
        }
        ObjectNode storeJson = o.putObject("store");
        if (store != null) {
            storeJson.put("id", store.path("store_id").asInt());
            storeJson.put("store", store.path("name").asText());
            storeJson.put("address", store.path("street").asText() + ", " + store.path("locality_name").asText());
            storeJson.put("latitude", store.path("latitude").asDouble());
            storeJson.put("longitude", store.path("longitude").asDouble());
            storeJson.put("store_phone_number", store.path("phone_number").asText());
            storeJson.put("currency_symbol", cat.seed.path("country").path("currency_symbol").asText());
            storeJson.put("currency_unicode", cat.seed.path("country").path("currency_unicode").asText());
            storeJson.put("country_code", cat.seed.path("country").path("iso_country_code").asText());
        }
        JsonNode a = order.path("address");
        if (!a.isMissingNode()) {
            ObjectNode loc = o.putObject("location");
            loc.put("id", a.path("id").asInt());
            loc.put("society_name", a.path("society_name").asText());
            loc.put("street_or_locality", a.path("street").asText());
            loc.put("flat_number", a.path("flat_number").asText());
            loc.put("landmark", a.path("landmark").asText());
            loc.put("nick_name", a.path("nick_name").asText());
            loc.put("city_name", a.path("city_name").asText());
            loc.put("locality_name", a.path("locality_name").asText());
            loc.put("latitude", a.path("latitude").asText());
            loc.put("longitude", a.path("longitude").asText());
        }
        ArrayNode tax = o.putArray("tax");
        int t = 1;
        for (JsonNode x : cart.path("taxes")) {
            tax.addObject().put("id", String.valueOf(t++)).put("name", x.path("tax_type").asText()).put("amount", x.path("value").asText())
                    .put("value", String.valueOf(cat.seed.path("tax_percent").asDouble() / 2));
        }
        if (cart.hasNonNull("coupon_code")) {
            JsonNode c = cat.coupon(cart.path("coupon_code").asText());
            o.putObject("coupon").put("coupon_code", cart.path("coupon_code").asText()).put("name", c == null ? "" : c.path("name").asText())
                    .put("discount_amount", (int) Math.round(ch.path("coupon_discount").asDouble()));
        }
        ArrayNode brands = o.putArray("brands");
        int brandOrder = 0;
        for (JsonNode b : cart.path("brands")) {
            ObjectNode ob = brands.addObject();
            ob.put("brand_id", b.path("brand_id").asInt());
            ob.put("brand_name", b.path("brand_name").asText());
            ob.put("brand_logo", b.path("logo").asText());
            ob.put("order_id", crn * 10 + (++brandOrder));
            ob.put("status", status);
            ArrayNode products = ob.putArray("products");
            for (JsonNode p : b.path("product")) {
                ObjectNode op = products.addObject();
                op.put("product_id", p.path("product_id").asInt());
                op.put("brand_id", b.path("brand_id").asInt());
                op.put("name", p.path("product_name").asText());
                op.put("quantity", p.path("quantity").asInt());
                op.put("is_veg", p.path("is_veg").asInt());
                op.put("image", p.path("product_image_url").asText());
                op.put("price_with_tax_customization", p.path("cart_total_display_price").asDouble());
                op.put("discounted_price_with_tax_customization", p.path("total_price").asDouble());
                ArrayNode cs = op.putArray("customization");
                for (JsonNode g : p.path("customisations_groups")) {
                    for (JsonNode c : g.path("customisations")) {
                        cs.addObject().put("product_id", c.path("customisation_id").asInt()).put("name", c.path("name").asText())
                                .put("price", c.path("price").asInt());
                    }
                }
            }
            ArrayNode combos = ob.putArray("combo");
            for (JsonNode c : b.path("combo")) {
                ObjectNode oc = combos.addObject();
                oc.put("id", c.path("combo_id").asInt());
                oc.put("name", c.path("combo_name").asText());
                oc.put("quantity", c.path("quantity").asInt());
                oc.put("is_veg", c.path("is_veg").asInt());
                oc.put("image", c.path("combo_image_url").asText());
                oc.put("price_with_tax", c.path("total_price").asDouble());
                ArrayNode sp = oc.putArray("products");
                for (JsonNode s : c.path("sets")) {
                    for (JsonNode p : s.path("products")) {
                        sp.addObject().put("product_id", p.path("product_id").asInt()).put("name", p.path("product_name").asText())
                                .put("quantity", 1).put("is_veg", p.path("is_veg").asInt()).putArray("customization");
                    }
                }
            }
            if (store != null) ob.set("store", storeJson.deepCopy());
            if (withDriver || "out_for_delivery".equals(status)) {
                double[] at = riderPosition(order);
                ob.putObject("driver").put("id", 700 + crn % 100).put("name", "Rider " + (crn % 100)).put("phone_number", "0900000" + (crn % 10000))
                        .put("latitude", at[0]).put("longitude", at[1]).put("driver_rating", 4.6);
            }
            JsonNode fb = order.path("feedback");
            if (!fb.isMissingNode()) {
                ob.putObject("feedback").put("order_id", crn * 10 + brandOrder).put("order_crn", crn)
                        .put("food_feedback", fb.path("food_feedback").asText()).put("driver_feedback", fb.path("driver_feedback").asText())
                        .put("parent_order_id", order.path("parent_order_id").asText())
                        .set("feedback_category_id", fb.path("feedback_category_id").isArray() ? fb.get("feedback_category_id") : Catalogue.F.arrayNode());
            }
        }
        ArrayNode free = o.putArray("free_products");
        for (JsonNode p : cart.path("free_product").path("eligible_products")) {
            if (p.path("is_locked").asInt() == 1) continue;
            free.addObject().put("product_id", p.path("product_id").asInt()).put("name", p.path("product_name").asText())
                    .put("brand_id", p.path("brand_id").asInt()).put("is_veg", p.path("is_veg").asInt())
                    .put("price_with_tax_customization", p.path("cart_display_price").asDouble())
                    .put("discounted_price_with_tax_customization", 0.0).putArray("tags").add("FREE");
        }
        o.putArray("payment_mode_used").addObject().put("id", 1).put("paid_by", "ONLINE").put("display_name", "Paid online")
                .put("amount", o.path("payable_amount").asDouble()).put("order_crn", crn).put("is_giftcard", 0);
        o.putArray("order_benefits");
        return o;
    }

    /** A page (counted from 0) of the user's orders, newest first. */
    ObjectNode listJson(int customerId, int page, int limit) {
        List<ObjectNode> all = ordersOf(customerId);
        int perPage = limit <= 0 ? 10 : limit;
        int p = Math.max(0, page);
        ObjectNode o = Catalogue.F.objectNode();
        o.putObject("pagination").put("current_page", p).put("per_page", perPage)
                .put("total_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        ArrayNode list = o.putArray("orders");
        for (int i = p * perPage; i < Math.min(all.size(), (p + 1) * perPage); i++) list.add(detailsJson(all.get(i), false));
        return o;
    }

    /**
     * Puts an earlier order back in the user's cart, priced at today's catalogue prices, and tells
     * whether everything is still available at the same price.
     */
    ObjectNode reorder(ObjectNode order, ObjectNode user, long storeId) {
        JsonNode old = order.path("cart");
        ObjectNode req = old.deepCopy();
        req.put("store_id", storeId > 0 ? storeId : old.path("store_id").asLong());
        req.remove("coupon_code");
        for (JsonNode b : req.path("brands")) {
            for (JsonNode p : b.path("product")) ((ObjectNode) p).put("offer_price", p.path("cart_display_offer_price").asDouble());
        }
        ObjectNode cart = priceCart(req, user);
        boolean unchanged = true;
        for (JsonNode b : cart.path("brands")) for (JsonNode p : b.path("product")) if (p.path("is_price_updated").asInt() == 1) unchanged = false;
        ObjectNode o = Catalogue.F.objectNode();
        o.put("added_to_dabba", true);
        o.put("is_all_available", cart.path("is_all_available").asInt() == 1);
        o.put("is_price_unchanged", unchanged);
        o.put("response_type", cart.path("is_all_available").asInt() == 1 && unchanged ? "success" : "partial");
        ObjectNode c = cart.deepCopy();
        c.put("customer_id", user.path("customer_id").asInt());
        c.put("client_os", "behrouz_android");
        c.put("is_active", 1);
        o.set("cart", c);
        return o;
    }
}
