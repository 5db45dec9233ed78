package com.minetra.faasos.library.analytics

import android.text.TextUtils
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlin.math.roundToInt

// Builds event maps for payment, place search, persist cart and product screens and sends them
// through SdkEventTracker.
object SavorEventManager {

    fun trackPaymentApplied(paymentMode: String, position: String, cartAmount: String, payableAmount: String, currency: String, discount: String, paymentOfferText: String?, source: String, success: String, errorId: String, errorMessage: String, screenDeepLinkPath: String) {
        // A new map is built for every call, so no values carry over between events. HashMap keeps
        // no key order.
        val map: MutableMap<String, String> = HashMap()
        map["PAYMENT MODE"] = paymentMode
        map["POSITION"] = position
        map["CART AMOUNT"] = cartAmount
        map["PAYABLE AMOUNT"] = payableAmount
        map["CURRENCY"] = currency
        map["DISCOUNT"] = discount
        // Null and "" are treated the same: APPLICABLE is "NO" and TEXT holds the literal string
        // "NULL", so both keys are always present.
        map["PAYMENT OFFER APPLICABLE"] = if (paymentOfferText.isNullOrEmpty()) "NO" else "YES"
        map["PAYMENT OFFER TEXT"] = if (paymentOfferText.isNullOrEmpty()) "NULL" else paymentOfferText
        map["SOURCE"] = source
        map["SUCCESS"] = success
        map["ERROR ID"] = errorId
        map["ERROR MESSAGE"] = errorMessage
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PAYMENT APPLIED", map)
    }

    fun trackPaymentErrorScreen(paymentMode: String, paymentSuccess: String, errorId: String, errorMessage: String, businessErrorCode: String) {
        val map: MutableMap<String, String> = HashMap()
        map["PAYMENT MODE"] = paymentMode
        map["PAYMENT SUCCESS"] = paymentSuccess
        // Keys are sent exactly as written. This event uses ERRORID while PAYMENT APPLIED uses
        // ERROR ID.
        map["ERRORID"] = errorId
        map["ERROR MESSAGE"] = errorMessage
        map["BUSINESS ERROR CODE"] = businessErrorCode
        SdkEventTracker.trackEvent("PAYMENT ERROR SCREEN", map)
    }

    fun trackPaymentFailed(paymentMode: String, cartAmount: String, payableAmount: String, currency: String, discount: String, screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["PAYMENT MODE"] = paymentMode
        map["CART AMOUNT"] = cartAmount
        map["PAYABLE AMOUNT"] = payableAmount
        map["CURRENCY"] = currency
        map["DISCOUNT"] = discount
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PAYMENT FAILED", map)
    }

    fun trackPaymentFailure(errorCode: String, errorMessage: String?, errorDesc: String?, networkType: String) {
        val map: MutableMap<String, String> = HashMap()
        map["ERROR CODE"] = errorCode
        // A null message or description leaves its key out of the map entirely instead of sending
        // "NULL" as the payment-applied event does.
        if (errorMessage != null) map["ERROR MESSAGE"] = errorMessage
        if (errorDesc != null) map["ERROR DESCRIPTION"] = errorDesc
        map["NETWORK TYPE"] = networkType
        // The event name sent is PAYMENT ID FAILURE, which differs from the method name.
        SdkEventTracker.trackEvent("PAYMENT ID FAILURE", map)
    }

    fun trackPaymentScreenViewed(cartAmount: String, payableAmount: String, currency: String, discount: String, discountSource: String, option: String, screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["CART AMOUNT"] = cartAmount
        map["PAYABLE AMOUNT"] = payableAmount
        map["CURRENCY"] = currency
        map["DISCOUNT"] = discount
        map["DISCOUNT SOURCE"] = discountSource
        map["OPTIONS"] = option
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PAYMENT SCREEN VIEWED", map)
    }

    fun trackPersistCartExploreNowButtonClicked(brandId: Int, brandName: String) {
        val map: MutableMap<String, String> = HashMap()
        map["BRAND ID"] = brandId.toString()
        map["BRAND NAME"] = brandName
        SdkEventTracker.trackEvent("PERSIST CART EXPLORE NOW BUTTON CLICKED", map)
    }

