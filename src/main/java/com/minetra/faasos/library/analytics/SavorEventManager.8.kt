package com.minetra.faasos.library.analytics

import android.content.Context
import android.location.Location
import android.text.TextUtils
import com.clevertap.android.sdk.CleverTapAPI
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils

// Builds analytics event maps for screens, stores, sign-up, offers and video
// interactions and passes them to SdkEventTracker; also updates the CleverTap
// location and holds a screen-tracking stub.
object SavorEventManager {

    fun trackScreen(screenName: String) {
        // Screen tracking is intentionally a no-op.
    }

    /**
     * errorCode is stringified here, while the other fields are used as they stand. DATETIME is
     * the time this method runs, not when the server error occurred.
     */
    fun trackServerErrorEvent(genericError: LiveDataCallAdapter.GenericError){
        val properties =HashMap<String, String>()

        properties["URL"] = genericError.url
        properties["STATUS CODE"] = genericError.statusCode
        properties["ERROR MESSAGE"] = genericError.errorMessage
        properties["ERROR CODE"] = genericError.errorCode.toString()
        properties["ERROR DESCRIPTION"] = genericError.errorDes
        // The timestamp is formatted by DateUtils.getCurrentTimeWithDate, so its format follows
        // that helper.
        properties["DATETIME"] = DateUtils.getCurrentTimeWithDate()
        SdkEventTracker.trackEvent("SERVER ERROR SCREEN", properties)
    }

    fun trackShareButtonClicked(screenDeepLinkPath: String){
        //Screen Path
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SHARE BUTTON CLICKED", properties)
    }

    fun trackSignUpProfileFill(name: String, phone: String, email: String){
        //Name, phone, email
        val properties =HashMap<String, String>()
        // HashMap keys are case-sensitive. "EMAIl", "PHONE" and "Name" must be spelled exactly as
        // here, or a different property is sent.
        properties["EMAIl"] = email
        properties["PHONE"] = phone
        properties["Name"] = name
        SdkEventTracker.trackEvent("SIGNUP PROFILE FILLED", properties)
    }

    fun trackSignUpScreenViewed(screenDeepLinkPath: String, phone: String){
        //Screen Path
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        properties["PHONE"] = phone
        SdkEventTracker.trackEvent("SIGNUP SCREEN VIEWED", properties)
    }

    /**
     * This is sent as "UPSELL VIEWED", not a similar-product event name. Brand ID and name go
     * under the RESTAURANT keys.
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
     * All three times arrive preformatted from the caller. The difference is not computed here; it
     * is sent under "TRACK TIME".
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
     * This event carries no property map.
     */
    fun trackStaffMedicalCertificateView(){
        //no properties
        SdkEventTracker.trackEvent("STAFF MEDICAL CERTIFICATE VIEW")
    }

