/*
 * Acts as the single entry point for the signed-in customer's data: profile, addresses, OAuth
 * token, consent and the preference values tied to that user. Network-backed operations build
 * anonymous NetworkDbBindingResource or NetworkResource objects. Their hooks call UserApiManager,
 * write the result through UserDbManager or saveCustomer, and then hand back database-backed
 * LiveData. Local reads and writes go straight to PreferenceManager stores or to UserDbManager,
 * and database-only work is wrapped in DbResource. saveCustomer is the shared sink that sends one
 * customer record to the database, preferences, product brands, the isUserElite LiveData and the
 * poll token binding, while logOut and clearAllUserData tear that state down in different scopes.
 */
package com.minetra.faasos.library.usermgmt.manager

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.ordermgmt.managers.OrderDbManager
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreDbManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.adapters.AddressRequestAdapter
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.model.address.AddressRequest
import com.minetra.faasos.library.usermgmt.model.address.AddressResponse
import com.minetra.faasos.library.usermgmt.model.address.UpdateAddress
import com.minetra.faasos.library.usermgmt.model.forceupdate.ForceUpdate
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys
import com.minetra.faasos.library.usermgmt.model.oauth.ExtendOauthTokenRequest
import com.minetra.faasos.library.usermgmt.model.oauth.OAuthResponse
import com.minetra.faasos.library.usermgmt.model.oauth.WhatsappLoginResponse
import com.minetra.faasos.library.usermgmt.model.otp.UpdateProfileRequest
import com.minetra.faasos.library.usermgmt.model.otp.UserProfileRequest
import com.minetra.faasos.library.usermgmt.model.otp.VoidResponse
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import com.minetra.faasos.library.usermgmt.model.profile.UserProfileResponse
import com.minetra.faasos.library.usermgmt.model.user.BindTokenRequestBody
import com.minetra.faasos.library.usermgmt.model.user.UpdateUserResponse
import com.minetra.faasos.library.usermgmt.model.user.UserDetailsRequest
import com.minetra.faasos.library.usermgmt.model.user.UserReferralCode
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.usermgmt.model.whatsapp.ConsentRequest
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentResponse
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentSetResponse
import com.minetra.faasos.library.utils.BusinessUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.File
import java.io.IOException
import java.util.Calendar

object UserManager {

    /**
     * The getter returns the same fixed string on every read. It is sent as the client OS in the
     * token-extension request and in the sure-point link, and it also selects the privacy-policy
     * fallback.
     */
    val clientOs: String
        get() = "behrouz_android"

    /**
     * Resets the stored notification order CRN to -1 as part of logOut.
     */
    private fun clearLiveOrderNotifications() = PreferenceManager.appPreference.saveNotificationOrderCrn(-1)

    /**
     * Stores -1 as the user id; isUserLoggedIn and getIsRegistered both test userId > 0, so after
     * this call they report false.
     */
    private fun clearUserId() = PreferenceManager.userPreference.saveUserId(-1)

    private fun clearUserOrders() {
        // Only the DbResource instance is created and nothing here calls readOrWriteDb, so when
        // and on which thread the clear runs is left to DbResource. The same pattern is used by
        // clearUserSelectedAddress, clearUser, resetUserSelectedAddressStatus,
        // updateCustomerCredits, saveUserSelectedAddress and getUserAddressesCountByStoreId.
        object : DbResource() {
            override fun readOrWriteDb() {
                OrderDbManager.clearOrders()
            }
        }
    }

    private fun clearUserSelectedAddress() {
        object : DbResource() {
            override fun readOrWriteDb() {
                UserDatabase.getInstance().userDao().clearUserSelectedAddress()
            }
        }
    }

    /**
     * Builds the token-extension payload from current state. The user id goes in as a string (42
     * becomes "42", or "-1" after logOut), followed by the device id, the token from LoginManager
     * and clientOs.
     */
    private fun getExtendOAuthTokenRequest(): ExtendOauthTokenRequest {
        return ExtendOauthTokenRequest(getUserId().toString(),
                getDeviceId(),
                LoginManager.getOauthToken(),
                clientOs)
    }

    private fun getUserDetailsRequest(): UserDetailsRequest {
        // Reads the mobile number from user preferences at call time, so the request carries
        // whatever number was last saved.
        return UserDetailsRequest(UserManager.getMobileNo())
    }

    private fun saveDataToPreference(customerEntity: CustomerEntity?) {
        // Nothing is written unless both the entity and its id are non-null; a customer without an
        // id leaves all three preference stores untouched.
        customerEntity?.let {
            it.id?.let { _ ->
                PreferenceManager.userPreference.saveUserDataToPreference(it)
                PreferenceManager.oauthPreference.saveOAuthDataToPreference(it)
                // The first-order flag is updated only when orderCount is present, and it stores
                // the count converted to Int.
                it.orderCount?.let { orderCount ->
                    PreferenceManager.appPreference.saveFirstOrderFlag(orderCount.toInt())
                }
            }
        }
    }

