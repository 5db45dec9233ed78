package com.minetra.faasos.library.analytics

import android.text.TextUtils
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import java.util.HashMap

/**
 * Every method here builds a fresh map of string properties and passes it to
 * SdkEventTracker.trackEvent under a fixed event name. The event names and keys are matched as
 * exact strings, including case, spaces and underscores, so they must not be respelled.
 */
object SavorEventManager {

    fun trackComboAddToCart(productName: String, productId: Int, storeId: Int) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["PRODUCT NAME"] = productName
        eventMap["PRODUCT ID"] = productId.toString()
        eventMap["STORE ID"] = storeId.toString()
        // This reports under the "CART SCREEN VIEWED" event name, not a combo-specific one. Any
        // change to the name changes which event these properties are counted under.
        SdkEventTracker.trackEvent("CART SCREEN VIEWED", eventMap)
    }

    fun trackComboSavingsScreen(status: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SUCCESS"] = status
        SdkEventTracker.trackEvent("COMBO SAVING SCREEN", eventMap)
    }

    fun trackComboScreenViewed(
        collectionCombo: CollectionCombo, setCount: Int, source: String,
        screenDeepLinkPath: String, type: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["ID"] = collectionCombo.comboId.toString()
        // "Name" is mixed case while most other keys are upper case. It is a distinct key and must
        // stay exactly as written.
        eventMap["Name"] = collectionCombo.comboName
        eventMap["PRICE"] = collectionCombo.displayPrice.toString()
        eventMap["COMBO SIZE"] = setCount.toString()
        // Only a vegCombo value of exactly 1 counts as veg. Zero or any other number is reported
        // as "NO".
        eventMap["VEG"] = if (collectionCombo.vegCombo == 1) "YES" else "NO"
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        eventMap["SOURCE"] = source
        eventMap["TYPE"] = type
        SdkEventTracker.trackEvent("COMBO SCREEN VIEWED", eventMap)
    }

    fun trackComboSetProductAdded(
        setProduct: SetProduct, comboName: String, comboId: Int,
        isCustomised: Boolean, setPosition: Int, setName: String, storeId: Int,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        // The reported position is sequence + 1, so a sequence of 0 is sent as "1".
        eventMap["POSITION"] = (setProduct.sequence + 1).toString()
        eventMap["PRODUCT ID"] = setProduct.productId.toString()
        // A null product name is sent as an empty string, so the map never holds null.
        eventMap["PRODUCT NAME"] = setProduct.productName ?: ""
        eventMap["COMBO NAME"] = comboName
        // "COMBO_ID" uses an underscore, unlike the spaced keys around it. The same spelling is
        // used in trackComboSetViewed.
        eventMap["COMBO_ID"] = comboId.toString()
        eventMap["IS CUSTOMISABLE"] =
            if (setProduct.customizableSetProduct == 1) "YES" else "NO"
        eventMap["CUSTOMISED"] = if (isCustomised) "YES" else "NO"
        eventMap["SET POSITION"] = setPosition.toString()
        eventMap["SET NAME"] = setName
        eventMap["VEG"] = if (setProduct.vegProduct == 1) "YES" else "NO"
        eventMap["STORE ID"] = storeId.toString()
        SdkEventTracker.trackEvent("COMBO SET PRODUCT ADDED", eventMap)
    }

    fun trackComboSetProductSelection(setName: String, setId: Int, storeId: Int) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SET NAME"] = setName
        eventMap["SET ID"] = setId.toString()
        eventMap["STORE ID"] = storeId.toString()
        SdkEventTracker.trackEvent("COMBO SET PRODUCT SELECTION", eventMap)
    }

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

    fun trackContactlessDeliveryClicked(deliveryAt: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["DELIVERY AT"] = deliveryAt
        SdkEventTracker.trackEvent("CONTACTLESS DELIVERY CLICKED", eventMap)
    }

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
        // A business error code of zero or below is sent as the literal text "NULL". For example,
        // 0 becomes "NULL" and 7 becomes "7".
        eventMap["COUPON ERROR CODE"] = if (businessErrorCode > 0) businessErrorCode.toString() else "NULL"
        eventMap["ERROR MESSAGE"] = errorMsg

        // The free-form errorCode parameter is not added to the map; only the numeric
        // businessErrorCode is reported.
        SdkEventTracker.trackEvent("COUPON APPLIED", eventMap)
    }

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

    fun trackCreditScreenViewed(source: String, screenDeepLinkPath: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SOURCE"] = source
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CREDITS SCREEN VIEWED", eventMap)
    }

    fun trackCrossSellViewed(upSellProduct: UpsellProduct, source: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["PRODUCT NAME"] = upSellProduct.productName
        eventMap["PRODUCT ID"] = upSellProduct.productId.toString()
        eventMap["RESTAURANT ID"] = upSellProduct.brandId.toString()
        eventMap["RESTAURANT NAME"] = upSellProduct.brandName
        eventMap["SOURCE"] = source
        SdkEventTracker.trackEvent("CROSS SELL VIEWED ", eventMap)
    }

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
        // TextUtils.isEmpty is true for both null and "", so either one is sent as the text
        // "NULL".
        eventMap["CATEGORY NAME"] =
            if (TextUtils.isEmpty(categoryName)) "NULL" else categoryName
        // Ids of zero or below are treated as absent and sent as "NULL". Positive ids are sent as
        // their decimal text.
        eventMap["CATEGORY ID"] = if (categoryId > 0) categoryId.toString() else "NULL"
        eventMap["COLLECTION NAME"] =
            if (TextUtils.isEmpty(collectionName)) "NULL" else collectionName
        eventMap["COLLECTION ID"] = if (collectionId > 0) collectionId.toString() else "NULL"
        // Float.toString always keeps a decimal part. For example, 50f is sent as "50.0" and 49.5f
        // as "49.5".
        eventMap["AMOUNT"] = amount.toString()
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        eventMap["SOURCE"] = source
        SdkEventTracker.trackEvent("CUSTOMISATION ADDED", eventMap)
    }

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

    fun trackDeepLinkFailure(deeplink: String, reason: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["LINK"] = deeplink
        eventMap["REASON"] = reason
        SdkEventTracker.trackEvent("DEEPLINK FAILURE", eventMap)
    }

    fun trackDetectMyLocationClicked() {
        // This event carries no properties.
        SdkEventTracker.trackEvent("DETECT MY LOCATION CLICKED")
    }

    fun trackDeviceIDForProfiler() {
        // This sets a profile value from the stored device id rather than tracking an event. The
        // id is read from app preferences at the moment of the call.
        SdkEventTracker.setCleverTapProfileofDeviceID(PreferenceManager.getAppPreference().getDeviceId())
    }

    fun trackDriverCallClick(
        source: String, promisedTime: String?, orderedTime: String?,
        orderCrn: String, driverId: String, screenDeepLinkPath: String,
    ) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SOURCE"] = source
        eventMap["ORDER CRN"] = orderCrn
        eventMap["DRIVER ID"] = driverId
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        // promisedTime may be null. Kotlin's toString on a null reference gives the four-letter
        // text "null", so the key is always present.
        eventMap["PROMISED TIME"] = promisedTime.toString()
        SdkEventTracker.trackEvent("CALL DRIVER CLICKED", eventMap)
    }

    fun trackDalbeTorPromise(title: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["TITLE"] = title
        SdkEventTracker.trackEvent("DALBETOR PROMISE KNOW MORE", eventMap)
    }

    fun trackEditAddressScreen(screenDeepLinkPath: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("EDIT ADDRESS SCREEN VIEWED", eventMap)
    }

    fun trackEditProfileScreenViewed(screenDeepLinkPath: String) {
        val eventMap: HashMap<String, String> = HashMap()
        eventMap["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("EDIT PROFILE SCREEN VIEWED", eventMap)
    }
}
