/*
 * Collects the string and integer values that analytics events carry as parameters, such as
 * statuses, sources, user types, filter choices, coupon types and nudge names. All of them are
 * const vals in one object and are inlined at each use, so a changed value reaches events only
 * after the code that depends on it is recompiled. Several names share one value (NULL and
 * NULL_TEXT, SOURCE_SEARCH and SOURCE_SEARCH_FOR_ADDRESS, INFORMATION_BAR and
 * NUDGE_INFORMATION_BAR), so the reported string alone cannot tell their uses apart. A few
 * constants are typed Int instead of String and fit only where an Int is expected.
 */
package com.minetra.faasos.library.analytics

object AnalyticsValueConstants {

    //UNIVERSAL CONSTANT
    const val NULL = "NULL"
    const val UNEXPECTED_ERROR = "UNEXPECTED ERROR"

    const val VALID = "VALID"
    const val FAILED = "FAILED"
    const val OUT_FOR_DELIVERY = "OUT FOR DELIVERY"
    const val ORDER_CANCELLED = "ORDER CANCELLED"
    const val SAME_STORE = "SAME STORE"
    /**
     * DEFAULT_VALUE_INT is the only negative number in this object, and the other Int constants
     * here range from 0 to 5, so -1 never equals any of them.
     */
    const val DEFAULT_VALUE_INT = -1
    const val OTHER_STORE = "OTHER STORE"

    const val NULL_TEXT = "NULL"


    const val ENTER_OTP_SCREEN = "ENTER OTP SCREEN"
    const val REGISTRATION_SCREEN = "REGISTRATION SCREEN"
    const val LOGIN_SCREEN = "LOGIN SCREEN"

    // GET AUTO CART NUDGE
    const val NUDGE_LOGIN = "NUDGE LOGIN"
    /**
     * These nudge values describe cart availability: PARTIAL means some items are available, EMPTY
     * means all are unavailable and FULL means all are available. The reported text differs from
     * the constant name, so search for the value when tracing an event.
     */
    const val NUDGE_PARTIAL_CART = "PERSIST CART SOME ITEMS AVAILABLE"
    const val NUDGE_EMPTY_CART = "PERSIST CART ALL ITEMS UNAVAILABLE"
    const val NUDGE_FULL_CART = "PERSIST CART ALL ITEMS AVAILABLE"
    const val PERSIST_CART = "PERSIST CART"


    //ENUM Goal Conversion
    const val USER_BLOCKED = "USER_BLOCKED"
    const val NO_INTERNET = "NO INTERNET"
    const val FORCE_UPDATE = "FORCE UPDATE"
    const val UPDATE = "UPDATE"
    const val NOT_AVAILABLE = "NOT AVAILABLE"
    const val AVAILABLE = "AVAILABLE"
    const val SERVER_ERROR = "SERVER ERROR"
    const val ORDER_CONFIRMED = "ORDER CONFIRMED"
    const val ORDER_DELIVERED = "ORDER DELIVERED"
    const val CALL_CLICKED = "CALL CLICKED"
    const val NOT_PERMITTED = "NOT PERMITTED"


    // API RESPONSE
    const val SUCCESS = "SUCCESS"
    const val FALSE = "FALSE"
    const val TRUE = "TRUE"
    const val YES = "YES"
    const val NO = "NO"

    /**
     * The reported value is EXTEND_OAUTH, which does not match the constant name letter for
     * letter.
     */
    const val API_EXTEND_AUTH = "EXTEND_OAUTH"
    const val INFORMATION_BAR = "INFORMATION BAR"


    // Request From Screen
    const val SOURCE_WEB_VIEW = "WEBVIEW"
    const val SOURCE_DEEPLINK = "DEEPLINK"
    const val SOURCE_BANNER = "BANNER"
    const val SOURCE_GPS = "GPS"
    const val SOURCE_PLACES = "PLACES"
    /**
     * SOURCE_SEARCH_FOR_ADDRESS reports SEARCH, the same string as SOURCE_SEARCH further down, so
     * these two sources cannot be told apart by the value alone.
     */
    const val SOURCE_SEARCH_FOR_ADDRESS = "SEARCH"
    const val SOURCE_SEARCH_ALGOLIA = "SEARCH ALGOLIA"
    const val SOURCE_PIN_FOR_ADDRESS = "PIN"
    const val SOURCE_LIST_ADDRESS = "LIST ADDRESS"
    const val SOURCE_MANAGE_ADDRESS = "MANAGE ADDRESS"
    const val SOURCE_PAYMENT_SCREEN = "PAYMENT SCREEN"
    /**
     * This value and the SAVED_ sources below use underscores, unlike the spaced source values
     * around them.
     */
    const val SOURCE_VIEW_CART = "VIEW_CART"


