package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.preferences.PreferenceManager

// Each trackX method builds an event map from its arguments and sends it through SdkEventTracker.
object SavorEventManager {

    /**
     * Nullable store status, sub-locality and city are sent as the literal "NULL", never as a
     * missing key. Store name and city for the profile come from preferences, not from these
     * arguments.
     */
    fun trackLocationSearch(
        storeStatus:String?,
        isStoreFound: Boolean,
        subLocality: String?,
        city: String?,
        source: String,
        latitude: String,
        longitude: String,
        storeId:String, screenDeepLinkPath:String, networkType:String
    ) {
        val pref = PreferenceManager.getAppPreference()
        val lastOrderCRN = pref.lastOrderCrn
        val lastSearchStoreId = pref.lastStoreId
        val lastOrderStoreId = pref.lastOrderStoreId
        val userStoreName = pref.userStoreName
        val userStoreCityName = pref.userStoreCityName
        val latlongSource = pref.latLngSource
        // Every value must be a non-null String, so the nullable inputs are replaced and the
        // preference values are turned into text before insertion.
        val map = HashMap<String, String>()
        map["STORE FOUND"] = if (isStoreFound) "YES" else "NO"
        // An absent sub-locality becomes the uppercase text "NULL", e.g. {"SUB LOCALITY": "NULL"}.
        // It is never dropped from the map.
        map["SUB LOCALITY"] = if (subLocality == null) "NULL" else subLocality
        map["CITY"] = if (city == null) "NULL" else city
        map["SOURCE"] = source
        map["LAT"] = latitude
        map["LONG"] = longitude
        map["STORE ID"] = storeId
        map["SCREEN PATH"] = screenDeepLinkPath
        map["STORE STATUS"] = storeStatus?:"NULL"
        // toString() sends the saved ids as text whatever their stored type, so a numeric id of 42
        // arrives as "42".
        map["LAST SEARCH STORE"] = lastSearchStoreId.toString()
        map["LAST ORDER STORE"] = lastOrderStoreId.toString()
        map["LAST ORDER CRN"] = lastOrderCRN.toString()
        map["NETWORK TYPE"] = networkType
        // Assigned without conversion, so the preference value is already a non-null String.
        map["LAT LONG SOURCE"] = latlongSource
        // The profile gets the storeId passed in, paired with whichever store name and city were
        // last saved. It is updated before the LOCATION SEARCH event is sent.
        SdkEventTracker.setCleverTapProfileofLastSearch(
            storeId,
            userStoreName,
            userStoreCityName
        )
        SdkEventTracker.trackEvent("LOCATION SEARCH", map)
    }

