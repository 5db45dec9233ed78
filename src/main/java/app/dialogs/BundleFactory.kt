/*
 * Builds the argument Bundles that screens, dialogs and bottom sheets are opened with, one factory
 * method per combination of extras. Each method creates a fresh Bundle and writes its arguments
 * under fixed string keys. Nothing is cached or shared between calls, so the caller owns the
 * result and may add to it. Keys such as "SOURCE" and "screen_path_key" recur across methods, so a
 * receiver reads them the same way whichever builder made the bundle, and renaming a key means
 * changing every writer and reader. Nullable inputs are handled per method: some become sentinels
 * (-1, 0, 0.0 or ""), while others are stored as null under a key that is still present.
 */
package app.dialogs

import android.os.Bundle
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity

object BundleFactory {

    /**
     * Returns a bundle containing [source] under the key "SOURCE".
     * Extra boolean [fromCart] flag adds "from_cart" key.
     */
    @JvmStatic
    fun sourceWithCart(source: String, fromCart: Boolean = false): Bundle = Bundle().apply {
        // "SOURCE" is the uppercase key used by every builder here that takes a source, so
        // receivers must read it with exactly this spelling.
        putString("SOURCE", source)
        // Written on every call, not only when true; with the default the key is present and holds
        // false.
        putBoolean("from_cart", fromCart)
    }

    /** [source] + [screenPath]. */
    @JvmStatic
    fun sourceScreenBundle(source: String, screenPath: String): Bundle = Bundle().apply {
        // Writes the same two keys with the same values as sourceScreenPathBundle,
        // sourceScreenKeyBundle, sourceScreenLinkBundle, sourceScreenRouteBundle and
        // sourceScreenTargetBundle, so a receiver cannot tell which of them built the bundle.
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
    }

    /** source + screenPath + should_refresh_home_screen flag */
    @JvmStatic
    fun refreshHomeScreen(source: String, screenPath: String, refresh: Boolean): Bundle = Bundle().apply {
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
        // Always written, so a receiver sees the key present whether refresh is true or false.
        putBoolean("should_refresh_home_screen", refresh)
    }

    /** position + source + screenPath — home screen tab navigation */
    @JvmStatic
    fun homeTabPosition(source: String, screenPath: String, tabPosition: Int): Bundle = Bundle().apply {
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
        // Stored as passed with no range check; a negative or out-of-range tab index reaches the
        // receiver unchanged.
        putInt("current_home_tab_position", tabPosition)
    }

    /** source + screenPath */
    @JvmStatic
    fun sourceScreenPathBundle(source: String, screenPath: String): Bundle = Bundle().apply {
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
    }

    /** screen_path only */
    @JvmStatic
    fun screenPathOnly(screenPath: String): Bundle = Bundle().apply {
        putString("screen_path_key", screenPath)
    }

    /** error_screen_type + screen_path + brand_id */
    @JvmStatic
    fun errorScreenBrand(errorType: Int, screenPath: String, brandId: Int): Bundle = Bundle().apply {
        // The error type is a plain Int with no validation; what each value means is decided by
        // the receiving screen.
        putInt("error_screen_type", errorType)
        putString("screen_path_key", screenPath)
        // Uses "brand_id", not the "brand_id_key" written by the product and combo builders, so
        // the receiver must read this spelling.
        putInt("brand_id", brandId)
    }

    /** SOURCE + screen_path_key */
    @JvmStatic
    fun sourceScreenKeyBundle(source: String, screenPath: String): Bundle = Bundle().apply {
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
    }

    /** order_id / parentOrderId / crn / driverName */
    @JvmStatic
    fun driverOrderBundle(
        parentOrderId: String?,
        driverName: String?,
        orderCrn: Int?,
        screenPath: String,
        orderId: Int
    ): Bundle = Bundle().apply {
        // A null driver name is stored as "" rather than null, so getString("order_driver_name")
        // never returns null for bundles from this method.
        putString("order_driver_name", driverName ?: "")
        // Unlike the driver name, a null parent order id is stored as a null value; the key is
        // present and getString returns null.
        putString("parent_order_id", parentOrderId)
        // A null CRN becomes the sentinel -1: orderCrn = null gives getInt("order_crn") == -1,
        // while orderCrn = 42 gives 42. Receivers must test for -1, not for a missing key.
        putInt("order_crn", orderCrn ?: -1)
        putString("screen_path_key", screenPath)
        putInt("order_id", orderId)
    }

    /** source + screen_path_key */
    @JvmStatic
    fun sourceScreenLinkBundle(source: String, screenPath: String): Bundle = Bundle().apply {
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
    }

