package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils

/**
 * Each method builds a fresh string map and sends one event through SdkEventTracker. Yes/no
 * properties use "YES" and "NO" unless noted.
 */
object SavorEventManager {

    fun trackAddADishClicked(
        source: String,
        screenDeepLinkPath: String,
        cartAmount: String,
        netAmount: String,
        amountToNextTab: Float,
        locked: String
    ) {
        val map = hashMapOf<String, String>()
        map["SOURCE"] = source
        map["CART AMOUNT"] = cartAmount
        map["NET AMOUNT"] = netAmount
        // The float is formatted with toString(), so 150f is sent as "150.0", not "150".
        map["AMOUNT TO NEXT TAB"] = amountToNextTab.toString()
        map["SCREEN PATH"] = screenDeepLinkPath
        // "Locked" is mixed case, unlike the other keys in this event.
        map["Locked"] = locked
        SdkEventTracker.trackEvent("ADD A DISH CLICKED", map)
    }

    fun trackAddCardScreenViewed(screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ADD CARD SCREEN VIEWED", map)
    }

    fun cancelButtonClicked() {
        // This event carries no properties.
        SdkEventTracker.trackEvent("PAYMENT CANCEL CLICKED")
    }

    fun eventUpiInvoke() {
        SdkEventTracker.trackEvent("UPI INVOKED")
    }

    fun eventUpiResult(isSuccess: Boolean) {
        val map = hashMapOf<String, String>()
        map["SUCCESS"] = if(isSuccess) "YES" else "NO"
        SdkEventTracker.trackEvent("UPI INVOKED RESULT", map)
    }

    /**
     * This only writes preferences and sends no event. Name and id are saved by separate calls and
     * overwrite the previous values.
     */
    fun saveLastProductAdded(lastProductAddedName: String, lastProductAddedId: Int) {
        PreferenceManager.getAppPreference().saveLastProductAddedName(lastProductAddedName)
        PreferenceManager.getAppPreference().saveLastProductAddedID(lastProductAddedId)
    }

    fun saveLastProductViewed(lastProductViewedName: String, lastProductViewedId: Int) {
        PreferenceManager.getAppPreference().saveLastProductViewedName(lastProductViewedName)
        PreferenceManager.getAppPreference().saveLastProductViewedID(lastProductViewedId)
    }

    fun trackAddCard(screenDeepLinkPath: String, cardAdded: Boolean, cardType: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["CARD ADDED"] = if(cardAdded) "YES" else "NO"
        map["CARD TYPE"] = cardType
        SdkEventTracker.trackEvent("ADD CC/DC CARD", map)
    }

    /**
     * This sends "ADD DISH CLICKED", a different event from the similarly named
     * trackAddADishClicked, which sends "ADD A DISH CLICKED".
     */
    fun trackAddDishClicked(screenDeepLinkPath: String, eligibleSlab: String, slabSelected: String,
        productName: String, productId: String, price: String, netPrice: String, allSlab: String, storeId: Int) {
        val map = hashMapOf<String, String>()
        map["ELIGIBLE SLAB"] = eligibleSlab
        map["SLAB SELECTED"] = slabSelected
        map["PRODUCT NAME"] = productName
        map["PRODUCT ID"] = productId
        map["PRICE"] = price
        map["NET PRICE"] = netPrice
        map["ALL SLAB"] = allSlab
        map["SCREEN PATH"] = screenDeepLinkPath
        map["STORE ID"] = storeId.toString()
        SdkEventTracker.trackEvent("ADD DISH CLICKED", map)
    }

    fun trackAddressAction(
        isSuccessful: Boolean,
        storeId: String,
        type: String,
        latitude: String,
        longitude: String,
        locality: String,
        city: String?,
        country: String,
        action: String,
        addressId: String,
        screenDeepLinkPath: String,
        source: String,
        typeOfAddress: String
    ) {
        val map = hashMapOf<String, String>()
        map["SUCCESS"] = if(isSuccessful) "YES" else "NO"
        map["STORE ID"] = storeId
        map["ADDRESS ID"] = addressId
        map["TYPE"] = type
        map["LAT"] = latitude
        map["LONG"] = longitude
        map["LOCALITY"] = locality
        // A null city is sent as the literal text "NULL", because map values must be non-null
        // strings.
        map["CITY"] = city ?: "NULL"
        map["COUNTRY"] = country
        map["ACTION"] = action
        map["SCREEN PATH"] = screenDeepLinkPath
        map["SOURCE"] = source
        map["TYPE OF ADDRESS"] = typeOfAddress
        SdkEventTracker.trackEvent("ADDRESS", map)
    }

