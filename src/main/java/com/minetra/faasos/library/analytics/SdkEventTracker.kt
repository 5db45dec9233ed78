/*
 * Forwards app analytics events and user identity to third-party SDKs: Branch, CleverTap,
 * UserExperior and Firebase Crashlytics. The public trackEvent and trackChargedEvent functions fan
 * each event out to private per-SDK helpers, and each helper builds its own payload from the
 * caller's maps and sends it through the SDK's singleton. Every SDK call uses
 * SavorLibraryApplication.appContext, so that context must be ready before any method here runs.
 * Profile setters build CleverTap profile maps from a CustomerEntity and from values stored in
 * PreferenceManager, and push the customer's phone number as the user id to the other SDKs.
 */
package com.minetra.faasos.library.analytics

import android.util.Log

import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.analytics.manager.AnalyticsManager
import com.minetra.faasos.library.analytics.model.DalbetorAnalytics
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.userexperior.UserExperior

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType

import java.io.IOException
import java.util.HashMap

import org.json.JSONObject

/**
 * Holds no fields, so calls share no state here, and each call rebuilds its payload from scratch.
 */
object SdkEventTracker {


    /**
     * Sends the bare event to both SDKs; CleverTap receives the name with a brand prefix added by
     * trackCleverTapEvent.
     */
    fun trackEvent(eventName: String) {
        trackBranchEvent(eventName)
        trackCleverTapEvent(eventName)
    }

    /**
     * Branch gets each attribute as custom data, while CleverTap gets the same attributes merged
     * into one property map.
     */
    fun trackEvent(eventName: String, attributeValuesHashMap: HashMap<String, String>) {
        trackBranchEvent(eventName, attributeValuesHashMap)
        trackCleverTapEvent(eventName, attributeValuesHashMap)
    }

    /**
     * The product lists reach only CleverTap and the server helper; Branch is given just the flat
     * string attributes.
     */
    fun trackEvent(
        eventName: String,
        attributeValuesHashMap: HashMap<String, String>,
        productHashMap: HashMap<String, List<HashMap<String, String>>>
    ) {
        trackBranchEvent(eventName, attributeValuesHashMap)
        trackCleverTapEvent(eventName, attributeValuesHashMap, productHashMap)
        sendAnalyticsToServer(eventName, attributeValuesHashMap)
        sendAnalyticsToServer(eventName, attributeValuesHashMap, productHashMap)

    }

    /**
     * Takes two maps because the Branch commerce event needs string values it can parse, while
     * CleverTap accepts values of any type.
     */
    fun trackChargedEvent(
        eventName: String,
        attributeValuesHashMap: HashMap<String, Any>,
        attributeValuesHashMapbranch: HashMap<String, String>
    ) {
        trackBranchCommerceEvent(eventName, attributeValuesHashMapbranch)
        trackCleverTapChargeEvent(eventName, attributeValuesHashMap)
    }

    /*
    sends data only to branch
     */
    fun trackBranchEvent(
        eventName: String,
        attributeValuesHashMap: HashMap<String, String>? = null
    ) {

        val branchEvent = BranchEvent(eventName)

        println("SSSSSSSSS : EVENT NAME => $eventName ||**|| ATTRIBUTES => $attributeValuesHashMap")

        // A null map logs the event with no custom properties.
        attributeValuesHashMap?.let {
            for ((key, value) in it.entries) {
                branchEvent.addCustomDataProperty(key, value)
            }
        }

        // Branch logging needs a Context, so appContext must already be set.
        branchEvent.logEvent(SavorLibraryApplication.appContext)
    }