    /** orderCrn + parentOrderId + screenPath */
    @JvmStatic
    fun orderCrnParentBundle(orderCrn: Int, parentOrderId: String, screenPath: String): Bundle = Bundle().apply {
        // Non-null variant of sourceParentOrderCrn without SOURCE: the CRN and parent id are
        // written as given, with no sentinel.
        putInt("order_crn", orderCrn)
        putString("parent_order_id", parentOrderId)
        putString("screen_path_key", screenPath)
    }

    /** source + order_crn */
    @JvmStatic
    fun sourceOrderCrn(source: String, orderCrn: Int): Bundle = Bundle().apply {
        putString("SOURCE", source)
        putInt("order_crn", orderCrn)
    }

    /** order_crn only */
    @JvmStatic
    fun orderCrnOnly(orderCrn: Int): Bundle = Bundle().apply {
        // Writes the same single key as orderCrnId.
        putInt("order_crn", orderCrn)
    }

    /** order_crn + screen_path_key */
    @JvmStatic
    fun orderCrnScreenPath(orderCrn: Int, screenPath: String): Bundle = Bundle().apply {
        putInt("order_crn", orderCrn)
        putString("screen_path_key", screenPath)
    }

    /** order_crn + from_cart boolean flag */
    @JvmStatic
    fun sourceOrderCrnFromCart(source: String, orderCrn: Int, screenPath: String, fromCart: Boolean = false): Bundle = Bundle().apply {
        // Same "from_cart" handling as sourceWithCart, plus the CRN and screen path; the flag is
        // always written and is false by default.
        putInt("order_crn", orderCrn)
        putString("screen_path_key", screenPath)
        putString("SOURCE", source)
        putBoolean("from_cart", fromCart)
    }

    /** source + parent_order_id + order_crn (null stored as -1) + screen_path_key */
    @JvmStatic
    fun sourceParentOrderCrn(source: String, parentOrderId: String?, orderCrn: Int?, screenPath: String): Bundle = Bundle().apply {
        putString("SOURCE", source)
        // A null parent id is stored as a null value under a present key.
        putString("parent_order_id", parentOrderId)
        // A null CRN is stored as -1, matching driverOrderBundle, so readers of "order_crn" treat
        // -1 as no order.
        putInt("order_crn", orderCrn ?: -1)
        putString("screen_path_key", screenPath)
    }

    /**
     * Mobile-number bottom sheet bundle with whatsapp flags and limits.
     */
    fun mobileWhatsappBundle(
        mobileNumber: String?,
        fromScreen: String?,
        activeDiallingCode: String?,
        countryCode: String?,
        whatsapp: Boolean,
        whatsappNumberExists: Boolean,
        smsLimit: Int,
        waLimit: Int,
        source: String
    ): Bundle = Bundle().apply {
        // Writes the same nine keys with the same values as contactWhatsappBundle, so either
        // builder can open a receiver that reads these keys.
        putString("mobile_number", mobileNumber)
        // The originating screen goes under "from_screen_key", separate from "screen_path_key",
        // which this builder does not write.
        putString("from_screen_key", fromScreen)
        putString("active_dialling_code", activeDiallingCode)
        // "countryCode" is camelCase, unlike the snake_case keys around it; readers must match it
        // exactly.
        putString("countryCode", countryCode)
        putBoolean("whatsapp", whatsapp)
        putBoolean("whatsapp_number_exists", whatsappNumberExists)
        // Both limits are stored unchanged; no bounds are checked here.
        putInt("sms_limit", smsLimit)
        putInt("wa_limit", waLimit)
        putString("SOURCE", source)
    }

    /**
     * Coupon + payment context.
     */
    @JvmStatic
    fun couponPaymentScreen(screenPath: String, couponCode: String?, paymentMethod: String?): Bundle = Bundle().apply {
        putString("screen_path_key", screenPath)
        // A null coupon code and a null payment method both become "", so receivers test for
        // emptiness rather than null.
        putString("coupon_code", couponCode ?: "")
        putString("payment_method", paymentMethod ?: "")
    }

    /**
     * Payment method bundle — payment_type, payment_id, screen_path.
     */
    @JvmStatic
    fun paymentMethodBundle(
        paymentMethod: String,
        paymentId: String,
        screenPath: String
    ): Bundle = Bundle().apply {
        // The payment method is stored under "payment_type", while couponPaymentScreen uses
        // "payment_method"; a receiver fed by both builders must read the matching key.
        putString("payment_type", paymentMethod)
        putString("payment_id", paymentId)
        putString("screen_path_key", screenPath)
    }

    /** error_screen_type + screen_path_key + user_location_id_key (city name) */
    @JvmStatic
    fun locationErrorBundle(errorType: Int, screenPath: String, cityName: String): Bundle = Bundle().apply {
        putInt("error_screen_type", errorType)
        putString("screen_path_key", screenPath)
        // The city name is stored as a String under "user_location_id_key", the same key that
        // userLocationIdBundle fills with a Long. A receiver must choose getString or getLong by
        // builder, because Bundle's typed getters return the default value on a type mismatch.
        putString("user_location_id_key", cityName)
    }

