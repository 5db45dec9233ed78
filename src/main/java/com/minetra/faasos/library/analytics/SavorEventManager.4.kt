package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * Each method builds a fresh map per call and sends it once under a fixed event name through
 * SdkEventTracker.trackEvent. Keys are sent exactly as written, case included, so "Locked", "Store
 * Open" and "Email" stay mixed-case while the rest are upper-case.
 */
class SavorEventManager {

    fun trackGeoByCoordinate(
        mapServiceType: String,
        locality: String,
        description: String,
        error: String
    ) {
        // The map holds only non-null String values, so every attribute passed in must already be
        // text. Later methods convert Int, Float, Boolean and nullable inputs before putting them.
        val attrMap = HashMap<String, String>()
        attrMap.put("MAP SERVICE", mapServiceType)
        attrMap.put("LOCALITY", locality)
        attrMap.put("DESCRIPTION", description)
        attrMap.put("ERROR", error)
        SdkEventTracker.trackEvent("GEO BY COORDINATE", attrMap)
    }

    fun trackGetCartError(errorCode: String, errorMsg: String, source: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("ERROR CODE", errorCode)
        attrMap.put("ERROR MESSAGE", errorMsg)
        attrMap.put("SOURCE", source)
        SdkEventTracker.trackEvent("GET CART FAILURE", attrMap)
    }

    fun trackGiveSureTracking(title: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("TITLE", title)
        SdkEventTracker.trackEvent("ORDER TRACKING BANNER VIEWED", attrMap)
    }

    fun trackFreeProductSlabViewed(
        screenDeepLinkPath: String,
        position: Int,
        minThreshold: Float?,
        customerType: String,
        maxThreshold: Float?
    ) {
        val attrMap = HashMap<String, String>()
        attrMap.put("POSITION", position.toString())
        // A null threshold is sent as the text "null", because toString on a nullable Float
        // returns that string instead of throwing. A threshold of 50.0f is sent as "50.0".
        attrMap.put("MIN THRESHOLD", minThreshold.toString())
        attrMap.put("CUSTOMER TYPE", customerType)
        attrMap.put("MAX THRESHOLD", maxThreshold.toString())
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FREE PRODUCT SLAB VIEWED", attrMap)
    }

    fun trackFreeProductScreenViewed(
        source: String,
        screenDeepLinkPath: String,
        cartAmount: String,
        netAmount: String,
        productName: String,
        productId: Int,
        allSlab: String,
        storeId: Int,
        customerType: String,
        default: String
    ) {
        val attrMap = HashMap<String, String>()
        attrMap.put("SOURCE", source)
        attrMap.put("CART AMOUNT", cartAmount)
        attrMap.put("NET AMOUNT", netAmount)
        attrMap.put("PRODUCT NAME", productName)
        // Int ids are turned into decimal text, so a productId of 1024 is sent as "1024".
        attrMap.put("PRODUCT ID", productId.toString())
        attrMap.put("ALL SLAB", allSlab)
        attrMap.put("STORE ID", storeId.toString())
        attrMap.put("CUSTOMER TYPE", customerType)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        attrMap.put("DEFAULT", default)
        SdkEventTracker.trackEvent("FREE PRODUCT SCREEN VIEWED", attrMap)
    }

    fun trackFreeProductCartViewed(
        screenDeepLinkPath: String,
        cartAmount: String,
        netAmount: String,
        price: Float,
        productName: String?,
        productId: Int,
        storeId: Int,
        locked: String,
        default: String,
        changed: String
    ) {
        val attrMap = HashMap<String, String>()
        attrMap.put("CART AMOUNT", cartAmount)
        attrMap.put("NET AMOUNT", netAmount)
        // A Float price is sent in Kotlin's default form, so 120f becomes "120.0", not "120".
        attrMap.put("PRICE", price.toString())
        // A null productName is sent as the string "null" rather than leaving the attribute out.
        attrMap.put("PRODUCT NAME", productName.toString())
        attrMap.put("PRODUCT ID", productId.toString())
        attrMap.put("STORE ID", storeId.toString())
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        attrMap.put("Locked", locked)
        attrMap.put("DEFAULT", default)
        attrMap.put("CHANGED", changed)
        SdkEventTracker.trackEvent("FREE PRODUCT CART VIEWED", attrMap)
    }

    fun trackFreeProductCardViewed(
        source: String,
        screenDeepLinkPath: String,
        slabs: String
    ) {
        val attrMap = HashMap<String, String>()
        attrMap.put("SOURCE", source)
        attrMap.put("SLABS", slabs)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FREE PRODUCT CARD VIEWED", attrMap)
    }

    fun trackFreeDishUnlockedBtnClicked(source: String, screenDeepLinkPath: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("SOURCE", source)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FREE DISH UNLOCK BUTTON CLICKED", attrMap)
    }

