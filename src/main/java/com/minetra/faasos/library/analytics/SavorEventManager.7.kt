package com.minetra.faasos.library.analytics

import android.text.TextUtils
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import kotlin.math.roundToInt

// Analytics methods that track product removal, profile, rating, call, restaurant,
// save-address and search events by building a parameter map and sending it to SdkEventTracker.
class SavorEventManager {

     /**
      * Every value is converted to a string before sending, and booleans become "YES"/"NO". Keys
      * are upper-case words separated by spaces.
      */
     fun trackProductRemoved(
         position: String,
         isCombo: Boolean,
         isCustomised: Boolean,
         isVeg: Boolean,
         productId: String,
         brandId: String,
         source: String,
         netPrice: Float,
         price: Float,
         productName: String,
         brandName: String,
         categoryId: String,
         collectionId: String,
         categoryName: String,
         collectionName: String,
         screenDeepLinkPath: String
     ) {
        // Collection ids "-1" and "0" are both sent as the literal "NULL", so "-1", "0" and "NULL"
        // all look the same downstream. Any other id, including an empty one, is sent unchanged.
        var collectionId = collectionId
        collectionId =
            if (collectionId == "-1" || collectionId == "0") "NULL" else collectionId
        var collectionName = collectionName
        // An empty collection name becomes "NULL" as well, so the key is never sent with an empty
        // value.
        collectionName =
            if (!TextUtils.isEmpty(collectionName)) collectionName else "NULL"
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["BRAND ID"] = brandId
        eventParamMap["CATEGORY ID"] = categoryId
        eventParamMap["COLLECTION ID"] = collectionId
        eventParamMap["SOURCE"] = source
        // Prices are rounded to whole numbers. For example, 149.5f becomes "150" and 149.4f
        // becomes "149". roundToInt throws on NaN and clamps very large values to Int.MAX_VALUE.
        eventParamMap["NET PRICE"] = netPrice.roundToInt().toString()
        eventParamMap["PRICE"] = price.roundToInt().toString()
        eventParamMap["PRODUCT NAME"] = productName
        eventParamMap["PRODUCT ID"] = productId
        eventParamMap["CATEGORY NAME"] = categoryName
        eventParamMap["COLLECTION NAME"] = collectionName
        eventParamMap["VEG"] = if (isVeg) "YES" else "NO"
        eventParamMap["BRAND NAME"] = brandName
        eventParamMap["IS COMBO"] = if (isCombo) "YES" else "NO"
        eventParamMap["CUSTOMISED"] = if (isCustomised) "YES" else "NO"
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        eventParamMap["POSITION"] = position
        SdkEventTracker.trackEvent("PRODUCT REMOVED", eventParamMap)
    }

    /**
     * The profiles are pushed only when the entity and its phone number are both non-null.
     * Otherwise nothing is sent. An empty phone number still goes through.
     */
    fun trackProfile(customerEntity: CustomerEntity?) {
        customerEntity?.phoneNumber?.let {
            SdkEventTracker.setBranchProfile(customerEntity)
            SdkEventTracker.setCleverTapProfile(customerEntity)
            SdkEventTracker.setUserExperierProfile(customerEntity)
            SdkEventTracker.setFirebaseUserId(customerEntity)
        }
    }

    fun trackProfileFilled(
        isEdit: Boolean,
        gender: String,
        name: String,
        email: String,
        dob: String,
        referral: String,
        screenDeepLinkPath: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        // Only whether a name or email was entered is sent, as YES/NO. The values themselves never
        // go into the map. Gender is sent as given.
        eventParamMap["Name"] = if (name.isNotEmpty()) "YES" else "NO"
        eventParamMap["Email"] = if (email.isNotEmpty()) "YES" else "NO"
        eventParamMap["Gender"] = gender
        eventParamMap["IS EDIT"] = if (isEdit) "YES" else "NO"
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PROFILE FILLED", eventParamMap)
    }