    /**
     * Product-detail navigate bundle — general pattern covering most product/combo keys.
     */
    @JvmStatic
    fun productDetailBundle(
        productId: Int,
        brandId: Int,
        productName: String?,
        specialPrice: Float?,
        price: Float?,
        productImage: String?,
        isCombo: Boolean,
        source: String,
        collectionName: String,
        categoryName: String,
        screenPath: String,
        categoryId: Int = -1,
        switchOff: Int,
        switchOffMsg : String? =""
    ): Bundle = Bundle().apply {
        // categoryId defaults to -1 but comes before the required switchOff, so callers that omit
        // it must pass the later arguments by name.
        putInt("product_id_key", productId)
        putInt("brand_id_key", brandId)
        putInt("category_id_key", categoryId)
        putString("product_name_key", productName)
        // specialPrice and price are nullable parameters unwrapped with !!, so both must be
        // non-null; a null throws NullPointerException and no bundle is returned.
        putFloat("product_special_price_key", specialPrice!!)
        putFloat("product_price_key", price!!)
        putString("product_image_key", productImage)
        putBoolean("is_combo_product_key", isCombo)
        putString("SOURCE", source)
        putString("collection_name", collectionName)
        putString("category_name_key", categoryName)
        putString("screen_path_key", screenPath)
        // switchOffMsg defaults to "", but an explicit null is stored as a null value.
        putString("switchoff_msg", switchOffMsg)
        // The switch-off value is an Int under "switch_off", while its message uses
        // "switchoff_msg" without the underscore.
        putInt("switch_off", switchOff)
    }

    /** product_id + brand_id + is_combo_product_key + source + screen_path */
    @JvmStatic
    fun comboProductFlag(
        productId: Int,
        brandId: Int,
        isCombo: Boolean,
        source: String,
        screenPath: String
    ): Bundle = Bundle().apply {
        // Writes a subset of productDetailBundle's keys under the same names, so a receiver
        // reading the product id, brand id and combo flag works with either builder.
        putInt("product_id_key", productId)
        putInt("brand_id_key", brandId)
        putBoolean("is_combo_product_key", isCombo)
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
    }

    /**
     * Add-on customisation navigate bundle.
     */
    @JvmStatic
    fun addOnCustomisation(
        productId: Int,
        brandId: Int,
        cartGroupId: Int,
        comboId: Int,
        comboSetProductId: Int,
        screenType: String,
        screenPath: String,
        source: String
    ): Bundle = Bundle().apply {
        putInt("product_id_key", productId)
        putInt("brand_id_key", brandId)
        putInt("cart_group_id_key", cartGroupId)
        putInt("combo_id_key", comboId)
        putInt("combo_set_product_id_key", comboSetProductId)
        // The screen type is a String under "add_on_screen_type"; its accepted values are decided
        // by the receiver.
        putString("add_on_screen_type", screenType)
        putString("screen_path_key", screenPath)
        putString("SOURCE", source)
    }

    /**
     * Category-collection navigate bundle — category_id, collection_id, is_brand, client_source_id.
     * Null ints are stored as -1.
     */
    @JvmStatic
    fun categoryCollectionBundle(
        categoryId: Int?,
        categoryName: String?,
        collectionId: Int?,
        source: String,
        screenPath: String,
        isBrand: Int,
        clientSourceId: Int
    ): Bundle = Bundle().apply {
        // A null id becomes -1. For example, categoryId = null and collectionId = 7 give
        // category_id_key = -1 and collection_id = 7.
        putInt("category_id_key", categoryId ?: -1)
        // A null category name is stored as a null value.
        putString("category_name_key", categoryName)
        putInt("collection_id", collectionId ?: -1)
        putString("screen_path_key", screenPath)
        putString("SOURCE", source)
        // isBrand is an Int flag rather than a Boolean, so it must be read with getInt.
        putInt("is_brand", isBrand)
        putInt("client_source_id", clientSourceId)
    }

    /**
     * Brand-list navigate bundle — brand_list_title + source + screen_path.
     */
    @JvmStatic
    fun brandListBundle(title: String?, source: String, screenPath: String): Bundle = Bundle().apply {
        // A null title is stored as a null value under a present key.
        putString("brand_list_title", title)
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
    }