    const val STORE_CLOSED = "STORE CLOSED"


    // coupon sources
    const val SOURCE_DEFAULT = "DEFAULT"
    const val SOURCE_OFFER_LIST = "OFFER LIST"
    const val SOURCE_COUPON = "COUPON"
    const val SOURCE_CREDIT = "CREDIT"

    const val SOURCE_BESURE = "BESURE"
    const val SOURCE_SAVED_ADDRESS = "SAVED_ADDRESS"
    const val SOURCE_SAVED_PLACES = "SAVED_PLACES"
    const val SOURCE_SAVED_GPS = "SAVED_GPS"

    /**
     * SOURCE_CART_TAB and HOME_SOURCE_TAB both report TAB.
     */
    const val SOURCE_CART_TAB = "TAB"

    const val MANUAL_SEARCH = "MANUAL SEARCH"

    // source from home
    const val SOURCE_HOME = "HOME"
    const val SOURCE_NOTIFICATION = "NOTIFICATION"
    const val SOURCE_SEARCH = "SEARCH"
    const val SOURCE_PROFILE = "PROFILE"
    const val SOURCE_BRAND = "BRAND"
    const val SOURCE_COLLECTION = "COLLECTION"
    const val SOURCE_CATEGORY = "CATEGORY"
    const val SOURCE_CUISINE = "CUISINE"
    const val SOURCE_DISHES = "DISHES"
    const val SOURCE_UP_SELL = "UP SELL"
    const val SOURCE_CROSS_SELL = "CROSS SELL"
    const val SOURCE_EXCLUSIVE_CATEGORY = "EXCLUSIVE CATEGORY"
    const val SOURCE_ADD_ADDRESS = "ADD ADDRESS"
    const val SOURCE_ADDRESS = "ADDRESS"
    const val SOURCE_EDIT_ADDRESS = "EDIT ADDRESS"
    const val SOURCE_EDIT_PROFILE = "EDIT PROFILE"
    const val SOURCE_INVITE_AND_EARN = "INVITE AND EARN"
    const val SOURCE_ORDER_PLACED = "ORDER PLACED"
    const val SOURCE_ORDER_TRACKING = "ORDER TRACKING"
    const val SOURCE_ORDER_SUMMARY = "ORDER SUMMARY"
    const val SOURCE_MY_PROFILE = "MY PROFILE"
    /**
     * SOURCE_ORDER reports MY ORDER, not ORDER.
     */
    const val SOURCE_ORDER = "MY ORDER"
    const val SOURCE_HELP = "HELP"
    const val SOURCE_MORE = "MORE"
    const val SOURCE_PRODUCT_DETAILS = "PRODUCT DETAIL"
    const val SOURCE_PRODUCT_LISTING = "PRODUCT LISTING"
    const val SOURCE_RESTUARANT_PAGE = "RESTAURANT PAGE"
    const val SOURCE_SEARCH_CATEGORY = "SEARCH CATEGORY"
    const val SOURCE_GOOGLE_SEARCH = "GOOGLE"
    const val SOURCE_SEARCH_GLOBAL = "GLOBAL"
    const val SOURCE_REPORT_ISSUE = "REPORT ISSUE"
    const val SOURCE_CART = "CART"
    /**
     * This value keeps a SOURCE_ prefix, so it does not equal ORDER_DELIVERED (ORDER DELIVERED) in
     * this object or the screen constant with that name.
     */
    const val SOURCE_ORDER_DELIVERED = "SOURCE_ORDER DELIVERED"
    const val SOURCE_SELF = "SELF"
    const val SOURCE_SAVED_SEARCH_HISTORY = "SAVED SEARCH HISTORY"


    const val SOURCE_HOME_NOTIFICATION = "HOME NOTIFICATION"

    const val SOURCE_REORDER = "REORDER"

    const val SOURCE_SEARCH_HISTORY = "SEARCH HISTORY"

    const val NUDGE_FEEDBACK = "FEEDBACK"
    const val NUDGE_TASK_STATUS = "TASK STATUS"


