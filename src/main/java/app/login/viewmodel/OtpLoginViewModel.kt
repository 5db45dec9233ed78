/*
 * Serves the OTP login screen by passing each call straight to LoginManager, UserManager or
 * SavorEventManager and returning their LiveData results unchanged. An OTP is requested with
 * requestOtp and checked with verifyOtp. A new account is created through registerUser, which
 * first builds a UserProfileRequest from the form values and a CustomerEntity. The other methods
 * write attempt and session values into UserManager or send analytics events, and the view model
 * keeps no state of its own.
 */
package app.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import app.core.PusherManager
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.usermgmt.model.otp.UserProfileRequest
import androidx.lifecycle.ViewModel

class OtpLoginViewModel : ViewModel() {
    /**
     * The winvite argument becomes the request's referralCode. brandIds is handed to
     * UserManager.addUser next to the request, not put inside it.
     */
    fun registerUser(
        userName: String,
        userEmail: String,
        phoneNumber: String?,
        dateOfBirth: String?,
        gender: String,
        customerEntity: CustomerEntity,
        winvite: String,
        diallingCode: String,
        brandIds: String
    ): LiveData<DataResponse<CustomerEntity>> {
      return UserManager.addUser(
            true,
            buildUserProfileRequest(
                userName,
                userEmail,
                phoneNumber,
                dateOfBirth,
                gender,
                customerEntity,
                winvite,
                diallingCode
            ), brandIds
        )
    }

    /**
     * Fills a fresh UserProfileRequest from the arguments plus values read from UserManager. It
     * has no side effects beyond those reads.
     */
    fun buildUserProfileRequest(
        userName: String?,
        userEmail: String?,
        phoneNumber: String?,
        dateOfBirth: String?,
        gender: String?,
        entity: CustomerEntity?,
        referralCode: String?,
        diallingCode: String?
    ): UserProfileRequest {
        return UserProfileRequest().apply {
            this.phoneNumber = phoneNumber
            email = userEmail
            name = userName
            // fcmId is read from UserManager at this moment, so the request carries whatever value
            // is stored when it is built.
            gcmId = fcmId
            consent_source = "App"
            whatsapp_opt_in = UserManager.getWhatsAppConsent()
            // entity must not be null. The !! makes the whole call fail with NullPointerException
            // otherwise.
            emailVerified = entity!!.emailVerified
            // A null or empty diallingCode skips this assignment, so this method never sets
            // activeDialingCode in that case.
            if (!TextUtils.isEmpty(diallingCode)) {
                activeDialingCode = diallingCode
            }
            this.dateOfBirth = dateOfBirth
            this.gender = gender
            this.referralCode = referralCode
            // The photo is copied only when it is non-empty, so a missing photo never replaces
            // whatever the request already holds.
            entity?.photo.let {
                if (!TextUtils.isEmpty(it)) this.photo = it
            }
        }
    }

    /**
     * Read again from UserManager on every access; nothing is cached in the view model.
     */
    val fcmId: String
        get() = UserManager.getFcmId()
    /**
     * Also read fresh from UserManager each time, so it reflects resetOtpAttempt at once.
     */
    val otpAttempt: Int
        get() = UserManager.getOtpAttempt()

    fun requestOtp(
        phoneNumber: String,
        countryCode: String,
        diallingCode: String,
        isResend: Boolean,
        communicationChannel: String
    ): LiveData<DataResponse<OTPLoginResponse>> {
        return LoginManager.getOTP(
            phoneNumber,
            countryCode,
            diallingCode,
            isResend,
            communicationChannel
        )
    }

    /**
     * Stores 0 as the attempt count, which the otpAttempt getter then returns.
     */
    fun resetOtpAttempt() = UserManager.saveOtpAttempt(0)

    /**
     * Stores 1 as the login session flag.
     */
    fun markLoginSession() = UserManager.saveLoginSession(1)

    fun markNewUserSession() = UserManager.saveNewUserSession(1)

    /**
     * Passes the event type to PusherManager.connectAndSubscribe; unlike the other track methods,
     * nothing goes to SavorEventManager here.
     */
    fun trackEvent(eventType: Int) {
        PusherManager.connectAndSubscribe(eventType)
    }

    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        SavorEventManager.trackBackPressed(
            screenDeepLinkPath,
            screenName, medium
        )
    }

    /**
     * Reports a failed verification: the success and new-user flags are both false, and the
     * numeric errorCode is sent as its string form, e.g. 401 becomes "401".
     */
    fun trackLoginFailure(
        errorMessage: String,
        errorCode: Int,
        screenDeepLinkPath: String,
        source: String,
        numOfAttempts: Int,
        resendCount: Int,
        timeTakenPerTrial: Int
    ) {
        SavorEventManager.trackLoginVerification(
            false,
            false,
            errorMessage,
            errorCode.toString(),
            screenDeepLinkPath,
            source,
            numOfAttempts,
            resendCount,
            timeTakenPerTrial
        )
    }

    fun trackLoginSuccess(
        newUser: Boolean,
        screenDeepLinkPath: String,
        source: String,
        numOfAttempts: Int,
        resendCount: Int,
        timeTakenPerTrial: Int
    ) {
        // The error message and code slots receive the literal four-letter text "NULL", not a null
        // reference.
        SavorEventManager.trackLoginVerification(
            true, newUser, "NULL", "NULL",
            screenDeepLinkPath, source, numOfAttempts, resendCount, timeTakenPerTrial
        )
    }

    fun trackOtpAutoVerified() {
        SavorEventManager.trackOTPAutoVerified()
    }

    /**
     * success is a String and is forwarded as given, along with errorMessage, without any checks.
     */
    fun trackResendOtpClicked(
        source: String,
        numOfAttempts: Int,
        resendCount: Int,
        timeTakenPerTrial: Int,
        success: String,
        errorMessage: String
    ) {
        SavorEventManager.trackResendOtpClicked(
            source,
            numOfAttempts,
            resendCount,
            timeTakenPerTrial,
            success,
            errorMessage
        )
    }

    fun trackProfile(customerEntity: CustomerEntity?) {
        SavorEventManager.trackProfile(customerEntity)
    }

    fun trackVerifyOtpClicked(
        source: String,
        numOfAttempts: Int,
        timeTakenPerTrial: Int
    ) {
        SavorEventManager.trackVerifyOtpClicked(
            source,
            numOfAttempts,
            timeTakenPerTrial
        )
    }

    fun trackVerifyOtpScreenViewed(source: String) {
        SavorEventManager.trackVerifyOtpScreenViewed(source)
    }

    /**
     * Forwards every argument unchanged to LoginManager.verifyOTP and returns its LiveData.
     */
    fun verifyOtp(phoneNumber: String,OTP:String ,diallingCode: String, code: Int, brandIds: String): LiveData<DataResponse<CustomerEntity>> {
        return LoginManager.verifyOTP(phoneNumber, OTP,diallingCode, code, brandIds)
    }

}