    /**
     * Combo product navigate bundle.
     */
    @JvmStatic
    fun comboProductBundle(brandId: Int, comboId: Int, comboName: String, screenPath: String, source: String): Bundle = Bundle().apply {
        // The combo flag is fixed to true here, while simpleProductBundle fixes it to false, so
        // receivers can branch on "is_combo_product_key" alone.
        putBoolean("is_combo_product_key", true)
        putString("combo_name_key", comboName)
        putInt("combo_id_key", comboId)
        putInt("brand_id_key", brandId)
        putString("screen_path_key", screenPath)
        putString("SOURCE", source)
    }

    /**
     * Force-update navigate bundle — error_screen_type + url + path.
     */
    @JvmStatic
    fun forceUpdateBundle(errorType: Int, url: String, screenPath: String): Bundle = Bundle().apply {
        putInt("error_screen_type", errorType)
        putString("screen_path_key", screenPath)
        // The update URL is stored as given, with no format check.
        putString("force_update_url", url)
    }

    /** Non-combo simple product navigate */
    @JvmStatic
    fun simpleProductBundle(productId: Int, productName: String, brandId: Int, screenPath: String, source: String): Bundle = Bundle().apply {
        // Fixed to false, the counterpart of comboProductBundle's true.
        putBoolean("is_combo_product_key", false)
        putInt("product_id_key", productId)
        putString("product_name_key", productName)
        putInt("brand_id_key", brandId)
        putString("screen_path_key", screenPath)
        putString("SOURCE", source)
    }

    /** source + screen_path */
    @JvmStatic
    fun sourceScreenRouteBundle(source: String, screenPath: String): Bundle = Bundle().apply {
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
    }

    /** Search bundle with screen path, keyword and source. */
    @JvmStatic
    fun searchKeywordBundle(screenPath: String, searchKeyword: String, source: String): Bundle = Bundle().apply {
        putString("screen_path_key", screenPath)
        putString("searched_keyword", searchKeyword)
        putString("SOURCE", source)
    }

    /** Banner product bundle — product ID, price, name, brand, category. */
    @JvmStatic
    fun bannerProductBundle(
        productId: Int,
        price: Float,
        productName: String,
        brandId: Int,
        screenPath: String,
        isBanner: Boolean = false,
        categoryName: String,
        categoryId: Int?,
        isVeg: Int,
        source: String,
        position: Int = 0
    ): Bundle = Bundle().apply {
        putInt("product_id_key", productId)
        putFloat("product_price_key", price)
        putString("product_name_key", productName)
        putInt("brand_id_key", brandId)
        putString("screen_path_key", screenPath)
        // isBanner defaults to false but comes before required parameters, so omitting it requires
        // named arguments for the rest.
        putBoolean("is_banner_product_key", isBanner)
        putString("category_name_key", categoryName)
        // A null category id is stored as -1, matching productDetailBundle's default.
        putInt("category_id_key", categoryId ?: -1)
        // "isVeg" is a camelCase Int key, read with getInt.
        putInt("isVeg", isVeg)
        putString("SOURCE", source)
        // position defaults to 0, so a receiver cannot tell an explicit 0 from an omitted one.
        putInt("position", position)
    }

    /**
     * Basic screenPath-only navigate.
     */
    @JvmStatic
    fun screenPathSimple(screenPath: String): Bundle = Bundle().apply {
        putString("screen_path_key", screenPath)
    }

    /**
     * screen_path + from_screen pair.
     */
    @JvmStatic
    fun fromScreenBundle(screenPath: String, fromScreen: String): Bundle = Bundle().apply {
        putString("screen_path_key", screenPath)
        // Stores the originating screen under "from_screen_key" beside the path, so the two values
        // stay distinct.
        putString("from_screen_key", fromScreen)
    }

    /**
     * Combo set product bundle — full combo navigate with sets/brand info.
     */
    @JvmStatic
    fun comboSetBundle(
        comboName: String,
        comboId: Int,
        setPosition: Int,
        setName: String,
        setId: Int,
        productId: Int,
        quantity: Int,
        price: Float,
        productName: String,
        brandId: Int,
        brandName: String,
        cartGroupId: Int,
        screenPath: String,
        source: String
    ): Bundle = Bundle().apply {
        putString("combo_name_key", comboName)
        putInt("combo_id_key", comboId)
        putInt("set_position", setPosition)
        putString("set_name", setName)
        putInt("product_id_key", productId)
        // The set id uses "set_id_key", while the set position and name use "set_position" and
        // "set_name" without the suffix.
        putInt("set_id_key", setId)
        putInt("product_quantity_key", quantity)
        putInt("cart_group_id_key", cartGroupId)
        // Apart from the missing "is_edit_product_customisation" flag, this writes the same keys
        // and values as editComboProductBundle.
        putFloat("product_price_key", price)
        putString("product_name_key", productName)
        putInt("brand_id_key", brandId)
        putString("brand_name_key", brandName)
        putString("screen_path_key", screenPath)
        putString("SOURCE", source)
    }

