/*
 * Groups app-wide values in one object: durations in milliseconds, distance and count thresholds,
 * date and time patterns, web links, and integer codes for home options, content types, selection
 * modes and screens. All members but three are compile-time constants. reorderResponse is one
 * ResponseHolder instance that every caller reaches, since an object has a single instance.
 */
package com.minetra.faasos.library.utils

import app.lifecycle.ResponseHolder

object Constants {

    const val ZERO = 0
    /**
     * 5 × 60 × 1000 = 300000, typed Long so it can be added to epoch-millisecond values without
     * Int overflow.
     */
    const val FIVE_MINUTE_IN_MILLISECS = 300000L
    const val MIN_POLYLINE_THRESHOLD = 15
    const val POLYLINE_WIDTH = 10
    const val POLYLINE_ANIMATION_TIME = 2000
    /**
     * 24 × 60 × 60 × 1000 = 86400000, one day in milliseconds, typed Int unlike the other
     * millisecond constants.
     */
    const val MAXDAYTIME = 86400000
    const val MMI_MINIMUM_ZOOM_LEVEL = 14.0
    const val MMI_POLYLINE_WIDTH = 4
    const val MORE_ITEM_VIEW_POSITION = 4
    const val TRACKING_DISTANCE_THRESHOLD = 500
    const val INTERMEDIATE_TRACKING_POINT_THRESHOLD = 100
    const val MIN_TRACKING_DISTANCE_THRESHOLD = 20
    const val PATH_API_REFRESH_TIME = 15
    const val TRACKING_BETA = true

    const val SIMPLE_DATE_FORMAT = "dd-MM-yy"
    const val DATE_MONTH_FORMAT = "dd MMMM"
    const val DATE_FORMAT = "dd-MM-yyyy HH:mm"
    const val TIME_FORMAT = "HH:mm"
    /**
     * Lowercase hh gives 12-hour clock hours and aa adds the AM/PM marker, while the HH patterns
     * use 24-hour hours.
     */
    const val TIME_FORMAT_WITH_AM_PM = "hh:mm aa"
    const val YEAR_MONTH_DATE_FORMAT = "yyyy-MM-dd"
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val HTTP_STATUS_OK = 200
    /**
     * Shares the value -1 with FILTER_ELSE_BLOCK and DEFAULT_SURE_POINTS, so these codes cannot be
     * told apart by value alone.
     */
    const val IS_BRAND = -1
    const val FILTER_ELSE_BLOCK = -1

    const val ONE_MINUTE_IN_MILLISECS = 60000L

    const val CRED_PACKAGE_DEBUG = "com.dreamplug.androidapp.dev"
    const val CRED_PACKAGE = "com.dreamplug.androidapp"
    const val BEHROUZ_ANDROID_CLIENT_OS = "behrouz_android"
    const val OVENSTORY_ANDROID_CLIENT_OS = "ovenstory_android"
    const val DALBETOR_ANDROID_CLIENT_OS = "dalbetor_android"
    const val FADE_IN = 1f
    const val FADE_OUT = 0.0f
    const val FADE_IN_OUT_DURATION = 2000
    const val AAROGYA_SETU_WEBVIEW_URL = "https://brand-three.example/safety-info"

    const val LOCAL_SEARCH = "LOCAL_SEARCH"
    const val GLOBAL_SEARCH = "GLOBAL_SEARCH"
    const val PRIVACY_POLICY_LINK_BB = "https://www.brand-one.example/privacy?source=app"
    const val PRIVACY_POLICY_LINK_ES = "https://www.brand-three.example/privacy?source=app"
    const val PRIVACY_POLICY_LINK_OS = "https://www.brand-two.example/privacy?source=app"

    const val TERMS_CONDITION_LINK_BB = "https://www.brand-one.example/terms"
    const val TERMS_CONDITION_LINK_OS = "https://www.brand-two.example/terms"

    const val DRIVER_MARKER = "driver_marker"
    const val ORDER_MARKER = "order_marker"
    const val YES = "YES"
    const val NO = "NO"
    const val PART = "PART"

    //home option generic content type
    const val HOME_OPTION_GENERIC_CONTENT_QUESTIONS = 1
    const val HOME_OPTION_GENERIC_CONTENT_TEXT = 2
    const val HOME_OPTION_GENERIC_CONTENT_VIDEO = 3
    const val HOME_OPTION_GENERIC_CONTENT_IMAGE = 4
    const val HOME_OPTION_GENERIC_CONTENT_BLOG = 5

    const val EXPERIMENT_SEARCH = "search_experiment"
    const val MAX_SEARCH_PRODUCT_COUNT = 50

    const val DEFAULT_SURE_POINTS = -1

    /**
     * UV_SURE and the DALBETOR codes below together take the distinct values 4 through 10.
     */
    const val UV_SURE = 10
    const val DALBETOR_SURE_POINTS = 8
    const val DALBETOR_SHARE = 9

    //home option type
    const val HOME_OPTION_TYPE_BANNER = 1
    const val HOME_OPTION_TYPE_BRANDS = 2
    const val HOME_OPTION_TYPE_CUISINES = 3
    const val HOME_OPTION_TYPE_CATEGORY = 4
    const val HOME_OPTION_TYPE_DYNAMIC_CONTENT = 5
    const val HOME_OPTION_REORDER = 9
    const val HOME_OPTION_TYPE_FREE_PRODUCT = 10

    // Radio button multi select
    const val CHECKBOX = 3
    const val RADIO = 2
    const val GENERIC_TYPE = 1

    /**
     * Shared mutable state: a single holder is kept for as long as Constants is loaded, and every
     * reader and writer reaches that same holder.
     */
    val reorderResponse = ResponseHolder<String>()

    const val CONTENT_FOR_SCREEN_HOME = 0
    const val CONTENT_FOR_SCREEN_TRACKING = 1

    const val SHOULD_NOT_USE_OFFER_PRICE = 0
    const val SHOULD_USE_OFFER_PRICE = 1
    const val STORE_CLOSE_TIME_FORMAT = "HH:mm:ss"
    const val STORE_PAUSED_STATUS = "paused"

    const val DALBETOR_CHECKLIST = 4
    const val DALBETOR_PROMISE = 5
    const val DALBETOR_QUALITY_CHECK = 6
    const val DALBETOR_OUT_FOR_DELIVERY = 7

    /**
     * The quoted T and Z are literal text, so this pattern neither parses nor writes a zone
     * offset.
     */
    const val DATE_WITH_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'"
    /**
     * Plain val rather than const, so Kotlin callers read it through a getter instead of having it
     * inlined.
     */
    val RESPONSE_TYPE_MMI = "TYPE_MMI"
    val RESPONSE_TYPE_GOOGLE = "TYPE_GO"

    @Retention(AnnotationRetention.SOURCE)
    annotation class UserCategoryType {
        companion object {

            const val ELITE = 1
            const val NEW_USER = 2
            const val NORMAL = 3
        }
    }

    const val STAFF_TEMP_TYPE = 2

    const val STAFF_MEDICAL_TYPE = 3

}