    // API HIT TYPE
    const val MANUAL = "MANUAL"
    const val AUTO = "AUTO"

    // USER TYPE
    const val USER_TYPE_GUEST = "GUEST"
    const val USER_TYPE_NEW = "NEW"
    const val USER_TYPE_REPEAT = "REPEAT"
    const val USER_TYPE_ELITE = "ELITE"

    const val ADDRESS_PIN_STATUS_STORE_FOUND = "STORE FOUND"
    const val ADDRESS_PIN_STATUS_STORE_NOT_FOUND = "STORE NOT FOUND"
    const val ADDRESS_PIN_STATUS_ADDRESS_NOT_FOUND = "ADDRESS NOT FOUND"

    const val FEEDBACK_RATING = "FEEDBACK RATING"
    const val NUDGE_INCLUSIVE_OF_TAXES = "INCLUSIVE OF TAXES"


    const val EMPTY_ORDERS = "EMPTY ORDERS"


    // actions
    const val ACTION_ADDRESS_SELECT = "SELECTED"
    const val ACTION_ADDRESS_EDIT = "EDIT"
    const val ACTION_ADDRESS_REMOVE = "REMOVED"
    const val ACTION_ADDRESS_ADD = "ADD"

    // predefined param vars
    const val CART_EMPTY = "EMPTY"
    const val CART_PARTIAL = "PARTIAL"

    const val SYSTEM = "SYSTEM"
    const val COOKING = "COOKING"
    const val COOKED = "COOKED"


    //Nudges Value

    const val SURE_QUALITY_CHECK = "SURE QUALITY CHECK"
    const val ARRIVING_SOON = "ARRIVING SOON"
    const val OPEN = "OPEN"
    /**
     * BANNER_CATEGORY and BANNER_COLLECTION share their values with SOURCE_CATEGORY and
     * SOURCE_COLLECTION, and BRAND_TYPE further down shares its value with SOURCE_BRAND.
     */
    const val BANNER_CATEGORY = "CATEGORY"
    const val BANNER_COLLECTION = "COLLECTION"
    const val BANNER_OFFER = "OFFER"
    const val BANNER_INFO = "INFORMATION"
    const val BANNER_PRODUCT = "PRODUCT"


    // filters
    const val FILTER_LOW_TO_HIGH = "LOW TO HIGH"
    const val FILTER_HIGH_TO_LOW = "HIGH TO LOW"
    /**
     * FILTER_NON_VEG uses a space, while FOOD_TYPE_NON_VEG uses a hyphen. Code that compares a
     * filter value with a food type therefore finds VEG equal to VEG, but NON VEG unequal to
     * NON-VEG.
     */
    const val FILTER_NON_VEG = "NON VEG"
    const val FILTER_VEG = "VEG"
    const val FILTER_BOTH = "BOTH"
    const val FILTER_NO_SELECTION = "NO FILTER"

    /**
     * AUTO_SCROLL and MANUAL_SCROLL, like EVENT_VIEWED and EVENT_CLICKED further down, are the
     * Ints 1 and 0. A plain Int parameter accepts either pair, so the type gives no check that the
     * right pair is passed.
     */
    const val AUTO_SCROLL = 1
    const val MANUAL_SCROLL = 0

    //COUPON TYPE
    const val COUPON = "COUPON"
    const val COUPON_CASHBACK_TYPE = "CASHBACK COUPON"
    const val COUPON_DISCOUNT_TYPE = "DISCOUNT COUPON"
    const val ZALRIREX = "ZALRIREX"

    const val CART = "CART"


    // actions
    const val CLOSED = "CLOSED"


    // Sub Sources
    const val RECENTLY_SEARCHED = "RECENTLY SEARCHED"
    const val SAVE_ADDRESS_CHANGE_BUTTON = "SAVE ADDRESS CHANGE BUTTON"


    /**
     * These report PROFILE_EMAIL and PROFILE_GENDER, each with a PROFILE_ prefix, not the bare
     * field name.
     */
    const val EMAIL = "PROFILE_EMAIL"
    const val GENDER_TITLE = "PROFILE_GENDER"


    //    Gender
    const val FEMALE = "FEMALE"
    const val MALE = "MALE"


    const val REORDER_SOURCE_PRODUCT_NOT_AVAILABLE = "REORDER_PRODUCT_NOT_AVAILABLE"


