/*
 * Backs the login OTP screen by passing each call straight through to UserManager, LoginManager
 * and SavorEventManager, and keeps no state of its own. Requesting an OTP and reporting its
 * analytics are separate calls. After observing requestOtp, the caller picks trackOtpRequested or
 * trackOtpRequestFailed and passes in the attempt count it read from getOtpAttempt.
 */
package app.login.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse

class LoginOtpViewModel : ViewModel() {

    /**
     * Reads UserManager on every call rather than caching it, so the value can change between
     * calls.
     */
    fun isRegistered(): Boolean = UserManager.getIsRegistered()

    fun fetchCountryCodes(): LiveData<DataResponse<List<CountryEntity>>> {
        return LoginManager.fetchCountryCode()
    }

    /**
     * Callers forward this count as the otpAttempt argument of both OTP tracking methods.
     */
    fun getOtpAttempt(): Int {
        return UserManager.getOtpAttempt()
    }

    /**
     * Only returns LoginManager's LiveData and records no analytics, so the caller must track the
     * outcome itself.
     */
    fun requestOtp(phoneNumber: String, countryCode: String, diallingCode: String, resend: Boolean, communicationChannel: String): LiveData<DataResponse<OTPLoginResponse>> {
        return LoginManager.getOTP(
            phoneNumber = phoneNumber,
            countryCode = countryCode,
            diallingCode = diallingCode,
            resend = resend,
            communicationChannel = communicationChannel
        )
    }

    fun trackOtpRequestFailed(resend: Boolean, countryCode: String, phoneNumber: String, errorMessage: String, errorCode: Int, screenDeepLinkPath: String, source: String, otpAttempt: Int) {
        // The numeric code becomes the event's string errorId, so errorCode 401 is sent as "401".
        SavorEventManager.trackLoginOtpRequested(isSuccessful = false, isResend = resend, country = countryCode, number = phoneNumber, errorMessage = errorMessage, errorId = "$errorCode", screenDeepLinkPath = screenDeepLinkPath, source = source, attempt = otpAttempt)
    }

    fun trackOtpRequested(resend: Boolean, countryCode: String, phoneNumber: String, screenDeepLinkPath: String, source: String, otpAttempt: Int) {
        // A successful request still fills errorMessage and errorId, using the literal text "NULL"
        // rather than a null value.
        SavorEventManager.trackLoginOtpRequested(isSuccessful = true, isResend = resend, country = countryCode, number = phoneNumber, errorMessage = "NULL", screenDeepLinkPath = screenDeepLinkPath, source = source, attempt = otpAttempt, errorId = "NULL")
    }

    fun trackLoginScreenViewed(screenDeepLinkPath: String) {
        SavorEventManager.trackLoginScreenViewed(screenDeepLinkPath = screenDeepLinkPath)
    }

    fun trackLoginSourceSelected(choice: String) {
        SavorEventManager.trackLoginSourceSelected(choice)
    }

    fun trackBackPressed(screenDeepLinkPath: String, screenName: String, medium: String) {
        SavorEventManager.trackBackPressed(screenDeepLinkPath = screenDeepLinkPath, screenName = screenName, medium = medium)
    }
}