    fun trackAddressListScreen(
        addressCount: String,
        nearByAddressCount: String,
        otherAddressCount: String,
        screenDeepLinkPath: String,
        trigger: String
    ) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["ADDRESS COUNT"] = addressCount
        // Nearby addresses are reported as same-store and other addresses as different-store; the
        // parameter names differ from the keys.
        map["SAME STORE ADDRESS COUNT"] = nearByAddressCount
        map["DIFFERENT STORE ADDRESS COUNT"] = otherAddressCount
        map["TRIGGER"] = trigger
        SdkEventTracker.trackEvent("SELECT ADDRESS SCREEN", map)
    }

    fun trackAddressPinLocation(
        type: String,
        status: String,
        lastLatLong: String,
        newLatLong: String,
        screenDeepLinkPath: String,
        count: String,
        storeFound: String,
        errorMsg: String
    ) {
        val map = hashMapOf<String, String>()
        map["TYPE"] = type
        map["STATUS"] = status
        map["LAST LAT LONG"] = lastLatLong
        map["NEW LAT LONG"] = newLatLong
        map["SCREEN PATH"] = screenDeepLinkPath
        map["COUNT"] = count
        map["STORE FOUND"] = storeFound
        map["ERROR MESSAGE"] = errorMsg
        SdkEventTracker.trackEvent("PIN LOCATION MOVED", map)
    }

    fun trackAddressPinLocationScreenViewed(screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ADDRESS PIN LOCATION SCREEN VIEWED", map)
    }

    fun trackAddressScreenLocation(source: String, storeStatus: String) {
        val map = hashMapOf<String, String>()
        map["SOURCE"] = source
        map["STORE STATUS"] = storeStatus
        SdkEventTracker.trackEvent("ADDRESS SCREEN LOCATION", map)
    }

    fun trackAddAddressScreen(screenDeepLinkPath: String, action: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["ACTION"] = action
        SdkEventTracker.trackEvent("ADD ADDRESS SCREEN VIEWED", map)
    }

    fun trackAddAddressDrawer(status: String, manual: String) {
        val map = hashMapOf<String, String>()
        map["STATUS"] = status
        map["MANUAL"] = manual
        SdkEventTracker.trackEvent("ADD ADDRESS DRAWER", map)
    }

    fun trackAboutUsScreenViewed(screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ABOUT DALBETOR", map)
    }

    fun trackApiInitiatedEvent(apiName: String, url: String, screenDeepLinkPath: String, networkType: String) {
        val map = hashMapOf<String, String>()
        // The key "Name" is mixed case, and map keys are case-sensitive, so it stays separate from
        // any upper-case "NAME" key.
        map["Name"] = apiName
        map["URL"] = url
        map["SCREEN PATH"] = screenDeepLinkPath
        // Login state is read when the event is built, so a login or logout just before the call
        // is reflected.
        map["IS USER LOGIN"] = if(UserManager.getIsRegistered()) "YES" else "NO"
        map["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("API INITIATED", map)
    }

    fun trackApiResponseEvent(
        apiName: String,
        versionCode: String,
        success: Boolean,
        url: String,
        message: String,
        errorCode: String,
        screenDeepLinkPath: String,
        networkType: String
    ) {
        val map = hashMapOf<String, String>()
        map["Name"] = apiName
        map["URL"] = url
        map["IS USER LOGIN"] = if(UserManager.getIsRegistered()) "YES" else "NO"
        map["APP VERSION"] = versionCode
        map["MESSAGE"] = message
        map["ERROR CODE"] = errorCode
        map["SUCCESS"] = if(success) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["NETWORK TYPE"] = networkType

        SdkEventTracker.trackEvent("API RESPONSE", map)
    }

    fun trackApiResponseTime(apiName: String, startTime: String, endTime: String, difference: String) {
        val map = hashMapOf<String, String>()
        map["START TIME"] = startTime
        map["END TIME"] = endTime
        map["TRACK TIME"] = difference
        // The event name is the caller's apiName rather than a fixed string, so every API produces
        // its own event, and the timing values arrive already formatted by the caller.
        SdkEventTracker.trackEvent(apiName, map)
    }

    fun trackApplicationLaunch(source: String, rootedDevice: Boolean, networkType: String) {
        val map = hashMapOf<String, String>()
        // The timestamp is taken when this method runs, not when the launch began.
        map["DATETIME"] = DateUtils.getCurrentTimeWithDate()
        map["IS USER LOGIN"] = if(UserManager.getIsRegistered()) "YES" else "NO"
        map["DEVICE ID"] = PreferenceManager.getAppPreference().getDeviceId()
        map["SOURCE"] = source
        // This flag is sent as "true" or "false" through toString(), unlike the other yes/no
        // properties, which use "YES" and "NO".
        map["ROOTED_DEVICE"] = rootedDevice.toString()
        map["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("APPLICATION LAUNCH", map)
    }

    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["SCREEN NAME"] = screenName
        map["MEDIUM"] = medium
        SdkEventTracker.trackEvent("BACK PRESSED", map)
    }

    fun trackBanner(id: String, position: String, type: String, storeStatus: String, screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["ID"] = id
        map["POSITION"] = position
        map["TYPE"] = type
        // The comparison is case-sensitive and exact, so "Paused" or " paused" reports "NO".
        map["PAUSED"] = if(storeStatus.equals("paused")) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("HOME BANNER VIEWED", map)
    }

    fun trackBannerClicked(id: String, name: String, position: String, type: String, screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["ID"] = id
        map["Name"] = name
        map["POSITION"] = position
        map["TYPE"] = type
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("HOME BANNER CLICKED", map)
    }
}