    fun trackFeedbackScreenViewed(source: String, orderCrn: String, screenDeepLinkPath: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("SOURCE", source)
        attrMap.put("ORDER CRN", orderCrn)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FEEDBACK SCREEN VIEWED", attrMap)
    }

    fun trackFAQScreenViewed(screenDeepLinkPath: String) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FAQs", eventAttribute)
    }

    fun trackFilterButtonClicked(
        isResetFilter: Boolean,
        spiceSorting: String,
        priceSorting: String,
        screenDeepLinkPath: String
    ) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("PRICE SORTING", priceSorting)
        eventAttribute.put("SPICE SORTING", spiceSorting)
        // Flags are sent as "YES" or "NO" text so they match the other yes/no attributes in this
        // class.
        eventAttribute.put("RESET FILTER", if (isResetFilter) "YES" else "NO")
        eventAttribute.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FILTER APPLIED", eventAttribute)
    }

    fun trackFilterScreenViewed(screenDeepLinkPath: String) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FILTER SCREEN VIEWED", eventAttribute)
    }

    fun trackHelpAndSupportScreen(source: String, screenDeepLinkPath: String) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("SOURCE", source)
        SdkEventTracker.trackEvent("HELP AND SUPPORT SCREEN VIEWED", eventAttribute)
    }

    fun trackHomeNotificationClicked(type: String) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("TYPE", type)
        SdkEventTracker.trackEvent("HOME NOTIFICATION CLICKED", eventAttribute)
    }

    fun trackHomeNotificationClosed(type: String) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("TYPE", type)
        SdkEventTracker.trackEvent("HOME NOTIFICATION CLOSED", eventAttribute)
    }

    fun trackHomeNotificationViewed(type: String) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("TYPE", type)
        SdkEventTracker.trackEvent("HOME NOTIFICATION VIEWED", eventAttribute)
    }

    fun trackHomeScreen(
        storeName: String,
        storeId: String,
        cityName: String?,
        source: String,
        screenDeepLinkPath: String,
        isDefault: String,
        isStoreOpen: String
    ) {
        val attrMap = HashMap<String, String>()
        attrMap.put("STORE", storeName)
        attrMap.put("STORE ID", storeId)
        attrMap.put("SOURCE", source)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        // A null city is sent as "null" in lower case. trackLocationFetch sends "NULL" in capitals
        // for a missing address, so the two events spell absence differently.
        attrMap.put("CITY", cityName.toString())

        // These four values are read from UserManager when the event fires. They reflect the
        // user's state at that moment, not when the screen was built.
        attrMap.put("TOTAL ORDER COUNT", UserManager.getTotalOrderCount().toString())
        attrMap.put("LAST ORDER DATE", UserManager.getLastOrderDate())
        attrMap.put("SURE POINTS", UserManager.getZalriRex().toString())
        attrMap.put("IS USER LOGIN", if (UserManager.getIsRegistered()) "YES" else "NO")
        attrMap.put("IS DEFAULT", isDefault)
        attrMap.put("Store Open", isStoreOpen)
        SdkEventTracker.trackEvent("HOME SCREEN", attrMap)
    }

    fun trackInAPPUpdateScreen(clicked: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("CLICKED", clicked)

        SdkEventTracker.trackEvent("APP UPDATE SCREEN VIEWED", attrMap)
    }

    fun trackExclusiveCategoryViewed(
        id: String, categoryId: String,
        collectionId: String,
        brandId: String,
        source: String,
        netPrice: String, price: String,
        productName: String,
        categoryName: String, isVeg: Boolean,
        brandName: String,
        isCombo: Boolean,
        isCustomisable: Boolean,
        isFeatured: Int,
        isExploreSection: Int,
        scrollingType: Int
    ) {
        val attrMap = HashMap<String, String>()
        attrMap.put("ID", id)
        attrMap.put("CATEGORY ID", categoryId)
        attrMap.put("COLLECTION ID", collectionId)
        attrMap.put("BRAND ID", brandId)
        attrMap.put("SOURCE", source)
        attrMap.put("NET PRICE", netPrice)
        attrMap.put("PRICE", price)
        attrMap.put("PRODUCT NAME", productName)
        attrMap.put("CATEGORY NAME", categoryName)
        attrMap.put("VEG", if (isVeg) "YES" else "NO")
        attrMap.put("BRAND NAME", brandName)
        attrMap.put("IS COMBO", if (isCombo) "YES" else "NO")
        attrMap.put("IS CUSTOMISABLE", if (isCustomisable) "YES" else "NO")
        // Only exactly 1 counts as YES. 0, 2, -1 and any other value give NO.
        attrMap.put("IS EXCLUSIVE", if (isFeatured == 1) "YES" else "NO")
        attrMap.put("IS EXPLORE SECTION", if (isExploreSection == 1) "YES" else "NO")
        // Only a scrollingType of 1 reports AUTO. Every other value, including 0 and negatives,
        // reports MANUAL.
        attrMap.put("SROLLING", if (scrollingType == 1) "AUTO" else "MANUAL")
        // HashMap keeps one value per key, so this put replaces the value stored under the same
        // key above. Both expressions give the same result for every isFeatured.
        attrMap.put("IS EXCLUSIVE", if (isFeatured != 1) "NO" else "YES")

        SdkEventTracker.trackEvent("EXCLUSIVE PRODUCT VIEWED", attrMap)
    }

    fun trackLocationScreen(
        source: String,
        screenDeepLinkPath: String,
        networkType: String
    ) {
        val attrMap = HashMap<String, String>()
        attrMap.put("SOURCE", source)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        attrMap.put("NETWORK TYPE", networkType)
        SdkEventTracker.trackEvent("LOCATION SCREEN", attrMap)
    }

    fun trackLocationAccess(permission: String, screenDeepLinkPath: String, networkType: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("PERMISSION", permission)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        attrMap.put("NETWORK TYPE", networkType)
        SdkEventTracker.trackEvent("LOCATION ACCESS", attrMap);
    }

    fun trackLocationFetch(
        source: String,
        latitude: String,
        longitude: String,
        addressLine: String?
    ) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["SOURCE"] = source
        eventAttributes["LATITUDE"] = latitude
        eventAttributes["LONGITUDE"] = longitude
        // A missing address is sent as the literal "NULL", so the attribute is always present in
        // the event.
        eventAttributes["ADDRESS LINE"] = addressLine ?: "NULL"
        // Login state is read per call, so an event sent just after sign-in already reports YES.
        eventAttributes["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        SdkEventTracker.trackEvent("LOCATION FETCH", eventAttributes)
    }

    fun trackLocationFetchError(errorMsg: String) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["ERROR MESSAGE"] = errorMsg
        SdkEventTracker.trackEvent("LOCATION FETCH ERROR", eventAttributes)
    }

    fun trackGeoCodingError(
        versionCode: String,
        success: String,
        latitude: String,
        longitude: String,
        message: String,
        source: String
    ) {
        val eventAttributes = HashMap<String, String>()
        // This is the same per-call registration read as in trackLocationFetch, so GEO CODING and
        // LOCATION FETCH report login state the same way.
        eventAttributes["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        eventAttributes["APP VERSION"] = versionCode
        eventAttributes["SUCCESS"] = success
        eventAttributes["LATITUDE"] = latitude
        eventAttributes["LONGITUDE"] = longitude
        eventAttributes["MESSAGE"] = message
        eventAttributes["SOURCE"] = source
        SdkEventTracker.trackEvent("GEO CODING", eventAttributes)
    }

    fun trackIssueListScreen(source: String, screenDeepLinkPath: String) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["SOURCE"] = source
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ISSUE LIST SCREEN VIEWED", eventAttributes)

    }

    fun trackEmailVerified(
        email: String,
        status: String,
        screenDeepLinkPath: String,
        errorId: String,
        errorMessage: String
    ) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["Email"] = email
        // The status check ignores case, so "valid" and "Valid" both report SUCCESS. Any other
        // value, including an empty status, reports FAILED.
        eventAttributes["STATUS"] =
            if (status.equals("VALID", ignoreCase = true)) {
                "SUCCESS"
            } else {
                "FAILED"
            }
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        eventAttributes["ERROR MESSAGE"] = errorMessage
        eventAttributes["ERROR ID"] = errorId
        SdkEventTracker.trackEvent("EMAIL VERIFY", eventAttributes)

    }

    fun trackEnableGpsPromtChanged(permission: String, screenDeepLinkPath: String) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["PERMISSION"] = permission
        SdkEventTracker.trackEvent("ENABLE GPS PROMPT CLICKED", eventAttributes)

    }

    fun trackError(
        action: String,
        methodName: String,
        errorMessage: String,
        screenDeepLinkPath: String
    ) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["ACTION"] = action
        eventAttributes["METHOD_NAME"] = methodName
        eventAttributes["ERROR MESSAGE"] = errorMessage
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ERROR", eventAttributes)
    }

    fun trackErrorScreen(type: String) {
        val eventAttributes = HashMap<String, String>()
        // The store id comes from UserManager at call time, not from the caller, and is sent as
        // its toString text.
        eventAttributes["STORE ID"] = UserManager.getUserStoreId().toString()
        eventAttributes["TYPE"] = type
        SdkEventTracker.trackEvent("ERROR SCREEN", eventAttributes)
    }
}