    /**
     * fromScreen + from_address_screen_key boolean flag.
     */
    @JvmStatic
    fun fromAddressScreen(screenPath: String, fromScreen: String, fromAddress: Boolean = false): Bundle = Bundle().apply {
        putString("screen_path_key", screenPath)
        putString("from_screen_key", fromScreen)
        // Always written; with the default the key holds false.
        putBoolean("from_address_screen_key", fromAddress)
    }

    /**
     * Address navigate — user_from + screen_path + is_change.
     */
    @JvmStatic
    fun addressChangeBundle(fromScreen: String, screenPath: String, isChange: Boolean): Bundle = Bundle().apply {
        // The caller screen goes under "user_from_address", a different key from "from_screen_key"
        // and "user_from_key" used elsewhere.
        putString("user_from_address", fromScreen)
        putString("screen_path_key", screenPath)
        putBoolean("is_change", isChange)
    }

    /**
     * Minimal order-crn-only Bundle.
     */
    @JvmStatic
    fun orderCrnId(orderCrn: Int): Bundle = Bundle().apply {
        putInt("order_crn", orderCrn)
    }

    /**
     * searchedFrom + brandId + source + screenPath result navigate.
     */
    @JvmStatic
    fun searchedFromBundle(searchedFrom: String, brandId: String?, source: String, screenPath: String): Bundle = Bundle().apply {
        putString("searched_from", searchedFrom)
        putString("SOURCE", source)
        // brandId is stored as a String under "brand_id_key", where other builders store an Int.
        // getInt on this key returns 0, so the receiver must use getString.
        putString("brand_id_key", brandId)
        putString("screen_path_key", screenPath)
    }

    /** Empty bundle — simple no-arg navigate calls */
    @JvmStatic
    fun emptyBundle(): Bundle = Bundle()


    /** SOURCE + screen_path (minimal) */
    @JvmStatic
    fun sourceScreenTargetBundle(source: String, screenPath: String): Bundle = Bundle().apply {
        putString("SOURCE", source)
        putString("screen_path_key", screenPath)
    }

    /**
     * Cart subtotal navigation bundle — `"cart_sub_total"` + `"screen_path_key"`.
     */
    @JvmStatic
    fun cartSubTotalBundle(subTotal: Float, screenPath: String): Bundle = Bundle().apply {
        // The subtotal is stored as a Float, so it must be read with getFloat.
        putFloat("cart_sub_total", subTotal)
        putString("screen_path_key", screenPath)
    }

    /**
     * Single `screen_path_key` key holding [fromScreen].
     */
    @JvmStatic
    fun fromScreenOnly(fromScreen: String): Bundle = Bundle().apply {
        // Despite the parameter name, the value is stored under "screen_path_key", so the result
        // equals screenPathOnly(fromScreen) and the receiver reads it as the screen path.
        putString("screen_path_key", fromScreen)
    }

    /**
     * Edit-combo navigation bundle — combo_id, cart_group_id, name, category, url.
     */
    @JvmStatic
    fun editComboBundle(
        brandId: Int,
        comboId: Int,
        cartGroupId: Int,
        comboName: String,
        categoryName: String,
        categoryId: Int,
        screenPath: String,
        source: String,
        comboUrl: String
    ): Bundle = comboBundle(brandId, comboId, comboName, categoryName, categoryId, screenPath, source, comboUrl).apply {
        // Starts from comboBundle's keys, then adds the cart group id and the edit flag, which
        // comboBundle never writes.
        putInt("cart_group_id_key", cartGroupId)
        putBoolean("is_edit_combo_customisation", true)
        // Rewrites "screen_path_key" and "url" with the same screenPath and comboUrl already given
        // to comboBundle, so their final values equal what comboBundle stored.
        putString("screen_path_key", screenPath)
        putString("url", comboUrl)

    }

    /**
     * Combo navigation bundle — combo_id, name, category, source, url.
     */
    @JvmStatic
    fun comboBundle(
        brandId: Int,
        comboId: Int,
        comboName: String,
        categoryName: String,
        categoryId: Int,
        screenPath: String,
        source: String,
        url: String?
    ): Bundle = Bundle().apply {
        putString("combo_name_key", comboName)
        putInt("combo_id_key", comboId)
        putInt("brand_id_key", brandId)
        putInt("category_id_key", categoryId)
        putString("category_name_key", categoryName)
        putString("screen_path_key", screenPath)
        putString("SOURCE", source)
        // url is nullable here and a null is stored as a null value; through editComboBundle it is
        // always non-null.
        putString("url", url)
    }

