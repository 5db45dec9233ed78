package com.minetra.faasos.library.analytics

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

// Tracking functions that each build a map of event properties and send a named analytics event.
object SavorEventManager {



    fun trackBlogScreenViewed(source:String,screenDeepLinkPath:String) {
        val params:MutableMap<String,String> = HashMap()
        params["SOURCE"] = source
        SdkEventTracker.trackEvent("BLOG SCREEN VIEWED", params)
    }

    /**
     * All counts and ID lists arrive as preformatted strings and are forwarded unchanged.
     */
    fun trackBrandsData(
        totalBrands: String,
        totalLiveBrands: String,
        liveBrandIDs: String,
        totalDisableBrands: String,
        disableBrandIDs: String
    ) {
        val params:MutableMap<String,String> = HashMap()
        params["TOTAL BRANDS"] = totalBrands
        params["TOTAL LIVE BRANDS"] = totalLiveBrands
        params["LIVE BRANDS ID"] = liveBrandIDs
        params["TOTAL DISABLED BRANDS"] = totalDisableBrands
        params["DISABLED BRAND IDS"] = disableBrandIDs
        SdkEventTracker.trackEvent("STORE BRANDS STATUS", params)
    }

    /**
     * An orderId of 0 marks a generic ticket rather than an order ticket. ORDER ID is still sent,
     * as "0".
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
        val params: MutableMap<String, String> = HashMap()
        params["SOURCE"] = source
        params["SCREEN PATH"] = screenDeepLinkPath
        params["CRM ESCALATION TYPE"] = if (orderId == 0) "GENERIC" else "ORDER"
        params["CRM EVENT ID"] = eventId.toString()
        params["CRM ID"] = subEventId.toString()
        // A null or empty comment is sent as the literal "NULL". A null description becomes an
        // empty string instead.
        params["CRM COMMENT"] = if (!comment.isNullOrEmpty()) comment else "NULL"
        params["CRM TITLE"] = description?:""
        params["ORDER ID"] = orderId.toString()
        SdkEventTracker.trackEvent("CRM TICKET CREATED", params)
    }

    /**
     * Same properties as the resolve event; the two differ only in event name.
     */
    fun trackCRMIssueReopenEvent(
        source:String,
        screenDeepLinkPath:String,
        escalationId:Int,
        orderCrn: Int,
        orderId: Int
    ) {
        val params: MutableMap<String, String> = HashMap()
        params["SOURCE"] = source
        params["SCREEN PATH"] = screenDeepLinkPath
        params["CRM ESCALATION ID"] = escalationId.toString()
        params["ORDER CRN"] = orderCrn.toString()
        params["ORDER ID"] = orderId.toString()
        SdkEventTracker.trackEvent("CRM TICKET REOPEN", params)
    }

    fun trackCRMIssueResolveEvent(
        source:String,
        screenDeepLinkPath:String,
        escalationId:Int,
        orderCrn: Int,
        orderId: Int
    ) {
        val params: MutableMap<String, String> = HashMap()
        params["SOURCE"] = source
        params["SCREEN PATH"] = screenDeepLinkPath
        params["CRM ESCALATION ID"] = escalationId.toString()
        params["ORDER CRN"] = orderCrn.toString()
        params["ORDER ID"] = orderId.toString()
        SdkEventTracker.trackEvent("CRM TICKET RESOLVE", params);
    }

    fun trackCartExploreOtherButtonClicked() {
        SdkEventTracker.trackEvent("PERSIST CART EXPLORE OTHER BUTTON CLICKED")
    }