    fun trackLogOut(screenDeepLinkPath:String){
        val props = hashMapOf<String, String>()
        props["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("LOGOUT", props)
    }
    fun trackLoginDialogViewed(source: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("LOGIN DIALOG VIEWED", map)
    }

    fun trackLoginOtpRequested(
        isSuccessful: Boolean,
        isResend: Boolean,
        country: String,
        number: String,
        errorMessage: String,
        errorId: String,
        screenDeepLinkPath: String,
        source: String,
        attempt: Int
    ) {
        val props = HashMap<String, String>()
        // Booleans are sent as "YES"/"NO" rather than true/false, the convention across these
        // events.
        props["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        props["COUNTRY CODE"] = country
        props["NUMBER"] = number
        props["ERROR MESSAGE"] = errorMessage
        props["ERROR ID"] = errorId
        props["IS RESEND"] = if (isResend) "YES" else "NO"
        props["SCREEN PATH"] = screenDeepLinkPath
        props["SOURCE"] = source
        // Counts are sent as decimal text, e.g. attempt 2 becomes "2", because the map only holds
        // strings.
        props["ATTEMPT"] = attempt.toString()
        SdkEventTracker.trackEvent("LOGIN OTP REQUESTED", props)
    }

    fun trackLoginScreenViewed(screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("LOGIN SCREEN VIEWED", map)
    }

    fun trackLoginSourceSelected(choice: String) {
        val map = HashMap<String, String>()
        map["CHOICE"] = choice
        SdkEventTracker.trackEvent("LOGIN SOURCE SELECTED", map)
    }

    fun trackLoginVerification(
        isSuccessful: Boolean,
        isNewUser: Boolean,
        errorMessage: String,
        errorId: String,
        screenDeepLinkPath: String,
        source: String,
        whatsAppLimitLeft: Int,
        smsLimitLeft: Int,
        attempt: Int
    ) {
        val props = HashMap<String, String>()
        props["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        props["NEW USER"] = if (isNewUser) "YES" else "NO"
        props["ERROR MESSAGE"] = errorMessage
        props["ERROR ID"] = errorId
        props["SCREEN PATH"] = screenDeepLinkPath
        props["SOURCE"] = source
        // Remaining limits are sent as given, so zero or negative values arrive as "0" or "-1"
        // with no clamping.
        props["WHATSAPP LIMIT LEFT"] = whatsAppLimitLeft.toString()
        props["SMS LIMIT LEFT"] = smsLimitLeft.toString()
        props["ATTEMPT"] = attempt.toString()
        SdkEventTracker.trackEvent("LOGIN VERIFICATION", props)
    }

    fun trackMapPinLocated(latLong: String, storeId: String, storeFrontSource: String) {
        val map = HashMap<String, String>()
        map["LAT LONG"] = latLong
        map["STORE ID"] = storeId
        map["STOREFRONT SOURCE"] = storeFrontSource
        SdkEventTracker.trackEvent("MAP PIN LOCATED", map)
    }

    fun trackMapZoomed(level: String, zoomType: String, count: String) {
        val map = HashMap<String, String>()
        map["LEVEL"] = level
        map["COUNT"] = count
        map["ZOOM"] = zoomType
        SdkEventTracker.trackEvent("MAP ZOOMED", map)
    }

    fun trackMenuButtonClicked(
        categoryId: String,
        categoryName: String,
        collectionId: String,
        collectionName: String,
        collectionPosition: String,
        screenDeepLinkPath: String,
        brandId: String,
        brandName: String,
        cusineName: String
    ){
        val props = hashMapOf<String,String>()
        props["CATEGORY ID"] = categoryId
        props["CATEGORY NAME"] = categoryName
        props["COLLECTION ID"] = collectionId
        props["COLLECTION NAME"] = collectionName
        props["COLLECTION POSITION"] = collectionPosition
        props["SCREEN PATH"] = screenDeepLinkPath
        // A brand id of "0" is reported as "NULL", the same marker used for absent values in the
        // location search event. Any other id passes through unchanged.
        props["BRAND ID"] = if(brandId=="0") "NULL" else brandId
        props["BRAND NAME"] = brandName
        props["CUISINE NAME"] = cusineName
        SdkEventTracker.trackEvent("MENU BUTTON CLICKED", props)
    }

    fun trackNegativeTapOnPDP(
        productID: String, productName: String,
        brandName: String, source: String, position: String
    ) {
        val map = HashMap<String, String>()
        map["PRODUCT ID"] = productID
        map["PRODUCT NAME"] = productName
        // Property keys are sent exactly as written, so the spelling "BRANDS NAME" here makes a
        // different property from "BRAND NAME" in the menu event.
        map["BRANDS NAME"] = brandName
        map["SOURCE"] = source
        map["POSITION"] = position
        SdkEventTracker.trackEvent("NEGATIVE TAP ON PDP", map)
    }

    fun trackNetbankingScreenViewed(screenDeepLinkPath: String) {
        val props = hashMapOf<String, String>()
        props["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("NETBANKING SCREEN VIEWED", props)
    }

    fun trackNonServiceableAddressClicked(
        addressId: String,
        storeId: String,
        gpsLatitude: String,
        gpsLongitude: String,
        addressLat: String,
        addressLong: String,
        screenDeepLinkPath:String
    ) {
        val props = HashMap<String, String>()
        props["STORE ID"] = storeId
        props["ADDRESS ID"] = addressId
        // Keys spelled "LATTITUDE" are the names the tracker receives, and changing the spelling
        // creates a new property.
        props["GPS LATTITUDE"] = gpsLatitude
        props["GPS LONGITUDE"] = gpsLongitude
        props["ADDRESS LATTITUDE"] = addressLat
        props["ADDRESS LONGITUDE"] = addressLong
        props["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("NON SERVICEABLE ADDRESS CLICKED", props)
    }

    fun trackNotificationReceived(isFromSocket: Boolean, notificationJson: String) {
        val map = HashMap<String, String>()
        // Unlike the YES/NO flags elsewhere, this boolean maps to the lowercase words "socket" and
        // "push".
        map["SOURCE"] = if (isFromSocket) "socket" else "push"
        map["NOTIFICATION JSON"] = notificationJson
        SdkEventTracker.trackEvent("NOTIFICATION RECEIVED", map)
    }

    fun trackNotificationScreenViewed(source: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenDeepLinkPath
        // This exact string is the event name sent, and renaming it starts a separate event.
        SdkEventTracker.trackEvent("SOURCE_NOTIFICATION SCREEN VIEWED", map)
    }

    fun trackNudgeClicked(nudgeType: String) {
        val map = HashMap<String, String>()
        map["NUDGE TYPE"] = nudgeType
        SdkEventTracker.trackEvent("NUDGE CLICKED", map)
    }

    fun trackNudgeClosed(nudgeType: String) {
        val map = HashMap<String, String>()
        map["NUDGE TYPE"] = nudgeType
        SdkEventTracker.trackEvent("NUDGE CLOSED", map)
    }

    fun trackNudgeViewed(nudgeType: String) {
        val map = HashMap<String, String>()
        map["NUDGE TYPE"] = nudgeType
        SdkEventTracker.trackEvent("NUDGE VIEWED", map)
    }

    fun trackNutritionFactsViewedScreen(productId: String, productName: String) {
        val props = HashMap<String, String>()
        props["PRODUCT NAME"] = productName
        props["PRODUCT ID"] = productId
        SdkEventTracker.trackEvent("NUTRITION FACTS VIEWED", props)
    }

    fun trackOTPAutoVerified(){
        val props = HashMap<String, String>()
        // The event goes out with an empty property map, unlike the OB events, which use the
        // overload without a map.
        SdkEventTracker.trackEvent("OTP AUTO VERIFIED", props)
    }

    fun trackOnBoardingMuteEvent(muted: Boolean, videoLength: Long) {
        val map = HashMap<String, String>()
        // The Long is sent as its plain decimal text.
        map["VIDEO LENGTH"] = videoLength.toString()
        map["MUTED"] = if (muted) "YES" else "NO"
        SdkEventTracker.trackEvent("OB MUTE", map)
    }

    fun trackOnBoardingPage(source: String, pageName: String, screenPath: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["PAGE NAME"] = pageName
        map["SCREEN PATH"] = screenPath
        SdkEventTracker.trackEvent("ONBOARDING PAGE VIEWED", map)
    }

    fun trackOnBoardingPausedEvent(count: Int, videoLength: Long) {
        val map = HashMap<String, String>()
        map["VIDEO LENGTH"] = videoLength.toString()
        map["COUNT"] = count.toString()
        SdkEventTracker.trackEvent("OB PAUSED", map)
    }

    fun trackOnBoardingSkippedEvent() {
        SdkEventTracker.trackEvent("OB SKIPPED")
    }

    fun trackOnboardingScreenViewed() {
        SdkEventTracker.trackEvent("OB VIEWED")
    }

    fun trackOpenQRCodeClicked(source: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        SdkEventTracker.trackEvent("OPEN QR CODE CLICKED", map)
    }

    fun trackOrderDetailsScreen(orderCrn: String, status: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["ORDER CRN"] = orderCrn
        map["STATUS"] = status
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ORDER DETAIL SCREEN", map)
    }

    fun trackOrderFeedback(
        source: String, isDriverComplemented: Boolean,
        foodRating: String, brandsCount: String, deliveryRating: String,
        screenDeepLinkPath: String, orderCrn: String
    ) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["FOOD RATING"] = foodRating
        map["BRANDS COUNT"] = brandsCount
        map["DELIVERY RATING"] = deliveryRating
        map["DRIVER COMPLEMENTED"] = if (isDriverComplemented) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["ORDER CRN"] = orderCrn
        SdkEventTracker.trackEvent("ORDER FEEDBACK", map)
    }

    fun trackOrderListScreenViewed(totalActiveOrders: String, source: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["TOTAL ACTIVE ORDERS"] = totalActiveOrders
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenDeepLinkPath
        // The event name "MY ORDERS" is not derived from the method name. Each event string is
        // fixed independently.
        SdkEventTracker.trackEvent("MY ORDERS", map)
    }

    fun trackOrderTrackingScreenViewed(source: String, promisedTime: String?,
                                       orderedTime:String?, orderCrn: String, productCount: String,
                            driverId: String, screenDeepLinkPath: String,deliveryType:String){
        val props = hashMapOf<String,String>()
        props["SOURCE"] = source
        props["ORDER CRN"] = orderCrn
        props["PRODUCT COUNT"] = productCount
        props["DRIVER ID"] = driverId
        props["SCREEN PATH"] = screenDeepLinkPath
        // Kotlin's toString() on a null String? yields lowercase "null", not the uppercase "NULL"
        // used in the location search event.
        props["PROMISED TIME"] = promisedTime.toString()
        props["Delivery type"] = deliveryType
        SdkEventTracker.trackEvent("TRACK ORDER SCREEN VIEWED", props)
    }

}