    fun trackPersistCartItemRemovedCollapsed(brandName: String, productIds: String, productNames: String, comboIds: String) {
        val map: MutableMap<String, String> = HashMap()
        map["BRAND NAME"] = brandName
        map["PRODUCT ID"] = productIds
        map["PRODUCT NAME"] = productNames
        // The key uses an underscore, COMBO_ID, and is sent exactly as written.
        map["COMBO_ID"] = comboIds
        SdkEventTracker.trackEvent("PERSIST CART ITEMS REMOVED COLLAPSED", map)
    }

    fun trackPersistCartItemRemovedExpanded(brandName: String, productIds: String, productNames: String, comboIds: String) {
        val map: MutableMap<String, String> = HashMap()
        map["BRAND NAME"] = brandName
        map["PRODUCT ID"] = productIds
        map["PRODUCT NAME"] = productNames
        map["COMBO_ID"] = comboIds
        SdkEventTracker.trackEvent("PERSIST CART ITEMS REMOVED EXPANDED", map)
    }

    fun trackPersistCartProductUnavailable(type: Int, brandCount: Int, brandId: String, comboId: String, productId: String) {
        val map: MutableMap<String, String> = HashMap()
        // Only 1 maps to EMPTY. Every other value, including 0 and negatives, reports PARTIAL.
        map["TYPE"] = if (type == 1) "EMPTY" else "PARTIAL"
        map["BRANDS COUNT"] = brandCount.toString()
        map["BRAND ID"] = brandId
        map["COMBO_ID"] = comboId
        map["PRODUCT ID"] = productId
        SdkEventTracker.trackEvent("PERSIST CART PRODUCTS UNAVAILABLE", map)
    }

    fun trackPersistMissingCustomizationClicked(type: Boolean, isAvailable: Boolean, availableProductId: String, unavailableProductIds: String) {
        val map: MutableMap<String, String> = HashMap()
        // A true value means the persisted cart and false means the regular cart.
        map["TYPE"] = if (type) "PERSIST CART" else "CART"
        map["IS AVAILABLE"] = if (isAvailable) "YES" else "NO"
        map["AVAILABLE PRODUCTS ID"] = availableProductId
        map["UNAVAILABLE PRODUCTS ID"] = unavailableProductIds
        SdkEventTracker.trackEvent("PERSIST CART STOCK OUT ADDON CLICKED", map)
    }

    fun trackPinLocationToAddressError(lat: String, long: String, storeFound: String, source: String, errorMessage: String) {
        val map: MutableMap<String, String> = HashMap()
        map["LATITUDE"] = lat
        map["LONGITUDE"] = long
        map["STORE FOUND"] = storeFound
        map["SOURCE"] = source
        map["ERROR MESSAGE"] = errorMessage
        SdkEventTracker.trackEvent("PIN LOCATION TO ADDRESS ERROR", map)
    }

    fun trackPlaceSearchViewed(source: String, screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PLACES SEARCH VIEWED", map)
    }

    fun trackPlaceSearched(text: String, attempt: String, resultCount: String, screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["TEXT"] = text
        map["ATTEMPT"] = attempt
        map["RESULTS COUNT"] = resultCount
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PLACE SEARCHED", map)
    }

    fun trackPlaceSelect(text: String, attempt: String, resultCount: String, source: String, position: String, address: String, screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["TEXT"] = text
        map["ATTEMPT"] = attempt
        map["RESULTS COUNT"] = resultCount
        map["SOURCE"] = source
        map["POSITION"] = position
        map["ADDRESS"] = address
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PLACE SELECT", map)
    }

    fun trackPrevStoreInfo(apiName: String, startTime: String, endTime: String, difference: String, placeName: String, storeId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["START TIME"] = startTime
        map["END TIME"] = endTime
        map["TRACK TIME"] = difference
        map["STORE NAME"] = placeName
        map["STORE ID"] = storeId
        // The event name comes from the caller, and apiName is not added to the map. Passing the
        // same apiName from different places merges those timings under one event.
        SdkEventTracker.trackEvent(apiName, map)
    }

    fun trackPrivacyScreenViewed(screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PRIVACY SCREEN VIEWED", map)
    }

    fun trackProceedToPay(payableAmount: String, cartAmount: String, brandsCount: String, discountAttempt: String, discountValue: String, discountApplied: String, freeProductApplied: String) {
        val map: MutableMap<String, String> = HashMap()
        map["PAYABLE AMOUNT"] = payableAmount
        map["CART AMOUNT"] = cartAmount
        map["BRANDS COUNT"] = brandsCount
        map["DISCOUNT ATTEMPT"] = discountAttempt
        map["DISCOUNT VALUE"] = discountValue
        map["DISCOUNT APPLIED"] = discountApplied
        // Keys are sent as exact strings, so this mixed-case key is distinct from an upper-case
        // "FREE PRODUCT APPLIED".
        map["Free Product Applied"] = freeProductApplied
        SdkEventTracker.trackEvent("PROCEED TO PAY", map)
    }

