/*
 * Collects the string keys and integer codes used by notification handling, analytics and error
 * logging. String values name fields or labels. Integer values stand for notification types or
 * order states, and several of them share a number, so code that branches on a single Int cannot
 * tell those names apart.
 */
package com.minetra.faasos.library.utils

object FirebaseConstants {
    const val TAG = "Notification"
    const val API_ERROR = "API_ERROR"

    //keys
    const val CUSTOMER_ID = "CUSTOMER_ID"
    /**
     * Unlike the surrounding keys, this is an Int constant with value 0; ERROR_CODE and
     * APP_VERSION are the same.
     */
    const val STATUS_CODE = 0
    const val IS_PROFILE_COMPLETED = "is_profile_completed"
    const val OS = "OS"
    const val EMAIL = "email_id"
    const val PHONE_NUMBER = "phone_number"
    const val IS_EMAIL_VERIFIED = "is_email_verified"
    const val ORDERTRACKING_CRASH = "ORDERTRACKING_CRASH"
    const val CLEVERTAP = "CLEVERTAP"
    const val LOCALYTICS = "LOCALYTICS"
    const val NETWORK_FAILURE = "NETWORK_FAILURE"
    const val API_FAILURE ="API_FAILURE"
    const val ERROR_MESSAGE = "ERROR_MESSAGE"
    const val ERROR_CODE = 0
    const val URL = "URL"
    const val NETWORK_TYPE = "NETWORK_TYPE"
    const val EXTRA = "dp_extra"

    const val PROFILE_UPDATE_TYPE = "profile_update_type"

    const val IS_FROM_NOTIFICATION = "is_from_notification"

    const val DELIVERY_DONE_KEY = "delivery_done_key"

    const val PROMISED_DELIVERY_TIME = "promised_delivery_time"

    const val EXPECTED_TIME_OF_ARRIVAL = "expected_time_of_arrival"

    const val EARLY_THRESHOLD = "early_threshold"

    const val LATE_THRESHOLD = "late_threshold"

    const val DRIVER_ID = "driver_id"

    const val DRIVER_NAME = "driver_name"

    const val DRIVER_PHOTO = "driver_photo"

    const val DRIVER_RATING = "driver_rating"

    const val LATITUDE = "latitude"

    const val LONGITUDE = "longitude"

    const val TEMPERATURE_UNIT = "temperature_unit"

    const val TEMPERATURE = "temperature"

    const val ORDER_TRACKING = 1

    const val PROFILE_COMPLETION = 2

    /**
     * Same value as PROFILE_COMPLETION (2), so the two compare equal wherever either is checked.
     */
    const val PROFILE_COMPLETE = 2

    /**
     * Equals ORDER_TRACKING and DELIVERY_DONE (all 1); a when over these codes takes whichever
     * matching branch is listed first.
     */
    const val ORDER_OUT_FOR_DELIVERY = 1

    /**
     * Shares 11 with YES_NO_NOTIFICATION, so a received 11 matches both names.
     */
    const val ORDER_ROUTER_DONE = 11

    const val ORDER_PLACED = 9

    const val ORDER_COOKED = 10

    const val ORDER_DELIVERED = 3

    const val YES_NO_NOTIFICATION = 11

    const val ORDER_CANCELLED = 12

    const val CASHBACK_NOTIFICATION = 4

    const val SERVER_DEFAULT_NOTIFICATION = 5

    const val DEEPLINK_NOTIFICATION = 8

    const val FEEDBACK_NOTIFICATION = 6

    /**
     * Shares 13 with HEATED_DELIVERY_YES_NO_NOTIFICATION, so a received 13 matches both names.
     */
    const val HEATED_DELIVERY = 13

    const val PAGE_REDIRECT_DEEP_LINK = 14

    const val DELIVERY_DONE = 1

    const val NOTIFICATION_TITLE = "notify_title"

    const val NOTIFICATION_DESC = "notify_desc"

    const val NOTIFICATION_DEEPLINK_KEY = "deeplink_url"
    //values
    const val NOTIFICATION_SOURCE = "faasos_server"
    const val NOTIFICATION_ID_KEY = "notify_id_key"

    /**
     * These type values are uppercase strings, and Kotlin's default String equality is
     * case-sensitive, so "image" would not match.
     */
    const val NOTIFICATION_TYPE_IMAGE = "IMAGE"

    const val NOTIFICATION_TYPE_SMALL = "SMALL"

    const val KEY_ORDER_STATUS = "order_status"

    const val KEY_PARENT_ORDER_ID = "parent_order_id"

    const val KEY_IS_TAKEAWAY = "is_takeaway"

    /**
     * Forms a 0/1 pair with DELIVERY_DONE.
     */
    const val DELIVERY_NOT_DONE = 0

    const val KEY_TITLE = "title"

    const val KEY_MESSAGE = "message"

    const val KEY_SILENT = "silent"

    const val KEY_ALERT = "alert"

    const val KEY_ICON = "icon"

    const val KEY_SOURCE = "source"

    const val KEY_STORE_ID = "store_id"

    const val KEY_ORDER_ID = "order_id"

    const val KEY_NOTIFICATION_TYPE ="notification_type"


    /**
     * Android requires a notification channel id and name on API 26 and above; this id is the
     * string "0", not an Int.
     */
    const val DEFAULT_NOTIFICATION_CHANNEL_ID = "0"
    const val DEFAULT_NOTIFICATION_CHANNEL_NAME= "dalbetor"
    /**
     * PDT_UPDATE (17) and DRIVER_UPDATE_ORDER (18) are unique among these codes, unlike several
     * lower numbers.
     */
    const val PDT_UPDATE = 17

    const val HEATED_DELIVERY_YES_NO_NOTIFICATION = 13

    const val KEY_ORDER_TIME_SLOT = "delivery_slot"

    const val KEY_ORDER_CRN = "order_crn"

    const val DRIVER_ARRIVED_NOTIFICATION = 15

    const val DRIVER_CALLED_NOTIFICATION = 16

    const val DRIVER_UPDATE_ORDER = 18
    const val APP_VERSION = 0

    const val ELITE_NOTIFICATION = 7
}