    fun trackProfileScreenViewed(screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PROFILE SCREEN VIEWED", eventParamMap)
    }

    fun trackRateApp() {
        // This event is sent with no parameter map.
        SdkEventTracker.trackEvent("RATE APP TRACKING")
    }

    fun trackReDirectToCall(phone: String, screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["PHONE"] = phone
        SdkEventTracker.trackEvent("REDIRECT_TO_CALL", eventParamMap)
    }

    fun trackReDirectToMail(recipient: String, screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["RECIPIENT"] = recipient
        SdkEventTracker.trackEvent("REDIRECT_TO_MAIL", eventParamMap)
    }

    fun trackRecentlySearchedProducts(selectionName: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SELECTION NAME"] = selectionName
        SdkEventTracker.trackEvent("RECENTLY SEARCH CLICKED", eventParamMap)
    }

    fun trackRemoveCouponWrongCombination(
        screenDeepLinkPath: String,
        couponCode: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        eventParamMap["COUPON CODE"] = couponCode
        SdkEventTracker.trackEvent("REMOVE COUPON WRONG COMBINATION", eventParamMap)
    }

    fun trackReorderABTestAnalytics(
        experimentId: Int,
        experimentName: String,
        variantId: Int,
        variantName: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["EXPERIMENT ID"] = experimentId.toString()
        eventParamMap["EXPERIMENT NAME"] = experimentName
        eventParamMap["VARIANT ID"] = variantId.toString()
        eventParamMap["VARIANT NAME"] = variantName
        // The event name is the experiment name itself, so each experiment is reported as its own
        // event. EXPERIMENT NAME repeats the same string inside the map.
        SdkEventTracker.trackEvent(experimentName, eventParamMap)
    }

    fun trackReorderAnalytics(
        oldOrderCrn: String,
        oldOrderDate: String,
        oldOrderAmount: String,
        orderAvailable: String,
        customisationAvailable: Boolean
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["OLD_ORDER_CRN"] = oldOrderCrn
        eventParamMap["OLD_ORDER_DATE"] = oldOrderDate
        eventParamMap["OLD_ORDER_AMT"] = oldOrderAmount
        eventParamMap["ORDER_AVAILABLE"] = orderAvailable
        // This flag is sent as "true"/"false", not as the YES/NO used by most other events.
        eventParamMap["CUSTOMISATIONS_AVAILABLE"] = customisationAvailable.toString()
        // This method also clears the persisted-cart preference. The flag is cleared before the
        // event is sent, so it stays cleared even if sending throws.
        PreferenceManager.appPreference.persistCart = false
        SdkEventTracker.trackEvent("REORDER", eventParamMap)
    }

    fun trackReorderCount(reOrderCount: String, source: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        // The count is sent unchanged under a key worded as a yes/no question.
        eventParamMap["IS REORDER AVAILABLE"] = reOrderCount
        eventParamMap["SOURCE"] = source
        SdkEventTracker.trackEvent("REORDER WIDGET VIEWED", eventParamMap)
    }

    fun trackReorderCustomisationChanged(oldCustomisationId: String, newCustomisationId: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        // The keys are named PRODUCT_ID_*, but the values are the customisation ids passed in.
        eventParamMap["PRODUCT_ID_OLD"] = oldCustomisationId
        eventParamMap["PRODUCT_ID_NEW"] = newCustomisationId
        SdkEventTracker.trackEvent("REORDER CUSTOMISATION CHANGED", eventParamMap)
    }

    fun trackReorderProductDeleted(productId: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["PRODUCT_ID"] = productId
        SdkEventTracker.trackEvent("REORDER PRODUCT DELETED", eventParamMap)
    }