    /**
     * Contact bottom sheet — phone, active_dialling_code, countryCode,
     * from_screen_key, whatsapp flags, limits, source.
     */
    fun contactWhatsappBundle(
        mobileNumber: String?,
        fromScreen: String?,
        activeDiallingCode: String?,
        countryCode: String?,
        whatsapp: Boolean,
        whatsappNumberExists: Boolean,
        smsLimit: Int,
        waLimit: Int,
        source: String
    ): Bundle = Bundle().apply {
        // Same keys and values as mobileWhatsappBundle, written in a different order.
        putString("mobile_number", mobileNumber)
        putString("active_dialling_code", activeDiallingCode)
        putString("countryCode", countryCode)
        putString("from_screen_key", fromScreen)
        putBoolean("whatsapp", whatsapp)
        putBoolean("whatsapp_number_exists", whatsappNumberExists)
        putInt("sms_limit", smsLimit)
        putInt("wa_limit", waLimit)
        putString("SOURCE", source)
    }

    /**
     * Path-only bundle — single "screen_path_key" String key.
     */
    @JvmStatic
    fun screenPathOnlyBundle(screenPath: String): Bundle = Bundle().apply {
        putString("screen_path_key", screenPath)
    }

    /**
     * Home video player bundle — title, desc, url, thumbnail.
     */
    @JvmStatic
    fun homeVideoBundle(title: String?, desc: String?, url: String?, thumbnailImg: String?): Bundle = Bundle().apply {
        // All four values are nullable, and each null is stored as a null value under its key.
        putString("home_video_title", title)
        putString("home_video_desc", desc)
        putString("home_video_url", url)
        putString("home_video_thumbnail_img", thumbnailImg)
    }

    /**
     * Coupon discount bundle — applied_coupon, coupon_amount, total_discount, currency_symbol.
     */
    @JvmStatic
    fun couponDiscountBundle(
        appliedCoupon: String?,
        couponAmount: Double?,
        totalDiscount: Double?,
        currencySymbol: String
    ): Bundle = Bundle().apply {
        putString("applied_coupon", appliedCoupon)
        // Null amounts become 0.0. For example, couponAmount = null and totalDiscount = 25.5 store
        // 0.0 and 25.5. Both are Doubles, so getFloat does not read them.
        putDouble("coupon_amount", couponAmount ?: 0.0)
        putDouble("total_discount", totalDiscount ?: 0.0)
        putString("currency_symbol", currencySymbol)
    }

    /**
     * User contact bottom sheet bundle — phone, email, name, countryCode,
     * emailVerified, fromScreen, source, whatsapp flags, limits.
     */
    @JvmStatic
    fun userContactBundle(
        mobileNumber: String?,
        activeDiallingCode: String?,
        email: String?,
        userName: String,
        countryCode: String?,
        emailVerified: Int,
        fromScreen: String?,
        whatsapp: Boolean,
        whatsappNumberExists: Boolean,
        smsLimit: Int,
        waLimit: Int,
        source: String?
    ): Bundle = Bundle().apply {
        putString("mobile_number", mobileNumber)
        putString("active_dialling_code", activeDiallingCode)
        // The email goes under camelCase "userEmail", the same key customerBundle uses.
        putString("userEmail", email)
        putString("userName", userName)
        putString("countryCode", countryCode)
        // Email verification is an Int, not a Boolean, so it is read with getInt.
        putInt("email_verified", emailVerified)
        putString("from_screen_key", fromScreen)
        putBoolean("whatsapp", whatsapp)
        putBoolean("whatsapp_number_exists", whatsappNumberExists)
        putInt("sms_limit", smsLimit)
        putInt("wa_limit", waLimit)
        // source is nullable only in this builder, so here "SOURCE" can hold null.
        putString("SOURCE", source)
    }

    /**
     * Single-key deep-link path bundle — `screen_path_key` only.
     */
    @JvmStatic
    fun screenPathDeepLink(screenPath: String): Bundle = Bundle().apply {
        putString("screen_path_key", screenPath)
    }

    /**
     * Source + brand + screen_path.
     */
    @JvmStatic
    fun sourceBrandScreen(source: String, brandId: Int, screenPath: String): Bundle = Bundle().apply {
        putString("SOURCE", source)
        // The brand id is an Int under "brand_id_key", unlike searchedFromBundle's String.
        putInt("brand_id_key", brandId)
        putString("screen_path_key", screenPath)
    }

    /** `screen_path_key` single String. */
    @JvmStatic
    fun deepLinkPathBundle(screenPath: String): Bundle = Bundle().apply {
        putString("screen_path_key", screenPath)
    }