    /**
     * SOURCE comes from the persisted-cart flag at the moment of the call. The flag stays set
     * until trackCharged clears it.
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
        val params:MutableMap<String,String> = HashMap()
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
        // A missing payment mode is sent as "NULL", unlike the empty string used for other
        // nullable values in this object.
        params["DEFAULT PAYMENT"] = paymentMode?:"NULL"
        params["DEFAULT ADDRESS"] = addressId
        // Mixed-case key shared with trackCharged. Both must keep this exact spelling to stay one
        // property.
        params["Delivery type"] = deliveryType
        params["IS ADDRESS AUTOFILLED"] = isAddressAutoFilled
        params["HAS MULTIPLE ADDRESS"] = hasMultipleAddress
        params["IS LOGIN SESSION"] = loginSession
        params["IS NEW USER"] = newUserSession
        params["TOTAL ORDER COUNT"] = totalOrderCount
        params["LAST ORDER DATE"] = lastOrderDate
        params["SURE POINTS"] = zalriRex
        params["BRANDS COUNT"] = brandCount

        SdkEventTracker.trackEvent("CART SCREEN VIEWED",params)
    }


    /**
     * isFeatured maps to YES only when it equals 1. Every other value, for example 0 or 2, becomes
     * NO.
     */
    fun trackCategoryListViewed(
        id: String,
        position: String,
        source: String,
        name: String,
        isFeatured: Int,
        screenDeepLinkPath: String
    ) {
        val params: MutableMap<String,String> = HashMap()
        params["ID"] = id
        params["POSITION"] = position
        params["SOURCE"] = source
        params["Name"] = name
        params["IS EXCLUSIVE"] = if(isFeatured==1) "YES" else "NO"
        params["SCREEN PATH"] = screenDeepLinkPath

        SdkEventTracker.trackEvent("CATEGORY LIST VIEWED",params)
    }

    /**
     * A null name is sent as an empty string.
     */
    fun trackCategoryNameClick(
        id: String,
        name:String?,
        position: String,
        isFeatured: Int
    ) {
        val params: MutableMap<String,String> = HashMap()
        params["ID"] = id
        params["Name"] = name?:""
        params["POSITION"] = position
        params["IS EXCLUSIVE"] = if(isFeatured==1) "YES" else "NO"
        SdkEventTracker.trackEvent("CATEGORY NAME CLICKED",params)
    }

    /**
     * POSITION and MAX POSITION are passed through as given. Their relation is left to the caller.
     */
    fun trackCategoryProductScroll(
        id: String,
        name: String,
        position: String,
        isFeatured: Int,
        maxPosition: String
    ) {
        val params: MutableMap<String,String> = HashMap()
        params["ID"] = id
        params["Name"] = name
        params["POSITION"] = position
        params["MAX POSITION"] = maxPosition
        params["IS EXCLUSIVE"] = if(isFeatured==1) "YES" else "NO"
        SdkEventTracker.trackEvent("CATEGORY SCROLLED",params)
    }

    /**
     * IS EXCLUSIVE is fixed to NO here, unlike the category list and click events, which derive it
     * from isFeatured.
     */
    fun trackCategoryViewed(
        id: String,
        name: String?,
        source: String,
        position: String,
        screenDeepLinkPath:String) {
        val params:MutableMap<String,String> = HashMap()
        params["ID"] = id
        params["POSITION"] = position
        params["Name"] = name?:""
        params["SOURCE"] = source
        params["SCREEN PATH"] = screenDeepLinkPath
        params["IS EXCLUSIVE"] = "NO"
        SdkEventTracker.trackEvent("CATEGORY VIEWED", params)
    }

    /**
     * Takes a free-form source, whereas trackChangeLocationClicked records only the screen path.
     * The two are separate events.
     */
    fun trackChangeLocationBtnClicked(source: String) {
        val params:MutableMap<String,String> = HashMap()
        params["SOURCE"] = source
        SdkEventTracker.trackEvent("CHANGE LOCATION BUTTON CLICKED", params)
    }

    fun trackChangeLocationClicked( screenDeepLinkPath:String) {
        val params:MutableMap<String,String> = HashMap()
        params["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE LOCATION CLICKED", params)
    }

    /**
     * A missing coupon or payment method is sent as an empty string, so the event fires even
     * without either value.
     */
    fun trackChangePaymentAndCouponScreen(
        screenDeepLinkPath: String,
        couponCode:String?,
        paymentMethod:String?
    ) {
        val params:MutableMap<String,String> = HashMap()
        params["SCREEN PATH"] = screenDeepLinkPath
        params["COUPON CODE"] = couponCode?:""
        params["PAYMENT MODE"] = paymentMethod?:""
        SdkEventTracker.trackEvent("COUPON PAYMENT WRONG COMBINATION VIEWED",params)
    }

    fun trackChangePaymentMode( screenDeepLinkPath: String) {
        val params:MutableMap<String,String> = HashMap()
        params["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE PAYMENT WRONG COMBINATION", params)
    }

