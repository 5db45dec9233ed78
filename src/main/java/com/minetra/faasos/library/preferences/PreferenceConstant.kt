/*
 * Holds the shared constants of the preference classes: the names of the SharedPreferences files,
 * the keys written inside them, and the defaults returned when a key is missing. Classes pair a
 * file name with its keys; FilterPreference, for example, opens FILTER_PREF_NAME and reads
 * KEY_VEG_FILTER there. Stored entries are looked up by the string value, not by the Kotlin name.
 * Changing a value therefore leaves existing data under the old string, and that data is no longer
 * read.
 */
package com.minetra.faasos.library.preferences

object PreferenceConstant {
    /**
     * Each name selects a separate preferences file opened with Context.getSharedPreferences. The
     * same key string used in two files names two independent entries.
     */
    const val APP_PREF_NAME = "appPreference"
    const val USER_PREF_NAME = "userPreference"
    /**
     * OAuthTokenPreference opens this file, so its clear() wipes only the token and expiry kept
     * here.
     */
    const val OAUTH_PREF_NAME = "oAuthPreference"
    /**
     * DatabasePreference keeps its fetch timestamps here, and clearAllValues empties only this
     * file.
     */
    const val DB_PREF_NAME = "dbPreference"
    /**
     * FilterPreference opens this file, and its clear() removes the veg, price, spice, sort-code
     * and applied values together.
     */
    const val FILTER_PREF_NAME = "filterPreference"
    /**
     * Unlike the other names, this value does not end in "Preference". FaasosAppPref opens this
     * file to read KEY_FAASOS_GCM_REG_ID.
     */
    const val FAASOS_APP_PREF_NAME = "system"
    /**
     * AppConfigPreference opens this file and stores IS_CREDITS_APPLICABLE and IS_REBEL_PLUS in
     * it.
     */
    const val APP_CONFIG_PREF_NAME = "appConfigPreference"

    //App Preferences
    const val KEY_DEVICE_ID = "keyDeviceId"
    /**
     * The file a key is written to is decided by the class that uses it. The grouping comments in
     * this object place no key in any file.
     */
    const val COUNTRY_CODE = "countryCode"
    const val MIN_WORTH = "min_worth"
    const val GOOGLE_MAP_API_KEY = "google_map_api_key"
    const val MMI_ATLAS_CLIENT_ID = "mmi_atlas_client_id"
    const val MMI_CLIENT_SECRET = "mmi_client_secret"
    const val MMI_MAP_SDK_KEY = "mmi_map_sdk_key"
    const val MMI_REST_API_KEY = "mmi_rest_api_key"
    const val MMI_GRANT_TYPE = "mmi_grant_type"
    const val GOOGLE_ROAD_API_KEY = "google_road_api_key"
    const val CC_PHONE_NUMBER = "cc_phone_number"
    const val ENABLE_USER_FEEDBACK_NOTIFICATION = "enable_user_feedback_notification"
    const val AVAILABLE_BRANDIDS_KEY = "available_brand_ids_key"
    const val USE_MMI_FLAG = "use_mmi_flag"

    //User Preferences
    const val KEY_USER_ID ="keyUserId"
    const val KEY_PHONE_NUMBER ="keyPhoneNumber"
    const val TOTAL_ORDER_COUNT = "total_order_count"
    const val VIDEO_VIEWED = "video_viewed"
    const val VIDEO_VIEW_COUNT= "video_view_count"
    const val IS_NEW_USER ="is_new_user"
    const val IS_USER_EXPERIER = "is_user_experier"
    const val WHATS_APP_CONSENT = "whatsAppConsent"
    const val GPS_LATTITUDE = "gps_lattitude"
    const val GPS_LONGITUDE = "gps_longitude"
    const val TO_SHOW_REORDER = "toShoeReorder"
    const val LAST_STORE_ID = "last_store_id"
    const val LAST_ORDER_STORE_ID = "last_order_store_id"
    const val PARENT_STORE_ID = "parent_store_id"
    const val SIGNUP_SURE_POINTS = "signup_sure_points"
    const val SURE_POINTS = "sure_points"
    const val GET_OTP_ATTEMPT = "get_otp_attempt"

    const val OLD_FREE_PRODUCT_NAME = "oldFreeProductName"
    const val LAST_ORDER_CRN = "last_order_crn"
    const val LAST_ORDERED_BRAND_ID = "last_ordered_brand_id"
    const val LAST_ORDERED_BRAND_NAME = "last_ordered_brand_name"
    const val LAST_ORDER_DATE = "last_order_date"
    const val USER_STORE_ID = "user_store_id"
    const val USER_STORE_NAME = "user_store_name"
    const val USER_STORE_CITY_NAME = "user_store_city_name"
    const val IS_USER_FIRST_ORDER = "firstOrder"

