/*
 * Holds a flat set of compile-time String constants, grouped into loose blocks by blank lines,
 * that give fixed key or label text under readable Kotlin names. There are no methods and no
 * mutable state. Each member is a const val, so the compiler copies its literal into every place
 * that reads it, and a changed value reaches another module only once that module is rebuilt.
 * Strings compare exactly and case-sensitively. Names whose values differ only by case, spaces or
 * underscores therefore give separate keys, and names that share a value give the same key.
 */
package com.minetra.faasos.library.analytics

/**
 * As a Kotlin object this is a single instance with no constructor. Because every member is const,
 * a read such as AnalyticsAttributesConstants.USER_ID is replaced by its literal at compile time
 * and does not touch the instance at run time.
 */
object AnalyticsAttributesConstants {
    /**
     * Most values are the words of the constant name in upper case, with spaces in place of
     * underscores: ERROR_ID gives "ERROR ID". Only the value leaves this object. Renaming a
     * constant changes no key, but editing its string changes the key that every reader gets.
     */
    const val SPLASH_STAY_TIME = "SPLASH STAY TIME"
    const val ERROR_ID = "ERROR ID"
    const val USER_ID = "USER ID"
    const val DEVICE_ID = "DEVICE ID"
    const val APP_VERSION = "APP VERSION"
    const val GPS_LATTITUDE = "GPS LATTITUDE"
    const val GPS_LONGITUDE = "GPS LONGITUDE"
    const val COUNTRY = "COUNTRY"
    const val COUNTRY_CODE = "COUNTRY CODE"
    const val STATE = "STATE"
    const val CITY = "CITY"

    const val LOCALITY = "LOCALITY"
    const val ADDRESS_LATTITUDE = "ADDRESS LATTITUDE"
    const val ADDRESS_LONGITUDE = "ADDRESS LONGITUDE"
    const val ADDRESS_LINE = "ADDRESS LINE"
    const val BUILDING = "BUILDING"
    const val FLAT = "FLAT"
    const val LANDMARK = "LANDMARK"
    const val TYPE_OF_ADDRESS = "TYPE OF ADDRESS"
    const val ORDER_CRN = "ORDER CRN"
    /**
     * The value here does not echo the name: ORDER_DATETIME yields "ORDER TIMESTAMP", so searching
     * by value needs the value text. ACTUAL_ORDER_DATETIME below follows the same pattern.
     */
    const val ORDER_DATETIME = "ORDER TIMESTAMP"
    const val PAY_AMOUNT = "PAY AMOUNT"
    const val CLIPBOARD = "COPIED TO CLIPBOARD"
    const val SHARED = "SHARED"
    const val SELECTION = "SELECTION"
    const val TRIGGER = "TRIGGER"
    const val ZOOM = "ZOOM"
    const val RESET_FILTER="RESET FILTER"

    const val MAP_SERVICE = "MAP SERVICE"
    const val CHANNEL = "CHANNEL"
    /**
     * These three values keep underscores instead of spaces. "OLD_ORDER_CRN" is a different string
     * from "ORDER CRN" above, and from any spaced form of the same words.
     */
    const val OLD_ORDER_CRN = "OLD_ORDER_CRN"
    const val OLD_ORDER_DATE = "OLD_ORDER_DATE"
    const val OLD_ORDER_AMT="OLD_ORDER_AMT"
    const val PRODUCTS = "PRODUCTS"
    const val PRODUCT_COUNT = "PRODUCT COUNT"
    const val IS_COMBO="IS COMBO"
    const val IS_DEFAULT = "IS DEFAULT"
    const val TAG = "TAG"
    const val COUPON_CODE = "COUPON CODE"
    const val COUPON_ID = "COUPON ID"
    const val PRODUCT_NAME = "PRODUCT NAME"
    const val IS_AVAILABLE = "IS AVAILABLE"
    const val SELECTION_NAME = "SELECTION NAME"

    const val CART_AMOUNT = "CART AMOUNT"
    const val FILTER_CRITERIA = "FILTER CRITERIA"
    const val SLAB_SELECTED = "SLAB SELECTED"
    const val ALL_SLAB = "ALL SLAB"
    const val ELIGIBLE_SLAB = "ELIGIBLE SLAB"
    const val ADDRESS = "ADDRESS"
    const val ADDRESS_ID = "ADDRESS ID"
    const val SCREEN_NAME = "SCREEN NAME"
    const val SCREEN_PATH = "SCREEN PATH"
    const val PAGE_NAME = "PAGE NAME"