    private fun trackCleverTapEvent(
        eventName: String,
        attributeValuesHashMap: HashMap<String, String>? = null,
        productHashmap: HashMap<String, List<HashMap<String, String>>>? = null
    ) {

        // The two input maps are merged into one property map, which CleverTap takes as a single
        // argument.
        val attrributeMapCleverTap = HashMap<String, Any>()

        if (!productHashmap.isNullOrEmpty()) {
            attrributeMapCleverTap.putAll(productHashmap)
        }

        // Attributes are added after the products, so on a shared key the attribute's string
        // replaces the product list.
        if (!attributeValuesHashMap.isNullOrEmpty()) {
            attrributeMapCleverTap.putAll(attributeValuesHashMap)
        }

        // the build flavour is fixed to "behrouzLive"
        var cleverTapEventName = eventName
        // Each condition compares two string constants, so only the "behrouzLive" branch matches;
        // "Add To Cart" becomes "BB Add To Cart".
        when {
            "behrouzLive" == "behrouzTest" -> {
                cleverTapEventName = "BB $eventName"
            }
            "behrouzLive" == "behrouzLive" -> {
                cleverTapEventName = "BB $eventName"
            }
            "behrouzLive" == "overstoryTest" -> {
                cleverTapEventName = "OS $eventName"
            }
            "behrouzLive" == "overstoryLive" -> {
                cleverTapEventName = "OS $eventName"
            }
        }

        // An empty map selects the pushEvent overload without properties; getDefaultInstance can
        // return null, and the safe call then skips the push without any error.
        if (attrributeMapCleverTap.isEmpty()) {
            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(SavorLibraryApplication.appContext)
            clevertapDefaultInstance?.pushEvent(cleverTapEventName)
        } else {
            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(SavorLibraryApplication.appContext)
            clevertapDefaultInstance?.pushEvent(cleverTapEventName, attrributeMapCleverTap)
        }
    }


    private fun trackBranchCommerceEvent(
        eventName: String,
        attributeValuesHashMap: HashMap<String, String>? = null
    ) {

        println("SSSSSSSSS : EVENT NAME => $eventName ||**|| ATTRIBUTES => $attributeValuesHashMap")

        // Without attributes there is no order data, so no purchase is logged to Branch at all.
        if (attributeValuesHashMap == null) {
            return
        }

        // A missing "ORDER CRN" renders as null in the templates below, giving the identifier
        // "item/null".
        val orderCrn = attributeValuesHashMap["ORDER CRN"]
        val coupon = attributeValuesHashMap["COUPON CODE"]
        val paymentAmount = attributeValuesHashMap["PAY AMOUNT"] ?: "0"
        val paymentType = attributeValuesHashMap["PAYMENT MODE"]

        // add product information to a Branch Universal Object
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier("item/$orderCrn")
            .setCanonicalUrl("https://branch.io/item/$orderCrn")
            .setTitle(eventName)


        val metaData = ContentMetadata()

        // Every attribute, including the ones read above, is also copied as custom metadata on the
        // content item.
        for ((key, value) in attributeValuesHashMap.entries) {
            metaData.addCustomMetadata(key, value)
        }

        metaData.setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
        metaData.currencyType = CurrencyType.INR

        buo.setContentMetadata(metaData)


        // Logs Branch's standard PURCHASE event; the caller's eventName survives only as the
        // content item's title.
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
        branchEvent
            .setTransactionID(orderCrn)
            .setCoupon(coupon)
            .setCurrency(CurrencyType.INR)
            .setRevenue(paymentAmount.toDouble())
            .addCustomDataProperty("PAYMENT MODE", paymentType)
            .addContentItems(buo)
            .logEvent(SavorLibraryApplication.appContext)
    }

    /**
     * Mirrors trackCleverTapEvent but with values of any type, since charge attributes may hold
     * numbers; trackChargedEvent passes no product map, so productHashmap stays null on that path.
     */
    private fun trackCleverTapChargeEvent(
        eventName: String,
        attributeValuesHashMap: HashMap<String, Any>? = null,
        productHashmap: HashMap<String, List<HashMap<String, String>>>? = null
    ) {

        val attrributeMapCleverTap = HashMap<String, Any>()

        if (!productHashmap.isNullOrEmpty()) {
            attrributeMapCleverTap.putAll(productHashmap)
        }

        if (!attributeValuesHashMap.isNullOrEmpty()) {
            attrributeMapCleverTap.putAll(attributeValuesHashMap)
        }

        // the build flavour is fixed to "behrouzLive"
        var cleverTapEventName = eventName

        // As in trackCleverTapEvent, only the "behrouzLive" branch matches, so charged events also
        // get the "BB " prefix.
        when {
            "behrouzLive" == "behrouzTest" -> {
                cleverTapEventName = "BB $eventName"
            }
            "behrouzLive" == "behrouzLive" -> {
                cleverTapEventName = "BB $eventName"
            }
            "behrouzLive" == "overstoryTest" -> {
                cleverTapEventName = "OS $eventName"
            }
            "behrouzLive" == "overstoryLive" -> {
                cleverTapEventName = "OS $eventName"
            }
        }

        // An empty map uses the pushEvent overload without properties, and a null CleverTap
        // instance skips the push.
        if (attrributeMapCleverTap.isEmpty()) {
            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(SavorLibraryApplication.appContext)
            clevertapDefaultInstance?.pushEvent(cleverTapEventName)
        } else {
            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(SavorLibraryApplication.appContext)
            clevertapDefaultInstance?.pushEvent(cleverTapEventName, attrributeMapCleverTap)
        }
    }

