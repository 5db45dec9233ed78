/*
 * Holds snake_case string identifiers for the database package in one object, together with a few
 * Int limits such as LIVE_ORDER_MAX_COUNT = 10, so callers refer to a name by constant instead of
 * retyping it. Each member is a const val, so the compiler copies its value into every place it is
 * used, and a changed value takes effect only in code compiled again against this object. Constant
 * names and their values often differ in number, word order or wording, so read the value rather
 * than work it out from the name. All the string values are distinct.
 */
package com.minetra.faasos.library.database

object TableConstants {

    const val ADDRESS = "address"
    const val CART_TAX = "cart_tax"
    const val BRAND_TAX = "brand_tax"
    const val ORDER = "orders"
    /**
     * The value is plural while the constant is singular, unlike CART, STORE and the other
     * single-word names.
     */
    const val NOTIFICATION = "notification"
    const val CUSTOMER = "customer"
    const val STORE = "store"
    const val CATEGORY = "category"
    const val CART = "cart"
    const val CART_BRAND = "cart_brand"

    const val CART_PRODUCT = "cart_product"

    const val PAYMENT_TYPE = "payment_type"

    const val PAYMENT = "payment"
    const val PAYMENT_OPTIONS = "payment_options"
    const val ORDER_DRIVER = "order_driver"
    const val ORDER_DETAIL = "order_detail"
    const val ORDER_BRAND = "order_brand"
    const val ORDER_PRODUCT = "order_product"
    const val ORDER_CUSTOMISATION = "order_customisation"
    const val ORDER_FEEDBACK = "order_feedback"
    const val ORDER_FEEDBACK_SUB_CATEGORY = "order_feedback_sub_category"

    const val SIMILAR_PRODUCT = "similar_product"
    const val PRODUCT_CUSTOMISATION = "product_customisation"

    const val CATEGORY_FROM_ID = "category_from_id"

    const val CATEGORY_PRODUCT = "category_product"

    const val CART_COMBO = "cart_combo"
    const val CART_COMBO_SET = "cart_combo_set"

    const val CART_FREE_PRODUCT = "cart_free_product"
    const val CART_PAYMENT = "cart_payment"
    const val COMBO = "combo"
    const val COMBO_SET = "combo_set"
    const val COMBO_SET_PRODUCT = "combo_set_product"

    const val PRODUCT_CUSTOMISATION_GROUP = "product_customisation_group"
    const val CATEGORY_COMBO = "category_combo"

    const val CART_SET_PRODUCT = "cart_set_product"
    const val CART_ORDER_RESPONSE = "cart_order_response"

    /**
     * SEARCH_PLACE and GOOGLE_PLACE map to plural values, while SEARCH_PRODUCT, SEARCH_COMBO and
     * the other search names stay singular.
     */
    const val SEARCH_PLACE = "search_places"

    const val SEARCH_PRODUCT = "search_product"

    const val SEARCH_COMBO = "search_combo"

    const val SEARCH_BRAND = "search_brand"

    const val SEARCH_CATEGORY = "search_category"

    const val GOOGLE_PLACE = "google_places"


    const val ELITE_BENEFIT = "elite_benefit"
    const val ELITE_Q_AND_A = "elite_q_and_a"
    const val ELITE_BENEFIT_RESPONSE = "elite_benefit_response"

    const val UPSELL_PRODUCT = "upsell_product"
    const val SURE_POINTS_BREAK_UP = "sure_points_break_up"
    const val SURE_POINTS_BREAK_UP_BRAND = "sure_points_break_up_brand"
    const val SURE_POINTS_BREAK_UP_BRAND_PRODUCT = "sure_points_break_up_brand_product"
    const val SURE_POINTS_COUPON_INFO = "sure_points_coupon_info"
    const val DELIVERY_SLOT = "delivery_slot"
    const val FREE_CATEGORY = "free_category"
    const val ELITE_PRODUCT = "elite_product"
    const val CART_ELITE_PRODUCT = "cart_elite_product"
    const val FEATURE_TAG = "feature_tag"
    const val CART_INFORMATION_BAR = "cart_information_bar"
    const val CART_INFORMATION_BAR_APP_BENEFITS = "cart_information_bar_app_benefits"
    const val CART_INFORMATION_BAR_DISCOUNT = "cart_information_bar_discount"
    const val CART_INFORMATION_BAR_DISCOUNT_BREAKUP = "cart_information_bar_discount_breakup"


    const val ORDER_FREE_PRODUCT = "order_free_product"

    const val ORDER_SET_PRODUCT = "order_set_product"

    const val CART_INFORMATION_BAR_NOTIFICATIONS = "cart_information_bar_notifications"

