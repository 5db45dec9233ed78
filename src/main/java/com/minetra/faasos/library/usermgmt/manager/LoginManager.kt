/*
 * Drives phone sign-in through UserManager's shared state: getOTP asks for a code, verifyOTP
 * checks it and stores the returned customer, and fetchCountryCode supplies the dialling-code
 * list. Each call wraps a request in a NetworkResource or NetworkDbBindingResource and hands back
 * its LiveData, so results reach observers asynchronously. In verifyOTP the customer is saved
 * inside processData, before the MediatorLiveData reshapes the reply into a DataResponse of
 * CustomerEntity.
 */
package com.minetra.faasos.library.usermgmt.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.api.UrlProvider
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.usermgmt.model.otp.OTPRequestBody
import com.minetra.faasos.library.usermgmt.model.otp.OTPVerificationResponse
import com.minetra.faasos.library.usermgmt.model.otp.OTPVerifyBody

/**
 * Phone login: OTP request and verification, the country list of the login screen, and the
 * OAuth token of the signed-in customer.
 */
object LoginManager {

    /**
     * The stored token, "" when signed out.
     */
    fun getOauthToken(): String = PreferenceManager.oauthPreference.getOauthToken()

    /**
     * The resend flag picks the endpoint through UrlProvider.getOtpUrl; the body's fourth value is
     * the opposite of UserManager.getIsRegistered(), read when createCall runs.
     */
    fun getOTP(
        phoneNumber: String,
        countryCode: String,
        diallingCode: String,
        resend: Boolean,
        communicationChannel: String
    ): LiveData<DataResponse<OTPLoginResponse>> {
        return object : NetworkResource<OTPLoginResponse>() {
            override fun createCall(): LiveData<DataResponse<OTPLoginResponse>> {
                val body = OTPRequestBody(phoneNumber, countryCode, diallingCode, !UserManager.getIsRegistered(), communicationChannel)
                return ServiceProvider.getUserApiService().getOTP(body, UrlProvider.getOtpUrl(resend))
            }
        }.apiResultLiveData
    }

    /**
     * On success the customer is saved (preferences, token, database) before SUCCESS carries it
     * on; a reply without a customer is an ERROR.
     */
    fun verifyOTP(phoneNumber: String, otp: String, diallingCode: String, whatsAppConsent: Int, brandIds: String): LiveData<DataResponse<CustomerEntity>> {
        val verification = object : NetworkResource<OTPVerificationResponse>() {
            override fun createCall(): LiveData<DataResponse<OTPVerificationResponse>> {
                val body = OTPVerifyBody(UserManager.getDeviceId(), phoneNumber, otp, diallingCode, whatsAppConsent)
                return ServiceProvider.getUserApiService().verifyOTP(body, UrlProvider.getVerifyOtpUrl(brandIds))
            }

            // Does not check the status: any reply passed here that carries a customer is saved
            // and checked for elite before super.processData receives it.
            override fun processData(response: DataResponse<OTPVerificationResponse>): DataResponse<OTPVerificationResponse> {
                response.data?.customer?.let {
                    UserManager.saveCustomer(it)
                    // Only a value of 1 posts the flag; any other value leaves
                    // UserManager.isUserElite as it was.
                    if (it.eliteUser == 1) enableEliteFlags()
                }
                return super.processData(response)
            }
        }.apiResultLiveData
        // Reshapes each verification reply: SUCCESS with a customer becomes a data response,
        // SUCCESS without one becomes ERROR with an empty ErrorResponse, ERROR with an error body
        // keeps its code and body, and anything else, such as an ERROR with no body, keeps only
        // the status.
        val result = MediatorLiveData<DataResponse<CustomerEntity>>()
        result.addSource(verification) { response ->
            val customer = response.data?.customer
            result.value = when {
                response.status == DataResponse.Status.SUCCESS && customer != null ->
                    DataResponse(customer)
                response.status == DataResponse.Status.SUCCESS ->
                    DataResponse(DataResponse.Status.ERROR, ErrorResponse())
                response.status == DataResponse.Status.ERROR && response.errorResponse != null ->
                    DataResponse(response.errorCode, response.errorResponse)
                else -> DataResponse(response.status)
            }
        }
        return result
    }

    /**
     * Countries come from the database; the API is asked only while none are stored.
     */
    fun fetchCountryCode(): LiveData<DataResponse<List<CountryEntity>>> {
        return object : NetworkDbBindingResource<List<CountryEntity>, List<CountryEntity>>() {
            override fun createCall(): LiveData<DataResponse<List<CountryEntity>>> =
                ServiceProvider.getUserApiService().getCountries(UrlProvider.getCountriesUrl())

            override fun storeApiResult(item: List<CountryEntity>) {
                UserDbManager.saveCountriesData(item)
            }

            override fun loadFromDb(): LiveData<List<CountryEntity>> = UserDbManager.getCountries()

            override fun shouldAlwaysFetchData(): Boolean = false

            /**
             * Any stored list of at least one country counts as fresh; null or empty triggers the
             * fetch, whose result goes to saveCountriesData.
             */
            override fun shouldRefreshData(data: List<CountryEntity>?): Boolean = data.isNullOrEmpty()
        }.resultLiveData
    }

    /**
     * Tells observers of UserManager.isUserElite that the customer is elite.
     */
    fun enableEliteFlags() {
        // postValue lets this run off the main thread; observers receive the 1 later on the main
        // thread.
        UserManager.isUserElite.postValue(1)
    }
}