    const val STORE_REOPEN_TIME = "store_reopen_time"
    const val STORE_STATE_IDENTIFIER = "store_state_identifier"
    const val STORE_DEFAULT = "store_default"

    //Tracking events and prefs related keys

    const val LAST_ADDED_PRODUCT_ID = "last_added_product_id"
    const val LAST_ADDED_PRODUCT_NAME = "last_added_product_name"
    const val USER_FCM_ID = "user_fcm_id"
    const val LATEST_ORDER_CRN = "latest_order_crn"
    const val USER_SEGMENT_ID = "user_segment_id"
    const val IS_APPLICABLE = "is_applicable"
    const val KEY_LOCATION_PERMISSION =  "location_perimission"
    const val USER_NAME = "user_name"
    const val KEY_USER_EMAIL = "user_email"
    const val KEY_NETWORK_TYPE =  "network_type"
    const val ORDER_TYPE = "order_type"

    const val LAST_SEARCH_STORE_LAT = "last_search_store_lat"
    const val LAST_SEARCH_STORE_LNG = "last_search_store_lng"
    const val KEY_LAST_PAYMENT_METHOD = "last_payment_method"

    //App Config Preferences

    const val CURRENCY_SYMBOL = "currency_symbol"
    const val CURRENCY_PRECISION = "currency_precision"
    const val VIDEO_VIEW_LIMIT = "video_view_limit"
    const val CALL_CENTER_HELP_NUMBER =  "call_center_help_number"
    const val CLICK_TO_BE_SURE_LINK = "click_to_be_sure_url"
    const val BESURE_LINK ="besure_link"
    const val SURE_POINTS_LINK ="sure_points_url"
    const val DELIVERY_INSTRUCTION = "delivery_instruction"
    const val GENERIC_ERROR_DATA = "generic_error_data"
    const val FSSAI_NUMBER = "fssai_number"
    const val DISCLAIMER = "disclaimer"
    const val TERMS = "terms"
    const val PRIVACY = "privacy"
    const val FAQ = "faq"
    const val ABOUT_US = "about_us"
    const val MINIMUM_SURE_POINTS_VALUE = "minimum_sure_points_value"

    const val REORDER_CELL_LIMIT = "reorder_cell_limit"
    const val INCLUSIVE_TAX_CLOSE = "inclusive_tax_close"
    const val CART_INCLUSIVE_TAX_CLOSE = "cartInclusiveClose"
    const val LAST_BROWSED_CATEGORY_ID = "last_browsed_category_id"
    const val LAST_BROWSED_CATEGORY_NAME = "last_browsed_category_name"
    const val PERSIST_CART = "persist_cart"

    const val DISCOUNT_ATTEMPT = "discount_attempt"
    const val USER_PHONE_NUMBER = "user_phone_number"
    /**
     * These five keys hold Long epoch-millisecond stamps written by DatabasePreference. Entries
     * that are absent read back as 0.
     */
    const val LAST_BRAND_FETCH_TIME = "lastBrandFetchTime"
    const val LAST_COLLECTION_FETCH_TIME = "lastCollectionFetchTime"
    const val LAST_COMBO_DETAILS_FETCH_TIME = "lastComboDetailsFetchTime"
    const val LAST_COMBO_SETS_FETCH_TIME = "lastComboSetsFetchTime"
    const val LAST_PRODUCT_DETAILS_FETCH_TIME = "lastProductDetailsFetchTime"

    /**
     * The token is a string, and the expiry is stored in milliseconds after the seconds value has
     * been multiplied by 1000 on save.
     */
    const val KEY_OAUTH_TOKEN = "keyOauthToken"
    const val KEY_OAUTH_TOKEN_EXPIRY = "keyOauthTokenExpiry"
    const val KEY_OAUTH_DEVICE_ID = "keyOauthDeviceId"

    /**
     * Read from the "system" file named by FAASOS_APP_PREF_NAME, with an empty string returned
     * when it is absent.
     */
    const val KEY_FAASOS_GCM_REG_ID = "gcmRegId"

    /**
     * A Boolean in the filter file that defaults to false. FilterPreference.clear() writes false
     * to it just before wiping the file.
     */
    const val FILTER_APPLIED_KEY = "filter_applied_key"
    /**
     * Holds the price and spice digits joined into one Int, so 2 and 1 are stored as 21. The
     * default is 1. A change to this key or to KEY_VEG_FILTER makes FilterUpdateLiveData emit
     * true.
     */
    const val SORTING_FILTER_TYPE = "sorting_filter_type"