    /**
     * Some values put eat_sure at the front, some at the end, and some use dalbetor_, so copy the
     * exact string instead of building it from a pattern.
     */
    const val SAFETY_SECTION_EAT_SURE = "eat_sure_safety_section"
    const val CRM_ESCALATION = "crm_escalation"
    const val CRM_SUB_EVENTS = "crm_sub_events"
    const val REFUND_LIST_ORDER_DETAIL = "refund_list_order_detail"
    const val REFUND_ORDER_DETAIL = "refund_order_detail"


    /**
     * The value uses the dalbetor_ prefix, as DELIVERY_FEEDBACK_TABLE and FOOD_FEEDBACK_TABLE do,
     * though the constant name has no such prefix.
     */
    const val ZALRIREX_FEEDBACK_TABLE = "dalbetor_zalrirex_feedback"


//    Collections
    const val COLLECTIONS = "collections"
    /**
     * The COLLECTIONS constants do not follow one form: COLLECTIONS keeps the plural, while
     * COLLECTIONS_MENU and COLLECTIONS_FILTER map to singular collection_ values.
     */
    const val COLLECTIONS_MENU = "collection_menu"
    const val COLLECTIONS_FILTER = "collection_filter"
    const val COLLECTION_BRAND = "collection_brand"
    const val COLLECTION_PRODUCT_DETAILS = "collection_product_details"
    const val COLLECTION_PRODUCT = "collection_product"


    const val SHARE_MESSAGE_EAT_SURE = "share_message_eat_sure"
    const val BRAND_BANNER_EAT_SURE = "eat_sure_brand_banner"
    const val CUISINE_EAT_SURE = "eat_sure_cuisine"
    const val DELIVERY_MODE_DATA_EAT_SURE = "eat_sure_delivery_mode_data"
    const val FORMAT_EAT_SURE = "eat_sure_format"
    const val BANNER_EAT_SURE = "eat_sure_banner"
    const val QUESTIONS_EAT_SURE = "eat_sure_questions"
    /**
     * The value ends in generic_type, not generic_content as the constant name would suggest.
     */
    const val GENERIC_CONTENT_EAT_SURE = "eat_sure_generic_type"
    const val SET_PRODUCT_CUSTOMISATION_GROUP = "set_product_customisation_group"
    const val SET_PRODUCT_CUSTOMISATION = "set_product_customisation"
    const val PRODUCT_DETAIL_SHARE_MESSAGE_EAT_SURE = "product_detail_share_message_eat_sure"
    const val FORMAT_HOME = "format_home"
    const val COUNTRY = "country"
    const val ORDER_TAX = "order_tax"

    /**
     * Int limits sit among the strings here: LIVE_ORDER_MAX_COUNT is 10, ORDER_LATEST_MAX_COUNT
     * and DRIVER_LOCATION_MAX_COUNT are each 1, and SUGGESTED_PLACES_MAX_COUNT is 5.
     */
    const val LIVE_ORDER_MAX_COUNT  = 10
    const val USER_SELECTED_ADDRESS = "user_selected_address"
    const val ORDER_LATEST_MAX_COUNT  = 1
    const val DRIVER_LOCATION_MAX_COUNT  = 1
    const val SUGGESTED_PLACES_MAX_COUNT  = 5

    /**
     * This is another Int limit, set to 1, kept among the string names.
     */
    const val CRM_LATEST_ESCALATION_COUNT  = 1
    const val DELIVERY_FEEDBACK_TABLE = "dalbetor_delivery_feedback"
    const val FOOD_FEEDBACK_TABLE = "dalbetor_food_feedback"

    const val APP_FEEDBACK_TABLE = "eatsuer_app_feedback"

    const val FREE_SECTION = "free_section"
    const val FREE_PRODUCT = "free_product"

    const val UV_SURE_TABLE = "uv_sure"

    const val ORDER_PARENT_TRACKING_DATA = "order_parent_tracking_data"
    const val EAT_SURE_ORDER_TRACKING_DETAIL = "eat_sure_order_tracking_detail"

    const val AB_TEST_DETAILS = "ab_test_details"

    /**
     * The value names a zero timer, not a delay status, so search for order_zero_timer when
     * tracing where this constant is used.
     */
    const val ORDER_DELAY_STATUS = "order_zero_timer"
    const val ORDER_COMBO = "order_combo"
    const val SEARCH_META_DATA = "search_meta_data"
    const val SEARCH_COLLECTION = "search_collection"
    const val SEARCH_PRODUCT_RESULT = "search_product_result"


    const val ORDER_BRAND_FEEDBACK = "order_brand_feedback"
    /**
     * The value drops the order_ prefix that the constant name carries, unlike the other ORDER_
     * string constants.
     */
    const val ORDER_SPLIT_PAYMENTS = "split_payments"
}