    const val NET_AMOUNT = "NET AMOUNT"
    const val AMOUNT = "AMOUNT"
    const val CURRENCY = "CURRENCY"
    /**
     * The value is the plural "USER CREDITS" while the name is singular. Code that matches on the
     * key must use the value.
     */
    const val USER_CREDIT = "USER CREDITS"
    const val CASHBACK = "CASHBACK"
    const val TYPE = "TYPE"
    const val PRODUCT_ID = "PRODUCT ID"

    const val REFERRAL = "REFERRAL"

    const val STATUS = "STATUS"

    const val CATEGORY_NAME = "CATEGORY NAME"
    const val CATEGORY_ID = "CATEGORY ID"

    const val COLLECTION_POSITION = "COLLECTION POSITION"
    const val COLLECTION_NAME = "COLLECTION NAME"
    const val RESTAURANT_ID = "RESTAURANT ID"

    const val COLLECTION_ID = "COLLECTION ID"
    const val STORE_ID = "STORE ID"
    const val STORE = "STORE"
    const val RESTAURANT_NAME = "RESTAURANT NAME"
    const val PRODUCT_PRICE = "PRODUCT PRICE"
    const val IMAGE_URL = "IMAGE URL"
    const val STORE_NAME = "STORE NAME"
    const val DESCRIPTION = "DESCRIPTION"
    const val CUISINE_NAME = "CUISINE NAME"
    const val BRAND_NAME = "BRAND NAME"
    const val BRAND_ID = "BRAND ID"
    const val PRICE = "PRICE"
    const val IS_CUSTOMISABLE = "IS CUSTOMISABLE"

    /**
     * LAT/LONG, LATITUDE/LONGITUDE, GPS_LATTITUDE/GPS_LONGITUDE and
     * ADDRESS_LATTITUDE/ADDRESS_LONGITUDE are four separate pairs of strings. Picking a different
     * pair than the one already in use gives a new, separate key rather than an alias.
     */
    const val LAT = "LAT"
    const val LONG = "LONG"
    const val LATITUDE = "LATITUDE"
    const val LONGITUDE = "LONGITUDE"

    const val SOURCE = "SOURCE"
    const val SP = "SP"
    const val COUPON_ERROR_CODE = "COUPON ERROR CODE"

    const val SLABS = "SLABS"
    const val AMOUNT_TO_NEXT_TAB = "AMOUNT TO NEXT TAB"
    const val TAP_ON_PDP = "TAP ON PDP"
    const val ALERT = "ALERT"
    const val NUMBER = "NUMBER"

    const val USER_MOBILE = "USER MOBILE"
    const val USER_LAT_LONG = "USER LAT LONG"
    const val LAT_LONG = "LAT LONG"
    const val NEW_PDT_TIME = "NEW PDT TIME"
    const val IS_NEW_USER = "IS NEW USER"
    const val ORDER_ID = "ORDER ID"
    const val ORDER_COUNT = "ORDER COUNT"
    const val ORDERED_TIME = "ORDERED TIME"
    const val DELIVERY_AT = "DELIVERY AT"
    const val ETA = "ETA"
    /**
     * DIFFERENCE carries the value "TRACK TIME", so the name gives no hint of the string it
     * produces.
     */
    const val DIFFERENCE = "TRACK TIME"
    const val ADDRESS_COUNT = "ADDRESS COUNT"
    const val SAME_STORE_ADDRESS_COUNT = "SAME STORE ADDRESS COUNT"
    const val DIFFERENT_STORE_ADDRESS_COUNT = "DIFFERENT STORE ADDRESS COUNT"
    const val DRIVER_ID = "DRIVER ID"
    const val DRIVER_COMPLEMENTED = "DRIVER COMPLEMENTED"
    const val SECONDARY_PAYMENT_MODE = "SECONDARY PAYMENT MODE"
    const val PRIMARY_AMOUNT = "PRIMARY AMOUNT"
    const val SECONDARY_AMOUNT = "SECONDARY AMOUNT"
    const val PAYMENT_SUCCESS = "PAYMENT SUCCESS"

    const val PIN_CODE = "PIN CODE"