    /**
     * Every property value is a String, so the success flag is mapped to "YES"/"NO" and the
     * lat/long arrive already joined by the caller.
     */
    fun trackStoreChanged(oldStoreId:String,newStoreId:String,addressId:String,isSuccessful:Boolean,defaultStore:String,source:String,screenDeepLinkPath:String,userLatLong:String,activity:String){
        //old store , new store , address id , success, default store , source, screen path, latlong, activity
        val properties =HashMap<String, String>()
        // "YES"/"NO" matches the flag style used by the other events in this object.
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
     * Every store field, including isDefault and the on/off/reopen times, is passed through as a
     * caller-formatted string.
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

    fun trackStoreNotFound(subLocality: String?, city: String?, pinCode: String?,locality:String?,state:String?,source:String,latitude:String,longitude:String,screenDeepLinkPath:String,networkType:String ){
        //SubLocality City PinCode Locality state
        //source lat long screen path

        val properties =HashMap<String, String>()
        // The map holds only non-null strings, so a missing address part is sent as the literal
        // text "NULL" rather than left out. Reports can then tell "unknown" apart from an absent
        // key.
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
     * This reports the same "STORE NOT FOUND SCREEN" event as trackStoreNotFound with the same
     * keys, minus NETWORK TYPE. Keep the two key sets in step if either changes.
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
     * The pause reason is sent both as the event name's subject and as its single property.
     */
    fun trackStorePauseReason(reason:String){
        val properties =HashMap<String, String>()
        properties["STORE PAUSE REASON"] = reason
        SdkEventTracker.trackEvent("STORE PAUSE REASON", properties)
    }

    fun trackSurePointscreenViewed(screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("SURE POINTS PAGE", properties)
    }

    fun trackTapToBeSureClick(source:String,screenDeepLinkPath:String){
        val properties =HashMap<String, String>()
        properties["CLICKED"] = "YES"
        properties["SOURCE"] = source
        SdkEventTracker.trackEvent("TAP TO BE SURE", properties)
    }

    fun trackTermsScreenViewed(screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("TERMS SCREEN VIEWED", properties)
    }

    fun trackTncClicked(offername:String){

        val properties = HashMap<String, String>()
        properties.put("OFFER NAME",offername)
        SdkEventTracker.trackEvent("TNC CLICKED",properties)
    }


    /**
     * The rating is stored under lower-case "rating", unlike the upper-case keys elsewhere. Since
     * keys are case-sensitive, this spelling is what gets sent.
     */
    fun trackUVFeedback(uvRating:String){
        val properties =HashMap<String, String>()
        properties["rating"] = uvRating
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV FEEDBACK", properties)
    }

    /**
     * The four UV video events share one property shape. Only seconds and source come from the
     * caller. Store ID and mobile number are read from UserManager when the event fires, so they
     * reflect the user's state at that moment, not when playback began.
     */
    fun trackUVSureVideoClosed(seconds:String, source:String){
        val properties =HashMap<String, String>()
        properties["SECONDS"] = seconds
        properties["SOURCE"] = source
        properties["STORE ID"] = UserManager.getUserStoreId().toString()
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV SURE VIDEO CLOSED", properties)
    }

    fun trackUVSureVideoExpand(seconds:String, source:String){

        val properties =HashMap<String, String>()
        properties["SECONDS"] = seconds
        properties["SOURCE"] = source
        properties["STORE ID"] = UserManager.getUserStoreId().toString()
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV SURE VIDEO VIEWED FULL SCREEN", properties)
    }

    fun trackUVSureVideoPaused(seconds:String, source:String){
        val properties =HashMap<String, String>()
        properties["SECONDS"] = seconds
        properties["SOURCE"] = source
        properties["STORE ID"] = UserManager.getUserStoreId().toString()
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV SURE VIDEO PAUSED", properties)
    }

    fun trackUVSureVideoPlayed(seconds:String, source:String){
        val properties =HashMap<String, String>()
        properties["SECONDS"] = seconds
        properties["SOURCE"] = source
        properties["STORE ID"] = UserManager.getUserStoreId().toString()
        properties["USER MOBILE"] = UserManager.getMobileNo()
        SdkEventTracker.trackEvent("UV SURE VIDEO PLAYED", properties)
    }

    fun trackUpdateCartError(errorCode:String,errorMsg:String){
        val properties =HashMap<String, String>()
        properties["ERROR CODE"] = errorCode
        properties["ERROR MESSAGE"] = errorMsg
        SdkEventTracker.trackEvent("UPDATE CART FAILURE", properties)
    }

    /**
     * The token is sent as given under "TOKEN" alongside the user ID.
     */
    fun trackUserDetailsError(userId:String,token:String){
        val properties =HashMap<String, String>()
        properties["USER ID"] = userId
        properties["TOKEN"] = token
        SdkEventTracker.trackEvent("GET CART USER ERROR", properties)
    }

    /**
     * Name, email, DOB and referral are sent only as YES/NO presence flags, never as values.
     * TextUtils.isEmpty counts both null and "" as empty. Sex, error message and error ID are sent
     * as given, with an empty string replaced by the literal "NULL".
     */
    fun trackUserRegistered(name:String,email:String,dob:String,referral:String,sex:String,errorMessage:String,errorId:String)
    {
        val properties = HashMap<String, String>()
        properties.put("Name",if(!TextUtils.isEmpty(name))"YES"else "NO")
        properties.put("Email",if(!TextUtils.isEmpty(email))"YES"else "NO")
        properties.put("DOB",if(!TextUtils.isEmpty(dob))"YES"else "NO")
        properties.put("REFERRAL",if(!TextUtils.isEmpty(referral))"YES"else "NO")
        properties.put("SEX",if(sex.isEmpty()) "NULL" else sex )
        properties.put("ERROR MESSAGE",if(errorMessage.isEmpty())"NULL" else errorMessage )
        properties.put("ERROR ID",if(errorId.isEmpty())"NULL" else errorId)
        properties.put("SUCCESS", if(errorId=="NULL") "YES" else "NO")
        SdkEventTracker.trackEvent("REGISTERED",properties)
    }

    fun trackVegFilterClicked(filter:String,screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["FILTER"] = filter
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("VEG/NON-VEG",properties)
    }

    /**
     * The remaining WhatsApp and SMS limits are sent as decimal strings, e.g. 3 becomes "3".
     */
    fun trackVerifyOtpClicked(source:String,whatsAppLimitLeft:Int,smsLimitLeft:Int){
        val properties = HashMap<String, String>()
        properties["WHATSAPP LIMIT LEFT"] = whatsAppLimitLeft.toString()
        properties["SMS LIMIT LEFT"] = smsLimitLeft.toString()
        properties["SOURCE"] = source
        SdkEventTracker.trackEvent("VERIFY OTP CLICKED", properties)
    }

    fun trackVerifyOtpScreenViewed(source:String){
        val properties = HashMap<String, String>()
        properties["SOURCE"] = source
        SdkEventTracker.trackEvent("VERIFY OTP SCREEN VIEWED", properties)
    }

    /**
     * The caller picks the event name and supplies the whole map. No keys are added here, so any
     * naming rules for web payment events rest with the caller.
     */
    fun trackWebPayments(eventName: String,eventAttributes: HashMap<String,String>){
        SdkEventTracker.trackEvent(eventName,eventAttributes)
    }

    fun trackWinViteScreenViewed(screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("WINVITE SCREEN VIEWED", properties)
    }

    fun trackWinViteShared(source:String,screenDeepLinkPath: String){
        val properties =HashMap<String, String>()
        properties["SOURCE"] = source
        properties["SCREEN PATH"] = screenDeepLinkPath
        SdkEventTracker.trackEvent("WINVITE SHARED", properties)
    }

    /**
     * CleverTapAPI.getInstance can return null, as the safe call shows. In that case the location
     * is silently dropped and nothing is retried. Only latitude and longitude are set; the "gps"
     * provider string is just a label on the Location object.
     */
    fun updateLocationToCleverTap(context: Context, lat:Double, lon:Double){
        val loc = Location("gps")
        loc.setLatitude(lat)
        loc.setLongitude(lon)
        val cleverTapDefaultInstance = CleverTapAPI.getInstance(context)
        cleverTapDefaultInstance?.setLocation(loc)
    }

}