    /**
     * Records a completed order. Two maps are built: logParentParams carries every property,
     * including the primary and secondary payment split and brand names, while params carries the
     * subset also used for the FIRST ORDER event.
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

        val logParentParams = HashMap<String, Any>()
        val params:MutableMap<String,String> = HashMap()


        // SOURCE precedence is reorder, then the persisted-cart flag, then the screen path. A
        // reorder is labelled REORDER even when persistCart is still true.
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
        logParentParams["PRIMARY AMOUNT"] = primaryAmount?:""
        logParentParams["SECONDARY PAYMENT MODE"] = secondaryMode?:""
        logParentParams["SECONDARY AMOUNT"] = secondaryAmount?:""
        logParentParams["CREDIT USED"] = creditUsed
        logParentParams["QUANTITY"] = quantity
        logParentParams["CART AMOUNT"] = cartAmount
        // Kept as a Float in the Any-typed map, while params receives its text form. For example,
        // 249.5f is stored here as a number and as "249.5" below.
        logParentParams["NET AMOUNT"] = netAmount
        logParentParams["PAY AMOUNT"] = payAmount
        logParentParams["CURRENCY"] = currency
        logParentParams["ORDER CRN"] = orderCrn
        logParentParams["IS FUTURE ORDER"] = if(isFutureOrder) "YES" else "NO"
        logParentParams["BRANDS NAME"] = brandNames
        logParentParams["SCREEN PATH"] = screenDeepLinkPath
        logParentParams["UV SURE VIDEO VIEWED"] = UserManager.getUVSureVideoViewed()
        // A null deliveryType becomes the text "null", not an empty string or "NULL".
        logParentParams["Delivery type"] = deliveryType.toString()
        logParentParams["FIRST ORDER"] = firstOrder.toString()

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

        // Only the exact value 1 sends FIRST ORDER, and it goes out before CHARGED. Any other
        // count, including 0, skips it.
        if(firstOrder == 1){
            SdkEventTracker.trackBranchEvent("FIRST ORDER", params)
        }
        // The flag is cleared only after SOURCE was read from it above, so this order records
        // PERSIST CART and the next cart view reports TAB. Moving this line earlier would change
        // the SOURCE of this very order.
        PreferenceManager.getAppPreference().persistCart = false
        SdkEventTracker.trackChargedEvent("CHARGED", logParentParams, params)
    }


    fun trackClickChangeAddressScreen(screenDeepLinkPath: String) {
        val param: MutableMap<String, String> = HashMap()
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE ADDRESS CLICK", param)
    }

    fun trackClickChangePaymentScreen(screenDeepLinkPath: String) {
        val param: MutableMap<String, String> = HashMap()
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("CHANGE PAYMENT CLICK", param)
    }

    fun trackClickSelectAddressScreen(screenDeepLinkPath: String) {
        val param: MutableMap<String, String> = HashMap()
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SELECT ADDRESS CLICK", param)
    }

    fun trackClickSelectPaymentScreen(screenDeepLinkPath: String) {
        val param: MutableMap<String, String> = HashMap()
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SELECT PAYMENT CLICK", param)
    }

    /**
     * SOURCE is fixed to HOME PAGE whatever the calling screen. Login state is read from
     * UserManager at call time, not passed in.
     */
    fun trackCollectionClicked(id: String, name: String, position: String, screenDeepLinkPath: String) {
        val param: MutableMap<String, String> = HashMap()
        param["IS USER LOGIN"]  = if(UserManager.getIsRegistered()) "YES" else "NO"
        param["SOURCE"] = "HOME PAGE"
        param["ID"] = id
        param["POSITION"] = position
        param["Name"] = name
        param["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("COLLECTIONS CLICKED", param)
    }

    fun trackCollectionViewed(
        id: String,
        position: String,
        source: String,
        name: String,
        categoryId: String,
        categoryName: String,
        screenDeepLinkPath:String) {
        val params:MutableMap<String,String> = HashMap()
        params["ID"] = id
        params["POSITION"] = position
        params["SOURCE"] = source
        params["Name"] = name
        params["CATEGORY ID"] = categoryId
        params["CATEGORY NAME"] = categoryName
        params["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("COLLECTION VIEWED", params)
    }



}
