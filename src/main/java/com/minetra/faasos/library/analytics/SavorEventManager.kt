/*
 * Turns app interactions into named analytics events. Most methods build a fresh string map with
 * upper-case attribute keys and pass it with a fixed event name to SdkEventTracker.trackEvent.
 * Booleans become "YES"/"NO", numbers become decimal strings, and nulls become "NULL", "" or
 * "null", depending on the method. A few methods also read or write shared state: UserManager
 * supplies login, store, order and mobile data, and the app preference supplies the device id,
 * last store and order, and the persist-cart flag. trackCharged and trackReorderAnalytics clear
 * the persist-cart flag, so the SOURCE reported by later cart and charge events depends on the
 * order of calls. Profile and location updates go to the tracking SDK, and
 * updateLocationToCleverTap calls CleverTapAPI directly.
 */
package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils
import android.text.TextUtils
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import java.util.HashMap
import kotlin.math.roundToInt
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import android.content.Context
import android.location.Location
import com.clevertap.android.sdk.CleverTapAPI
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter

/**
 * Holds no fields of its own. Each call builds and sends its own map, so calls never share an
 * attribute map. Any state they share lives in UserManager and the app preference, which are read
 * at the moment of the call.
 */
object SavorEventManager {

    /**
     * Reports a click on the add-a-dish prompt. The amount still needed for the next tab arrives
     * as a Float and is the only value converted here. Every other attribute is passed through
     * unchanged.
     */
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
        // Float.toString always keeps a decimal part: 50f is sent as "50.0" and 12.5f as "12.5",
        // never as "50".
        map["AMOUNT TO NEXT TAB"] = amountToNextTab.toString()
        map["SCREEN PATH"] = screenDeepLinkPath
        // This key is spelled "Locked" in mixed case, unlike the upper-case keys around it. Keys
        // are case-sensitive strings, so changing the spelling would report a different attribute.
        map["Locked"] = locked
        // This event name differs from "ADD DISH CLICKED", which trackAddDishClicked sends, so the
        // two methods produce separate events.
        SdkEventTracker.trackEvent("ADD A DISH CLICKED", map)
    }

    /**
     * Sends a single SCREEN PATH attribute, the same shape used by many screen-view methods below.
     */
    fun trackAddCardScreenViewed(screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ADD CARD SCREEN VIEWED", map)
    }

    /**
     * Uses the trackEvent overload with no attribute map, so the event carries only its name.
     */
    fun cancelButtonClicked() {
        SdkEventTracker.trackEvent("PAYMENT CANCEL CLICKED")
    }

    fun eventUpiInvoke() {
        SdkEventTracker.trackEvent("UPI INVOKED")
    }

    /**
     * isSuccess is reduced to "YES" or "NO", the same boolean encoding used across this object.
     */
    fun eventUpiResult(isSuccess: Boolean) {
        val map = hashMapOf<String, String>()
        map["SUCCESS"] = if(isSuccess) "YES" else "NO"
        SdkEventTracker.trackEvent("UPI INVOKED RESULT", map)
    }

    /**
     * Stores the name and id of the last added product in the app preference, fetching the
     * preference object once for each write. trackProductAdded calls this after its event has been
     * sent.
     */
    fun saveLastProductAdded(lastProductAddedName: String, lastProductAddedId: Int) {
        PreferenceManager.getAppPreference().saveLastProductAddedName(lastProductAddedName)
        PreferenceManager.getAppPreference().saveLastProductAddedID(lastProductAddedId)
    }

    /**
     * Counterpart of saveLastProductAdded for viewed products. trackProductDetailsViewed calls it
     * right after sending its event.
     */
    fun saveLastProductViewed(lastProductViewedName: String, lastProductViewedId: Int) {
        PreferenceManager.getAppPreference().saveLastProductViewedName(lastProductViewedName)
        PreferenceManager.getAppPreference().saveLastProductViewedID(lastProductViewedId)
    }

    /**
     * cardAdded becomes "YES"/"NO". cardType and the screen path are sent exactly as the caller
     * gives them.
     */
    fun trackAddCard(screenDeepLinkPath: String, cardAdded: Boolean, cardType: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["CARD ADDED"] = if(cardAdded) "YES" else "NO"
        map["CARD TYPE"] = cardType
        SdkEventTracker.trackEvent("ADD CC/DC CARD", map)
    }

    /**
     * Slab values arrive as preformatted strings and pass through unchanged. Only storeId is
     * converted, so store 42 is sent as "42".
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

    /**
     * Reports an address create, edit or select outcome. city is the only nullable argument, and
     * every other value must already be a string.
     */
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
        // A null city is sent as the four-letter text "NULL", so reports can tell a missing city
        // apart from an empty one.
        map["CITY"] = city ?: "NULL"
        map["COUNTRY"] = country
        map["ACTION"] = action
        map["SCREEN PATH"] = screenDeepLinkPath
        map["SOURCE"] = source
        map["TYPE OF ADDRESS"] = typeOfAddress
        SdkEventTracker.trackEvent("ADDRESS", map)
    }

    /**
     * The nearby and other address counts are reported under the SAME STORE and DIFFERENT STORE
     * keys, so those keys carry whatever counts the caller computed.
     */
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
        map["SAME STORE ADDRESS COUNT"] = nearByAddressCount
        map["DIFFERENT STORE ADDRESS COUNT"] = otherAddressCount
        map["TRIGGER"] = trigger
        SdkEventTracker.trackEvent("SELECT ADDRESS SCREEN", map)
    }

    /**
     * Every argument is already a string and is copied as is, including the joined last and new
     * coordinates and any error text.
     */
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

    /**
     * Carries only the screen path.
     */
    fun trackAddressPinLocationScreenViewed(screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ADDRESS PIN LOCATION SCREEN VIEWED", map)
    }

    /**
     * Sends the source and store status with no conversion.
     */
    fun trackAddressScreenLocation(source: String, storeStatus: String) {
        val map = hashMapOf<String, String>()
        map["SOURCE"] = source
        map["STORE STATUS"] = storeStatus
        SdkEventTracker.trackEvent("ADDRESS SCREEN LOCATION", map)
    }

    /**
     * action is passed through verbatim next to the screen path.
     */
    fun trackAddAddressScreen(screenDeepLinkPath: String, action: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["ACTION"] = action
        SdkEventTracker.trackEvent("ADD ADDRESS SCREEN VIEWED", map)
    }

    /**
     * Both attributes are caller-supplied strings sent as given.
     */
    fun trackAddAddressDrawer(status: String, manual: String) {
        val map = hashMapOf<String, String>()
        map["STATUS"] = status
        map["MANUAL"] = manual
        SdkEventTracker.trackEvent("ADD ADDRESS DRAWER", map)
    }

    /**
     * Screen view with the screen path only, sent under a fixed event name.
     */
    fun trackAboutUsScreenViewed(screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ABOUT DALBETOR", map)
    }

    /**
     * Reports that an API call has started. The login flag is read from UserManager when this
     * runs, so a call made just before sign-in still reports "NO".
     */
    fun trackApiInitiatedEvent(apiName: String, url: String, screenDeepLinkPath: String, networkType: String) {
        val map = hashMapOf<String, String>()
        // "Name" is written in mixed case here and in several other methods. Keep that exact
        // spelling when adding keys that must line up with it.
        map["Name"] = apiName
        map["URL"] = url
        map["SCREEN PATH"] = screenDeepLinkPath
        map["IS USER LOGIN"] = if(UserManager.getIsRegistered()) "YES" else "NO"
        map["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("API INITIATED", map)
    }

    /**
     * Reports how an API call ended. success is reduced to "YES"/"NO", while message and errorCode
     * are sent as received, even when empty.
     */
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
        // The versionCode argument is sent under the APP VERSION key.
        map["APP VERSION"] = versionCode
        map["MESSAGE"] = message
        map["ERROR CODE"] = errorCode
        map["SUCCESS"] = if(success) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["NETWORK TYPE"] = networkType

        SdkEventTracker.trackEvent("API RESPONSE", map)
    }

    /**
     * Uses the caller's apiName as the event name, so each API produces its own event. The elapsed
     * time is computed by the caller and passed in as difference.
     */
    fun trackApiResponseTime(apiName: String, startTime: String, endTime: String, difference: String) {
        val map = hashMapOf<String, String>()
        map["START TIME"] = startTime
        map["END TIME"] = endTime
        map["TRACK TIME"] = difference
        SdkEventTracker.trackEvent(apiName, map)
    }

    /**
     * Reports an app launch. The timestamp comes from DateUtils and the device id from the app
     * preference, both read while this runs.
     */
    fun trackApplicationLaunch(source: String, rootedDevice: Boolean, networkType: String) {
        val map = hashMapOf<String, String>()
        map["DATETIME"] = DateUtils.getCurrentTimeWithDate()
        map["IS USER LOGIN"] = if(UserManager.getIsRegistered()) "YES" else "NO"
        map["DEVICE ID"] = PreferenceManager.getAppPreference().getDeviceId()
        map["SOURCE"] = source
        // rootedDevice.toString() yields "true"/"false" rather than the "YES"/"NO" used for the
        // login flag in the same event.
        map["ROOTED_DEVICE"] = rootedDevice.toString()
        map["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("APPLICATION LAUNCH", map)
    }

    /**
     * Screen path, screen name and back medium are all passed as received.
     */
    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        val map = hashMapOf<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        map["SCREEN NAME"] = screenName
        map["MEDIUM"] = medium
        SdkEventTracker.trackEvent("BACK PRESSED", map)
    }

    /**
     * Reports that a home banner was viewed. Only the PAUSED flag is derived here.
     */
    fun trackBanner(id: String, position: String, type: String, storeStatus: String, screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["ID"] = id
        map["POSITION"] = position
        map["TYPE"] = type
        // The match is exact and case-sensitive: "paused" gives "YES", while "Paused" or "PAUSED"
        // gives "NO".
        map["PAUSED"] = if(storeStatus.equals("paused")) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("HOME BANNER VIEWED", map)
    }

    /**
     * Click counterpart of trackBanner. It carries the banner name but no paused flag.
     */
    fun trackBannerClicked(id: String, name: String, position: String, type: String, screenDeepLinkPath: String) {
        val map = hashMapOf<String, String>()
        map["ID"] = id
        map["Name"] = name
        map["POSITION"] = position
        map["TYPE"] = type
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("HOME BANNER CLICKED", map)
    }




    /**
     * Sends one attribute, SOURCE, under the blog screen event.
     */
    fun trackBlogScreenViewed(source:String,screenDeepLinkPath:String) {
        val params = HashMap<String, String>()
        params["SOURCE"] = source
        SdkEventTracker.trackEvent("BLOG SCREEN VIEWED", params)
    }

    /**
     * The id lists arrive already joined into strings. This method neither counts nor formats
     * them.
     */
    fun trackBrandsData(
        totalBrands: String,
        totalLiveBrands: String,
        liveBrandIDs: String,
        totalDisableBrands: String,
        disableBrandIDs: String
    ) {
        val params = HashMap<String, String>()
        params["TOTAL BRANDS"] = totalBrands
        params["TOTAL LIVE BRANDS"] = totalLiveBrands
        params["LIVE BRANDS ID"] = liveBrandIDs
        params["TOTAL DISABLED BRANDS"] = totalDisableBrands
        params["DISABLED BRAND IDS"] = disableBrandIDs
        SdkEventTracker.trackEvent("STORE BRANDS STATUS", params)
    }

    /**
     * Reports a support ticket being raised. The escalation type is derived from orderId, and the
     * two optional texts are defaulted in different ways.
     */
    fun trackCRMIssueEscalateEvent(
        source:String,
        screenDeepLinkPath:String,
        orderId:Int,
        eventId:Int,
        subEventId:Int,
        comment:String?,
        description:String?
    ) {
        val params = HashMap<String, String>()
        params["SOURCE"] = source
        params["SCREEN PATH"] = screenDeepLinkPath
        // orderId 0 means the ticket is not tied to an order: orderId 0 gives "GENERIC" with ORDER
        // ID "0", and orderId 5123 gives "ORDER" with ORDER ID "5123".
        params["CRM ESCALATION TYPE"] = if (orderId == 0) "GENERIC" else "ORDER"
        params["CRM EVENT ID"] = eventId.toString()
        params["CRM ID"] = subEventId.toString()
        // A null or empty comment becomes "NULL", while a null description below becomes "", so
        // the two fields mark absence differently.
        params["CRM COMMENT"] = if (!comment.isNullOrEmpty()) comment else "NULL"
        params["CRM TITLE"] = description?:""
        params["ORDER ID"] = orderId.toString()
        SdkEventTracker.trackEvent("CRM TICKET CREATED", params)
    }

    /**
     * Its attribute set is identical to trackCRMIssueResolveEvent's. Only the event name tells a
     * reopen apart from a resolve.
     */
    fun trackCRMIssueReopenEvent(
        source:String,
        screenDeepLinkPath:String,
        escalationId:Int,
        orderCrn: Int,
        orderId: Int
    ) {
        val params = HashMap<String, String>()
        params["SOURCE"] = source
        params["SCREEN PATH"] = screenDeepLinkPath
        params["CRM ESCALATION ID"] = escalationId.toString()
        params["ORDER CRN"] = orderCrn.toString()
        params["ORDER ID"] = orderId.toString()
        SdkEventTracker.trackEvent("CRM TICKET REOPEN", params)
    }

    /**
     * Same attributes as the reopen event, sent under the resolve event name.
     */
    fun trackCRMIssueResolveEvent(
        source:String,
        screenDeepLinkPath:String,
        escalationId:Int,
        orderCrn: Int,
        orderId: Int
    ) {
        val params = HashMap<String, String>()
        params["SOURCE"] = source
        params["SCREEN PATH"] = screenDeepLinkPath
        params["CRM ESCALATION ID"] = escalationId.toString()
        params["ORDER CRN"] = orderCrn.toString()
        params["ORDER ID"] = orderId.toString()
        SdkEventTracker.trackEvent("CRM TICKET RESOLVE", params);
    }

    /**
     * Event with no attributes.
     */
    fun trackCartExploreOtherButtonClicked() {
        SdkEventTracker.trackEvent("PERSIST CART EXPLORE OTHER BUTTON CLICKED")
    }

    /**
     * Reports a cart screen view. SOURCE comes from the persist-cart flag in the app preference,
     * and all other values are passed in by the caller.
     */
    fun trackCartScreenViewed(
        currency: String,
        cartAmount: String,
        country: String,
        netAmount: String,
        screenDeepLinkPath: String,
        paymentMode: String?,
        addressId:String,
        deliveryType:String,
        isAddressAutoFilled: String,
        hasMultipleAddress: String,
        loginSession: String,
        newUserSession: String,
        totalOrderCount: String,
        lastOrderDate: String,
        zalriRex: String,
        brandCount: String,
    ) {
        val params = HashMap<String, String>()
        // The flag is read here, at call time. trackCharged and trackReorderAnalytics set it to
        // false, so a cart viewed after either of them reports "TAB" until other code sets the
        // flag to true again.
        if(PreferenceManager.getAppPreference().persistCart){
            params["SOURCE"] = "PERSIST CART"
        } else {
            params["SOURCE"] = "TAB"
        }

        params["CURRENCY"] = currency
        params["CART AMOUNT"] = cartAmount
        params["COUNTRY"] = country
        params["NET AMOUNT"] = netAmount
        params["SCREEN PATH"] = screenDeepLinkPath
        // A null default payment mode is sent as "NULL".
        params["DEFAULT PAYMENT"] = paymentMode?:"NULL"
        params["DEFAULT ADDRESS"] = addressId
        // This key is spelled "Delivery type" in mixed case, the same spelling trackCharged and
        // trackOrderTrackingScreenViewed use.
        params["Delivery type"] = deliveryType
        params["IS ADDRESS AUTOFILLED"] = isAddressAutoFilled
        params["HAS MULTIPLE ADDRESS"] = hasMultipleAddress
        params["IS LOGIN SESSION"] = loginSession
        params["IS NEW USER"] = newUserSession
        params["TOTAL ORDER COUNT"] = totalOrderCount
        params["LAST ORDER DATE"] = lastOrderDate
        // The zalriRex argument is reported under the SURE POINTS key.
        params["SURE POINTS"] = zalriRex
        params["BRANDS COUNT"] = brandCount

        SdkEventTracker.trackEvent("CART SCREEN VIEWED",params)
    }


    /**
     * Reports a category row shown in a list.
     */
    fun trackCategoryListViewed(
        id: String,
        position: String,
        source: String,
        name: String,
        isFeatured: Int,
        screenDeepLinkPath: String
    ) {
        val params = HashMap<String, String>()
        params["ID"] = id
        params["POSITION"] = position
        params["SOURCE"] = source
        params["Name"] = name
        // Only isFeatured == 1 counts as exclusive, so 0, 2 or -1 all give "NO". The same rule
        // recurs in the other category and product methods.
        params["IS EXCLUSIVE"] = if(isFeatured==1) "YES" else "NO"
        params["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("CATEGORY LIST VIEWED",params)
    }

    /**
     * A null name is sent as "" rather than "NULL".
     */
    fun trackCategoryNameClick(
        id: String,
        name:String?,
        position: String,
        isFeatured: Int
    ) {
        val params = HashMap<String, String>()
        params["ID"] = id
        params["Name"] = name?:""
        params["POSITION"] = position
        params["IS EXCLUSIVE"] = if(isFeatured==1) "YES" else "NO"
        SdkEventTracker.trackEvent("CATEGORY NAME CLICKED",params)
    }

    /**
     * Reports both the current position and the maximum position reached, each as a
     * caller-formatted string.
     */
    fun trackCategoryProductScroll(
        id: String,
        name: String,
        position: String,
        isFeatured: Int,
        maxPosition: String
    ) {
        val params = HashMap<String, String>()
        params["ID"] = id
        params["Name"] = name
        params["POSITION"] = position
        params["MAX POSITION"] = maxPosition
        params["IS EXCLUSIVE"] = if(isFeatured==1) "YES" else "NO"
        SdkEventTracker.trackEvent("CATEGORY SCROLLED",params)
    }

    /**
     * A null name becomes "". This method always reports IS EXCLUSIVE as "NO", whatever the
     * category is.
     */
    fun trackCategoryViewed(
        id: String,
        name: String?,
        source: String,
        position: String,
        screenDeepLinkPath:String) {
        val params = HashMap<String, String>()
        params["ID"] = id
        params["POSITION"] = position
        params["Name"] = name?:""
        params["SOURCE"] = source
        params["SCREEN PATH"] = screenDeepLinkPath
        params["IS EXCLUSIVE"] = "NO"
        SdkEventTracker.trackEvent("CATEGORY VIEWED", params)
    }

    /**
     * Source only.
     */
    fun trackChangeLocationBtnClicked(source: String) {
        val params = HashMap<String, String>()
        params["SOURCE"] = source
        SdkEventTracker.trackEvent("CHANGE LOCATION BUTTON CLICKED", params)
    }

    /**
     * Screen path only.
     */
    fun trackChangeLocationClicked( screenDeepLinkPath:String) {
        val params = HashMap<String, String>()
        params["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE LOCATION CLICKED", params)
    }

    /**
     * Reports that the wrong-combination screen for a coupon and payment method was shown. A null
     * coupon or payment method is sent as "".
     */
    fun trackChangePaymentAndCouponScreen(
        screenDeepLinkPath: String,
        couponCode:String?,
        paymentMethod:String?
    ) {
        val params = HashMap<String, String>()
        params["SCREEN PATH"] = screenDeepLinkPath
        params["COUPON CODE"] = couponCode?:""
        params["PAYMENT MODE"] = paymentMethod?:""
        SdkEventTracker.trackEvent("COUPON PAYMENT WRONG COMBINATION VIEWED",params)
    }

    /**
     * Screen path only.
     */
    fun trackChangePaymentMode( screenDeepLinkPath: String) {
        val params = HashMap<String, String>()
        params["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE PAYMENT WRONG COMBINATION", params)
    }

    /**
     * Reports a completed order. It builds two parallel attribute maps, may first send a
     * first-order event, clears the persist-cart flag, and finally sends "CHARGED" with both maps.
     */
    fun trackCharged(
        isReorderSource: Boolean,
        firstOrder: Int,
        isFutureOrder: Boolean,
        orderDateTime:String,
        actualOrderDateTime: String,
        storeId: String,
        city: String,
        country: String,
        couponCode: String,
        paymentMode: String,
        primaryAmount: String?,
        secondaryMode: String?,
        secondaryAmount: String?,
        creditUsed: String,
        quantity: String,
        cartAmount: String,
        netAmount: Float,
        payAmount: String,
        currency: String,
        orderCrn: String,
        brandNames: String,
        screenDeepLinkPath: String,
        deliveryType: String?) {

        // Accepts any value type, so NET AMOUNT can stay a Float here. It also carries keys that
        // params lacks: the primary and secondary payment amounts and BRANDS NAME.
        val logParentParams = HashMap<String, Any>()
        // String-only copy of most of the same attributes, used for the first-order event and
        // passed as the second map of the charged event.
        val params = HashMap<String, String>()


        // SOURCE priority is reorder, then persist cart, then the screen path. For example,
        // isReorderSource=false with the persist-cart flag true gives "PERSIST CART", and with the
        // flag false it gives the screen path itself.
        if(isReorderSource){
            params["SOURCE"] = "REORDER"
            logParentParams["SOURCE"] = "REORDER"
        } else if(PreferenceManager.getAppPreference().persistCart){
            params["SOURCE"] = "PERSIST CART"
            logParentParams["SOURCE"] = "PERSIST CART"
        } else {
            params["SOURCE"] = screenDeepLinkPath
            logParentParams["SOURCE"] = screenDeepLinkPath
        }
        logParentParams["ORDER TIMESTAMP"] = orderDateTime
        logParentParams["ACTUAL ORDER TIMESTAMP"] = actualOrderDateTime
        logParentParams["STORE ID"] = storeId
        logParentParams["CITY"] = city
        logParentParams["COUNTRY"] = country
        logParentParams["COUPON CODE"] = couponCode
        logParentParams["PAYMENT MODE"] = paymentMode
        // Missing primary or secondary amounts are sent as "", not "NULL".
        logParentParams["PRIMARY AMOUNT"] = primaryAmount?:""
        logParentParams["SECONDARY PAYMENT MODE"] = secondaryMode?:""
        logParentParams["SECONDARY AMOUNT"] = secondaryAmount?:""
        logParentParams["CREDIT USED"] = creditUsed
        logParentParams["QUANTITY"] = quantity
        logParentParams["CART AMOUNT"] = cartAmount
        // Stored as the Float itself in this map. The params map below holds its string form, for
        // example 249.0f becomes "249.0".
        logParentParams["NET AMOUNT"] = netAmount
        logParentParams["PAY AMOUNT"] = payAmount
        logParentParams["CURRENCY"] = currency
        logParentParams["ORDER CRN"] = orderCrn
        logParentParams["IS FUTURE ORDER"] = if(isFutureOrder) "YES" else "NO"
        logParentParams["BRANDS NAME"] = brandNames
        logParentParams["SCREEN PATH"] = screenDeepLinkPath
        // Read from UserManager when the order is reported, and added to both maps.
        logParentParams["UV SURE VIDEO VIEWED"] = UserManager.getUVSureVideoViewed()
        // toString() on a null deliveryType gives the lower-case text "null". The same expression
        // fills params below.
        logParentParams["Delivery type"] = deliveryType.toString()
        logParentParams["FIRST ORDER"] = firstOrder.toString()

        // Fills params with the same values as logParentParams, except the keys listed above that
        // only the Any map holds.
        params["ORDER TIMESTAMP"] = orderDateTime
        params["ACTUAL ORDER TIMESTAMP"] = actualOrderDateTime
        params["STORE ID"] = storeId
        params["CITY"] = city
        params["COUNTRY"] = country
        params["COUPON CODE"] = couponCode
        params["PAYMENT MODE"] = paymentMode
        params["CREDIT USED"] = creditUsed
        params["QUANTITY"] = quantity
        params["CART AMOUNT"] = cartAmount
        params["NET AMOUNT"] = netAmount.toString()
        params["PAY AMOUNT"] = payAmount
        params["CURRENCY"] = currency
        params["ORDER CRN"] = orderCrn
        params["IS FUTURE ORDER"] = if(isFutureOrder) "YES" else "NO"
        params["SCREEN PATH"] = screenDeepLinkPath
        params["UV SURE VIDEO VIEWED"] = UserManager.getUVSureVideoViewed()
        params["Delivery type"] = deliveryType.toString()
        params["FIRST ORDER"] = firstOrder.toString()

        // firstOrder is an Int flag: only 1 sends the separate "FIRST ORDER" event, and it is sent
        // before "CHARGED". FIRST ORDER is "1" in that case, while 0 gives "0" and skips the extra
        // event.
        if(firstOrder == 1){
            SdkEventTracker.trackBranchEvent("FIRST ORDER", params)
        }
        // The flag is cleared only after SOURCE has been chosen, so this charge can still report
        // "PERSIST CART" while later cart and charge events see false.
        PreferenceManager.getAppPreference().setPersistCart(false)
        // Hands over both maps. How each map is used is decided inside
        // SdkEventTracker.trackChargedEvent.
        SdkEventTracker.trackChargedEvent("CHARGED", logParentParams, params)
    }


    /**
     * This and the next three methods each send only the screen path, under different click event
     * names.
     */
    fun trackClickChangeAddressScreen(screenDeepLinkPath: String) {
        val param = HashMap<String, String>()
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE ADDRESS CLICK", param)
    }

    fun trackClickChangePaymentScreen(screenDeepLinkPath: String) {
        val param = HashMap<String, String>()
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE PAYMENT CLICK", param)
    }

    fun trackClickSelectAddressScreen(screenDeepLinkPath: String) {
        val param = HashMap<String, String>()
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SELECT ADDRESS CLICK", param)
    }

    fun trackClickSelectPaymentScreen(screenDeepLinkPath: String) {
        val param = HashMap<String, String>()
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SELECT PAYMENT CLICK", param)
    }

    /**
     * Reports a collection click. SOURCE is fixed to "HOME PAGE", and the login flag is read from
     * UserManager at call time.
     */
    fun trackCollectionClicked(id: String, name: String, position: String, screenDeepLinkPath: String) {
        val param = HashMap<String, String>()
        param["IS USER LOGIN"]  = if(UserManager.getIsRegistered()) "YES" else "NO"
        param["SOURCE"] = "HOME PAGE"
        param["ID"] = id
        param["POSITION"] = position
        param["Name"] = name
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("COLLECTIONS CLICKED", param)
    }

    /**
     * All values, including the category id and name, arrive as strings and are copied unchanged.
     */
    fun trackCollectionViewed(
        id: String,
        position: String,
        source: String,
        name: String,
        categoryId: String,
        categoryName: String,
        screenDeepLinkPath:String) {
        val params = HashMap<String, String>()
        params["ID"] = id
        params["POSITION"] = position
        params["SOURCE"] = source
        params["Name"] = name
        params["CATEGORY ID"] = categoryId
        params["CATEGORY NAME"] = categoryName
        params["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("COLLECTION VIEWED", params)
    }


    /**
     * productId and storeId are Ints sent in decimal through toString().
     */
    fun trackComboAddToCart(productName: String, productId: Int, storeId: Int) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["PRODUCT NAME"] = productName
        eventMap["PRODUCT ID"] = productId.toString()
        eventMap["STORE ID"] = storeId.toString()
        SdkEventTracker.trackEvent("CART SCREEN VIEWED", eventMap)
    }

    /**
     * status is copied as given into SUCCESS. It is not converted to "YES"/"NO" here, so the
     * caller decides the wording.
     */
    fun trackComboSavingsScreen(status: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SUCCESS"] = status
        SdkEventTracker.trackEvent("COMBO SAVING SCREEN", eventMap)
    }

    /**
     * Reads the combo id, name, display price and veg flag from the CollectionCombo. setCount is
     * reported as COMBO SIZE.
     */
    fun trackComboScreenViewed(
        collectionCombo: CollectionCombo, setCount: Int, source: String,
        screenDeepLinkPath: String, type: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["ID"] = collectionCombo.comboId.toString()
        eventMap["Name"] = collectionCombo.comboName
        eventMap["PRICE"] = collectionCombo.displayPrice.toString()
        eventMap["COMBO SIZE"] = setCount.toString()
        // vegCombo is an Int flag, and only 1 means veg.
        eventMap["VEG"] = if (collectionCombo.vegCombo == 1) "YES" else "NO"
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        eventMap["SOURCE"] = source
        eventMap["TYPE"] = type
        SdkEventTracker.trackEvent("COMBO SCREEN VIEWED", eventMap)
    }

    /**
     * Reports a product picked into one set of a combo. Set details come from SetProduct and the
     * rest from arguments.
     */
    fun trackComboSetProductAdded(
        setProduct: SetProduct, comboName: String, comboId: Int,
        isCustomised: Boolean, setPosition: Int, setName: String, storeId: Int,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        // sequence is shifted by one before reporting: sequence 0 is sent as POSITION "1", and
        // sequence 3 as "4".
        eventMap["POSITION"] = (setProduct.sequence + 1).toString()
        eventMap["PRODUCT ID"] = setProduct.productId.toString()
        // A null product name is sent as "".
        eventMap["PRODUCT NAME"] = setProduct.productName ?: ""
        eventMap["COMBO NAME"] = comboName
        // This key uses an underscore, "COMBO_ID", unlike the space-separated keys around it. The
        // persist-cart methods use the same spelling.
        eventMap["COMBO_ID"] = comboId.toString()
        // customizableSetProduct is an Int flag, and only 1 gives "YES". CUSTOMISED below reflects
        // the caller's isCustomised instead.
        eventMap["IS CUSTOMISABLE"] =
            if (setProduct.customizableSetProduct == 1) "YES" else "NO"
        eventMap["CUSTOMISED"] = if (isCustomised) "YES" else "NO"
        eventMap["SET POSITION"] = setPosition.toString()
        eventMap["SET NAME"] = setName
        eventMap["VEG"] = if (setProduct.vegProduct == 1) "YES" else "NO"
        eventMap["STORE ID"] = storeId.toString()
        SdkEventTracker.trackEvent("COMBO SET PRODUCT ADDED", eventMap)
    }

    /**
     * Set id and store id are Ints converted to decimal strings.
     */
    fun trackComboSetProductSelection(setName: String, setId: Int, storeId: Int) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SET NAME"] = setName
        eventMap["SET ID"] = setId.toString()
        eventMap["STORE ID"] = storeId.toString()
        SdkEventTracker.trackEvent("COMBO SET PRODUCT SELECTION", eventMap)
    }

    /**
     * Takes the combo name and id from the CollectionCombo. The product count and set position are
     * converted from Int.
     */
    fun trackComboSetViewed(
        productCount: Int, collectionCombo: CollectionCombo, setPosition: Int, setName: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["PRODUCT COUNT"] = productCount.toString()
        eventMap["COMBO NAME"] = collectionCombo.comboName
        eventMap["COMBO_ID"] = collectionCombo.comboId.toString()
        eventMap["SET POSITION"] = setPosition.toString()
        eventMap["SET NAME"] = setName
        SdkEventTracker.trackEvent("COMBO SET VIEWED", eventMap)
    }

    /**
     * The coordinates arrive as strings, and the GPS coordinate is a separate caller-formatted
     * value.
     */
    fun trackConfirmLocationBtnClicked(
        latLongSource: String, lat: String, long: String,
        locality: String, gpsCoordinate: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["LAT LONG SOURCE"] = latLongSource
        eventMap["LAT"] = lat
        eventMap["LONG"] = long
        eventMap["LOCALITY"] = locality
        eventMap["GPS COORDINATE"] = gpsCoordinate
        SdkEventTracker.trackEvent("CONFIRM LOCATION BUTTON CLICKED", eventMap)
    }

    /**
     * Single attribute with the chosen delivery spot.
     */
    fun trackContactlessDeliveryClicked(deliveryAt: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["DELIVERY AT"] = deliveryAt
        SdkEventTracker.trackEvent("CONTACTLESS DELIVERY CLICKED", eventMap)
    }

    /**
     * Reports a coupon attempt, successful or not. Only SUCCESS and COUPON ERROR CODE are derived,
     * and the other values pass through unchanged.
     */
    fun trackCouponApplied(
        cashback: String, isSuccessful: Boolean, couponCode: String, source: String,
        position: String, discount: String, currency: String,
        cartAmount: String, country: String, netAmount: String,
        errorCode: String, screenDeepLinkPath: String, businessErrorCode: Int,
        errorMsg: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["COUPON CODE"] = couponCode
        eventMap["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        eventMap["SOURCE"] = source
        eventMap["POSITION"] = position
        eventMap["DISCOUNT"] = discount
        eventMap["CURRENCY"] = currency
        eventMap["CART AMOUNT"] = cartAmount
        eventMap["COUNTRY"] = country
        eventMap["NET AMOUNT"] = netAmount
        eventMap["CASHBACK"] = cashback
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        // Codes of zero or less are treated as no error: businessErrorCode 0 or -1 gives "NULL",
        // and 102 gives "102".
        eventMap["COUPON ERROR CODE"] = if (businessErrorCode > 0) businessErrorCode.toString() else "NULL"
        eventMap["ERROR MESSAGE"] = errorMsg

        SdkEventTracker.trackEvent("COUPON APPLIED", eventMap)
    }

    /**
     * All values are preformatted strings, and type describes how the coupon was removed.
     */
    fun trackCouponRemoved(
        couponCode: String, type: String, discount: String,
        cartAmount: String, netAmount: String, cashback: String,
        screenDeepLinkPath: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["COUPON CODE"] = couponCode
        eventMap["TYPE"] = type
        eventMap["DISCOUNT"] = discount
        eventMap["CART AMOUNT"] = cartAmount
        eventMap["NET AMOUNT"] = netAmount
        eventMap["CASHBACK"] = cashback
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("COUPON REMOVED", eventMap)
    }

    /**
     * Counts arrive as strings. TNC AVAILABLE carries the count of offers with terms, not a
     * "YES"/"NO" flag.
     */
    fun trackCouponScreenViewed(
        listCount: String,
        screenDeepLinkPath: String,
        newUserSession: String,
        activeOffers: String,
        tncAvailableCount: String
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["LIST COUNT"] = listCount
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        eventMap["IS NEW USER"] = newUserSession
        eventMap["ACTIVE OFFERS"] = activeOffers
        eventMap["TNC AVAILABLE"] = tncAvailableCount
        SdkEventTracker.trackEvent("COUPON SCREEN VIEWED", eventMap)
    }

    /**
     * Builds the same five attributes as trackCreditRemoved. Only the event name sent below
     * differs.
     */
    fun trackCreditApplied(
        isSuccessful: Boolean, discount: String, cartAmount: String,
        netAmount: String, screenDeepLinkPath: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        eventMap["DISCOUNT"] = discount
        eventMap["CART AMOUNT"] = cartAmount
        eventMap["NET AMOUNT"] = netAmount
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        // Credits are reported under "ZALRIREX" event names, while the screen event below uses
        // "CREDITS".
        SdkEventTracker.trackEvent("ZALRIREX APPLIED", eventMap)
    }

    /**
     * Mirror of trackCreditApplied for removal.
     */
    fun trackCreditRemoved(
        isSuccessful: Boolean, discount: String, cartAmount: String,
        netAmount: String, screenDeepLinkPath: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        eventMap["DISCOUNT"] = discount
        eventMap["CART AMOUNT"] = cartAmount
        eventMap["NET AMOUNT"] = netAmount
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ZALRIREX REMOVED", eventMap)
    }

    /**
     * Source and screen path only.
     */
    fun trackCreditScreenViewed(source: String, screenDeepLinkPath: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SOURCE"] = source
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CREDITS SCREEN VIEWED", eventMap)
    }

    /**
     * Reads the product and brand from the UpsellProduct. The brand id and name are reported under
     * the RESTAURANT keys.
     */
    fun trackCrossSellViewed(upSellProduct: UpsellProduct, source: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["PRODUCT NAME"] = upSellProduct.productName
        eventMap["PRODUCT ID"] = upSellProduct.productId.toString()
        eventMap["RESTAURANT ID"] = upSellProduct.brandId.toString()
        eventMap["RESTAURANT NAME"] = upSellProduct.brandName
        eventMap["SOURCE"] = source
        SdkEventTracker.trackEvent("CROSS SELL VIEWED ", eventMap)
    }

    /**
     * All values pass through unchanged.
     */
    fun trackCuisineListViewed(
        id: String, position: String,
        name: String, source: String, screenDeepLinkPath: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["ID"] = id
        eventMap["POSITION"] = position
        eventMap["SOURCE"] = source
        eventMap["Name"] = name
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CUISINE LIST VIEWED", eventMap)
    }

    /**
     * Reports customisations added to a product. Missing category and collection data is
     * normalised to "NULL", and the amount is converted from Float.
     */
    fun trackCustomisationAdded(
        customisationGroups: String, customisations: String, amount: Float,
        productId: Int, productName: String, isCombo: Boolean,
        categoryId: Int, categoryName: String, collectionId: Int, collectionName: String,
        brandId: Int, brandName: String, source: String, screenDeepLinkPath: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["TYPE"] = customisationGroups
        eventMap["VALUE"] = customisations
        eventMap["PRODUCT ID"] = productId.toString()
        eventMap["PRODUCT NAME"] = productName
        eventMap["IS COMBO"] = if (isCombo) "YES" else "NO"
        eventMap["BRAND NAME"] = brandName
        eventMap["BRAND ID"] = brandId.toString()
        eventMap["CATEGORY NAME"] =
            if (TextUtils.isEmpty(categoryName)) "NULL" else categoryName
        // Ids of zero or less count as absent: categoryId 0 gives "NULL", and 17 gives "17". The
        // collection id below follows the same rule.
        eventMap["CATEGORY ID"] = if (categoryId > 0) categoryId.toString() else "NULL"
        eventMap["COLLECTION NAME"] =
            if (TextUtils.isEmpty(collectionName)) "NULL" else collectionName
        eventMap["COLLECTION ID"] = if (collectionId > 0) collectionId.toString() else "NULL"
        // Float text keeps its decimal part: 99f becomes "99.0".
        eventMap["AMOUNT"] = amount.toString()
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        eventMap["SOURCE"] = source
        SdkEventTracker.trackEvent("CUSTOMISATION ADDED", eventMap)
    }

    /**
     * isCombo and isEdit become "YES"/"NO", and the ids are converted from Int.
     */
    fun trackCustomisationScreenViewed(
        productId: Int, productName: String, brandName: String,
        brandId: Int, isCombo: Boolean, screenDeepLinkPath: String,
        isEdit: Boolean, source: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["PRODUCT ID"] = productId.toString()
        eventMap["PRODUCT NAME"] = productName
        eventMap["IS COMBO"] = if (isCombo) "YES" else "NO"
        eventMap["BRAND NAME"] = brandName
        eventMap["BRAND ID"] = brandId.toString()
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        eventMap["IS EDIT"] = if (isEdit) "YES" else "NO"
        eventMap["SOURCE"] = source
        SdkEventTracker.trackEvent("CUSTOMISATION SCREEN VIEWED", eventMap)
    }

    /**
     * The unavailable ids arrive already joined into one string.
     */
    fun trackCustomizationUnavailableViewed(
        brandId: Int, productId: Int, productName: String, customizationIDs: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["BRAND ID"] = brandId.toString()
        eventMap["PRODUCT ID"] = productId.toString()
        eventMap["PRODUCT NAME"] = productName
        eventMap["UNAVAILABLE CUSTOMISATION IDS"] = customizationIDs
        SdkEventTracker.trackEvent(
            "PERSIST CART CUSTOMIZATION UNAVAILABLE VIEWED",
            eventMap
        )
    }

    /**
     * The failed link and the reason are sent as received.
     */
    fun trackDeepLinkFailure(deeplink: String, reason: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["LINK"] = deeplink
        eventMap["REASON"] = reason
        SdkEventTracker.trackEvent("DEEPLINK FAILURE", eventMap)
    }

    /**
     * No attributes.
     */
    fun trackDetectMyLocationClicked() {
        SdkEventTracker.trackEvent("DETECT MY LOCATION CLICKED")
    }

    /**
     * Sets the profile identity from the device id stored in the app preference. No event is sent.
     */
    fun trackDeviceIDForProfiler() {
        SdkEventTracker.setCleverTapProfileofDeviceID(PreferenceManager.getAppPreference().getDeviceId())
    }

    /**
     * Reports a call-driver tap. promisedTime is nullable, and toString() on null gives "null", so
     * a missing time is sent as "null".
     */
    fun trackDriverCallClick(
        source: String, promisedTime: String?, orderedTime: String?,
        orderCrn: String, driverId: String, screenDeepLinkPath: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SOURCE"] = source
        eventMap["ORDER CRN"] = orderCrn
        eventMap["DRIVER ID"] = driverId
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        eventMap["PROMISED TIME"] = promisedTime.toString()
        SdkEventTracker.trackEvent("CALL DRIVER CLICKED", eventMap)
    }

    /**
     * The title is the only attribute.
     */
    fun trackDalbeTorPromise(title: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["TITLE"] = title
        SdkEventTracker.trackEvent("DALBETOR PROMISE KNOW MORE", eventMap)
    }

    /**
     * Screen path only.
     */
    fun trackEditAddressScreen(screenDeepLinkPath: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("EDIT ADDRESS SCREEN VIEWED", eventMap)
    }

    /**
     * Screen path only.
     */
    fun trackEditProfileScreenViewed(screenDeepLinkPath: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("EDIT PROFILE SCREEN VIEWED", eventMap)
    }


    /**
     * put() behaves the same as the indexing assignment used elsewhere. All four values are sent
     * unchanged.
     */
    fun trackGeoByCoordinate(
        mapServiceType: String,
        locality: String,
        description: String,
        error: String
    ) {
        val attrMap = HashMap<String, String>()
        attrMap.put("MAP SERVICE", mapServiceType)
        attrMap.put("LOCALITY", locality)
        attrMap.put("DESCRIPTION", description)
        attrMap.put("ERROR", error)
        SdkEventTracker.trackEvent("GEO BY COORDINATE", attrMap)
    }

    /**
     * Error code, error message and source are passed through.
     */
    fun trackGetCartError(errorCode: String, errorMsg: String, source: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("ERROR CODE", errorCode)
        attrMap.put("ERROR MESSAGE", errorMsg)
        attrMap.put("SOURCE", source)
        SdkEventTracker.trackEvent("GET CART FAILURE", attrMap)
    }

    /**
     * Sends the title under the order-tracking banner event.
     */
    fun trackGiveSureTracking(title: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("TITLE", title)
        SdkEventTracker.trackEvent("ORDER TRACKING BANNER VIEWED", attrMap)
    }

    /**
     * Reports one slab of the free-product offer. Both thresholds are nullable Floats.
     */
    fun trackFreeProductSlabViewed(
        screenDeepLinkPath: String,
        position: Int,
        minThreshold: Float?,
        customerType: String,
        maxThreshold: Float?
    ) {
        val attrMap = HashMap<String, String>()
        attrMap.put("POSITION", position.toString())
        // A null threshold becomes "null" and a set one keeps its decimal part: 150f becomes
        // "150.0". The same applies to MAX THRESHOLD below.
        attrMap.put("MIN THRESHOLD", minThreshold.toString())
        attrMap.put("CUSTOMER TYPE", customerType)
        attrMap.put("MAX THRESHOLD", maxThreshold.toString())
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FREE PRODUCT SLAB VIEWED", attrMap)
    }

    /**
     * Amounts and slabs arrive as strings. Only productId and storeId are converted from Int.
     */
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
        attrMap.put("PRODUCT ID", productId.toString())
        attrMap.put("ALL SLAB", allSlab)
        attrMap.put("STORE ID", storeId.toString())
        attrMap.put("CUSTOMER TYPE", customerType)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        attrMap.put("DEFAULT", default)
        SdkEventTracker.trackEvent("FREE PRODUCT SCREEN VIEWED", attrMap)
    }

    /**
     * Reports the free product as shown in the cart. PRICE uses Float text, so 0f becomes "0.0".
     */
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
        attrMap.put("PRICE", price.toString())
        // A null productName is sent as "null".
        attrMap.put("PRODUCT NAME", productName.toString())
        attrMap.put("PRODUCT ID", productId.toString())
        attrMap.put("STORE ID", storeId.toString())
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        attrMap.put("Locked", locked)
        attrMap.put("DEFAULT", default)
        attrMap.put("CHANGED", changed)
        SdkEventTracker.trackEvent("FREE PRODUCT CART VIEWED", attrMap)
    }

    /**
     * Slabs arrive already formatted as one string.
     */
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

    /**
     * Source and screen path only.
     */
    fun trackFreeDishUnlockedBtnClicked(source: String, screenDeepLinkPath: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("SOURCE", source)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FREE DISH UNLOCK BUTTON CLICKED", attrMap)
    }

    /**
     * The order CRN is passed as a string.
     */
    fun trackFeedbackScreenViewed(source: String, orderCrn: String, screenDeepLinkPath: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("SOURCE", source)
        attrMap.put("ORDER CRN", orderCrn)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FEEDBACK SCREEN VIEWED", attrMap)
    }

    /**
     * Sends the screen path under the "FAQs" event name.
     */
    fun trackFAQScreenViewed(screenDeepLinkPath: String) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FAQs", eventAttribute)
    }

    /**
     * Reports applied filters. isResetFilter becomes "YES"/"NO", and the sort choices pass
     * through.
     */
    fun trackFilterButtonClicked(
        isResetFilter: Boolean,
        spiceSorting: String,
        priceSorting: String,
        screenDeepLinkPath: String
    ) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("PRICE SORTING", priceSorting)
        eventAttribute.put("SPICE SORTING", spiceSorting)
        eventAttribute.put("RESET FILTER", if (isResetFilter) "YES" else "NO")
        eventAttribute.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FILTER APPLIED", eventAttribute)
    }

    /**
     * Screen path only.
     */
    fun trackFilterScreenViewed(screenDeepLinkPath: String) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("SCREEN PATH", screenDeepLinkPath)
        SdkEventTracker.trackEvent("FILTER SCREEN VIEWED", eventAttribute)
    }

    /**
     * Puts only SOURCE into the event.
     */
    fun trackHelpAndSupportScreen(source: String, screenDeepLinkPath: String) {
        val eventAttribute = HashMap<String, String>()
        eventAttribute.put("SOURCE", source)
        SdkEventTracker.trackEvent("HELP AND SUPPORT SCREEN VIEWED", eventAttribute)
    }

    /**
     * This and the next two methods send the same TYPE attribute under click, close and view event
     * names.
     */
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

    /**
     * Reports a home screen view. It mixes caller values with order count, last order date, points
     * and login state read from UserManager when the event is built.
     */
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
        // toString() on a null cityName gives "null", which differs from the "NULL" used for city
        // elsewhere.
        attrMap.put("CITY", cityName.toString())

        attrMap.put("TOTAL ORDER COUNT", UserManager.getTotalOrderCount().toString())
        // A missing last order date is sent as "".
        attrMap.put("LAST ORDER DATE", UserManager.getLastOrderDate() ?: "")
        attrMap.put("SURE POINTS", UserManager.getZalriRex().toString())
        attrMap.put("IS USER LOGIN", if (UserManager.getIsRegistered()) "YES" else "NO")
        attrMap.put("IS DEFAULT", isDefault)
        // This key is spelled "Store Open" in mixed case.
        attrMap.put("Store Open", isStoreOpen)
        SdkEventTracker.trackEvent("HOME SCREEN", attrMap)
    }

    /**
     * clicked is copied as given.
     */
    fun trackInAPPUpdateScreen(clicked: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("CLICKED", clicked)

        SdkEventTracker.trackEvent("APP UPDATE SCREEN VIEWED", attrMap)
    }

    /**
     * Reports an exclusive product being viewed. The Int flags each use 1 as the only true value.
     */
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
        attrMap.put("IS EXCLUSIVE", if (isFeatured == 1) "YES" else "NO")
        attrMap.put("IS EXPLORE SECTION", if (isExploreSection == 1) "YES" else "NO")
        // scrollingType 1 gives "AUTO", and any other value, such as 0 or 2, gives "MANUAL".
        attrMap.put("SROLLING", if (scrollingType == 1) "AUTO" else "MANUAL")
        // Writes IS EXCLUSIVE a second time. The later put replaces the earlier value, and both
        // expressions give "YES" only when isFeatured is 1.
        attrMap.put("IS EXCLUSIVE", if (isFeatured != 1) "NO" else "YES")

        SdkEventTracker.trackEvent("EXCLUSIVE PRODUCT VIEWED", attrMap)
    }

    /**
     * Source, screen path and network type pass through.
     */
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

    /**
     * The permission result arrives as a string.
     */
    fun trackLocationAccess(permission: String, screenDeepLinkPath: String, networkType: String) {
        val attrMap = HashMap<String, String>()
        attrMap.put("PERMISSION", permission)
        attrMap.put("SCREEN PATH", screenDeepLinkPath)
        attrMap.put("NETWORK TYPE", networkType)
        SdkEventTracker.trackEvent("LOCATION ACCESS", attrMap);
    }

    /**
     * Reports a fetched location. A null address line becomes "NULL", and the login flag is read
     * at call time.
     */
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
        eventAttributes["ADDRESS LINE"] = addressLine ?: "NULL"
        eventAttributes["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        SdkEventTracker.trackEvent("LOCATION FETCH", eventAttributes)
    }

    /**
     * Error message only.
     */
    fun trackLocationFetchError(errorMsg: String) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["ERROR MESSAGE"] = errorMsg
        SdkEventTracker.trackEvent("LOCATION FETCH ERROR", eventAttributes)
    }

    /**
     * success arrives as a string and is copied as given, not derived from a Boolean.
     */
    fun trackGeoCodingError(
        versionCode: String,
        success: String,
        latitude: String,
        longitude: String,
        message: String,
        source: String
    ) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["IS USER LOGIN"] = if (UserManager.getIsRegistered()) "YES" else "NO"
        eventAttributes["APP VERSION"] = versionCode
        eventAttributes["SUCCESS"] = success
        eventAttributes["LATITUDE"] = latitude
        eventAttributes["LONGITUDE"] = longitude
        eventAttributes["MESSAGE"] = message
        eventAttributes["SOURCE"] = source
        SdkEventTracker.trackEvent("GEO CODING", eventAttributes)
    }

    /**
     * Source and screen path.
     */
    fun trackIssueListScreen(source: String, screenDeepLinkPath: String) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["SOURCE"] = source
        eventAttributes["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ISSUE LIST SCREEN VIEWED", eventAttributes)

    }

    /**
     * Reports an email verification result. Other fields are copied, and only STATUS is derived.
     */
    fun trackEmailVerified(
        email: String,
        status: String,
        screenDeepLinkPath: String,
        errorId: String,
        errorMessage: String
    ) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["Email"] = email
        // The comparison ignores case, so "VALID" and "valid" both give "SUCCESS". Any other
        // status, including "", gives "FAILED".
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

    /**
     * Only the permission result is put into the event.
     */
    fun trackEnableGpsPromtChanged(permission: String, screenDeepLinkPath: String) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["PERMISSION"] = permission
        SdkEventTracker.trackEvent("ENABLE GPS PROMPT CLICKED", eventAttributes)

    }

    /**
     * Generic error event. The failing method name goes under the METHOD_NAME key, which uses an
     * underscore.
     */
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

    /**
     * The store id is read from UserManager at call time.
     */
    fun trackErrorScreen(type: String) {
        val eventAttributes = HashMap<String, String>()
        eventAttributes["STORE ID"] = UserManager.getUserStoreId().toString()
        eventAttributes["TYPE"] = type
        SdkEventTracker.trackEvent("ERROR SCREEN", eventAttributes)
    }


    /**
     * Reports a location search. It reads the last store, order and location-source values from
     * the app preference, updates the profile's last-search data, then sends the event.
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
        // All preference reads happen before the event is built, so the event reflects what was
        // stored before this search.
        val pref = PreferenceManager.getAppPreference()
        val lastOrderCRN = pref.lastOrderCrn
        val lastSearchStoreId = pref.lastStoreId
        val lastOrderStoreId = pref.lastOrderStoreId
        val userStoreName = pref.userStoreName
        val userStoreCityName = pref.userStoreCityName
        val latlongSource = pref.getLatLngSource()
        val map = HashMap<String, String>()
        map["STORE FOUND"] = if (isStoreFound) "YES" else "NO"
        // Null sub-locality and city become "NULL". The store status below follows the same rule.
        map["SUB LOCALITY"] = if (subLocality == null) "NULL" else subLocality
        map["CITY"] = if (city == null) "NULL" else city
        map["SOURCE"] = source
        map["LAT"] = latitude
        map["LONG"] = longitude
        map["STORE ID"] = storeId
        map["SCREEN PATH"] = screenDeepLinkPath
        map["STORE STATUS"] = storeStatus?:"NULL"
        // These three stored values are converted with toString(), so their text form depends on
        // the types the preference returns.
        map["LAST SEARCH STORE"] = lastSearchStoreId.toString()
        map["LAST ORDER STORE"] = lastOrderStoreId.toString()
        map["LAST ORDER CRN"] = lastOrderCRN.toString()
        map["NETWORK TYPE"] = networkType
        map["LAT LONG SOURCE"] = latlongSource
        // The profile gets the store id from this search but the store name and city stored in the
        // preference. The event is sent after this update.
        SdkEventTracker.setCleverTapProfileofLastSearch(
            storeId,
            userStoreName,
            userStoreCityName
        )
        SdkEventTracker.trackEvent("LOCATION SEARCH", map)
    }

    /**
     * Screen path only.
     */
    fun trackLogOut(screenDeepLinkPath:String){
        val props = hashMapOf<String, String>()
        props["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("LOGOUT", props)
    }
    /**
     * Source and screen path.
     */
    fun trackLoginDialogViewed(source: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("LOGIN DIALOG VIEWED", map)
    }

    /**
     * Reports an OTP request. The success and resend flags become "YES"/"NO", and attempt is
     * converted from Int.
     */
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
        props["SUCCESS"] = if (isSuccessful) "YES" else "NO"
        props["COUNTRY CODE"] = country
        props["NUMBER"] = number
        props["ERROR MESSAGE"] = errorMessage
        props["ERROR ID"] = errorId
        props["IS RESEND"] = if (isResend) "YES" else "NO"
        props["SCREEN PATH"] = screenDeepLinkPath
        props["SOURCE"] = source
        props["ATTEMPT"] = attempt.toString()
        SdkEventTracker.trackEvent("LOGIN OTP REQUESTED", props)
    }

    /**
     * Screen path only.
     */
    fun trackLoginScreenViewed(screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("LOGIN SCREEN VIEWED", map)
    }

    /**
     * The login choice is sent as received.
     */
    fun trackLoginSourceSelected(choice: String) {
        val map = HashMap<String, String>()
        map["CHOICE"] = choice
        SdkEventTracker.trackEvent("LOGIN SOURCE SELECTED", map)
    }

    /**
     * Reports the result of OTP verification, including the remaining WhatsApp and SMS allowances
     * as decimal strings.
     */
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
        props["WHATSAPP LIMIT LEFT"] = whatsAppLimitLeft.toString()
        props["SMS LIMIT LEFT"] = smsLimitLeft.toString()
        props["ATTEMPT"] = attempt.toString()
        SdkEventTracker.trackEvent("LOGIN VERIFICATION", props)
    }

    /**
     * The coordinates arrive already joined as one string.
     */
    fun trackMapPinLocated(latLong: String, storeId: String, storeFrontSource: String) {
        val map = HashMap<String, String>()
        map["LAT LONG"] = latLong
        map["STORE ID"] = storeId
        map["STOREFRONT SOURCE"] = storeFrontSource
        SdkEventTracker.trackEvent("MAP PIN LOCATED", map)
    }

    /**
     * The zoom level, zoom type and count pass through unchanged.
     */
    fun trackMapZoomed(level: String, zoomType: String, count: String) {
        val map = HashMap<String, String>()
        map["LEVEL"] = level
        map["COUNT"] = count
        map["ZOOM"] = zoomType
        SdkEventTracker.trackEvent("MAP ZOOMED", map)
    }

    /**
     * Reports a menu button tap with category, collection, brand and cuisine context.
     */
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
        // Only the exact string "0" is treated as no brand, and it is sent as "NULL". An empty
        // string is sent as "".
        props["BRAND ID"] = if(brandId=="0") "NULL" else brandId
        props["BRAND NAME"] = brandName
        props["CUISINE NAME"] = cusineName
        SdkEventTracker.trackEvent("MENU BUTTON CLICKED", props)
    }

    /**
     * Reports a tap that dismisses the product detail view. The brand name goes under "BRANDS
     * NAME".
     */
    fun trackNegativeTapOnPDP(
        productID: String, productName: String,
        brandName: String, source: String, position: String
    ) {
        val map = HashMap<String, String>()
        map["PRODUCT ID"] = productID
        map["PRODUCT NAME"] = productName
        map["BRANDS NAME"] = brandName
        map["SOURCE"] = source
        map["POSITION"] = position
        SdkEventTracker.trackEvent("NEGATIVE TAP ON PDP", map)
    }

    /**
     * Screen path only.
     */
    fun trackNetbankingScreenViewed(screenDeepLinkPath: String) {
        val props = hashMapOf<String, String>()
        props["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("NETBANKING SCREEN VIEWED", props)
    }

    /**
     * Reports a tap on an address outside service, sending the GPS and address coordinates side by
     * side. The latitude keys are spelled "LATTITUDE".
     */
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
        props["GPS LATTITUDE"] = gpsLatitude
        props["GPS LONGITUDE"] = gpsLongitude
        props["ADDRESS LATTITUDE"] = addressLat
        props["ADDRESS LONGITUDE"] = addressLong
        props["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("NON SERVICEABLE ADDRESS CLICKED", props)
    }

    /**
     * The source is written in lower case, "socket" or "push", unlike the upper-case values
     * elsewhere. The notification JSON is sent as one string.
     */
    fun trackNotificationReceived(isFromSocket: Boolean, notificationJson: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = if (isFromSocket) "socket" else "push"
        map["NOTIFICATION JSON"] = notificationJson
        SdkEventTracker.trackEvent("NOTIFICATION RECEIVED", map)
    }

    /**
     * Source and screen path, sent under a prefixed event name.
     */
    fun trackNotificationScreenViewed(source: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SOURCE_NOTIFICATION SCREEN VIEWED", map)
    }

    /**
     * This and the next two methods send the same NUDGE TYPE attribute for click, close and view.
     */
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

    /**
     * Product name and id only.
     */
    fun trackNutritionFactsViewedScreen(productId: String, productName: String) {
        val props = HashMap<String, String>()
        props["PRODUCT NAME"] = productName
        props["PRODUCT ID"] = productId
        SdkEventTracker.trackEvent("NUTRITION FACTS VIEWED", props)
    }

    /**
     * Passes an empty map instead of using the no-map trackEvent overload.
     */
    fun trackOTPAutoVerified(){
        val props = HashMap<String, String>()
        SdkEventTracker.trackEvent("OTP AUTO VERIFIED", props)
    }

    /**
     * videoLength is a Long sent in decimal, and muted becomes "YES"/"NO".
     */
    fun trackOnBoardingMuteEvent(muted: Boolean, videoLength: Long) {
        val map = HashMap<String, String>()
        map["VIDEO LENGTH"] = videoLength.toString()
        map["MUTED"] = if (muted) "YES" else "NO"
        SdkEventTracker.trackEvent("OB MUTE", map)
    }

    /**
     * The screen path arrives as screenPath and is stored under SCREEN PATH.
     */
    fun trackOnBoardingPage(source: String, pageName: String, screenPath: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["PAGE NAME"] = pageName
        map["SCREEN PATH"] = screenPath
        SdkEventTracker.trackEvent("ONBOARDING PAGE VIEWED", map)
    }

    /**
     * The pause count and video length are converted to strings.
     */
    fun trackOnBoardingPausedEvent(count: Int, videoLength: Long) {
        val map = HashMap<String, String>()
        map["VIDEO LENGTH"] = videoLength.toString()
        map["COUNT"] = count.toString()
        SdkEventTracker.trackEvent("OB PAUSED", map)
    }

    /**
     * No attributes.
     */
    fun trackOnBoardingSkippedEvent() {
        SdkEventTracker.trackEvent("OB SKIPPED")
    }

    /**
     * No attributes.
     */
    fun trackOnboardingScreenViewed() {
        SdkEventTracker.trackEvent("OB VIEWED")
    }

    /**
     * Source only.
     */
    fun trackOpenQRCodeClicked(source: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        SdkEventTracker.trackEvent("OPEN QR CODE CLICKED", map)
    }

    /**
     * The order CRN and status are sent as given.
     */
    fun trackOrderDetailsScreen(orderCrn: String, status: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["ORDER CRN"] = orderCrn
        map["STATUS"] = status
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("ORDER DETAIL SCREEN", map)
    }

    /**
     * Ratings arrive as strings. Only the driver compliment flag is converted.
     */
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

    /**
     * The active order count is preformatted, and the event name is "MY ORDERS".
     */
    fun trackOrderListScreenViewed(totalActiveOrders: String, source: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["TOTAL ACTIVE ORDERS"] = totalActiveOrders
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("MY ORDERS", map)
    }

    /**
     * Reports an order tracking screen view. A null promisedTime is sent as "null" by toString(),
     * and "Delivery type" uses mixed case.
     */
    fun trackOrderTrackingScreenViewed(source: String, promisedTime: String?,
                                       orderedTime:String?, orderCrn: String, productCount: String,
                            driverId: String, screenDeepLinkPath: String,deliveryType:String){
        val props = hashMapOf<String,String>()
        props["SOURCE"] = source
        props["ORDER CRN"] = orderCrn
        props["PRODUCT COUNT"] = productCount
        props["DRIVER ID"] = driverId
        props["SCREEN PATH"] = screenDeepLinkPath
        props["PROMISED TIME"] = promisedTime.toString()
        props["Delivery type"] = deliveryType
        SdkEventTracker.trackEvent("TRACK ORDER SCREEN VIEWED", props)
    }


    /**
     * Reports a payment method choice. Whether an offer applies is derived from the offer text.
     */
    fun trackPaymentApplied(paymentMode: String, position: String, cartAmount: String, payableAmount: String, currency: String, discount: String, paymentOfferText: String?, source: String, success: String, errorId: String, errorMessage: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["PAYMENT MODE"] = paymentMode
        map["POSITION"] = position
        map["CART AMOUNT"] = cartAmount
        map["PAYABLE AMOUNT"] = payableAmount
        map["CURRENCY"] = currency
        map["DISCOUNT"] = discount
        // A null or empty offer text gives APPLICABLE "NO" and TEXT "NULL". Any other text gives
        // "YES" and the text itself, for example "10% off" is sent unchanged.
        map["PAYMENT OFFER APPLICABLE"] = if (paymentOfferText.isNullOrEmpty()) "NO" else "YES"
        map["PAYMENT OFFER TEXT"] = if (paymentOfferText.isNullOrEmpty()) "NULL" else paymentOfferText
        map["SOURCE"] = source
        map["SUCCESS"] = success
        map["ERROR ID"] = errorId
        map["ERROR MESSAGE"] = errorMessage
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PAYMENT APPLIED", map)
    }

    /**
     * Every value is a string. The error id key is spelled "ERRORID" with no space.
     */
    fun trackPaymentErrorScreen(paymentMode: String, paymentSuccess: String, errorId: String, errorMessage: String, businessErrorCode: String) {
        val map = HashMap<String, String>()
        map["PAYMENT MODE"] = paymentMode
        map["PAYMENT SUCCESS"] = paymentSuccess
        map["ERRORID"] = errorId
        map["ERROR MESSAGE"] = errorMessage
        map["BUSINESS ERROR CODE"] = businessErrorCode
        SdkEventTracker.trackEvent("PAYMENT ERROR SCREEN", map)
    }

    /**
     * Amounts and discount arrive preformatted.
     */
    fun trackPaymentFailed(paymentMode: String, cartAmount: String, payableAmount: String, currency: String, discount: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["PAYMENT MODE"] = paymentMode
        map["CART AMOUNT"] = cartAmount
        map["PAYABLE AMOUNT"] = payableAmount
        map["CURRENCY"] = currency
        map["DISCOUNT"] = discount
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PAYMENT FAILED", map)
    }

    /**
     * A null message or description is left out of the map entirely rather than sent as "NULL".
     * Code that reads the event must handle the missing keys.
     */
    fun trackPaymentFailure(errorCode: String, errorMessage: String?, errorDesc: String?, networkType: String) {
        val map = HashMap<String, String>()
        map["ERROR CODE"] = errorCode
        if (errorMessage != null) map["ERROR MESSAGE"] = errorMessage
        if (errorDesc != null) map["ERROR DESCRIPTION"] = errorDesc
        map["NETWORK TYPE"] = networkType
        SdkEventTracker.trackEvent("PAYMENT ID FAILURE", map)
    }

    /**
     * Discount source and options arrive as caller-built strings.
     */
    fun trackPaymentScreenViewed(cartAmount: String, payableAmount: String, currency: String, discount: String, discountSource: String, option: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["CART AMOUNT"] = cartAmount
        map["PAYABLE AMOUNT"] = payableAmount
        map["CURRENCY"] = currency
        map["DISCOUNT"] = discount
        map["DISCOUNT SOURCE"] = discountSource
        map["OPTIONS"] = option
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PAYMENT SCREEN VIEWED", map)
    }

    /**
     * The brand id is converted from Int.
     */
    fun trackPersistCartExploreNowButtonClicked(brandId: Int, brandName: String) {
        val map = HashMap<String, String>()
        map["BRAND ID"] = brandId.toString()
        map["BRAND NAME"] = brandName
        SdkEventTracker.trackEvent("PERSIST CART EXPLORE NOW BUTTON CLICKED", map)
    }

    /**
     * Same attributes as the expanded variant below, and only the event name differs. The ids and
     * names arrive already joined.
     */
    fun trackPersistCartItemRemovedCollapsed(brandName: String, productIds: String, productNames: String, comboIds: String) {
        val map = HashMap<String, String>()
        map["BRAND NAME"] = brandName
        map["PRODUCT ID"] = productIds
        map["PRODUCT NAME"] = productNames
        map["COMBO_ID"] = comboIds
        SdkEventTracker.trackEvent("PERSIST CART ITEMS REMOVED COLLAPSED", map)
    }

    /**
     * Expanded-view counterpart of the collapsed event above.
     */
    fun trackPersistCartItemRemovedExpanded(brandName: String, productIds: String, productNames: String, comboIds: String) {
        val map = HashMap<String, String>()
        map["BRAND NAME"] = brandName
        map["PRODUCT ID"] = productIds
        map["PRODUCT NAME"] = productNames
        map["COMBO_ID"] = comboIds
        SdkEventTracker.trackEvent("PERSIST CART ITEMS REMOVED EXPANDED", map)
    }

    /**
     * type 1 gives "EMPTY", and any other value gives "PARTIAL". The brand count is converted from
     * Int.
     */
    fun trackPersistCartProductUnavailable(type: Int, brandCount: Int, brandId: String, comboId: String, productId: String) {
        val map = HashMap<String, String>()
        map["TYPE"] = if (type == 1) "EMPTY" else "PARTIAL"
        map["BRANDS COUNT"] = brandCount.toString()
        map["BRAND ID"] = brandId
        map["COMBO_ID"] = comboId
        map["PRODUCT ID"] = productId
        SdkEventTracker.trackEvent("PERSIST CART PRODUCTS UNAVAILABLE", map)
    }

    /**
     * The Boolean type picks "PERSIST CART" when true and "CART" when false.
     */
    fun trackPersistMissingCustomizationClicked(type: Boolean, isAvailable: Boolean, availableProductId: String, unavailableProductIds: String) {
        val map = HashMap<String, String>()
        map["TYPE"] = if (type) "PERSIST CART" else "CART"
        map["IS AVAILABLE"] = if (isAvailable) "YES" else "NO"
        map["AVAILABLE PRODUCTS ID"] = availableProductId
        map["UNAVAILABLE PRODUCTS ID"] = unavailableProductIds
        SdkEventTracker.trackEvent("PERSIST CART STOCK OUT ADDON CLICKED", map)
    }

    /**
     * The coordinates and the store-found flag arrive as strings.
     */
    fun trackPinLocationToAddressError(lat: String, long: String, storeFound: String, source: String, errorMessage: String) {
        val map = HashMap<String, String>()
        map["LATITUDE"] = lat
        map["LONGITUDE"] = long
        map["STORE FOUND"] = storeFound
        map["SOURCE"] = source
        map["ERROR MESSAGE"] = errorMessage
        SdkEventTracker.trackEvent("PIN LOCATION TO ADDRESS ERROR", map)
    }

    /**
     * Source and screen path.
     */
    fun trackPlaceSearchViewed(source: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SOURCE"] = source
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PLACES SEARCH VIEWED", map)
    }

    /**
     * Attempt and result count arrive preformatted.
     */
    fun trackPlaceSearched(text: String, attempt: String, resultCount: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["TEXT"] = text
        map["ATTEMPT"] = attempt
        map["RESULTS COUNT"] = resultCount
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PLACE SEARCHED", map)
    }

    /**
     * Like trackPlaceSearched, plus the chosen position, source and address.
     */
    fun trackPlaceSelect(text: String, attempt: String, resultCount: String, source: String, position: String, address: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["TEXT"] = text
        map["ATTEMPT"] = attempt
        map["RESULTS COUNT"] = resultCount
        map["SOURCE"] = source
        map["POSITION"] = position
        map["ADDRESS"] = address
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PLACE SELECT", map)
    }

    /**
     * Uses the caller's apiName as the event name, like trackApiResponseTime, and adds the store
     * name and id.
     */
    fun trackPrevStoreInfo(apiName: String, startTime: String, endTime: String, difference: String, placeName: String, storeId: String) {
        val map = HashMap<String, String>()
        map["START TIME"] = startTime
        map["END TIME"] = endTime
        map["TRACK TIME"] = difference
        map["STORE NAME"] = placeName
        map["STORE ID"] = storeId
        SdkEventTracker.trackEvent(apiName, map)
    }

    /**
     * Screen path only.
     */
    fun trackPrivacyScreenViewed(screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PRIVACY SCREEN VIEWED", map)
    }

    /**
     * "Free Product Applied" is a mixed-case key. All values are sent as given.
     */
    fun trackProceedToPay(payableAmount: String, cartAmount: String, brandsCount: String, discountAttempt: String, discountValue: String, discountApplied: String, freeProductApplied: String) {
        val map = HashMap<String, String>()
        map["PAYABLE AMOUNT"] = payableAmount
        map["CART AMOUNT"] = cartAmount
        map["BRANDS COUNT"] = brandsCount
        map["DISCOUNT ATTEMPT"] = discountAttempt
        map["DISCOUNT VALUE"] = discountValue
        map["DISCOUNT APPLIED"] = discountApplied
        map["Free Product Applied"] = freeProductApplied
        SdkEventTracker.trackEvent("PROCEED TO PAY", map)
    }

    /**
     * Reports a product added to the cart, normalises missing category and collection data, rounds
     * the prices, and then records the product as the last one added.
     */
    fun trackProductAdded(position: String, isFeatured: Int, isCombo: Boolean, isCustomisable: Boolean, isVeg: Boolean, productId: String, brandId: String, source: String, netPrice: Float, price: Float, productName: String, brandName: String, categoryId: String?, collectionId: String?, categoryName: String?, collectionName: String?, productImgUrl: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["PRODUCT ID"] = productId
        // A null category id is sent as "NULL". Unlike the collection id, "0" and "-1" pass
        // through here.
        map["CATEGORY ID"] = categoryId ?: "NULL"
        // Both "-1" and "0" mean no collection and are reported as the literal "NULL". Any other
        // value passes through unchanged; a null one is also "NULL".
        map["COLLECTION ID"] = if (collectionId == "-1" || collectionId == "0") "NULL" else collectionId ?: "NULL"
        map["BRAND ID"] = brandId
        map["SOURCE"] = source
        // roundToInt rounds half up, so 149.5f gives "150" and 149.4f gives "149". A NaN price
        // makes roundToInt throw before the event is sent.
        map["NET PRICE"] = netPrice.roundToInt().toString()
        map["PRICE"] = price.roundToInt().toString()
        map["PRODUCT NAME"] = productName
        map["CATEGORY NAME"] = categoryName ?: "NULL"
        // isNullOrEmpty is true for both null and "", so either one is sent as "NULL".
        map["COLLECTION NAME"] = if (collectionName.isNullOrEmpty()) "NULL" else collectionName
        map["VEG"] = (if (isVeg) "YES" else "NO")
        map["BRAND NAME"] = brandName
        map["IS COMBO"] = if (isCombo) "YES" else "NO"
        map["IS CUSTOMISABLE"] = if (isCustomisable) "YES" else "NO"
        map["SCREEN PATH"] = screenDeepLinkPath
        map["POSITION"] = position
        map["UV SURE VIDEO VIEWED"] = UserManager.getUVSureVideoViewed()
        map["IMAGE URL"] = productImgUrl
        // Only isFeatured 1 counts as exclusive.
        map["IS EXCLUSIVE"] = (if (isFeatured == 1) "YES" else "NO")
        SdkEventTracker.trackEvent("PRODUCT ADDED", map)
        // Runs after the event is sent. productId must be a decimal integer string: "123" is
        // stored as 123, while "abc" or "" makes toInt throw NumberFormatException after the event
        // has gone out.
        saveLastProductAdded(productName, productId.toInt())
    }

    /**
     * The event name comes from the caller, so each call site chooses its own event.
     */
    fun trackProductCustomizationNotAvailable(eventName: String, groupId: String, groupName: String, url: String) {
        val map = HashMap<String, String>()
        map["GROUP ID"] = groupId
        map["GROUP NAME"] = groupName
        map["URL"] = url
        SdkEventTracker.trackEvent(eventName, map)
    }

    /**
     * Prices arrive as strings and are not rounded, unlike trackProductAdded. Category and
     * collection values are also sent as given.
     */
    fun trackProductDetailsViewed(isCombo: Boolean, isCustomisable: Boolean, isVeg: Boolean, productId: String, brandId: String, source: String, netPrice: String, price: String, productName: String, brandName: String, categoryId: String, collectionId: String, categoryName: String, collectionName: String, screenDeepLinkPath: String) {
        val map = HashMap<String, String>()
        map["PRODUCT ID"] = productId
        map["CATEGORY ID"] = categoryId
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
        // Saves the viewed product after the event. As in trackProductAdded, a productId that is
        // not an integer string makes toInt throw.
        saveLastProductViewed(productName, productId.toInt())
    }


     /**
      * Reports a product removed from the cart. It follows trackProductAdded's rules for null and
      * empty values and its price rounding, but it does not record a last product.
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
         categoryId: String?,
         collectionId: String?,
         categoryName: String?,
         collectionName: String?,
         screenDeepLinkPath: String
     ) {
        // Kotlin parameters are read-only, so the normalised id goes into a local var that shadows
        // the parameter. "-1", "0" and null become "NULL".
        var collectionId = collectionId
        collectionId =
            if (collectionId == "-1" || collectionId == "0") "NULL" else collectionId ?: "NULL"
        // Shadows the parameter the same way: a null or empty collection name becomes "NULL".
        var collectionName = collectionName
        collectionName =
            if (!collectionName.isNullOrEmpty()) collectionName else "NULL"
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["BRAND ID"] = brandId
        eventParamMap["CATEGORY ID"] = categoryId ?: "NULL"
        eventParamMap["COLLECTION ID"] = collectionId
        eventParamMap["SOURCE"] = source
        // Rounded as in trackProductAdded: 99.5f gives "100".
        eventParamMap["NET PRICE"] = netPrice.roundToInt().toString()
        eventParamMap["PRICE"] = price.roundToInt().toString()
        eventParamMap["PRODUCT NAME"] = productName
        eventParamMap["PRODUCT ID"] = productId
        eventParamMap["CATEGORY NAME"] = categoryName ?: "NULL"
        eventParamMap["COLLECTION NAME"] = collectionName
        eventParamMap["VEG"] = if (isVeg) "YES" else "NO"
        eventParamMap["BRAND NAME"] = brandName
        eventParamMap["IS COMBO"] = if (isCombo) "YES" else "NO"
        // Reports CUSTOMISED, taken from isCustomised, where trackProductAdded reports IS
        // CUSTOMISABLE.
        eventParamMap["CUSTOMISED"] = if (isCustomised) "YES" else "NO"
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        eventParamMap["POSITION"] = position
        SdkEventTracker.trackEvent("PRODUCT REMOVED", eventParamMap)
    }

    /**
     * Pushes the customer to the four profile targets in a fixed order. Nothing happens if the
     * entity or its phone number is null.
     */
    fun trackProfile(customerEntity: CustomerEntity?) {
        customerEntity?.phoneNumber?.let {
            SdkEventTracker.setBranchProfile(customerEntity)
            SdkEventTracker.setCleverTapProfile(customerEntity)
            SdkEventTracker.setUserExperierProfile(customerEntity)
            SdkEventTracker.setFirebaseUserId(customerEntity)
        }
    }

    /**
     * Name and email are reduced to presence flags, "YES" when non-empty. The gender text is sent
     * as given.
     */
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
        eventParamMap["Name"] = if (name.isNotEmpty()) "YES" else "NO"
        eventParamMap["Email"] = if (email.isNotEmpty()) "YES" else "NO"
        eventParamMap["Gender"] = gender
        eventParamMap["IS EDIT"] = if (isEdit) "YES" else "NO"
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PROFILE FILLED", eventParamMap)
    }

    /**
     * Screen path only.
     */
    fun trackProfileScreenViewed(screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("PROFILE SCREEN VIEWED", eventParamMap)
    }

    /**
     * No attributes.
     */
    fun trackRateApp() {
        SdkEventTracker.trackEvent("RATE APP TRACKING")
    }

    /**
     * Puts only the phone number into the event.
     */
    fun trackReDirectToCall(phone: String, screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["PHONE"] = phone
        SdkEventTracker.trackEvent("REDIRECT_TO_CALL", eventParamMap)
    }

    /**
     * Puts only the recipient into the event.
     */
    fun trackReDirectToMail(recipient: String, screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["RECIPIENT"] = recipient
        SdkEventTracker.trackEvent("REDIRECT_TO_MAIL", eventParamMap)
    }

    /**
     * The selection name is the only attribute.
     */
    fun trackRecentlySearchedProducts(selectionName: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SELECTION NAME"] = selectionName
        SdkEventTracker.trackEvent("RECENTLY SEARCH CLICKED", eventParamMap)
    }

    /**
     * Screen path and coupon code.
     */
    fun trackRemoveCouponWrongCombination(
        screenDeepLinkPath: String,
        couponCode: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        eventParamMap["COUPON CODE"] = couponCode
        SdkEventTracker.trackEvent("REMOVE COUPON WRONG COMBINATION", eventParamMap)
    }

    /**
     * experimentName is both the event name and an attribute value, so each experiment is reported
     * as its own event.
     */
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
        SdkEventTracker.trackEvent(experimentName, eventParamMap)
    }

    /**
     * Reports a reorder attempt. The customisation flag becomes "true"/"false" through toString().
     */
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
        eventParamMap["CUSTOMISATIONS_AVAILABLE"] = customisationAvailable.toString()
        // Clears the persist-cart flag before sending, as trackCharged does, so later cart events
        // report "TAB". This reaches the preference through the appPreference property rather than
        // getAppPreference().
        PreferenceManager.appPreference.setPersistCart(false)
        SdkEventTracker.trackEvent("REORDER", eventParamMap)
    }

    /**
     * The reorder count is sent under the IS REORDER AVAILABLE key.
     */
    fun trackReorderCount(reOrderCount: String, source: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["IS REORDER AVAILABLE"] = reOrderCount
        eventParamMap["SOURCE"] = source
        SdkEventTracker.trackEvent("REORDER WIDGET VIEWED", eventParamMap)
    }

    /**
     * The old and new customisation ids go under the PRODUCT_ID_OLD and PRODUCT_ID_NEW keys.
     */
    fun trackReorderCustomisationChanged(oldCustomisationId: String, newCustomisationId: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["PRODUCT_ID_OLD"] = oldCustomisationId
        eventParamMap["PRODUCT_ID_NEW"] = newCustomisationId
        SdkEventTracker.trackEvent("REORDER CUSTOMISATION CHANGED", eventParamMap)
    }

    /**
     * Single product id under an underscored key.
     */
    fun trackReorderProductDeleted(productId: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["PRODUCT_ID"] = productId
        SdkEventTracker.trackEvent("REORDER PRODUCT DELETED", eventParamMap)
    }

    /**
     * Limits and attempt are converted from Int. Success and the error message pass through.
     */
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

    /**
     * Id, name, position, type, source and screen path, copied unchanged.
     */
    fun trackRestaurantBannerViewed(
        id: String, name: String,
        position: String,
        type: String,
        source: String,
        screenDeepLinkPath: String
    ) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["ID"] = id
        eventParamMap["Name"] = name
        eventParamMap["POSITION"] = position
        eventParamMap["SOURCE"] = source
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        eventParamMap["TYPE"] = type
        SdkEventTracker.trackEvent("RESTAURANT BANNER VIEWED", eventParamMap)
    }

    /**
     * Screen path only.
     */
    fun trackRestaurantPageScreen(screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("RESTAURANT PAGE SCREEN", eventParamMap)
    }

    /**
     * The brand id is converted from Int, and the name goes under "BRANDS NAME".
     */
    fun trackRestaurantReelSelection(brandName: String, brandId: Int) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["BRAND ID"] = brandId.toString()
        eventParamMap["BRANDS NAME"] = brandName
        SdkEventTracker.trackEvent("RESTAURANT REEL SELECTION", eventParamMap)
    }

    /**
     * CHANNEL is added only when something was shared. An unshared event carries SHARED "NO" and
     * no channel key.
     */
    fun trackRestaurantShared(isShared: Boolean, channel: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        if (isShared) {
            eventParamMap["SHARED"] = "YES"
            eventParamMap["CHANNEL"] = channel
        } else {
            eventParamMap["SHARED"] = "NO"
        }
        SdkEventTracker.trackEvent("RESTAURANT SHARED", eventParamMap)
    }

    /**
     * All five values pass through.
     */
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

    /**
     * Reports a call tap on the running-late notice, with the original and new times and the ETA
     * as strings.
     */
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
        SdkEventTracker.trackEvent("CALL CLICKED", eventParamMap)
    }

    /**
     * Every attribute except SOURCE is fixed, including the English message text.
     */
    fun trackRunningLateDisplay(source: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["ACTION"] = "DISPLAYED"
        eventParamMap["TYPE"] = "ALERT"
        eventParamMap["SOURCE"] = source
        eventParamMap["MESSAGE"] = "Sorry, your order is running late."
        SdkEventTracker.trackEvent("INFORMATION BAR", eventParamMap)
    }

    /**
     * Address parts and coordinates arrive as strings, and success is a string as well.
     */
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

    /**
     * Reports a free-product selection being saved. Ids are converted from Int, and the price uses
     * Float text such as "0.0".
     */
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
        eventParamMap["PRICE"] = price.toString()
        eventParamMap["ALL SLAB"] = allSlab
        eventParamMap["ELIGIBLE SLAB"] = eligibleSlab
        eventParamMap["SLAB SELECTED"] = slabSelected
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        eventParamMap["DEFAULT"] = default
        eventParamMap["CHANGED"] = changed
        SdkEventTracker.trackEvent("SAVE SELECTION EVENT CLICKED", eventParamMap)
    }

    /**
     * Keyword and result count pass through.
     */
    fun trackSearch(source: String, keyword: String, resultsCount: String, screenDeepLinkPath: String) {
        val eventParamMap = HashMap<String, String>()
        eventParamMap["SOURCE"] = source
        eventParamMap["KEYWORD"] = keyword
        eventParamMap["RESULTS COUNT"] = resultsCount
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SEARCH", eventParamMap)
    }

    /**
     * Both counts arrive preformatted.
     */
    fun trackSearchCount(totalSearchCount: String, negativeSearchCount: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["TOTAL NUMBER OF SEARCH RESULTS"] = totalSearchCount
        eventParamMap["NUMBER OF NEGATIVE SEARCH RESULTS"] = negativeSearchCount
        SdkEventTracker.trackEvent("NEGATIVE SEARCH RESULTS", eventParamMap)
    }

    /**
     * Maps the filter to upper-case values with an exact, case-sensitive match: "veg" gives "VEG"
     * and "non-veg" gives "NON-VEG". Any other string, such as "Veg" or "", gives "ALL".
     */
    fun trackSearchFilterApplied(filterCriteria: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["FILTER CRITERIA"] =
            when (filterCriteria) {
                "veg" -> "VEG"
                "non-veg" -> "NON-VEG"
                else -> "ALL"
            }
        SdkEventTracker.trackEvent("SEARCH FILTER APPLIED", eventParamMap)
    }

    /**
     * The Boolean becomes "YES"/"NO".
     */
    fun trackSearchRecommendations(isViewed: Boolean) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["VIEWED"] = if (isViewed) "YES" else "NO"
        SdkEventTracker.trackEvent("SEARCH RECOMMENDATIONS", eventParamMap)
    }

    /**
     * Source and screen path.
     */
    fun trackSearchScreenViewed(source: String, screenDeepLinkPath: String) {
        val eventParamMap: HashMap<String, String> = HashMap()
        eventParamMap["SOURCE"] = source
        eventParamMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SEARCH SCREEN VIEWED", eventParamMap)
    }

    /**
     * The searched keyword goes under SEARCHED KEYWORD, separate from the selection name.
     */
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


    fun trackScreen(screenName: String) {
        // Screen tracking is intentionally a no-op.
    }

    /**
     * Reports a server error from the GenericError fields, stamped with the current time from
     * DateUtils.
     */
    fun trackServerErrorEvent(genericError: LiveDataCallAdapter.GenericError){
        val properties =HashMap<String, String>()

        properties["URL"] = genericError.url
        properties["STATUS CODE"] = genericError.statusCode
        properties["ERROR MESSAGE"] = genericError.errorMessage
        // errorCode is converted with toString(). The other fields are stored directly, so they
        // must be non-null strings.
        properties["ERROR CODE"] = genericError.errorCode.toString()
        properties["ERROR DESCRIPTION"] = genericError.errorDes
        properties["DATETIME"] = DateUtils.getCurrentTimeWithDate()
        SdkEventTracker.trackEvent("SERVER ERROR SCREEN", properties)
    }

    fun trackShareButtonClicked(screenDeepLinkPath: String){
        //Screen Path
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SHARE BUTTON CLICKED", properties)
    }

    /**
     * Sends the three given values under their keys. The email key is spelled "EMAIl" exactly.
     */
    fun trackSignUpProfileFill(name: String, phone: String, email: String){
        //Name, phone, email
        val properties =HashMap<String, String>()
        properties["EMAIl"] = email
        properties["PHONE"] = phone
        properties["Name"] = name
        SdkEventTracker.trackEvent("SIGNUP PROFILE FILLED", properties)
    }

    /**
     * Screen path and phone.
     */
    fun trackSignUpScreenViewed(screenDeepLinkPath: String, phone: String){
        //Screen Path
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["PHONE"] = phone
        SdkEventTracker.trackEvent("SIGNUP SCREEN VIEWED", properties)
    }

    /**
     * The brand id and name are reported under RESTAURANT keys, and the event name is "UPSELL
     * VIEWED".
     */
    fun trackSimilarProductViewed(id:String,name:String,source:String,brandId:String,brandName:String,collectionId:String,collectionName:String,screenDeepLinkPath: String){
        //productid,name, source,restaurantid, restaurantname, collection id, collectionname, screen path
        val properties =HashMap<String, String>()
        properties["PRODUCT ID"] = id
        properties["Name"] = name
        properties["SOURCE"] = source
        properties["RESTAURANT ID"] = brandId
        properties["RESTAURANT NAME"] = brandName
        properties["COLLECTION ID"] = collectionId
        properties["COLLECTION NAME"] = collectionName
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("UPSELL VIEWED", properties)
    }

    /**
     * The three times arrive preformatted. This method computes nothing.
     */
    fun trackSplashTime(startTime :String, endTime :String, difference :String){
        //start time, end time,difference
        val properties =HashMap<String, String>()
        properties["START TIME"] = startTime
        properties["END TIME"] = endTime
        properties["TRACK TIME"] = difference
        SdkEventTracker.trackEvent("SPLASH STAY TIME", properties)
    }

    /**
     * Sends only the event name.
     */
    fun trackStaffMedicalCertificateView(){
        //no properties
        SdkEventTracker.trackEvent("STAFF MEDICAL CERTIFICATE VIEW")
    }

    /**
     * Reports a store switch. isSuccessful becomes "YES"/"NO", and the other eight values are
     * copied.
     */
    fun trackStoreChanged(oldStoreId:String,newStoreId:String,addressId:String,isSuccessful:Boolean,defaultStore:String,source:String,screenDeepLinkPath:String,userLatLong:String,activity:String){
        //old store , new store , address id , success, default store , source, screen path, latlong, activity
        val properties =HashMap<String, String>()
        properties["SUCCESS"] = if(isSuccessful) "YES" else "NO"
        properties["OLD STORE"] = oldStoreId
        properties["NEW STORE"] = newStoreId
        properties["ADDRESS ID"] = addressId
        properties["DEFAULT STORE"] = defaultStore
        properties["SOURCE"] = source
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["USER LAT LONG"] = userLatLong
        properties["ACTIVITY"] = activity
        SdkEventTracker.trackEvent("STORE CHANGED", properties)
    }

    /**
     * All ten store fields arrive as strings and are copied unchanged.
     */
    fun trackStoreDetails(storeID :String, storeName :String, storeStatus :String, latitude :String,
                          longitude :String, storeLocation :String, isDefault :String, onTime :String,offTime:String,reOpenTime:String){
        val properties =HashMap<String, String>()
        //store id, ,store name ,store status , latitude , longitude , store location, isdefault, ontime , offtime , reopen time
        properties["STORE ID"] = storeID
        properties["STORE NAME"] = storeName
        properties["STORE STATUS"] = storeStatus
        properties["LATITUDE"] = latitude
        properties["LONGITUDE"] = longitude
        properties["STORE LOCATION"] = storeLocation
        properties["IS DEFAULT"] = isDefault
        properties["ON TIME"] = onTime
        properties["OFF TIME"] = offTime
        properties["REOPEN TIME"] = reOpenTime
        SdkEventTracker.trackEvent("STORE DETAIL", properties)
    }

    /**
     * Null address parts become "NULL". This variant adds NETWORK TYPE, which
     * trackStoreNotFoundForLocationAdddress omits.
     */
    fun trackStoreNotFound(subLocality: String?, city: String?, pinCode: String?,locality:String?,state:String?,source:String,latitude:String,longitude:String,screenDeepLinkPath:String,networkType:String ){
        //SubLocality City PinCode Locality state
        //source lat long screen path

        val properties =HashMap<String, String>()
        properties["SUB LOCALITY"] = subLocality ?: "NULL"
        properties["CITY"] = city ?: "NULL"
        properties["SOURCE"] = source
        properties["LAT"] = latitude
        properties["LONG"] = longitude
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["PIN CODE"] = pinCode ?: "NULL"
        properties["LOCALITY"] = locality ?: "NULL"
        properties["STATE"] = state ?: "NULL"
        properties["NETWORK TYPE"]=networkType
        SdkEventTracker.trackEvent("STORE NOT FOUND SCREEN", properties)
    }


    /**
     * Sends the same event name as trackStoreNotFound, with the same null handling but no network
     * type.
     */
    fun trackStoreNotFoundForLocationAdddress(subLocality: String?, city: String?, pinCode: String?,locality:String?,state:String?,source:String,latitude:String,longitude:String,screenDeepLinkPath:String){
        //SubLocality City PinCode Locality state
        //source lat long screen path

        val properties =HashMap<String, String>()
        properties["SUB LOCALITY"] = subLocality ?: "NULL"
        properties["CITY"] = city ?: "NULL"
        properties["SOURCE"] = source
        properties["LAT"] = latitude
        properties["LONG"] = longitude
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["PIN CODE"] = pinCode ?: "NULL"
        properties["LOCALITY"] = locality ?: "NULL"
        properties["STATE"] = state ?: "NULL"
        SdkEventTracker.trackEvent("STORE NOT FOUND SCREEN", properties)
    }

    /**
     * The reason is sent under a key that matches the event name.
     */
    fun trackStorePauseReason(reason:String){
        val properties =HashMap<String, String>()
        properties["STORE PAUSE REASON"] = reason
        SdkEventTracker.trackEvent("STORE PAUSE REASON", properties)
    }

    /**
     * Screen path only.
     */
    fun trackSurePointscreenViewed(screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SURE POINTS PAGE", properties)
    }

    /**
     * CLICKED is always "YES" here, and SOURCE is the only value from the caller.
     */
    fun trackTapToBeSureClick(source:String,screenDeepLinkPath:String){
        val properties =HashMap<String, String>()
        properties["CLICKED"] = "YES"
        properties["SOURCE"] = source
        SdkEventTracker.trackEvent("TAP TO BE SURE", properties)
    }

    /**
     * Screen path only.
     */
    fun trackTermsScreenViewed(screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("TERMS SCREEN VIEWED", properties)
    }

    /**
     * The offer name is sent through put().
     */
    fun trackTncClicked(offername:String){

        val properties = HashMap<String, String>()
        properties.put("OFFER NAME",offername)
        SdkEventTracker.trackEvent("TNC CLICKED",properties)
    }


    /**
     * The rating key is lower-case "rating", and the mobile number is read from UserManager at
     * call time.
     */
    fun trackUVFeedback(uvRating:String){
        val properties =HashMap<String, String>()
        properties["rating"] = uvRating
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV FEEDBACK", properties)
    }

    /**
     * This and the next three video methods share one attribute set. Store id and mobile are read
     * from UserManager when each event is built.
     */
    fun trackUVSureVideoClosed(seconds:String, source:String){
        val properties =HashMap<String, String>()
        properties["SECONDS"] = seconds
        properties["SOURCE"] = source
        properties["STORE ID"] = UserManager.getUserStoreId().toString()
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV SURE VIDEO CLOSED", properties)
    }

    /**
     * Full-screen variant of the shared video attribute set.
     */
    fun trackUVSureVideoExpand(seconds:String, source:String){

        val properties =HashMap<String, String>()
        properties["SECONDS"] = seconds
        properties["SOURCE"] = source
        properties["STORE ID"] = UserManager.getUserStoreId().toString()
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV SURE VIDEO VIEWED FULL SCREEN", properties)
    }

    /**
     * Pause variant of the shared video attribute set.
     */
    fun trackUVSureVideoPaused(seconds:String, source:String){
        val properties =HashMap<String, String>()
        properties["SECONDS"] = seconds
        properties["SOURCE"] = source
        properties["STORE ID"] = UserManager.getUserStoreId().toString()
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV SURE VIDEO PAUSED", properties)
    }

    /**
     * Play variant of the shared video attribute set.
     */
    fun trackUVSureVideoPlayed(seconds:String, source:String){
        val properties =HashMap<String, String>()
        properties["SECONDS"] = seconds
        properties["SOURCE"] = source
        properties["STORE ID"] = UserManager.getUserStoreId().toString()
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV SURE VIDEO PLAYED", properties)
    }

    /**
     * Code and message are passed through.
     */
    fun trackUpdateCartError(errorCode:String,errorMsg:String){
        val properties =HashMap<String, String>()
        properties["ERROR CODE"] = errorCode
        properties["ERROR MESSAGE"] = errorMsg
        SdkEventTracker.trackEvent("UPDATE CART FAILURE", properties)
    }

    fun trackUserDetailsError(userId:String,token:String){
        val properties =HashMap<String, String>()
        properties["USER ID"] = userId
        properties["TOKEN"] = token
        SdkEventTracker.trackEvent("GET CART USER ERROR", properties)
    }

    /**
     * Reports a registration result. Profile fields become presence flags, and empty error fields
     * become "NULL".
     */
    fun trackUserRegistered(name:String,email:String,dob:String,referral:String,sex:String,errorMessage:String,errorId:String)
    {
        val properties = HashMap<String, String>()
        // TextUtils.isEmpty treats "" as missing, so each of these four flags is "YES" only for
        // non-empty input.
        properties.put("Name",if(!TextUtils.isEmpty(name))"YES"else "NO")
        properties.put("Email",if(!TextUtils.isEmpty(email))"YES"else "NO")
        properties.put("DOB",if(!TextUtils.isEmpty(dob))"YES"else "NO")
        properties.put("REFERRAL",if(!TextUtils.isEmpty(referral))"YES"else "NO")
        properties.put("SEX",if(sex.isEmpty()) "NULL" else sex )
        properties.put("ERROR MESSAGE",if(errorMessage.isEmpty())"NULL" else errorMessage )
        properties.put("ERROR ID",if(errorId.isEmpty())"NULL" else errorId)
        // Must run after ERROR ID has been put, because success is read back from that entry.
        // errorId "" stores "NULL" and gives "YES", while errorId "E12" gives "NO".
        properties.put("SUCCESS", if(properties["ERROR ID"]=="NULL") "YES" else "NO")
        SdkEventTracker.trackEvent("REGISTERED",properties)
    }

    /**
     * Filter and screen path, sent under "VEG/NON-VEG".
     */
    fun trackVegFilterClicked(filter:String,screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["FILTER"] = filter
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("VEG/NON-VEG",properties)
    }

    /**
     * Limits are converted from Int.
     */
    fun trackVerifyOtpClicked(source:String,whatsAppLimitLeft:Int,smsLimitLeft:Int){
        val properties = HashMap<String, String>()
        properties["WHATSAPP LIMIT LEFT"] = whatsAppLimitLeft.toString()
        properties["SMS LIMIT LEFT"] = smsLimitLeft.toString()
        properties["SOURCE"] = source
        SdkEventTracker.trackEvent("VERIFY OTP CLICKED", properties)
    }

    /**
     * Source only.
     */
    fun trackVerifyOtpScreenViewed(source:String){
        val properties = HashMap<String, String>()
        properties["SOURCE"] = source
        SdkEventTracker.trackEvent("VERIFY OTP SCREEN VIEWED", properties)
    }

    /**
     * Forwards the caller's own map instance and event name. This method adds no attributes.
     */
    fun trackWebPayments(eventName: String,eventAttributes: HashMap<String,String>){
        SdkEventTracker.trackEvent(eventName,eventAttributes)
    }

    /**
     * Screen path only.
     */
    fun trackWinViteScreenViewed(screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("WINVITE SCREEN VIEWED", properties)
    }

    /**
     * Source and screen path.
     */
    fun trackWinViteShared(source:String,screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["SOURCE"] = source
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("WINVITE SHARED", properties)
    }

    /**
     * Sets the profile location on CleverTapAPI directly instead of going through SdkEventTracker.
     */
    fun updateLocationToCleverTap(context: Context, lat:Double, lon:Double){
        // Only latitude and longitude are set on this Location. The provider string is "gps", and
        // no time or accuracy is set.
        val loc = Location("gps")
        loc.setLatitude(lat)
        loc.setLongitude(lon)
        val cleverTapDefaultInstance = CleverTapAPI.getInstance(context)
        // getInstance can return null, and the safe call then skips the update without any error.
        cleverTapDefaultInstance?.setLocation(loc)
    }
}