    /** uv_sure_video_* keys with volume. */
    @JvmStatic
    fun uvSureVideoBundle(
        videoUrl: String,
        playPosition: Long,
        currentWindow: Int,
        volume: Float,
        screenPath: String,
        fromScreen: String,
        source: String
    ): Bundle = Bundle().apply {
        putString("uv_sure_video_url", videoUrl)
        // The playback position is a Long and must be read with getLong.
        putLong("uv_sure_video_play_position", playPosition)
        putInt("uv_sure_video_current_window", currentWindow)
        // Only this builder writes the volume. Bundles from uvSureVideoNoVolume lack the key, and
        // getFloat then returns 0f unless the reader supplies a default.
        putFloat("uv_sure_video_volume", volume)
        putString("screen_path_key", screenPath)
        putString("from_screen_key", fromScreen)
        putString("SOURCE", source)
    }

    /** user_location_id_key (long) + screen_path_key. */
    @JvmStatic
    fun userLocationIdBundle(locationId: Int, screenPath: String): Bundle = Bundle().apply {
        // The Int id is widened to Long, so readers must use getLong; locationErrorBundle and
        // locationBundle put a String under this same key.
        putLong("user_location_id_key", locationId.toLong())
        putString("screen_path_key", screenPath)
    }

    /** UV Sure video without volume. */
    @JvmStatic
    fun uvSureVideoNoVolume(
        videoUrl: String,
        playPosition: Long,
        currentWindow: Int,
        screenPath: String,
        fromScreen: String,
        source: String
    ): Bundle = Bundle().apply {
        // Same keys and values as uvSureVideoBundle, minus "uv_sure_video_volume".
        putString("uv_sure_video_url", videoUrl)
        putLong("uv_sure_video_play_position", playPosition)
        putInt("uv_sure_video_current_window", currentWindow)
        putString("screen_path_key", screenPath)
        putString("from_screen_key", fromScreen)
        putString("SOURCE", source)
    }

    /** product_id + price + cart_group_id — edit product customisation */
    @JvmStatic
    fun editProductBundle(
        productId: Int,
        price: Float,
        productName: String,
        brandId: Int,
        cartGroupId: Int,
        screenPath: String
    ): Bundle = Bundle().apply {
        putInt("product_id_key", productId)
        putFloat("product_price_key", price)
        putString("product_name_key", productName)
        putInt("brand_id_key", brandId)
        putInt("cart_group_id_key", cartGroupId)
        // Fixed to true; editComboProductBundle sets the same flag, so one receiver check covers
        // both edit paths.
        putBoolean("is_edit_product_customisation", true)
        putString("screen_path_key", screenPath)
    }

    /**
     * terms_and_privacy_* WebView navigate bundle.
     */
    @JvmStatic
    fun termsPrivacyBundle(
        source: String,
        screenType: String,
        webViewUrl: String,
        orderId: Int,
        screenPath: String,
        title: String = "",
        storeId: Int = -1
    ): Bundle = Bundle().apply {
        // The URL argument is stored under a key ending in "_url_type".
        putString("terms_and_privacy_webview_url_type", webViewUrl)
        putString("terms_and_privacy_screen_type", screenType)
        putString("SOURCE", source)
        putInt("order_id", orderId)
        putString("screen_path_key", screenPath)
        // title defaults to "" and storeId to -1, so both keys are always present.
        putString("toolbar_title", title)
        putInt("store_id_key", storeId)
    }

    /** Phone number bundle — user_from, phone_no, active_dialling_code, screen_path. */
    @JvmStatic
    fun phoneNumberBundle(
        phoneNumber: String,
        activeDiallingCode: String,
        from: String,
        screenPath: String
    ): Bundle = Bundle().apply {
        // The caller goes under "user_from_key", not "from_screen_key".
        putString("user_from_key", from)
        putString("phone_no_key", phoneNumber)
        putString("active_dialling_code", activeDiallingCode)
        putString("screen_path_key", screenPath)
    }

    /** edit-combo-product-set navigate — covers combo+set+product+brand sub-keys */
    @JvmStatic
    fun editComboProductBundle(
        comboName: String,
        comboId: Int,
        setPosition: Int,
        setName: String,
        setId: Int,
        productId: Int,
        quantity: Int,
        price: Float,
        productName: String,
        brandId: Int,
        brandName: String,
        cartGroupId: Int,
        screenPath: String,
        source: String
    ): Bundle = Bundle().apply {
        putString("combo_name_key", comboName)
        putInt("combo_id_key", comboId)
        putInt("set_position", setPosition)
        putString("set_name", setName)
        putInt("product_id_key", productId)
        putInt("set_id_key", setId)
        putInt("product_quantity_key", quantity)
        putFloat("product_price_key", price)
        putString("product_name_key", productName)
        putInt("brand_id_key", brandId)
        putString("brand_name_key", brandName)
        putInt("cart_group_id_key", cartGroupId)
        // This flag is the only difference from comboSetBundle; all other keys and values match.
        putBoolean("is_edit_product_customisation", true)
        putString("screen_path_key", screenPath)
        putString("SOURCE", source)
    }