    const val SCROLLING = "SROLLING"
    const val ATTRIBUTES = "ATTRIBUTES"
    const val GROUP_ID = "GROUP ID"
    const val TOKEN = "TOKEN"
    const val ROOTED_DEVICE = "ROOTED_DEVICE"
    const val OFF_TIME = "OFF TIME"
    const val START_TIME = "START TIME"
    const val END_TIME = "END TIME"
    const val IS_REORDER_AVAILABLE = "IS REORDER AVAILABLE"
    const val IS_LOGIN_SESSION = "IS LOGIN SESSION"

    const val STORE_STATUS = "STORE STATUS"
    const val USER_INITIATED = "USER INITIATED"
    const val STORE_PAUSE_REASON = "STORE PAUSE REASON"
    const val ACTUAL_ORDER_DATETIME = "ACTUAL ORDER TIMESTAMP"
    const val NEW_LAT_LONG = "NEW LAT LONG"
    const val OFFER_NAME = "OFFER NAME"
    const val DISCOUNT = "DISCOUNT"
    const val IS_ADDRESS_AUTOFILLED = "IS ADDRESS AUTOFILLED"
    const val OTP_AUTO_VERIFIED = "OTP AUTO VERIFIED"
    const val RECIPIENT = "RECIPIENT"
    /**
     * In this block the names do not share one suffix rule. INSERT_CUSTOMER_DETAILS has no _DB
     * while GET_CUSTOMER_DETAILS_DB does, yet both values end in DB. Callers should reference the
     * constant rather than retype the literal.
     */
    const val INSERT_CUSTOMER_DETAILS = "INSERT CUSTOMER DETAILS DB"

    const val GET_CUSTOMER_DETAILS_DB = "GET CUSTOMER DETAILS  DB"
    const val INSERT_CART_DETAILS = "INSERT CART DETAILS  DB"
    const val GET_CART_DETAILS = "GET CART DETAILS  DB"
    const val GET_CART_API = "GET CART API"

    const val INSERT_FORMAT_DETAILS = "INSERT FORMAT DETAILS DB"
    const val GET_FORMAT_DETAILS = "GET FORMAT DETAILS FROM DB"

    const val INSERT_GET_STORE_DETAILS = "INSERT GET STORE DETAILS GPS  DB"
    const val GET_STORE_DETAILS_DB = "GET STORE DETAILS GPS DB"

    const val GET_STORE_DATA_API = "GET STORE DATA API"
    /**
     * The value mixes an underscore-joined part with a spaced suffix, giving "PREVIOUS_STORE_FETCH
     * API". It matches only that exact form.
     */
    const val PREVIOUS_STORE_FETCH_API = "PREVIOUS_STORE_FETCH API"
    const val GET_USER_DETAIL_API = "GET USER DETAIL API"
    /**
     * This value is in title case, unlike its upper-case neighbours. "Free Product Applied" and an
     * upper-case spelling of the same words are different strings.
     */
    const val FREE_PRODUCT_APPLIED = "Free Product Applied"
    const val LAT_LONG_SOURCE = "LAT LONG SOURCE"

    const val DISCOUNT_ATTEMPT = "DISCOUNT ATTEMPT"
    const val ATTEMPT = "ATTEMPT"
    const val PAYMENT_MODE = "PAYMENT MODE"

    const val METHOD_NAME = "METHOD_NAME"
    const val CRM_ID = "CRM ID"
    const val CRM_TITLE = "CRM TITLE"
    const val CRM_ESCALATION_ID = "CRM ESCALATION ID"
    const val CRM_ESCALATION_TYPE = "CRM ESCALATION TYPE"
    const val PROMISED_TIME = "PROMISED TIME"
    const val ORIGINAL_PDT_TIME = "ORIGINAL PDT TIME"
    const val FILTER = "FILTER"
    const val APPLIED = "APPLIED"
    const val ORDER_AVAILABLE = "ORDER_AVAILABLE"
    const val CUSTOMISED = "CUSTOMISED"
    const val CRM_EVENT_ID = "CRM EVENT ID"
    const val FIRST_ORDER = "FIRST ORDER"
    const val TWITTER = "TWITTER"
    const val WHATSAPP = "WHATSAPP"
    const val SMS = "SMS"
    /**
     * The profile values are mixed case. PROFILE_PHONE gives "Phone" and PHONE below gives
     * "PHONE", so the two names are separate keys even though the words match.
     */
    const val NAME = "Name"
    const val PROFILE_PHONE = "Phone"
    const val PROFILE_EMAIL = "Email"
    const val PROFILE_SEGMENT = "Segment"
    const val PROFILE_IDENTITY = "Identity"
    const val PROFILE_GENDER = "Gender"
    const val PROFILE_DOB = "DOB"
    const val SPICE_SORTING = "SPICE SORTING"
    const val RESPONSE_TIME = "RESPONSE TIME"
    const val FOOD_TYPE = "FOOD TYPE"

