/*
 * Each method takes its complete URL through @Url, and an absolute @Url replaces the base URL
 * Retrofit was built with. Reads use @GET; writes use @POST and send a request object as the body.
 * Every method but addAccessTokenForPollQuestions returns LiveData of a DataResponse; that one
 * returns a Call, which makes no request until the caller executes or enqueues it.
 */
package com.minetra.faasos.library.usermgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.model.address.AddressRequest
import com.minetra.faasos.library.usermgmt.model.address.AddressResponse
import com.minetra.faasos.library.usermgmt.model.address.DeleteAddressRequest
import com.minetra.faasos.library.usermgmt.model.address.UpdateAddress
import com.minetra.faasos.library.usermgmt.model.address.UpdateAddressRequest
import com.minetra.faasos.library.usermgmt.model.address.UpdateUserLocation
import com.minetra.faasos.library.usermgmt.model.besure.BesureResponse
import com.minetra.faasos.library.usermgmt.model.forceupdate.ForceUpdate
import com.minetra.faasos.library.usermgmt.model.oauth.ExtendOauthTokenRequest
import com.minetra.faasos.library.usermgmt.model.oauth.OAuthResponse
import com.minetra.faasos.library.usermgmt.model.oauth.WhatsappLoginResponse
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.usermgmt.model.otp.OTPRequestBody
import com.minetra.faasos.library.usermgmt.model.otp.OTPVerificationResponse
import com.minetra.faasos.library.usermgmt.model.otp.OTPVerifyBody
import com.minetra.faasos.library.usermgmt.model.otp.UpdateProfileRequest
import com.minetra.faasos.library.usermgmt.model.otp.UserProfileRequest
import com.minetra.faasos.library.usermgmt.model.otp.VoidResponse
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import com.minetra.faasos.library.usermgmt.model.profile.UserProfileResponse
import com.minetra.faasos.library.usermgmt.model.user.BindTokenRequestBody
import com.minetra.faasos.library.usermgmt.model.user.UpdateUserResponse
import com.minetra.faasos.library.usermgmt.model.user.UserReferralCode
import com.minetra.faasos.library.usermgmt.model.whatsapp.ConsentRequest
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentResponse
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentSetResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Customer, login and address endpoints; every URL comes from UrlProvider.
 */
interface UserApiService {

    /**
     * The resend flag travels in the URL from getOtpUrl, the rest in OTPRequestBody.
     */
    @POST
    fun getOTP(@Body otpRequestBody: OTPRequestBody, @Url url: String): LiveData<DataResponse<OTPLoginResponse>>

    /**
     * brand_ids rides in the URL from getVerifyOtpUrl while the OTP data goes in OTPVerifyBody.
     */
    @POST
    fun verifyOTP(@Body otpVerifyBody: OTPVerifyBody, @Url url: String): LiveData<DataResponse<OTPVerificationResponse>>

    /**
     * The CountryEntity list fits UserDao.addCountries as it stands.
     */
    @GET
    fun getCountries(@Url url: String): LiveData<DataResponse<List<CountryEntity>>>

    /**
     * Update, add and delete each post to their own address URL and return different types:
     * UpdateAddress, the UserLocation added, and AddressResponse.
     */
    @POST
    fun updateAddress(@Body addressRequest: UpdateAddressRequest, @Url url: String): LiveData<DataResponse<UpdateAddress>>

    @POST
    fun addAddress(@Body addressRequest: AddressRequest, @Url url: String): LiveData<DataResponse<UserLocation>>

    @POST
    fun deleteAddress(@Body deleteAddressRequest: DeleteAddressRequest, @Url url: String): LiveData<DataResponse<AddressResponse>>

    @POST
    fun addUser(@Body userProfileRequest: UserProfileRequest, @Url url: String): LiveData<DataResponse<UserProfileResponse>>

    /**
     * The token request goes in the body; the URL from getOAuthExtendUrl has no query.
     */
    @POST
    fun extendOAuthToken(@Body extendOauthTokenRequest: ExtendOauthTokenRequest, @Url url: String): LiveData<DataResponse<OAuthResponse>>

    /**
     * A GET with no body: the token and brand ids reach the server only in the URL.
     */
    @GET
    fun getUserDetails(@Url url: String): LiveData<DataResponse<CustomerEntity>>

    @POST
    fun updateUser(@Body updateProfileRequest: UpdateProfileRequest, @Url url: String): LiveData<DataResponse<UpdateUserResponse>>

    @GET
    fun getUserWhatsAppConsent(@Url url: String): LiveData<DataResponse<WhatsAppConsentResponse>>

    @POST
    fun setWhatsAppConsent(@Url url: String, @Body consentRequest: ConsentRequest): LiveData<DataResponse<WhatsAppConsentSetResponse>>

    @GET
    fun forceUpdate(@Url url: String): LiveData<DataResponse<ForceUpdate>>

    @GET
    fun inviteAndEarn(@Url url: String): LiveData<DataResponse<UserReferralCode>>

    /**
     * Returns a Call instead of LiveData, so nothing is sent until it is executed or enqueued;
     * VoidResponse is the type the response body is read into.
     */
    @POST
    fun addAccessTokenForPollQuestions(@Url url: String, @Body request: BindTokenRequestBody): Call<VoidResponse>

    /**
     * Returns the same UpdateUserLocation type it sends.
     */
    @POST
    fun updateUserLocation(@Body updateUserLocation: UpdateUserLocation, @Url url: String): LiveData<DataResponse<UpdateUserLocation>>

    /**
     * The email to verify is in the query, percent-encoded by geUserEmailVerifyUrl.
     */
    @GET
    fun userEmailVerify(@Url url: String): LiveData<DataResponse<UserEmailVerification>>

    @GET
    fun validateWhatsappLoginUrl(@Url url: String): LiveData<DataResponse<WhatsappLoginResponse>>

    @GET
    fun getBesureDetails(@Url url: String): LiveData<DataResponse<BesureResponse>>
}