    /** Notify navigation — parent_order_id + order_crn + title + desc */
    @JvmStatic
    fun notifyTitleBundle(
        title: String,
        desc: String,
        orderId: String,
        isDeliveryDone: Boolean,
        orderCrn: Int,
        screenPath: String
    ): Bundle = Bundle().apply {
        // The String orderId is stored as "parent_order_id", not under "order_id".
        putString("parent_order_id", orderId)
        putInt("order_crn", orderCrn)
        // The Boolean becomes an Int, with true giving 1 and false giving 0, so receivers read it
        // with getInt and compare it to 1.
        if (isDeliveryDone) putInt("delivery_done_key", 1) else putInt("delivery_done_key", 0)
        // The notification id reuses the CRN: orderCrn = 1203 stores 1203 under both "order_crn"
        // and "notify_id_key".
        putInt("notify_id_key", orderCrn)
        putString("screen_path_key", screenPath)
        putString("notify_title", title)
        putString("notify_desc", desc)
    }

    /**
     * error-screen navigate with screen_path + error_screen_type.
     */
    @JvmStatic
    fun errorScreenBundle(errorType: Int, screenPath: String): Bundle = Bundle().apply {
        putInt("error_screen_type", errorType)
        putString("screen_path_key", screenPath)
    }

    /**
     * delivery-done notify navigate — parent_order_id + order_crn + screen_path.
     */
    @JvmStatic
    fun deliveryDoneBundle(orderId: String, isDeliveryDone: Boolean, orderCrn: Int, screenPath: String): Bundle = Bundle().apply {
        // Same keys as notifyTitleBundle minus the title and description, with the same 1/0
        // delivery flag and CRN reuse.
        putString("parent_order_id", orderId)
        putInt("order_crn", orderCrn)
        if (isDeliveryDone) putInt("delivery_done_key", 1) else putInt("delivery_done_key", 0)
        putInt("notify_id_key", orderCrn)
        putString("screen_path_key", screenPath)
    }

    /** Rating bundle — source, rating, dialog list, screen path */
    @JvmStatic
    fun ratingDialogBundle(source: String, rating: Float, list: ArrayList<Any>?, screenPath: String): Bundle = Bundle().apply {
        putString("SOURCE", source)
        // The rating is a Float and is stored without range checks.
        putFloat("rating", rating)
        // A null list is stored as a null value. When the bundle is parcelled, every element must
        // itself be Serializable for writing to succeed.
        putSerializable("dialogList", list)
        putString("screen_path_key", screenPath)
    }

    /** Food rating bundle — source, order_crn, screen path, food_rating */
    @JvmStatic
    fun foodRatingBundle(source: String, orderCrn: Int, screenPath: String, foodRating: Int? = 0): Bundle = Bundle().apply {
        putString("SOURCE", source)
        putInt("order_crn", orderCrn)
        putString("screen_path_key", screenPath)
        // foodRating is nullable with a default of 0, and a null is also stored as 0, so the key
        // always holds an Int.
        putInt("food_rating", foodRating ?: 0)

    }

    /** `screen_path_key` only */
    @JvmStatic
    fun deepLinkScreenBundle(screenPath: String): Bundle = Bundle().apply {
        // Same single key as screenPathOnly, screenPathSimple, screenPathOnlyBundle,
        // screenPathDeepLink and deepLinkPathBundle.
        putString("screen_path_key", screenPath)
    }

    /** user_location_id_key only */
    fun locationBundle(location: String): Bundle = Bundle().apply {
        // Stores a String under the key that userLocationIdBundle fills with a Long.
        putString("user_location_id_key", location)
    }

    /** customerEntity-based contact/mobile bundle */
    fun customerBundle(
        fromScreen: String?,
        activeDiallingCode: String?,
        countryCode: String?,
        entity: CustomerEntity?,
        whatsapp: Boolean,
        whatsappNumberExists: Boolean
    ): Bundle = Bundle().apply {
        putString("active_dialling_code", activeDiallingCode)
        putString("countryCode", countryCode)
        putString("from_screen_key", fromScreen)
        // If entity is null, "userName", "mobile_number" and "userEmail" are all present with null
        // values; otherwise they come from the entity's name, phoneNumber and mailingAddress.
        putString("userName", entity?.name)
        putString("mobile_number", entity?.phoneNumber)
        putString("userEmail", entity?.mailingAddress)
        // Unlike userContactBundle, no limits or SOURCE are written, so getInt on "sms_limit" or
        // "wa_limit" returns 0 for bundles from this method.
        putBoolean("whatsapp", whatsapp)
        putBoolean("whatsapp_number_exists", whatsappNumberExists)
    }
}