    fun trackResendOtpClicked(
        source: String,
        whatsAppLimitLeft: Int,
        smsLimitLeft: Int,
        attempt: Int,
        success: String,
        errorMessage: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["WHATSAPP LIMIT LEFT"] = whatsAppLimitLeft.toString()
        eventParamMap["SMS LIMIT LEFT"] = smsLimitLeft.toString()
        eventParamMap["ATTEMPT"] = attempt.toString()
        eventParamMap["SOURCE"] = source
        eventParamMap["SUCCESS"] = success
        eventParamMap["ERROR MESSAGE"] = errorMessage
        SdkEventTracker.trackEvent("RESEND OTP CLICKED", eventParamMap)
    }

    fun trackRestaurantBannerViewed(
        id: String, name: String,
        position: String,
        type: String,
        source: String,
        screenDeepLinkPath: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["ID"] = id
        // This key is mixed-case "Name", and map keys are case-sensitive. It will not merge with
        // any upper-case NAME key.
        eventParamMap["Name"] = name
        eventParamMap["POSITION"] = position
        eventParamMap["SOURCE"] = source
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        eventParamMap["TYPE"] = type
        SdkEventTracker.trackEvent("RESTAURANT BANNER VIEWED", eventParamMap)
    }

    fun trackRestaurantPageScreen(screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("RESTAURANT PAGE SCREEN", eventParamMap)
    }