    private fun sendAnalyticsToServer(
        eventName: String,
        attributeValuesHashMap: HashMap<String, String>?
    ) {
    }

    private fun sendAnalyticsToServer(
        eventName: String,
        attributeValuesHashMap: HashMap<String, String>,
        productHashMap: HashMap<String, List<HashMap<String, String>>>
    ) {
    }

    /**
     * Builds a DalbetorAnalytics record with the device id, the event name and the attributes as
     * JSON, then sends it through AnalyticsManager.
     */
    private fun createJsonForAnalytics(
        eventName: String,
        attributeValuesHashMap: HashMap<String, String>? = null,
    ) {

        val analyticsEntity: DalbetorAnalytics?


        val attributeJson: String? =
            attributeValuesHashMap?.let {
                // A null map leaves attributeJson null, so the record carries no attribute JSON.
                JSONObject(it as Map<String, String>).toString()
            }

        analyticsEntity = DalbetorAnalytics()
        analyticsEntity.deviceId = PreferenceManager.getAppPreference().getDeviceId()
        analyticsEntity.eventName = eventName
        analyticsEntity.eventAttribute = attributeJson
        analyticsEntity.let {
            try {
                // Serializes the whole entity while eventAttribute still holds the attribute JSON,
                // and the result then replaces that field before the API call.
                val analyticsJson =
                    AnalyticsManager.getDalbeTorObjectToString(it)

                analyticsEntity.eventAttribute = analyticsJson

                AnalyticsManager.updateAnalyticsApi(analyticsEntity)
                Log.d("Electron: ", analyticsJson)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The !! makes this throw NullPointerException when the customer or its phone number is null;
     * setFirebaseUserId and setBranchProfile follow the same rule.
     */
    fun setUserExperierProfile(customerEntity: CustomerEntity?) {

        UserExperior.setUserIdentifier(customerEntity?.phoneNumber!!)
    }

    fun setFirebaseUserId(customerEntity: CustomerEntity?) {
        // Uses the phone number as the Crashlytics user id, matching the identity given to Branch
        // and UserExperior.
        FirebaseCrashlytics.getInstance().setUserId(customerEntity?.phoneNumber!!)
    }

    fun setBranchProfile(customerEntity: CustomerEntity?) {
        val branch = Branch.getInstance()
        branch.setIdentity(customerEntity?.phoneNumber!!)
    }
    /**
     * Missing customer fields are sent as the literal string "NULL" rather than being left out,
     * while preference values are passed as they are read.
     */
    fun setCleverTapProfile(customerEntity: CustomerEntity) {
        val appPreferenceManager = PreferenceManager.getAppPreference()
        val cleverTapProfileMap = HashMap<String, Any>()
        cleverTapProfileMap.apply {
            this["Name"] = customerEntity.name ?: "NULL"
            this["Identity"] = customerEntity.phoneNumber ?: "NULL"
            this["Phone"] = customerEntity.phoneNumber ?: "NULL"
            this["Email"] = customerEntity.mailingAddress ?: "NULL"
            this["Gender"] = customerEntity.gender ?: "NULL"
            this["DOB"] = customerEntity.dateOfBirth ?: "NULL"
            this["DEVICE ID"] = customerEntity.deviceCode ?: "NULL"
            this["Segment"] = customerEntity.rfmSegmentCode ?: "NULL"
            // Sends the wallet balance when a wallet exists, otherwise the "NULL" placeholder.
            this["SP"] = customerEntity.wallet?.balance ?: "NULL"
            this["LAST SEARCH STORE ID"] = appPreferenceManager.getUserStoreId()
            this["LAST SEARCH STORE"] = appPreferenceManager.userStoreName
            this["LAST SEARCH CITY"] = appPreferenceManager.userStoreCityName
            this["LAST BROWSED CUISINE NAME"] = appPreferenceManager.lastbrowsedcuisineName
            this["LAST BROWSED CUISINE ID"] =  appPreferenceManager.lastbrowsedcuisineId
            this["LAST BROWSED CATEGORY NAME"] = appPreferenceManager.lastbrowsedCategoryName
            this["LAST BROWSED CATEGORY ID"] = appPreferenceManager.lastbrowsedCategoryId
            this["LAST BROWSED RESTAURANT NAME"] = appPreferenceManager.lastbrowsedRestaurantName
            this["LAST BROWSED RESTAURANT ID"] = appPreferenceManager.lastbrowsedRestaurantID
            this["LAST ORDERED BRAND NAME"] = appPreferenceManager.lastOrderedBrandName
            this["LAST ORDERED BRAND ID"] = appPreferenceManager.lastOrderedBrandId
            this["LAST ADDED PRODUCT NAME"] = appPreferenceManager.lastProductAddedName
            this["LAST ADDED PRODUCT ID"] = appPreferenceManager.lastProductAddedId
            this["LAST BROWSED PRODUCT NAME"] = appPreferenceManager.lastProductViewedName
            this["LAST BROWSED PRODUCT ID"] = appPreferenceManager.lastProductViewedId


        }
        CleverTapAPI.getDefaultInstance(SavorLibraryApplication.appContext)?.pushProfile(cleverTapProfileMap)
    }

    /**
     * Pushes only the three last-search keys, using the same key names that setCleverTapProfile
     * writes, so the profile can be refreshed after a store search without a CustomerEntity.
     */
    fun setCleverTapProfileofLastSearch(lastSearchId: String, storeName: String,cityName: String){
        val cleverTapProfileMap = HashMap<String, Any>()
        cleverTapProfileMap.apply {
            this["LAST SEARCH STORE ID"] = lastSearchId
            this["LAST SEARCH STORE"] = storeName
            this["LAST SEARCH CITY"] = cityName
        }
        CleverTapAPI.getDefaultInstance(SavorLibraryApplication.appContext)?.pushProfile(cleverTapProfileMap)
    }

    /**
     * Sends the given device id with the stored browsing and ordering history but without any
     * customer or last-search fields.
     */
    fun setCleverTapProfileofDeviceID(deviceId: String) {
        val appPreferenceManager = PreferenceManager.getAppPreference()
        val cleverTapProfileMap = HashMap<String, Any>()
        cleverTapProfileMap.apply {

            this["DEVICE ID"] = deviceId
            this["LAST BROWSED CUISINE NAME"] = appPreferenceManager.lastbrowsedcuisineName
            this["LAST BROWSED CUISINE ID"] =  appPreferenceManager.lastbrowsedcuisineId
            this["LAST BROWSED CATEGORY NAME"] = appPreferenceManager.lastbrowsedCategoryName
            this["LAST BROWSED CATEGORY ID"] = appPreferenceManager.lastbrowsedCategoryId
            this["LAST BROWSED RESTAURANT NAME"] = appPreferenceManager.lastbrowsedRestaurantName
            this["LAST BROWSED RESTAURANT ID"] = appPreferenceManager.lastbrowsedRestaurantID
            this["LAST ORDERED BRAND NAME"] = appPreferenceManager.lastOrderedBrandName
            this["LAST ORDERED BRAND ID"] = appPreferenceManager.lastOrderedBrandId
            this["LAST ADDED PRODUCT NAME"] = appPreferenceManager.lastProductAddedName
            this["LAST ADDED PRODUCT ID"] = appPreferenceManager.lastProductAddedId
            this["LAST BROWSED PRODUCT NAME"] = appPreferenceManager.lastProductViewedName
            this["LAST BROWSED PRODUCT ID"] = appPreferenceManager.lastProductViewedId
        }
        CleverTapAPI.getDefaultInstance(SavorLibraryApplication.appContext)?.pushProfile(cleverTapProfileMap)
    }
}