    const val FORCE_UPDATE_API = "FORCE UPDATE API"
    const val ON_TIME = "ON TIME"
    const val CRM_COMMENT = "CRM COMMENT"

    const val FOOD_RATING = "FOOD RATING"
    const val VALUE = "VALUE"
    const val AVAILABLE_PRODUCT_ID = "AVAILABLE PRODUCTS ID"
    const val REOPEN_TIME = "REOPEN TIME"
    const val LAST_SEARCH_CITY = "LAST SEARCH CITY"
    const val REASON = "REASON"
    const val PRODUCT_ADDED_FROM_PDP = "PRODUCT ADDED FROM PDP "

    const val IS_EXCLUSIVE = "IS EXCLUSIVE"
    const val IS_USER_LOGIN = "IS USER LOGIN"
    const val DELIVERY_RATING = "DELIVERY RATING"
    const val VARIANT_NAME = "VARIANT NAME"

    const val VARIANT_ID = "VARIANT ID"
    const val GET_GPS_COORDINATES = "GET GPS COORDINATES"
    const val GPS_COORDINATE = "GPS COORDINATE"
    const val GET_MASTER_CONFIG_API = "GET MASTER CONFIG API"
    const val PAYMENT_OFFER_TEXT = "PAYMENT OFFER TEXT"
    const val PAYMENT_OFFER_APPLICABLE = "PAYMENT OFFER APPLICABLE"
    const val TNC_AVAILABLE = "TNC AVAILABLE"
    const val DISCOUNT_VALUE = "DISCOUNT VALUE"
    const val DISCOUNT_SOURCE = "DISCOUNT SOURCE"
    const val LAST_ORDER_CRN = "LAST ORDER CRN"
    const val SKIP = "SKIP"
    const val IS_EXPLORE_SECTION = "IS EXPLORE SECTION"
    /**
     * APPLIED_FILTER has the same value as FILTER above, "FILTER". Both names produce one key, and
     * a value cannot reveal which name was used. A when over strings that lists both as branches
     * only ever reaches the first match.
     */
    const val APPLIED_FILTER = "FILTER"
    const val SEARCHED_KEYWORD = "SEARCHED KEYWORD"
    const val RESULTS_COUNT = "RESULTS COUNT"
    const val UNAVAILABLE_PRODUCT_ID = "UNAVAILABLE PRODUCTS ID"
    const val UNAVAILABLE_CUSTOMISATION_IDS = "UNAVAILABLE CUSTOMISATION IDS"
    const val COMBO_NAME = "COMBO NAME"

    /**
     * COMBO_ID uses an underscore while COMBO_NAME and COMBO_SIZE use spaces. A caller building
     * these keys by pattern would not get "COMBO_ID".
     */
    const val COMBO_ID = "COMBO_ID"
    const val COMBO_SIZE = "COMBO SIZE"
    const val LIVE_BRANDS_ID = "LIVE BRANDS ID"
    const val DISABLED_BRAND_IDS = "DISABLED BRAND IDS"
    const val PAYABLE_AMOUNT = "PAYABLE AMOUNT"
    const val IS_EDIT = "IS EDIT"
    const val CUSTOMISATIONS_AVAILABLE = "CUSTOMISATIONS_AVAILABLE"
    /**
     * These names say customisation, but the values are "PRODUCT_ID_OLD" and "PRODUCT_ID_NEW".
     * They are distinct from PRODUCT_ID's "PRODUCT ID" because of the underscores and suffix.
     */
    const val OLD_CUSTOMISATION_ID = "PRODUCT_ID_OLD"
    const val NEW_CUSTOMISATION_ID = "PRODUCT_ID_NEW"
    const val QUANTITY = "QUANTITY"

    const val ANSWERS = "ANSWERS"
    const val OPTIONS = "OPTIONS"
    const val CHOICE = "CHOICE"
    const val SMS_LIMIT_LEFT = "SMS LIMIT LEFT"
    const val WHATSAPP_LIMIT_LEFT = "WHATSAPP LIMIT LEFT"
    const val ERROR_MESSAGE = "ERROR MESSAGE"
    const val ERROR_RESPONSE = "ERROR RESPONSE"
    const val ERROR_CODE = "ERROR CODE"