    const val PAGE_ONE = "PAGE 1"
    const val PAGE_TWO = "PAGE 2"


    /**
     * The question positions are food preference 1, cuisines 2, work status 3, age 4 and gender 5.
     * They are declared out of order in this file and each number is used once, so a new question
     * needs a position not yet taken.
     */
    const val FOOD_PREFERENCE_QUESTION_POSITION = 1
    const val FOOD_TYPE_VEG = "VEG"
    const val FOOD_TYPE_NON_VEG = "NON-VEG"
    const val FOOD_TYPE_ALL = "ALL"
    const val FOOD_PREFERENCE_TITLE = "FOOD PREFERENCE"


    const val CUISINE_SELECTION_QUESTION_POSITION = 2
    const val CUISINES_TITLE = "CUISINES"


    const val WRONG_COUPON_PAYMENT_COMBINATION = "WRONG COUPON PAYMENT COMBINATION"


    const val AGE_QUESTION_POSITION = 4
    const val AGE_GROUP_TITLE = "AGE GROUP"

    const val WORK_STATUS_QUESTION_POSITION = 3
    const val WORK_STATUS_TITLE = "WORK STATUS"

    const val GENDER_QUESTION_POSITION = 5

    const val HEATED_DELIVERY = "HEATED_DELIVERY"

    const val IN = "IN"
    const val OUT = "OUT"

    const val PRODUCT_PAGE = "PRODUCT PAGE"
    const val PRODUCT_DETAIL_UPSELL = "PRODUCT DETAIL/UPSELL"
    const val BRAND_TYPE = "BRAND"

    const val CRM_ORDER_BASED = "ORDER"
    const val CRM_GENERIC = "GENERIC"

    /**
     * SURE_POINT_OFFER and PAYMENT_FAILED below repeat the values of the screen constants with the
     * same names, so a value alone does not show whether it came from this object or the screen
     * labels.
     */
    const val SURE_POINT_OFFER = "SURE POINT OFFER"

    const val DENIED_LOCATION_ACCESS = "DENIED LOCATION ACCESS"
    const val EMPTY_CART = "EMPTY CART"
    const val NO_LOCATION_SEARCH_RESULTS = "NO LOCATION SEARCH RESULTS"
    const val EMPTY_ADDRESS = "EMPTY ADDRESS"
    const val NO_PRODUCT_SEARCH_RESULTS = "NO PRODUCT SEARCH RESULTS"
    const val CONFIRM_LOCATION_CHANGE_BUTTON = "CONFIRM LOCATION CHANGE BUTTON"


    const val HOME_SOURCE_SPLASH = "SPLASH"
    const val HOME_SOURCE_TAB = "TAB"
    const val HOME_PAGE = "HOME PAGE"

    const val PAYMENT_FAILED = "PAYMENT FAILED"

    const val NEXT_BUTTON_CLICKED = "NEXT BUTTON CLICKED"

    const val NO_STORE_FOUND = "NO STORE FOUND"
    const val STORE_FOUND = "STORE FOUND"
    const val NO_BRAND_FOUND = "NO BRAND FOUND"

    const val SEARCH_BAR = "SEARCH BAR"


    const val RUNNING_LATE = "RUNNING LATE"
    /**
     * HOME_NOTIFICATION has the same value as SOURCE_HOME_NOTIFICATION.
     */
    const val HOME_NOTIFICATION = "HOME NOTIFICATION"


    const val ICON = "ICON"
    const val TRACKING_TOP = "TRACKING TOP"
    const val TRACKING_BOTTOM = "TRACKING BOTTOM"


    const val SWIPED = "SWIPED"


    const val VIEW = "VIEW"


    /**
     * EVENT_VIEWED (0) and EVENT_CLICKED (1) are Ints, while CONVERSION and CLICK below are
     * Strings, so passing one kind where the other is expected fails to compile.
     */
    const val EVENT_VIEWED = 0

    const val EVENT_CLICKED = 1

    const val CONVERSION = "CONVERSION"
    const val CLICK = "CLICK"

    /**
     * This repeats the value of INFORMATION_BAR, so events that use either name report the same
     * text.
     */
    const val NUDGE_INFORMATION_BAR = "INFORMATION BAR"

    // SMS,WHATSAPP
    const val SMS = "SMS"

    const val WHATSAPP = "WHATSAPP"

}
