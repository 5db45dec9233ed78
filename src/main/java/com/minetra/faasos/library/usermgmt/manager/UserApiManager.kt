/*
 * Exposes the user-related network calls as static entry points that hold no state of their own.
 * Each method gets the user API service from ServiceProvider, builds the endpoint URL with
 * UrlProvider, and passes both, plus any request body, to the matching service method. Most calls
 * return LiveData wrapping a DataResponse for observers to watch. The poll-token call returns a
 * Retrofit Call instead. The profile read and update calls read the OAuth token from LoginManager
 * each time they run, so they use whatever token is current at that moment.
 */
package com.minetra.faasos.library.usermgmt.manager

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.api.UrlProvider
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.model.address.AddressRequest
import com.minetra.faasos.library.usermgmt.model.address.AddressResponse
import com.minetra.faasos.library.usermgmt.model.address.DeleteAddressRequest
import com.minetra.faasos.library.usermgmt.model.address.UpdateAddress
import com.minetra.faasos.library.usermgmt.model.address.UpdateAddressRequest
import com.minetra.faasos.library.usermgmt.model.address.UpdateUserLocation
import com.minetra.faasos.library.usermgmt.model.forceupdate.ForceUpdate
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
import com.minetra.faasos.library.usermgmt.model.user.UserReferralCode
import com.minetra.faasos.library.usermgmt.model.whatsapp.ConsentRequest
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentResponse
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentSetResponse

import retrofit2.Call

object UserApiManager {
    /**
     * Sends the address update body to the URL from UrlProvider. For the address calls the body
     * comes first and the URL second; the consent and poll-token calls take the URL first, so
     * check the argument order against each service method.
     */
    @JvmStatic
    fun updateUserAddress(addressRequest: UpdateAddressRequest): LiveData<DataResponse<UpdateAddress>> {
        return ServiceProvider.getUserApiService().updateAddress(
            addressRequest,
            UrlProvider.getUpdateAddressUrl());
    }

    @JvmStatic
    fun addUserAddress(addressRequest: AddressRequest): LiveData<DataResponse<UserLocation>> {
        return ServiceProvider.getUserApiService().addAddress(addressRequest, UrlProvider.getAddAddressUrl())
    }

    /**
     * The delete response is typed as AddressResponse, not as the removed UserLocation.
     */
    @JvmStatic
    fun deleteUserAddress(deleteAddressRequest: DeleteAddressRequest): LiveData<DataResponse<AddressResponse>> {
        return ServiceProvider.getUserApiService().deleteAddress(deleteAddressRequest, UrlProvider.getDeleteAddressUrl());
    }

    /**
     * brandIds goes only into the create-user URL, not into the request body.
     */
    @JvmStatic
    fun addUser(userProfileRequest: UserProfileRequest, brandIds: String): LiveData<DataResponse<UserProfileResponse>> {
        return ServiceProvider.getUserApiService().addUser(
            userProfileRequest,UrlProvider.getCreateUserUrl(brandIds));
    }

    /**
     * Posts the token extension request to the fixed extend URL; UrlProvider adds no token or
     * brand ids here.
     */
    @JvmStatic
    fun extendOAuthToken(extendOauthTokenRequest: ExtendOauthTokenRequest): LiveData<DataResponse<OAuthResponse>> {
        return ServiceProvider.getUserApiService().extendOAuthToken(extendOauthTokenRequest, UrlProvider.getOAuthExtendUrl())
    }

    /**
     * Sends no request body; the current OAuth token and brandIds are built into the URL, so the
     * token is read from LoginManager on every call.
     */
    @JvmStatic
    fun getUserDetails(brandIds: String): LiveData<DataResponse<CustomerEntity>> {
        return ServiceProvider.getUserApiService().getUserDetails(
            UrlProvider.getUserDetailUrl(LoginManager.getOauthToken(), brandIds)
        )
    }

    /**
     * Also embeds the OAuth token, read at call time, in the URL, so a token extended earlier is
     * picked up without any caching here.
     */
    @JvmStatic
    fun updateUser(updateProfileRequest: UpdateProfileRequest, brandIds: String): LiveData<DataResponse<UpdateUserResponse>> {
        return ServiceProvider.getUserApiService().updateUser(
            updateProfileRequest,
            UrlProvider.getUpdateUserUrl(LoginManager.getOauthToken(), brandIds))
    }

    /**
     * Builds the same consent URL as setConsent from customerId, darthVader and brandIds, so reads
     * and writes of consent go to one address.
     */
    fun getWhatsAppConsent(customerId : String,darthVader : String , brandIds: String): LiveData<DataResponse<WhatsAppConsentResponse>> {
        return ServiceProvider.getUserApiService().getUserWhatsAppConsent(
            UrlProvider.getConsentUrl(customerId, darthVader, brandIds))
    }

    /**
     * The URL comes before the ConsentRequest body, the reverse of the address calls.
     */
    @JvmStatic
    fun setConsent(customerId : String,darthVader : String , consentRequest: ConsentRequest, brandIds: String): LiveData<DataResponse<WhatsAppConsentSetResponse>> {
        return ServiceProvider.getUserApiService().setWhatsAppConsent(
            UrlProvider.getConsentUrl(customerId, darthVader, brandIds), consentRequest)
    }

    /**
     * The app version is a Long built into the URL; the returned ForceUpdate tells the caller how
     * that version is treated.
     */
    @JvmStatic
    fun forceUpdate(appVersion: Long): LiveData<DataResponse<ForceUpdate>> {
        return ServiceProvider.getUserApiService().forceUpdate(
            UrlProvider.getForceUpdateUrl(appVersion)
        )
    }

    /**
     * Unlike the consent calls, customerId is an Int here.
     */
    @JvmStatic
    fun inviteAndEarn(customerId: Int, brandIds: String): LiveData<DataResponse<UserReferralCode>> {
        return ServiceProvider.getUserApiService().inviteAndEarn(
            UrlProvider.getInviteAndEarnUrl(customerId,brandIds))
    }
    /**
     * Unlike the other calls, this one returns Call<VoidResponse> rather than LiveData, so the caller
     * handles the result itself.
     */
    @JvmStatic
    fun addAccessTokenForPollQuestions(accessToken : String, request: BindTokenRequestBody): Call<VoidResponse> {
        // The access token becomes part of the URL, and the bind body follows as the second
        // argument.
        return ServiceProvider.getUserApiService().addAccessTokenForPollQuestions(UrlProvider.addAccessTokenForPollQuestions(accessToken),request)
    }

    /**
     * The response is typed with the same UpdateUserLocation class that is sent.
     */
    @JvmStatic
    fun updateUserLocation(updateUserLocation: UpdateUserLocation): LiveData<DataResponse<UpdateUserLocation>> {
        return ServiceProvider.getUserApiService().updateUserLocation(
            updateUserLocation, UrlProvider.updateUserLocationUrl()
        )
    }

    /**
     * The email id is built into the URL rather than sent as a body.
     */
    @JvmStatic
    fun userEmailVerify(emailId: String): LiveData<DataResponse<UserEmailVerification>> {
        return ServiceProvider.getUserApiService().userEmailVerify(
            UrlProvider.geUserEmailVerifyUrl(emailId)
        )
    }

    /**
     * The token passed in is built into the validation URL; the WhatsappLoginResponse reports the
     * result.
     */
    fun validateWhatsappLoginUrl(token: String): LiveData<DataResponse<WhatsappLoginResponse>> {
        return ServiceProvider.getUserApiService().validateWhatsappLoginUrl(
            UrlProvider.validateWhatsappLoginUrl(token)
        )
    }

}
