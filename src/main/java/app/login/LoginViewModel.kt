/*
 * Gives the login screens one place to reach the user layer. OTP requests, user details and email
 * verification are forwarded to LoginManager or UserManager and come back as LiveData wrapped in
 * DataResponse. The track methods pass their arguments unchanged to SavorEventManager. The class
 * keeps no fields, so calls can come in any order and nothing is held between them beyond what the
 * managers hold.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.core.PusherManager
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification

class LoginViewModel : ViewModel() {

    /**
     * Returns the manager's LiveData directly, so the caller observes the OTP result; isResend and
     * communicationChannel go through untouched, which lets one method serve both a first request
     * and a resend.
     */
    fun requestOtp(
        phoneNumber: String,
        countryCode: String,
        diallingCode: String,
        isResend: Boolean,
        communicationChannel: String
    ): LiveData<DataResponse<OTPLoginResponse>> = LoginManager.getOTP(
        phoneNumber,
        countryCode,
        diallingCode,
        isResend, communicationChannel
    )

    /**
     * Unlike the other track methods, this opens a PusherManager connection and subscribes with
     * the screen id instead of sending an analytics event.
     */
    fun trackScreen(screenId: Int) {
        PusherManager.connectAndSubscribe(screenId)
    }

    fun trackBackPressed(
        screenDeepLinkPath: String,
        screenName: String,
        medium: String
    ) {
        SavorEventManager.trackBackPressed(screenDeepLinkPath, screenName, medium)
    }

    fun trackEmailVerified(
        userEmailId: String,
        emailStatus: String,
        screenDeepLinkPath: String,
        errorCode: String,
        errorMessage: String
    ) {
        SavorEventManager.trackEmailVerified(
            userEmailId,
            emailStatus,
            screenDeepLinkPath,
            errorCode,
            errorMessage
        )
    }

    fun trackSignUpProfileFill(
        name: String,
        phone: String,
        email: String
    ) {
        SavorEventManager.trackSignUpProfileFill(
            name,
            phone,
            email
        )
    }

    fun trackSignUpScreenViewed(
        screenDeepLinkPath: String,
        phone: String
    ) {
        SavorEventManager.trackSignUpScreenViewed(
            screenDeepLinkPath,
            phone
        )
    }

    /**
     * The first argument to UserManager.getUserDetails is fixed to true here; only brandIds varies
     * per call.
     */
    fun getUserDetails(
        brandIds: String
    ): LiveData<DataResponse<CustomerEntity>> = UserManager.getUserDetails(true, brandIds)

    fun verifyEmail(
        emailId: String
    ): LiveData<DataResponse<UserEmailVerification>> = UserManager.verifyUserEmailId(emailId)
}