    /**
     * The price and spice sort choices are saved separately from their combined value under
     * SORTING_FILTER_TYPE, and each defaults to 1 when missing.
     */
    const val KEY_PRICE_SORT_TYPE = "veg_price_sort_type"
    const val KEY_SPICE_SORT_TYPE = "veg_spice_sort_type"
    /**
     * The veg filter Int, which defaults to 1. getSelectedFilter also posts it into
     * selectedFilterLiveData.
     */
    const val KEY_VEG_FILTER = "key_veg_filter"
    const val KEY_IS_FINISH_PIP_ACTIVITY = "key_is_finish_pip_activity"

    const val CART_UPDATE_HANDLER_THREAD = "CartUpdateHandlerThread"
    const val KEY_CART_UPDATE ="CART_UPDATE_KEY"
    /**
     * internal limits this constant and the others marked that way to the declaring module, while
     * the plain const val entries stay public.
     */
    internal const val CART_BRAND_IDS_KEY = "cart_brand_ids_key"
    internal const val NOTIFICATION_ORDER_CRN = "notification_order_crn"
    internal const val KEY_DISMISSED_ORDER_CRN = "dismissed_order_crn"
    internal const val UPDATE_DIALOG_LAST_ACTION_TIME = "update_dialog_last_action_time"
    internal const val KEY_ENV_VARIABLE = "env_variable"
    internal const val KEY_FLAG_ENV_VARIABLE = "flag_env_variable"
    internal const val KEY_TRACKING_STATUS_UPDATE = "key_tracking_status_update"
    internal const val KEY_IS_USER_ELITE = "is_user_elite"
    internal const val KEY_INCLUSIVE_TAX = "key_include_tax_message"

    //user session variables
    internal const val IS_CART_CLICKED = "isCartClicked"
    internal const val IS_ON_BOARDING_SKIPPED = "on_boarding_skipped"
    internal const val IS_ON_BOARDING_SHOWN = "on_boarding_shown"
    internal const val IS_USER_ID_ADDED_ON_BOARDING = "user_id_added"

    internal const val IS_LOGIN_SESSION = "is_login_session"
    internal const val IS_ACCESS_TOKEN_ADDED = "is_access_token_added"
    internal const val IS_SURE_POINT_APPLICABLE = "is_sure_point_applicable"

    const val IS_ADDRESS_MANUALLY_CHANGED = "isAddressManuallyChanged"
    const val IS_FIRST_LAUNCH = "firstLaunch"
    const val SHOULD_SHOW_LOCATION_TOOLTIP = "should_show_location_tooltip"

    /**
     * Has the same string as IS_CART_CLICKED, so within any one file both names address the same
     * stored entry.
     */
    internal const val IS_FROM_CART = "isCartClicked"
    /**
     * Keys are compared case-sensitively, so "creditsApplicable" and "RebelPlus" must match
     * exactly what AppConfigPreference has already stored.
     */
    internal const val IS_CREDITS_APPLICABLE = "creditsApplicable"
    internal const val IS_REBEL_PLUS = "RebelPlus"
    /**
     * The fallback for getInt in AppConfigPreference and, widened to 0L, for getLong in
     * DatabasePreference and OAuthTokenPreference. Changing it changes what every missing entry
     * reads as in those classes.
     */
    internal const val DEFAULT_INT_VALUE = 0
    /**
     * Uses -1 rather than DEFAULT_INT_VALUE's 0, so the two defaults are distinct values.
     */
    internal const val DEFAULT_USER_ID = -1

    //User Acquisition Constants
    internal const val DEFAULT_VIDEO_VIEWED_VALUE = "NO"
    internal const val DEFAULT_USER_EXPERIER = 0
    /**
     * The browse keys here come in pairs of id and name for cuisine, product and restaurant,
     * matching the category pair declared earlier.
     */
    internal const val LAST_BROWSED_CUISINE_ID = "last_browsed_cuisine_id"
    internal const val LAST_BROWSED_CUISINE_NAME = "last_browsed_cuisine_name"
    internal const val LAT_LONG_SOURCE = "latlong_source"
    internal const val LAST_BROWSED_PRODUCT_ID = "last_browsed_product_id"
    internal const val LAST_BROWSED_PRODUCT_NAME = "last_browsed_product_name"
    internal const val LAST_BROWSED_RESTAURANT_ID = "last_browsed_restaurant_id"
    internal const val LAST_BROWSED_RESTAURANT_NAME = "last_browsed_restaurant_name"
}
