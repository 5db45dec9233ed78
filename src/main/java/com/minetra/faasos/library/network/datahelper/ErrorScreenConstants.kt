/*
 * Names the error screens a response can ask for, as Int codes kept in
 * ErrorResponse.errorScreenType, and also holds a separate set of String tags.
 */
package com.minetra.faasos.library.network.datahelper

object ErrorScreenConstants {
    /**
     * Every new ErrorResponse starts with this value as its errorScreenType.
     */
    const val NO_SCREEN = 1
    const val GENERIC = 2
    /**
     * NetworkDbBindingResource sets this when the API LiveData emits null.
     */
    const val NO_INTERNET = 3
    const val STORE_NOT_FOUND = 4
    /**
     * The codes skip 5, so compare them by name and do not assume they run without gaps.
     */
    const val EMPTY_CART = 6
    const val USER_BLOCKED = 7
    const val UNAUTHORISED = 8
    const val FORCE_UPDATE = 9
    const val EMPTY_ADDRESS = 10
    const val NO_ORDERS = 11
    const val NO_NOTIFICATION = 12
    const val PREVIOUS_LOCATION_STORE_NOT_FOUND = 13
    const val NO_PRODUCTS_FOUND = 14
    const val BRAND_NOT_FOUND = 15
    /**
     * These tags are Strings kept apart from the Int codes, and nothing here maps a code to a tag.
     */
    const val NO_ORDERS_TAG = "no_orders"
    const val NO_PRODUCT_FOUND_TAG = "no_product_found_tag"
    const val EMPTY_CART_TAG = "empty_cart_tag"
    const val USER_BLOCKED_TAG = "user_blocked_tag"
    const val FORCE_UPDATE_TAG = "force_update_tag"
    const val NO_NOTIFICATION_TAG = "no_notification_tag"
    const val STORE_NOT_FOUND_TAG = "store_not_found_tag"
    const val PREVIOUS_LOCATION_STORE_NOT_FOUND_TAG = "store_not_found_show_previous_store"
    const val GENERIC_ERROR_TAG = "generic_error_tag"
    const val ADDRESS_NOT_FOUND = "address_not_found"
    const val NO_INTERNET_CONNECTION = "no_internet"
}
