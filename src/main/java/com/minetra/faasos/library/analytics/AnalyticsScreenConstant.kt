/*
 * Holds the screen labels that the analytics code reports, as compile-time string constants in one
 * object, so callers refer to a name instead of retyping a label. Each const val is inlined into
 * the code that uses it, so a changed value shows up in reports only after every module that reads
 * it is recompiled. Most values are upper-case words separated by spaces. The reported label is
 * the value, not the constant's name, and the two do not always match.
 */
package com.minetra.faasos.library.analytics

object AnalyticsScreenConstant {
    const val NO_SCREEN_NAME = ""

    //Navigations
    const val HOME = "HOME"
    const val FILTER = "FILTER"
    const val MORE = "MORE"
    const val ORDER_LISTING = "ORDER LISTING"
    const val CART = "CART"


    //Ordering Platform
    const val COUPON_PAYMENT_COMBINATION = "COUPON PAYMENT COMBINATION"
    const val PAYMENT_FAILED = "PAYMENT FAILED"
    const val PRODUCT_LISTING = "PRODUCT LISTING"
    const val PRODUCT_DETAIL = "PRODUCT DETAIL"
    const val COMBO = "COMBO"

    const val COMBO_SET_SELECTION = "COMBO SET SELECTION"
    const val CUSTOMIZATIONS = "CUSTOMIZATIONS"
    const val REMOVE_CUSTOMIZATIONS = "REMOVE CUSTOMIZATIONS"
    const val CUISINE_SELECTION = "CUISINE SELECTION"
    const val REORDER = "REORDER"
    const val ORDER_TRACKING = "ORDER TRACKING"
    const val ORDER_SUMMARY = "ORDER SUMMARY"
    const val SAVE_ADDRESS_DETAILS = "SAVE ADDRESS DETAILS"
    const val APPLY_COUPON = "APPLY COUPON"
    const val LOCATION_SEARCH = "LOCATION SEARCH"
    const val ADDRESS_LISTING = "ADDRESS LISTING"
    const val DELIVERY_SLOTS = "DELIVERY SLOTS"
    const val DELIVERY_OPTIONS = "DELIVERY OPTIONS"
    const val VIEW_ALL_EXPLORE = "VIEW ALL EXPLORE"
    const val SEE_ALL_EXCLUSIVE = "SEE ALL EXCLUSIVE"
    const val SEE_ALL_EXPLORE = "SEE ALL EXPLORE"
    const val VIEW_ALL_EXCLUSIVE = "VIEW ALL EXCLUSIVE"
    const val HOME_EXCLUSIVE = "HOME EXCLUSIVE"
    const val HOME_EXPLORE = "HOME EXPLORE"
    /**
     * The reported value is BANNER, without the HOME prefix that the name carries, so any matching
     * on screen labels must compare against the value.
     */
    const val HOME_BANNER = "BANNER"
    const val ELITE = "ELITE"


    const val SEARCH = "SEARCH"
    const val BARCODE_DIALOG = "BARCODE DIALOG"


    //Auth
    const val ONBOARDING = "ONBOARDING"
    const val LOGIN = "LOGIN"


    // Profile
    const val PROFILE = "PROFILE"

    //MORE
    const val HELP_AND_SUPPORT = "HELP & SUPPORT"
    const val FAQ_CONDITION = "FAQ"
    const val PRIVACY_POLICY = "PRIVACY POLICY"
    const val ABOUT_US_CONDITION = "ABOUT US"
    /**
     * The ampersand in this value and in HELP & SUPPORT is part of the reported label, so string
     * comparisons must include it exactly.
     */
    const val TERMS_AND_CONDITION = "TERMS & CONDITION"

//    CRM

    const val ORDER_DELIVERED = "ORDER DELIVERED"
    const val REPORT_ISSUE = "REPORT ISSUE"
    const val CRM_ISSUE_LIST = "CRM ISSUE LIST"
    const val ISSUE_RAISED = "ISSUE RAISED"
    const val FEEDBACK = "FEEDBACK"
    const val WEBVIEW = "WEBVIEW"


    const val ADDRESS_SELECT = "ADDRESS SELECT"
    const val ADD_ADDRESS = "ADD ADDRESS"
    const val EDIT_ADDRESS = "EDIT ADDRESS"
    const val EDIT_PROFILE = "EDIT PROFILE"
    const val WINVITE = "WINVITE"
    const val ORDER_PLACED = "ORDER PLACED"
    const val BE_SURE = "BE SURE"
    const val FEEDBACK_NOTIFICATION = "FEEDBACK NOTIFICATION"
    const val SURE_POINTS_NOTIFICATION = "SURE POINTS NOTIFICATION"
    const val SURE_POINT_OFFER = "SURE POINT OFFER"
    const val COUNTRY = "COUNTRY"
    const val CONFIRM_LOCATION = "CONFIRM LOCATION"
    const val SPLASH = "SPLASH"
    const val UV_SURE_VIDEO = "UV SURE VIDEO"
    const val UV_SURE_VIDEO_EXPAND = "UV SURE VIDEO EXPAND"
    const val NOTIFICATIONS = "NOTIFICATIONS"
    const val LOCATION_PERMISSION_DENIED = "LOCATION PERMISSION DENIED"
    /**
     * SEARCH, SEARCH ALGOLIA, SEARCH PLACES, SEARCH PRODUCT and PLACES SEARCH SCREEN are five
     * distinct labels, and the one passed decides which screen an event is attributed to.
     */
    const val SEARCH_ALGOLIA = "SEARCH ALGOLIA"
    const val SEARCH_PLACES = "SEARCH PLACES"
    const val SEARCH_PRODUCT = "SEARCH PRODUCT"
    const val PLACES_SEARCH_SCREEN = "PLACES SEARCH SCREEN"
    const val CARDS = "CARDS"
    const val NETBANKING = "NETBANKING"
    const val CREDITS = "CREDITS"
    const val PAYMENTS = "PAYMENTS"


    /**
     * Unlike most labels here, this value and VIDEO_FULL_SCREEN use underscores instead of spaces,
     * so they must be matched exactly as written.
     */
    const val PAYMENT_GATEWAY = "PAYMENT_GATEWAY"

    const val ORDER_PLACED_DIALOG = "ORDER PLACED DIALOG"
    const val VIDEO_FULL_SCREEN = "VIDEO_FULL_SCREEN"
    const val RATE_YOUR_APP = "RATE YOUR APP"
    const val DEEPLINK = "DEEPLINK"


     /**
      * ON_BOARDING reports ON BOARDING with a space, which is a different string from ONBOARDING
      * in the Auth group, so the two names produce separate labels.
      */
     const val ON_BOARDING = "ON BOARDING"
     const val ON_BOARDING_PROFILE_SELECTION = "ON BOARDING PROFILE SELECTION"


    const val NUDGE_NOTIFICATION = "NUDGE NOTIFICATION"
    const val NUDGE_CART_NOTIFICATION = "NUDGE CART NOTIFICATION"
    const val ORDER_NOTIFICATION = "ORDER NOTIFICATION"


    const val ERROR = "ERROR"
}