    fun trackRestaurantReelSelection(brandName: String, brandId: Int) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["BRAND ID"] = brandId.toString()
        // The key is "BRANDS NAME", which is not the "BRAND NAME" key used in PRODUCT REMOVED.
        // Downstream lookups must use this exact spelling.
        eventParamMap["BRANDS NAME"] = brandName
        SdkEventTracker.trackEvent("RESTAURANT REEL SELECTION", eventParamMap)
    }

    fun trackRestaurantShared(isShared: Boolean, channel: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        // CHANNEL is added only when the restaurant was shared. For a "NO" event the key is absent
        // rather than empty.
        if (isShared) {
            eventParamMap["SHARED"] = "YES"
            eventParamMap["CHANNEL"] = channel
        } else {
            eventParamMap["SHARED"] = "NO"
        }
        SdkEventTracker.trackEvent("RESTAURANT SHARED", eventParamMap)
    }

    fun trackRestaurantViewed(
        id: String,
        position: String,
        name: String,
        source: String,
        screenDeepLinkPath: String
    ) {
        val eventParamMap = HashMap<String, String>()
        eventParamMap["ID"] = id
        eventParamMap["POSITION"] = position
        eventParamMap["Name"] = name
        eventParamMap["SOURCE"] = source
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("RESTAURANT VIEWED", eventParamMap)
    }

    fun trackRunningLateCallClicked(
        callAttempt: String,
        message: String,
        originalPdtTime: String,
        newPdtTime: String,
        eta: String
    ) {
        val eventParamMap = HashMap<String, String>()
        eventParamMap["ATTEMPT"] = callAttempt
        eventParamMap["MESSAGE"] = message
        eventParamMap["ORIGINAL PDT TIME"] = originalPdtTime
        eventParamMap["NEW PDT TIME"] = newPdtTime
        eventParamMap["ETA"] = eta
        // This sends the generic "CALL CLICKED" event name, so any other CALL CLICKED events are
        // told apart only by their parameters.
        SdkEventTracker.trackEvent("CALL CLICKED", eventParamMap)
    }

    fun trackRunningLateDisplay(source: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        // The action, type and message are fixed strings, so every call differs only in SOURCE.
        // The event name is the generic INFORMATION BAR, not one specific to running late.
        eventParamMap["ACTION"] = "DISPLAYED"
        eventParamMap["TYPE"] = "ALERT"
        eventParamMap["SOURCE"] = source
        eventParamMap["MESSAGE"] = "Sorry, your order is running late."
        SdkEventTracker.trackEvent("INFORMATION BAR", eventParamMap)
    }

    fun trackSaveAddressConfirmedClicked(
        address: String,
        lat: String,
        long: String,
        tag: String,
        success: String,
        action: String,
        flat: String,
        building: String,
        landmark: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["ADDRESS"] = address
        eventParamMap["LATITUDE"] = lat
        eventParamMap["LONGITUDE"] = long
        eventParamMap["TAG"] = tag
        eventParamMap["SUCCESS"] = success
        eventParamMap["ACTION"] = action
        eventParamMap["FLAT"] = flat
        eventParamMap["BUILDING"] = building
        eventParamMap["LANDMARK"] = landmark
        SdkEventTracker.trackEvent("SAVE ADDRESS CONFIRM CLICKED", eventParamMap)
    }

    fun trackSaveSelectionEventClicked(
        screenDeepLinkPath: String,
        productName: String,
        productId: Int,
        storeId: Int,
        price: Float,
        allSlab: String,
        eligibleSlab: String,
        slabSelected: String,
        default: String,
        changed: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["PRODUCT NAME"] = productName
        eventParamMap["PRODUCT ID"] = productId.toString()
        eventParamMap["STORE ID"] = storeId.toString()
        // Unlike PRODUCT REMOVED, the price here is not rounded. For example, 150f is sent as
        // "150.0" and 149.5f as "149.5".
        eventParamMap["PRICE"] = price.toString()
        eventParamMap["ALL SLAB"] = allSlab
        eventParamMap["ELIGIBLE SLAB"] = eligibleSlab
        eventParamMap["SLAB SELECTED"] = slabSelected
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        eventParamMap["DEFAULT"] = default
        eventParamMap["CHANGED"] = changed
        SdkEventTracker.trackEvent("SAVE SELECTION EVENT CLICKED", eventParamMap)
    }

    fun trackSearch(source: String, keyword: String, resultsCount: String, screenDeepLinkPath: String) {
        val eventParamMap = HashMap<String, String>()
        eventParamMap["SOURCE"] = source
        eventParamMap["KEYWORD"] = keyword
        eventParamMap["RESULTS COUNT"] = resultsCount
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SEARCH", eventParamMap)
    }

    fun trackSearchCount(totalSearchCount: String, negativeSearchCount: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["TOTAL NUMBER OF SEARCH RESULTS"] = totalSearchCount
        eventParamMap["NUMBER OF NEGATIVE SEARCH RESULTS"] = negativeSearchCount
        // This event is sent whatever the counts are, including when the negative count is zero.
        SdkEventTracker.trackEvent("NEGATIVE SEARCH RESULTS", eventParamMap)
    }

    fun trackSearchFilterApplied(filterCriteria: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        // The match is exact and case-sensitive. Only "veg" and "non-veg" are mapped; "VEG", an
        // empty string or any other value is sent as "ALL".
        eventParamMap["FILTER CRITERIA"] =
            when (filterCriteria) {
                "veg" -> "VEG"
                "non-veg" -> "NON-VEG"
                else -> "ALL"
            }
        SdkEventTracker.trackEvent("SEARCH FILTER APPLIED", eventParamMap)
    }

    fun trackSearchRecommendations(isViewed: Boolean) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["VIEWED"] = if (isViewed) "YES" else "NO"
        SdkEventTracker.trackEvent("SEARCH RECOMMENDATIONS", eventParamMap)
    }

    fun trackSearchScreenViewed(source: String, screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SOURCE"] = source
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SEARCH SCREEN VIEWED", eventParamMap)
    }

    fun trackSearchSelection(
        source: String,
        selectionName: String,
        position: String,
        screenDeepLinkPath: String,
        searchKeyword: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SELECTION NAME"] = selectionName
        eventParamMap["SOURCE"] = source
        eventParamMap["POSITION"] = position
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        eventParamMap["SEARCHED KEYWORD"] = searchKeyword
        SdkEventTracker.trackEvent("SEARCH SELECTION", eventParamMap)
    }

}