    const val SECONDS = "SECONDS"

    const val URL = "URL"
    const val MESSAGE = "MESSAGE"
    const val TEXT = "TEXT"
    const val COUNT = "COUNT"
    const val NETWORK_TYPE = "NETWORK TYPE"

    const val CREDIT_USED = "CREDIT USED"
    const val DEFAULT_ADDRESS = "DEFAULT ADDRESS"

    const val DEFAULT_PAYMENT = "DEFAULT PAYMENT"

    const val EMAIL = "EMAIl"
    const val ID = "ID"

    const val TITLE = "TITLE"


    const val DISPLAYED = "DISPLAYED"
    const val FORMAT_UI_RENDERING = "FORMAT UI RENDERING"
    const val KEYWORD = "KEYWORD"

    const val CARD_TYPE = "CARD TYPE"
    const val TOTAL_ACTIVE_ORDERS = "TOTAL ACTIVE ORDERS"
    const val ACTIVE_OFFERS = "ACTIVE OFFERS"
    const val VIEWED = "VIEWED"
    const val CLICKED = "CLICKED"
    const val VIDEO_LENGTH = "VIDEO LENGTH"
    const val SUCCESS = "SUCCESS"
    const val TOTAL_ORDER_COUNT = "TOTAL ORDER COUNT"
    const val TOTAL_ORDER_AMOUNT = "TOTAL ORDER AMOUNT"
    const val MIN_THRESHOLD = "MIN THRESHOLD"
    const val MAX_THRESHOLD = "MAX THRESHOLD"
    const val MAX_POSITION = "MAX POSITION"
    const val LEVEL = "LEVEL"
    /**
     * UV_RATING is entirely lower case, "rating". It shares no text pattern with FOOD_RATING or
     * DELIVERY_RATING.
     */
    const val UV_RATING = "rating"
    const val LIST_COUNT = "LIST COUNT"

    const val NOTIFICATION_JSON = "NOTIFICATION JSON"
    const val NUDGE_TYPE = "NUDGE TYPE"
    const val ERROR = "ERROR"
    const val CARD_ADDED = "CARD ADDED"
    const val TOTAL_BRANDS = "TOTAL BRANDS"
    const val TOTAL_DISABLED_BRANDS = "TOTAL DISABLED BRANDS"
    const val TOTAL_LIVE_BRANDS = "TOTAL LIVE BRANDS"
    const val NUMBER_OF_NEGATIVE_SEARCH_RESULTS ="NUMBER OF NEGATIVE SEARCH RESULTS"
    const val DISCOUNT_APPLIED = "DISCOUNT APPLIED"

    const val STORE_OPEN = "Store Open"

    const val GET_FORMAT_API = "GET FORMAT API"
    const val HAS_MULTIPLE_ADDRESS = "HAS MULTIPLE ADDRESS"

    const val GET_PLACE_BY_COORD_API = "GET PLACE BY COORD API"
    const val PHONE = "PHONE"
    const val SET_NAME = "SET NAME"
    const val SET_ID = "SET ID"
    const val SET_POSITION = "SET POSITION"
    const val GROUP_NAME = "GROUP NAME"
    const val SUB_LOCALITY = "SUB LOCALITY"
    /**
     * REORDER_DELETED_PRODUCT_ID yields "PRODUCT_ID" while PRODUCT_ID yields "PRODUCT ID". The
     * single character between the words is the only difference, and the two are separate keys.
     */
    const val REORDER_DELETED_PRODUCT_ID = "PRODUCT_ID"
    const val LAST_ADDED_PRODUCT_ID = "LAST ADDED PRODUCT ID"
    /**
     * Only the first word is capitalised here, "Delivery type". Exact comparison keeps it apart
     * from any upper-case form.
     */
    const val DELIVERY_TYPE = "Delivery type"
    const val NET_PRICE = "NET PRICE"
    const val LAST_ADDED_PRODUCT_NAME = "LAST ADDED PRODUCT NAME"
    const val LAST_ORDERED_BRAND_NAME = "LAST ORDERED BRAND NAME"
    const val LAST_ORDERED_BRAND_ID = "LAST ORDERED BRAND ID"
    const val LAST_ORDER_DATE = "LAST ORDER DATE"

    /**
     * Unlike most members this value is a full sentence with a comma and a final period. Any
     * comparison against it must match every character, punctuation included.
     */
    const val ORDER_RUNNING_LATE = "Sorry, your order is running late."