    /**
     * Both the token and its expiry in millis come from the response; getIsTokenExpired later
     * compares the current time against this expiry.
     */
    private fun saveToOAuthPreference(oAuthResponse: OAuthResponse) {
        PreferenceManager.oauthPreference.apply {
            saveOauthToken(oAuthResponse.accessToken)
            saveOauthTokenExpiryInMillis(oAuthResponse.tokenExpiry)
        }
    }

    /**
     * Creates the customer on the server, stores the returned customer through saveCustomer, then
     * serves the stored customer back from the database as LiveData.
     */
    fun addUser(shouldRefreshData: Boolean, userProfileRequest: UserProfileRequest, brandIds : String): LiveData<DataResponse<CustomerEntity>> {
        return object : NetworkDbBindingResource<UserProfileResponse, CustomerEntity>() {
            override fun createCall(): LiveData<DataResponse<UserProfileResponse>> {
                // The API timer started here stops in apiCallSuccess. The database timer starts in
                // storeApiResult and stops in loadFromDb, so that pairing assumes the base
                // resource calls storeApiResult before loadFromDb. The same timer pattern repeats
                // in the resources below.
                UserExperiorConstant.startTimer("ADD USER API")
                return UserApiManager.addUser(userProfileRequest, brandIds)
            }

            override fun storeApiResult(item: UserProfileResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE ADD USER")
                // A response with no customer stores nothing, and loadFromDb then returns whatever
                // customer row already exists.
                item.customer?.let { customer ->
                    saveCustomer(customer)
                }
            }

            override fun loadFromDb(): LiveData<CustomerEntity> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE ADD USER")
                return UserDbManager.getCustomer()
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("ADD USER API")
            }

            /**
             * Always reports cached data as stale; whether the network is called on every request
             * also depends on shouldAlwaysFetchData, which returns the caller's flag.
             */
            override fun shouldRefreshData(data: CustomerEntity?): Boolean {
                return true
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }
        }.resultLiveData
    }

    /**
     * Sends the new address to the server. On success it stores the address, optionally switches
     * the active store, and then reads the address back by customer id.
     */
    fun addUserAddress(shouldRefreshData: Boolean, addressRequest: AddressRequest, userSelectedAddress: UserSelectedAddress, store: Store?, isStoreChange : Boolean): LiveData<DataResponse<UserLocation>> {
        return object : NetworkDbBindingResource<UserLocation, UserLocation>() {
            override fun createCall(): LiveData<DataResponse<UserLocation>> {
                UserExperiorConstant.startTimer("ADD USER ADDRESS API")
                return UserApiManager.addUserAddress(addressRequest)
            }

            override fun storeApiResult(item: UserLocation) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE ADD USER ADDRESS")
                // Store data is replaced only when a store is given and isStoreChange is true;
                // with a null store or a false flag, only the address is stored.
                store?.let {
                    if(isStoreChange) {
                        // Clearing runs first so that the addStore call further down is not wiped
                        // by it.
                        StoreDbManager.clearStoreData()
                        saveStoreIdToPref(it.storeId)
                        it.name?.let { it1 -> saveStoreNameToPref(it1) }
                        it.storeLocation?.cityName?.let { it1 -> saveStoreCityNameToPref(it1) }
                        saveCreditsApplicableValueToPref(it.creditsApplicable)
                        // setStoreOpeningStatus receives the store before addStore, so anything it
                        // sets on the object is in place when the store is saved.
                        StoreManager.setStoreOpeningStatus(it)
                        StoreDbManager.addStore(it)
                        // The saved search position comes from the user's chosen address, not from
                        // the store's own location.
                        saveLastSearchStoreLat(userSelectedAddress.latitude)
                        saveLastSearchStoreLng(userSelectedAddress.longitude)
                    }
                }
                UserDbManager.addUserAddress(item)
            }

            override fun loadFromDb(): LiveData<UserLocation> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE ADD USER ADDRESS")
                // Reads back by the request's customer id converted to Long, not by the new
                // address id.
                return UserDbManager.getUserAddressByCustomerId(addressRequest.customerId.toLong())
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("ADD USER ADDRESS API")
            }

            /**
             * Both refresh hooks return the caller's flag, so passing false allows the cached row
             * to be served without a new call.
             */
            override fun shouldRefreshData(data: UserLocation?): Boolean {
                return shouldRefreshData
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }
        }.resultLiveData
    }


    /**
     * Registers the access token with the server at most once per saved flag: when the flag says
     * the token is already added, the method does nothing.
     */
    fun bindAccessTokenForPollQuestions(accessTokenStr: String, customerId : Int) {
        // Any exception thrown while building or enqueueing the request is caught at the end and
        // dropped, so saveCustomer carries on either way.
        try {
            if(!PreferenceManager.userPreference.isAccessTokenAdded) {
                val body = BindTokenRequestBody().apply {
                    customerid = customerId
                    deviceId = getDeviceId()
                }
                UserApiManager.addAccessTokenForPollQuestions(accessTokenStr, body)
                    .enqueue(object : Callback<VoidResponse> {
                        // A failed call stores false, so a later call to this method tries again.
                        override fun onFailure(call: Call<VoidResponse>, t: Throwable) {
                            PreferenceManager.userPreference.saveAccessTokenAddedFlag(false);
                        }

                        override fun onResponse(call: Call<VoidResponse>, response: Response<VoidResponse>) {
                            // Only HTTP 200 sets the flag; any other status, such as 201 or 401,
                            // leaves the stored flag as it was.
                            if (response.raw().code() == 200) {
                                PreferenceManager.userPreference.saveAccessTokenAddedFlag(true)
                            }
                        }
                    })
            }
        } catch (e : java.lang.Exception) {}
    }

    /**
     * Wipes user and filter preferences, every cart, the customer row, orders and the selected
     * address. Unlike logOut, it does not itself write -1 as the user id, reset the session
     * counters or post to isUserElite.
     */
    fun clearAllUserData() {
        clearUserPreference()
        clearFilterPreference()
        CartManager.clearAllCart()
        clearUser()
        clearUserOrders()
        clearUserSelectedAddress()
    }

    fun clearFilterPreference() = PreferenceManager.filterPreference.clear()

    /**
     * Writes zero to both the login and new-user session counters.
     */
    fun clearLoginSession() {
        PreferenceManager.userPreference.saveLoginSession(0)
        PreferenceManager.userPreference.saveNewUserSession(0)
    }

    fun clearUser() {
        object : DbResource() {
            override fun readOrWriteDb() {
                UserDatabase.getInstance().userDao().clearUser()
            }
        }
    }

    fun clearUserPreference() = PreferenceManager.userPreference.clear()

    /**
     * Deletes the address on the server first; the local row is removed only in storeApiResult.
     */
    fun deleteUserAddress(userLocation: UserLocation): LiveData<DataResponse<AddressResponse>> {
        return object : NetworkDbBindingResource<AddressResponse, AddressResponse>() {
            override fun createCall(): LiveData<DataResponse<AddressResponse>> {
                UserExperiorConstant.startTimer("DELETE USER ADDRESS API")
                return UserApiManager.deleteUserAddress(AddressRequestAdapter.getDeleteAddressRequest(userLocation))
            }

            override fun storeApiResult(item: AddressResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE DELETE USER ADDRESS")
                // For the selected address (selected == 1), locality and cart are updated from it
                // before its row is deleted.
                if (userLocation.selected == 1) {
                    UserDbManager.setUserLocalityAndUpdateCart(userLocation)
                }
                UserDbManager.deleteUserAddress(userLocation)
            }

            override fun loadFromDb(): LiveData<AddressResponse> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE DELETE USER ADDRESS")
                // Returns a new LiveData that nothing ever sets, so no database value follows the
                // delete.
                return MutableLiveData<AddressResponse>()
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("DELETE USER ADDRESS API")
            }


            /**
             * Both hooks return true, so a delete request is always sent.
             */
            override fun shouldRefreshData(data: AddressResponse?): Boolean {
                return true
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }
        }.resultLiveData
    }

    /**
     * Forwards each response from the token-extension call to the returned LiveData, and saves the
     * new token and expiry whenever the response carries data.
     */
    fun extendOAuthToken(): LiveData<DataResponse<OAuthResponse>> {

        val liveData: MediatorLiveData<DataResponse<OAuthResponse>> = MediatorLiveData()
        val response = UserApiManager.extendOAuthToken(getExtendOAuthTokenRequest())
        // A MediatorLiveData listens to its sources only while it has an active observer, so the
        // token is saved only if the caller observes the returned LiveData.
        liveData.addSource(response) {
            // postValue lets the source emit from any thread; error responses are forwarded too,
            // they just aren't saved.
            liveData.postValue(it)

            if (it.data != null) {
                saveToOAuthPreference(it.data)
            }
        }
        return liveData
    }

    /**
     * Asks the server whether this app version must update; the response reaches the caller
     * unchanged after the database reset below.
     */
    fun forceUpdate(appVersion: Long): LiveData<DataResponse<ForceUpdate>> {
        return object : NetworkResource<ForceUpdate>() {
            override fun createCall(): LiveData<DataResponse<ForceUpdate>> {
                UserExperiorConstant.startTimer("FORCE UPDATE API")
                return UserApiManager.forceUpdate(appVersion)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("FORCE UPDATE API")

            }

            override fun processData(response: DataResponse<ForceUpdate>): DataResponse<ForceUpdate> {
                // Every StoreDatabase table is emptied for each response that passes through here,
                // whatever its status, before the base processing runs.
                StoreDatabase.getInstance().clearAllTables()
                return super.processData(response)
            }
        }.apiResultLiveData
    }

    /**
     * The parameter is appended with "&" and not "?", so the stored link is expected to already
     * hold a query string; the FAQ and terms links work the same way.
     */
    fun getAboutUsLink(): String {
        return PreferenceManager.userPreference.aboutusLink + "&source=app"
    }

    fun getCountries(): LiveData<List<CountryEntity>> {
        return UserDbManager.getCountries()
    }

    fun getCustomer(): LiveData<CustomerEntity> {
        return UserDbManager.getCustomer()
    }

    fun getCustomerEntity(): CustomerEntity? {
        return UserDbManager.getCustomerEntity()
    }

    fun getCustomerName(): LiveData<String> = UserDbManager.getCustomerName()

    internal fun getDeviceId() = PreferenceManager.appPreference.getDeviceId()

    fun getFAQLink(): String {
        return PreferenceManager.userPreference.faqLink + "&source=app"
    }

    /**
     * When the stored FCM id is null or has no characters, the token from the other app preference
     * store is returned instead; otherwise the stored id is returned as is.
     */
    fun getFcmId(): String = with(PreferenceManager.appPreference.getFcmId()) {
        if (TextUtils.isEmpty(this)) {
            PreferenceManager.faasosAppPreference.getGcmToken()
        } else {
            this
        }
    }

    fun getGPSLat() = PreferenceManager.appPreference.getGPSLat()

    fun getGPSLng() = PreferenceManager.appPreference.getGPSLng()

    fun getIsUserElite() = PreferenceManager.userPreference.isUserElite

    fun getLastOrderDate(): String? {
        return PreferenceManager.userPreference.lastOrderDate
    }

    fun getLastSearchStoreLat() = PreferenceManager.appPreference.getLastSearchStoreLat().toDouble()

    fun getLastSearchStoreLng() = PreferenceManager.appPreference.getLastSearchStoreLng().toDouble()

    fun getLoginSession() = PreferenceManager.userPreference.loginSession

    fun getMobileNo() = PreferenceManager.userPreference.mobileNumber

    fun getOauthToken() = PreferenceManager.oauthPreference.getOauthToken()

    fun getOtpAttempt() = PreferenceManager.userPreference.otpAttempt

    fun getPrivacyPolicy(): String {
        var privacyPolicyLink: String? = PreferenceManager.userPreference.privacyLink

        // Falls back to the brand's default privacy page when none is stored
        if (TextUtils.isEmpty(privacyPolicyLink)) {
            privacyPolicyLink = when (clientOs) {
                "behrouz_android" -> {
                    "https://www.first-brand.example/privacy?source=app"
                }
                "ovenstory_android" -> {
                    "https://www.second-brand.example/privacy?source=app"

                }
                else -> {
                    "https://www.default-brand.example/privacy?source=app"

                }
            }
        }
        return "$privacyPolicyLink&source=app"
    }

    fun getRfmSegmentId(): String {
        return PreferenceManager.userPreference.userRfmSegmentId
    }

    /**
     * Nothing is inserted before customer_id, so the stored link must already end in "?" or "&".
     * With user id 42 the tail reads
     * customer_id=42&darthvader=<token>&client_os=<clientOs>&source=app, and the token comes from
     * LoginManager.
     */
    fun getSurePointLink(): String {
        return PreferenceManager.userPreference.zalriRexLink +
                "customer_id=" +
                getUserId() +
                "&darthvader=" +
                LoginManager.getOauthToken() +
                "&client_os=" +
                clientOs +
                "&source=app"
    }

    fun getZalriRex() = PreferenceManager.userPreference.zalriRex

    fun getTermsAndConditionLink(): String {
        return PreferenceManager.userPreference.termsLink + "&source=app"
    }

    fun getTotalOrderCount() = PreferenceManager.userPreference.totalOrderCount

    fun getUVSure(): LiveData<UVSure?> {
        return UserDbManager.getUVSure()
    }

    @JvmField
    val isUserElite: MutableLiveData<Int> = MutableLiveData()

    fun getUVSureVideoViewed(): String {
        return PreferenceManager.userPreference.videoViewed
    }

    fun getUserAddressById(userLocationId: Int?): UserLocation? {
        return UserDbManager.getUserAddressById(userLocationId)
    }

    fun getUserAddressByIdLiveData(userLocationId: Long): LiveData<UserLocation> {
        return UserDbManager.getUserAddressByIdLiveData(userLocationId)
    }

    fun getUserAddressesByStore(): LiveData<List<UserLocation>> {
        return UserDbManager.getCustomerAddressByStore(getUserId(), getUserStoreId())
    }

    fun getUserAddressesCountByStoreId(): LiveData<Int> {
        // The count arrives later through postValue from the DbResource body; until then,
        // observers of the returned LiveData see no value.
        val liveData = MutableLiveData<Int>()
        object : DbResource() {
            override fun readOrWriteDb() {
                // Uses the user id and store id read at the moment the body runs, not at the
                // moment the method was called.
                val addressCount: Int = UserDbManager.getUserAddressesCountByStoreId(getUserId(), getUserStoreId())
                liveData.postValue(addressCount)
            }
        }
        return liveData
    }

    fun getUserAddressesNickNameByStore(): LiveData<List<String>> {
        return UserDbManager.getCustomerAddressNickNameByStore(getUserId(), getUserStoreId())
    }

    /**
     * Joins flat number, society name and landmark with ", ", skipping null or blank parts. For
     * example, flat "12B", no society and landmark "Park" give "12B, Park", and a society alone
     * gives just that name with no leading comma.
     */
    fun getUserCartCurrentLocationString(userSelectedAddress: UserSelectedAddress?): String {
        val currentLocation = StringBuilder()
        userSelectedAddress?.let {
            it.flatNumber?.let { flatNumber ->
                if (!TextUtils.isEmpty(flatNumber)) currentLocation.append(flatNumber)
            }
            it.societyName?.let { soc ->
                if (!TextUtils.isEmpty(soc)) currentLocation.append(if (currentLocation.isEmpty()) "" else ", ").append(soc)
            }
            it.landmark?.let { landmark ->
                if (!TextUtils.isEmpty(landmark)) currentLocation.append(if (currentLocation.isEmpty()) "" else ", ").append(landmark)
            }
        }
        return currentLocation.toString()
    }

    /**
     * Returns the locality name when it is set and non-blank; a null address or a missing locality
     * returns the initial value unchanged.
     */
    fun getUserCurrentLocationString(userSelectedAddress: UserSelectedAddress?): String {
        var localityName = ""
        userSelectedAddress?.let {
            it.localityName?.let { loc ->
                if (!TextUtils.isEmpty(loc)) localityName = loc
            }
        }

        return localityName
    }

    /**
     * Fetches the customer and stores it through saveCustomer, which covers the database,
     * preferences, the elite flag and token binding, then serves the stored row back.
     */
    fun getUserDetails(shouldRefreshData: Boolean, brandIds: String): LiveData<DataResponse<CustomerEntity>> {
        return object : NetworkDbBindingResource<CustomerEntity, CustomerEntity>() {
            override fun createCall(): LiveData<DataResponse<CustomerEntity>> {
                UserExperiorConstant.startTimer("GET USER DETAILS API")
                return UserApiManager.getUserDetails(brandIds)
            }

            override fun storeApiResult(item: CustomerEntity) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET USER DETAILS")
                UserManager.saveCustomer(item)
            }

            override fun loadFromDb(): LiveData<CustomerEntity> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET USER DETAILS")
                // Times only the getCustomer call and reports that span through SavorEventManager
                // under a fixed label.
                val startTime = BusinessUtils.getCurrentTime()
                val customerLiveData = UserDbManager.getCustomer()
                val endTime = BusinessUtils.getCurrentTime()
                val timeDiff = BusinessUtils.getDifference(startTime, endTime)
                SavorEventManager.trackApiResponseTime(
                    "GET CUSTOMER DETAILS  DB",
                    startTime.toString(),
                    endTime.toString(),
                    timeDiff
                )
                return customerLiveData
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET USER DETAILS API")
            }

            override fun shouldRefreshData(data: CustomerEntity?): Boolean {
                return true
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }
        }.resultLiveData
    }

    fun getUserId() = PreferenceManager.userPreference.userId

    fun getUserLocations(): LiveData<List<UserLocation>> {
        return UserDbManager.getCustomerAddress(getUserId())
    }

    fun getUserName() = PreferenceManager.userPreference.userName

    /**
     * Uses the same endpoint as getUserDetails, but writes the result only with updateCustomer, so
     * preferences, the elite LiveData and token binding are left alone.
     */
    fun getUserProfile(shouldRefreshData: Boolean, brandIds: String): LiveData<DataResponse<CustomerEntity>> {
        return object : NetworkDbBindingResource<CustomerEntity, CustomerEntity>() {
            override fun createCall(): LiveData<DataResponse<CustomerEntity>> {
                UserExperiorConstant.startTimer("GET USER PROFILE API")
                return UserApiManager.getUserDetails(brandIds)
            }

            override fun storeApiResult(item: CustomerEntity) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET USER PROFILE")
                UserDbManager.updateCustomer(item)
            }

            override fun loadFromDb(): LiveData<CustomerEntity> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET USER PROFILE")
                return UserDbManager.getCustomer()
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET USER PROFILE API")
            }

            override fun shouldRefreshData(data: CustomerEntity?): Boolean {
                // Refreshes only when a cached customer exists and its email is not verified: a
                // null cache gives false, emailVerified 0 gives true and emailVerified 1 gives
                // false.
                return data != null && data.emailVerified != 1
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }
        }.resultLiveData
    }

    fun getUserSelectedAddress(): UserSelectedAddress? {
        return UserDbManager.getUserSelectedAddress()
    }

    fun getUserSelectedAddressLiveData(): LiveData<UserSelectedAddress> {
        return UserDbManager.getUserSelectedAddressLiveData()
    }

    fun getUserStoreId() = PreferenceManager.appPreference.getUserStoreId()

    fun getWhatsAppConsent() = PreferenceManager.userPreference.whatsAppConsent

    /**
     * Reads the WhatsApp consent from the server; nothing is stored locally, and the response goes
     * straight to the caller.
     */
    fun getWhatsAppConsentHere(customerId: String, darthVader: String, brandIds: String): LiveData<DataResponse<WhatsAppConsentResponse>> {
        return object : NetworkResource<WhatsAppConsentResponse>() {
            override fun createCall(): LiveData<DataResponse<WhatsAppConsentResponse>> {
                UserExperiorConstant.startTimer("SET WHATSAPP CONSENT API")
                return UserApiManager.getWhatsAppConsent(customerId, darthVader, brandIds)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("SET WHATSAPP CONSENT API")
            }
        }.apiResultLiveData
    }

    /**
     * No timer is started or stopped for this call, and its result is not stored.
     */
    fun inviteAndEarn(brandIds : String): LiveData<DataResponse<UserReferralCode>> {
        return object : NetworkResource<UserReferralCode>() {
            override fun createCall(): LiveData<DataResponse<UserReferralCode>> {
                return UserApiManager.inviteAndEarn(getUserId(), brandIds)
            }

            override fun apiCallSuccess() {

            }
        }.apiResultLiveData
    }

    fun isAccessTokenAdded(): Boolean {
        return PreferenceManager.userPreference.isAccessTokenAdded
    }

    /**
     * Returns true only when the stored first-order value is exactly 0.
     */
    fun isFirstOrder(): Boolean {
        return PreferenceManager.appPreference.isFirstOrder() == 0
    }

    /**
     * This and isUserLoggedIn both test userId > 0, so the -1 written by clearUserId reads as not
     * registered.
     */
    fun getIsRegistered() = getUserId() > 0

    /**
     * Reports expired when no token is stored or when the current time is past the stored expiry;
     * for example, an expiry saved as 0 millis is in the past, so it counts as expired.
     */
    fun getIsTokenExpired(): Boolean {
        val currentCal = Calendar.getInstance()
        val expiryCal = Calendar.getInstance()
        expiryCal.timeInMillis = PreferenceManager.oauthPreference.getOauthTokenExpiryInMillis()
        return TextUtils.isEmpty(PreferenceManager.oauthPreference.getOauthToken())
                || currentCal.after(expiryCal)
    }

    fun isUserElite(): MutableLiveData<Int> {
        return isUserElite
    }

    fun isUserLoggedIn(): Boolean = PreferenceManager.userPreference.userId > 0

    /**
     * Clears user and filter preferences, the customer row and orders, then writes -1 for the user
     * id and the CRN and zeros the session counters. The cart and the selected address are left as
     * they are.
     */
    fun logOut() {
        // postValue lets logOut run off the main thread and still reset the elite LiveData that
        // saveCustomer fills.
        isUserElite.postValue(0)
        clearUserPreference()
        clearFilterPreference()
        clearUser()
        clearUserOrders()
        // Runs after clearUserPreference, so -1 is the user id left in place once the preference
        // clear is done.
        clearUserId()
        clearLiveOrderNotifications()
        clearLoginSession()
    }

    fun newUserSession() = PreferenceManager.userPreference.newUserSession

    /**
     * Writes through UserDbManager with no DbResource wrapper here; saveUserSelectedAddress wraps
     * this call in one.
     */
    fun performUserAddressSelection(userSelectedAddress: UserSelectedAddress) {
        UserDbManager.saveUserSelectedAddress(userSelectedAddress)
    }

    fun resetUserSelectedAddressStatus() {
        object : DbResource() {
            override fun readOrWriteDb() {
                UserDbManager.resetUserSelectedAddressStatus()
            }
        }
    }

    internal fun saveCountries(countryEntity: List<CountryEntity>) {
        UserDbManager.saveCountriesData(countryEntity)
    }

    fun saveCreditsApplicableValueToPref(isCreditsApplicable : Int) {
        PreferenceManager.appConfigPreference.saveCreditsApplicableValueToPref(isCreditsApplicable)
    }

    /**
     * Spreads a customer out in a fixed order: token binding when an access token is present (a
     * missing customer id is sent as 0), elite LiveData, database row, brand data, then
     * preferences. The whole span is timed and reported.
     */
    internal fun saveCustomer(customerEntity: CustomerEntity) {
        val startTime = BusinessUtils.getCurrentTime()
        customerEntity.access_token?.let {
            bindAccessTokenForPollQuestions(it,customerEntity.customerId ?: 0 )
        }
        // The new elite value is posted before the database write, so observers can see it before
        // the customer row changes.
        isUserElite.postValue(customerEntity.eliteUser)
        UserDbManager.saveCustomerData(customerEntity)
        ProductManager.updateBrandsWithZalriRexData(customerEntity)
        saveDataToPreference(customerEntity)
        val endTime = BusinessUtils.getCurrentTime()
        val timeDiff = BusinessUtils.getDifference(startTime, endTime)
        SavorEventManager.trackApiResponseTime(
            "INSERT CUSTOMER DETAILS DB",
            startTime.toString(),
            endTime.toString(),
            timeDiff
        )
    }

    /**
     * Stored as Double.toString text and read back by getLastSearchStoreLat.
     */
    fun saveLastSearchStoreLat(lat: Double) {
        PreferenceManager.appPreference.saveLastSearchStoreLat(lat.toString())
    }

    fun saveLastSearchStoreLng(lng: Double) {
        PreferenceManager.appPreference.saveLastSearchStoreLng(lng.toString())
    }

    fun saveLoginSession(input: Int) = PreferenceManager.userPreference.saveLoginSession(input)

    fun saveMMIApiKeys(mmiApiKeys: MMIApiKeys?) = PreferenceManager.appPreference.saveMMIApiKeys(mmiApiKeys)

    fun saveNewUserSession(input: Int) = PreferenceManager.userPreference.saveNewUserSession(input)

    fun saveOtpAttempt(attempt: Int) = PreferenceManager.userPreference.saveOtpAttempt(attempt)

    fun saveRebelPlusValueToPref(isRebelPlus : Int) {
        PreferenceManager.appConfigPreference.saveRebelPlusValueToPref(isRebelPlus)
    }

    fun saveStoreCityNameToPref(cityName: String) {
        PreferenceManager.appPreference.saveUserStoreCityNameToPref(cityName)
    }

    fun saveStoreIdToPref(userStoreId: Int) {
        PreferenceManager.appPreference.saveUserStoreIdToPref(userStoreId.toLong())
    }

    fun saveStoreNameToPref(userStoreName: String) {
        PreferenceManager.appPreference.saveUserStoreNameToPref(userStoreName)
    }

    fun saveUVSure(uvSure: UVSure) {
        UserDbManager.saveUvSureData(uvSure)
    }

    fun saveUseMMIFlag(mmiFlag: Int) = PreferenceManager.appPreference.saveUseMMIFlag(mmiFlag)

    /**
     * With shouldUpdateValidateCart true, the cart update value is saved after the address
     * selection, in the same DbResource body; the default false saves only the selection.
     */
    fun saveUserSelectedAddress(userSelectedAddress: UserSelectedAddress, shouldUpdateValidateCart: Boolean = false) {
        object : DbResource() {
            override fun readOrWriteDb() {
                performUserAddressSelection(userSelectedAddress)
                if (shouldUpdateValidateCart) {
                    PreferenceManager.appPreference.apply {
                        saveCartUpdateValue(true, true, 0L)
                    }
                }
            }
        }
    }

    fun saveWhatsAppConsent(consent: Int?) {
        PreferenceManager.userPreference.saveWhatsAppConsent(consent)
    }

    fun setFcmId(fcmId: String) = PreferenceManager.appPreference.saveFcmId(fcmId)

    /**
     * Sends consent to the server without storing the result locally; saveWhatsAppConsent keeps
     * the value in preferences as a separate step.
     */
    fun setWhatsAppConsent(customerId: String, darthVader: String, consentRequest: ConsentRequest, brandIds: String): LiveData<DataResponse<WhatsAppConsentSetResponse>> {
        return object : NetworkResource<WhatsAppConsentSetResponse>() {
            override fun createCall(): LiveData<DataResponse<WhatsAppConsentSetResponse>> {
                UserExperiorConstant.startTimer("SET WHATSAPP CONSENT API")
                return UserApiManager.setConsent(customerId, darthVader, consentRequest, brandIds)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("SET WHATSAPP CONSENT API")
            }
        }.apiResultLiveData
    }

    /**
     * Updates rebel credits within the CustomerEntity instance.
     *
     * @param rebelCredits instance of [RebelCredits]
     */
    fun updateCustomerCredits(rebelCredits: RebelCredits) {
        // The credit value is converted to Float before the write.
        object : DbResource() {
            override fun readOrWriteDb() {
                UserDbManager.updateCustomerCredits(rebelCredits.value.toFloat())
            }
        }
    }

    fun updateEmail(email: String) {
        UserDbManager.updateEmail(email)
    }

    fun updateEmailstatus(status: Int?) {
        UserDbManager.updateEmailStatus(status)
    }

    fun updateFlagOfTokenBinding(value: Boolean) {
        PreferenceManager.userPreference.saveAccessTokenAddedFlag(value)
    }

    /**
     * storeApiResult ignores the server's UpdateUserResponse and writes the caller's
     * customerEntity, so the local row holds what was sent; loadFromDb then serves it back.
     */
    fun updateUser(shouldRefreshData: Boolean, updateProfileRequest: UpdateProfileRequest, customerEntity: CustomerEntity, brandIds: String): LiveData<DataResponse<CustomerEntity>> {
        return object : NetworkDbBindingResource<UpdateUserResponse, CustomerEntity>() {
            override fun createCall(): LiveData<DataResponse<UpdateUserResponse>> {
                UserExperiorConstant.startTimer("UPDATE USER API")
                return UserApiManager.updateUser(updateProfileRequest, brandIds)
            }

            override fun storeApiResult(item: UpdateUserResponse) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE UPDATE USER")
                UserDbManager.updateCustomer(customerEntity)
            }

            override fun loadFromDb(): LiveData<CustomerEntity> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE UPDATE USER")
                return UserDbManager.getCustomer()
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("UPDATE USER API")
            }

            override fun shouldRefreshData(data: CustomerEntity?): Boolean {
                return true
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }
        }.resultLiveData
    }

    /**
     * Sends the edited address, then lets UserDbManager apply it along with any store switch. A
     * refresh is requested only when no row exists for this address id.
     */
    fun updateUserAddress(shouldRefreshData: Boolean, userLocation: UserLocation, store: Store?, isStoreChange: Boolean): LiveData<DataResponse<UserLocation>> {
        return object : NetworkDbBindingResource<UpdateAddress, UserLocation>() {
            override fun createCall(): LiveData<DataResponse<UpdateAddress>> {
                UserExperiorConstant.startTimer("UPDATE USER ADDRESS API")
                return UserApiManager.updateUserAddress(AddressRequestAdapter.getUpdateAddressRequest(userLocation))
            }

            override fun storeApiResult(item: UpdateAddress) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE UPDATE USER ADDRESS")
                UserDbManager.updateUserAddress(userLocation, store, isStoreChange)
            }

            override fun loadFromDb(): LiveData<UserLocation> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE UPDATE USER ADDRESS")
                return UserDbManager.getUserAddressByIdLiveData(userLocation.id.toLong())
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("UPDATE USER ADDRESS API")
            }

            override fun shouldRefreshData(data: UserLocation?): Boolean {
                return data == null
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldRefreshData
            }
        }.resultLiveData
    }

    fun updateUserProfileCompleted(value: Boolean) {
        UserDbManager.updateUserProfileCompleted(value)
    }

    fun updateUserSelectedAddress(userSelectedAddress: UserSelectedAddress) {
        UserDbManager.updateUserSelectedAddress(userSelectedAddress)
    }

    /**
     * Uploads on the network executor and returns at once; the result arrives through postValue
     * from the finally block.
     */
    fun uploadProfileImage(params: Map<*, *>, file: File): LiveData<DataResponse<String>> {
        val liveData = MutableLiveData<DataResponse<String>>()
        AppExecutors().networkIO().execute {
            var url: String? = null
            try {
                val result = CloudinaryManager.getInstance().cloudinary.uploader().upload(file, params)
                // Only a result map containing a "url" key yields a success value.
                if (result.containsKey("url")) {
                    url = result["url"].toString()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Posts the uploaded image url, or an error when no url came back
                val dataResponse: DataResponse<String> = if (TextUtils.isEmpty(url)) {
                    DataResponse(DataResponse.Status.ERROR)
                } else {
                    DataResponse(url!!)
                }
                liveData.postValue(dataResponse)
            }
        }
        return liveData
    }

    /**
     * Validates the login token. When the response carries a customer, it is saved through
     * saveCustomer, and for eliteUser == 1 the elite flags are enabled before the response is
     * passed on.
     */
    fun validateWhatsappLoginUrl(token: String): MediatorLiveData<DataResponse<WhatsappLoginResponse>> {
        return object : NetworkResource<WhatsappLoginResponse>() {
            override fun createCall(): LiveData<DataResponse<WhatsappLoginResponse>> {
                return UserApiManager.validateWhatsappLoginUrl(token)
            }

            override fun processData(response: DataResponse<WhatsappLoginResponse>): DataResponse<WhatsappLoginResponse> {
                val customer = response.data?.validationResponse?.customerEntity
                customer?.let {
                    saveCustomer(it)
                    if (it.eliteUser == 1)
                        LoginManager.enableEliteFlags()
                }
                return super.processData(response)
            }
        }.apiResultLiveData
    }

    /**
     * Sends the email for verification; the local email status is updated separately through
     * updateEmailstatus.
     */
    fun verifyUserEmailId(emailId: String): LiveData<DataResponse<UserEmailVerification>> {
        return object : NetworkResource<UserEmailVerification>() {
            override fun createCall(): LiveData<DataResponse<UserEmailVerification>> {
                UserExperiorConstant.startTimer("VERIFY USER EMAIL ID API")
                return UserApiManager.userEmailVerify(emailId)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("VERIFY USER EMAIL ID API")
            }
        }.apiResultLiveData
    }


    /**
     * Returns true on each call and reads no stored state.
     */
    fun getEliteFeatureStatus(): Boolean {
        return true
    }
}