    fun trackProductAdded(position: String, isFeatured: Int, isCombo: Boolean, isCustomisable: Boolean, isVeg: Boolean, productId: String, brandId: String, source: String, netPrice: Float, price: Float, productName: String, brandName: String, categoryId: String, collectionId: String, categoryName: String, collectionName: String, productImgUrl: String, screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["PRODUCT ID"] = productId
        map["CATEGORY ID"] = categoryId
        // Both "-1" and "0" mean no collection and are reported as the literal "NULL". Any other
        // value passes through unchanged.
        map["COLLECTION ID"] = if (collectionId == "-1" || collectionId == "0") "NULL" else collectionId
        map["BRAND ID"] = brandId
        map["SOURCE"] = source
        // Rounds half up to a whole number, so 12.5 becomes "13" and 99.49 becomes "99". A NaN
        // price throws instead of sending.
        map["NET PRICE"] = netPrice.roundToInt().toString()
        map["PRICE"] = price.roundToInt().toString()
        map["PRODUCT NAME"] = productName
        map["CATEGORY NAME"] = categoryName
        // TextUtils.isEmpty is true for both null and "", so either one is sent as "NULL".
        map["COLLECTION NAME"] = if (TextUtils.isEmpty(collectionName)) "NULL" else collectionName
        map["VEG"] = (if (isVeg) "YES" else "NO")
        map["BRAND NAME"] = brandName
        map["IS COMBO"] = if (isCombo) "YES" else "NO"
        map["IS CUSTOMISABLE"] = if (isCustomisable) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["POSITION"] = position
        // Read from UserManager when the event is built, so it reflects the value at add time
        // rather than when the screen opened.
        map["UV SURE VIDEO VIEWED"] = UserManager.getUVSureVideoViewed()
        map["IMAGE URL"] = productImgUrl
        // Only the value 1 counts as exclusive. 0, 2 or any other value reports "NO".
        map["IS EXCLUSIVE"] = (if (isFeatured == 1) "YES" else "NO")
        SdkEventTracker.trackEvent("PRODUCT ADDED", map)
        // The event is already sent at this point. A productId that is not an integer string
        // throws NumberFormatException here, so the event goes out but the last-added product is
        // not saved.
        saveLastProductAdded(productName, productId.toInt())
    }

    fun trackProductCustomizationNotAvailable(eventName: String, groupId: String, groupName: String, url: String) {
        val map: MutableMap<String, String> = HashMap()
        map["GROUP ID"] = groupId
        map["GROUP NAME"] = groupName
        map["URL"] = url
        // The event name comes from the caller, so one method serves every event that shares this
        // payload.
        SdkEventTracker.trackEvent(eventName, map)
    }

    fun trackProductDetailsViewed(isCombo: Boolean, isCustomisable: Boolean, isVeg: Boolean, productId: String, brandId: String, source: String, netPrice: String, price: String, productName: String, brandName: String, categoryId: String, collectionId: String, categoryName: String, collectionName: String, screenDeepLinkPath: String) {
        val map: MutableMap<String, String> = HashMap()
        map["PRODUCT ID"] = productId
        map["CATEGORY ID"] = categoryId
        // These values are sent exactly as given. Unlike PRODUCT ADDED, a "-1" or "0" collection
        // id is not turned into "NULL", and prices arrive as preformatted strings.
        map["COLLECTION ID"] = collectionId
        map["BRAND ID"] = brandId
        map["SOURCE"] = source
        map["NET PRICE"] = netPrice
        map["PRICE"] = price
        map["PRODUCT NAME"] = productName
        map["CATEGORY NAME"] = categoryName
        map["COLLECTION NAME"] = collectionName
        map["VEG"] = (if (isVeg) "YES" else "NO")
        map["BRAND NAME"] = brandName
        map["IS COMBO"] = if (isCombo) "YES" else "NO"
        map["IS CUSTOMISABLE"] = if (isCustomisable) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PRODUCT DETAIL VIEWED", map)
        // The event is already sent before this line. A productId that does not parse as an Int
        // throws here, after tracking, and the last-viewed product is not saved.
        saveLastProductViewed(productName, productId.toInt())
    }

}