    const val LAST_BROWSED_CATEGORY_ID = "LAST BROWSED CATEGORY ID"
    const val LAST_BROWSED_CATEGORY_NAME = "LAST BROWSED CATEGORY NAME"

    const val LAST_BROWSED_CUISINE_ID = "LAST BROWSED CUISINE ID"
    const val LAST_BROWSED_CUISINE_NAME = "LAST BROWSED CUISINE NAME"

    const val LAST_BROWSED_RESTAURANT_ID = "LAST BROWSED RESTAURANT ID"
    const val LAST_BROWSED_RESTAURANT_NAME = "LAST BROWSED RESTAURANT NAME"

    const val LAST_BROWSED_PRODUCT_ID = "LAST BROWSED PRODUCT ID"
    const val LAST_BROWSED_PRODUCT_NAME = "LAST BROWSED PRODUCT NAME"

    const val LAST_SEARCH_STORE = "LAST SEARCH STORE"
    const val LAST_SEARCH_STORE_ID = "LAST SEARCH STORE ID"
    const val LAST_ORDER_STORE = "LAST ORDER STORE"

    const val TOTAL_NUMBER_OF_SEARCH_RESULTS ="TOTAL NUMBER OF SEARCH RESULTS"

    const val STORE_FOUND = "STORE FOUND"
    const val STOREFRONT_SOURCE = "STOREFRONT SOURCE"
    const val NEW_STORE = "NEW STORE"
    const val OLD_STORE = "OLD STORE"
    const val DEFAULT_STORE = "DEFAULT STORE"
    const val LAST_LAT_LONG = "LAST LAT LONG"
    /**
     * ERRORID, "ERRORID", and ERROR_ID, "ERROR ID", differ only by the space, so they are two
     * keys. BUSINESSERRORCODE shows the reverse case: its name has no separators but its value,
     * "BUSINESS ERROR CODE", is spaced.
     */
    const val ERRORID = "ERRORID"
    const val PERMISSION = "PERMISSION"
    const val NEW_USER = "NEW USER"
    const val LINK = "LINK"
    const val IS_FUTURE_ORDER = "IS FUTURE ORDER"
    const val PRICE_SORTING = "PRICE SORTING"


    const val SEX = "SEX"
    const val VEG = "VEG"
    const val NONE = "NONE"
    const val NET_TYPE = "NET TYPE"
    const val BUSINESSERRORCODE = "BUSINESS ERROR CODE"
    const val STATUS_CODE = "STATUS CODE"
    const val MANUAL = "MANUAL"
    const val PAUSED = "PAUSED"
    const val MUTED = "MUTED"
    const val TRACKING_SCREEN = "TRACKING SCREEN"
    const val ERROR_DESCRIPTION = "ERROR DESCRIPTION"
    const val CUSTOMER_ID = "CUSTOMER ID"
    const val CUSTOMER_TYPE = "CUSTOMER TYPE"
    /**
     * SOCKET and PUSH are lower case, "socket" and "push", while MANUAL, MEDIUM and DEFAULT nearby
     * are upper case. The case of each value is part of the key.
     */
    const val SOCKET = "socket"
    const val BRANDS_NAME = "BRANDS NAME"
    const val BRANDS_COUNT = "BRANDS COUNT"
    const val DEFAULT = "DEFAULT"
    const val PUSH = "push"
    const val MEDIUM = "MEDIUM"
    const val IS_RESEND = "IS RESEND"

    /**
     * LOCKED is title case, "Locked". It differs from the upper-case style of CHANGED and PAUSED
     * around it.
     */
    const val LOCKED = "Locked"

    const val CHANGED = "CHANGED"
    const val STORE_LOCATION = "STORE LOCATION"
    const val SURE_POINTS = "SURE POINTS"
    const val UV_SURE_VIDEO_VIEWED = "UV SURE VIDEO VIEWED"
    const val POSITION = "POSITION"
    const val DATETIME = "DATETIME"
    const val CREATED_DATE = "CREATED DATE"

    const val ACTION = "ACTION"
    const val ACTIVITY = "ACTIVITY"
    /**
     * As with every member, adding a constant only defines text. Nothing in this object checks
     * that values are unique, so a new name reusing an existing value becomes a second name for
     * the same key.
     */
    const val EXPERIMENT_ID = "EXPERIMENT ID"
    const val EXPERIMENT_NAME = "EXPERIMENT NAME"
}
