/*
 * Builds profile requests from form input and hands them to UserManager, which returns LiveData
 * the screen observes for the server result. Registration goes through buildProfileRequest and
 * then UserManager.addUser. Editing goes through buildUpdateRequest, which also writes the new
 * values onto the passed CustomerEntity before UserManager.updateUser receives that same entity.
 * The other methods forward straight to UserManager, PusherManager or SavorEventManager for
 * customer data, email checks, picture upload, push subscription and analytics, and the class
 * keeps no state of its own.
 */
package app.ui.profile.edit

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.core.PusherManager
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.UpdateProfileRequest
import com.minetra.faasos.library.usermgmt.model.otp.UserProfileRequest
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import java.io.File

class EditProfileViewModel: ViewModel() {

    fun registerUser(
        userName: String,
        userEmail: String,
        mobileNo: String?,
        dob: String?,
        gender: String?,
        customerEntity: CustomerEntity,
        winvite: String,
        diallingCode:String,
        brandIds: String
    ): LiveData<DataResponse<CustomerEntity>> {
        // The invite code winvite becomes the request's referral code, and the customer entity
        // only supplies an existing photo.
        val userRequest = buildProfileRequest(userName, userEmail, mobileNo, dob, gender, customerEntity, winvite,diallingCode)
        return UserManager.addUser(true, userRequest, brandIds)
    }

    fun isUserElite(): Boolean {
        return UserManager.getIsUserElite()
    }

    private fun buildProfileRequest(
        userName: String,
        userEmail: String,
        mobileNo: String?,
        dob: String?,
        gender: String?,
        user: CustomerEntity?,
        referralCode: String,
        dialingCode: String
    ): UserProfileRequest {
        // Name, email, phone and FCM id are always set. Each optional field below is set only when
        // TextUtils.isEmpty is false, which treats null and "" alike, so an empty dob leaves the
        // request's default in place rather than sending an empty value.
        val userRequest = UserProfileRequest()

        userRequest.phoneNumber = mobileNo
        userRequest.email = userEmail
        userRequest.name = userName
        userRequest.gcmId = getFcmId()

        if(!TextUtils.isEmpty(dialingCode)){
            userRequest.activeDialingCode = dialingCode
        }

        if(!TextUtils.isEmpty(dob)){
            userRequest.dateOfBirth = dob
        }

        if(!TextUtils.isEmpty(gender)){
            userRequest.gender  = gender
        }

        if(!TextUtils.isEmpty(referralCode)){
            userRequest.referralCode = referralCode
        }

        // Only the photo is taken from the existing customer, and only when it is non-empty.
        if(user != null && !TextUtils.isEmpty(user.photo)){
            userRequest.photo = user.photo
        }
        return userRequest
    }

    fun observeCustomer(): LiveData<CustomerEntity> {
        return UserManager.getCustomer()
    }

    fun getFcmId() : String {
        return UserManager.getFcmId()
    }

    /**
     * Nothing is stored here; the value goes to PusherManager.connectAndSubscribe.
     */
    fun setStoredValue(value: Int) {
        PusherManager.connectAndSubscribe(value)
    }

    fun trackEditProfileView(screenDeepLinkPath : String) {
        SavorEventManager.trackEditProfileScreenViewed(screenDeepLinkPath)
    }

    fun trackEmailVerification(userEmailId : String, emailStatus : String, screenDeepLinkPath : String, errorCode : String, errorMessage : String){
        SavorEventManager.trackEmailVerified(userEmailId,emailStatus,screenDeepLinkPath,errorCode,errorMessage)
    }

    fun trackProfileFilled(isNew : Boolean, gender: String, name : String, email : String, dob : String, referral : String,screenDeepLinkPath : String){
        SavorEventManager.trackProfileFilled(isNew,gender,name,email,dob,referral,screenDeepLinkPath)
    }

    fun trackProfile(customer : CustomerEntity?){
        SavorEventManager.trackProfile(customer)
    }

    fun trackUserRegistration(name : String, email : String, dob : String, referral: String, sex: String, errorMessage: String, status : Int) {
        // The status is sent as text, so 200 is tracked as "200".
        SavorEventManager.trackUserRegistered(name,email, dob, referral, sex, errorMessage, status.toString())
    }

    fun updateProfile (userName: String, userEmail: String, mobileNo: String, dob: String?, gender: String?, user : CustomerEntity, brandIds: String): LiveData<DataResponse<CustomerEntity>>{
        // The request must be built first, because building it also edits user, and updateUser is
        // then given that edited entity.
        val updateProfileRequest =  buildUpdateRequest(userName, userEmail, mobileNo,dob, gender,user)
        return UserManager.updateUser(true, updateProfileRequest,user,brandIds)
    }

    /**
     * Returns the update request and, as a side effect, copies the form values onto user so the
     * caller's entity matches what is sent.
     */
    private fun buildUpdateRequest(userName: String, userEmail: String, mobileNo: String, dob: String?, gender: String?, user : CustomerEntity, referralCode: String = "", dialingCode: String = ""): UpdateProfileRequest {
        val updateProfileRequest =  UpdateProfileRequest()
        updateProfileRequest.mobileNumber = mobileNo
        updateProfileRequest.mailingAddress = userEmail
        updateProfileRequest.name = userName


        if(!TextUtils.isEmpty(gender)){
            updateProfileRequest.gender  = gender
        }
        updateProfileRequest.customerId = user.id.toString()
        // A null photo is sent as an empty string instead of being left unset.
        updateProfileRequest.photo = user.photo?: ""

        if(!TextUtils.isEmpty(dob)){
            // dob reaches both the entity and the request only when non-empty; otherwise the
            // entity keeps its old birth date.
            user.dateOfBirth = dob
            updateProfileRequest.dateOfBirth = dob
        }

        user.phoneNumber = mobileNo
        user.mailingAddress = userEmail
        user.name = userName
        user.deviceCode = PreferenceManager.getAppPreference().getDeviceId()
        user.gcmId = getFcmId()

        // Unlike the request, the entity's gender is cleared to "" when no gender is given, so an
        // empty selection replaces any earlier value locally.
        if(!TextUtils.isEmpty(gender)){
            user.gender  = gender
        }else{
            user.gender  = ""
        }

        // With the empty defaults that updateProfile relies on, neither this branch nor the
        // dialling-code one below runs.
        if(!TextUtils.isEmpty(referralCode)){
            user.referralCode  = referralCode
        }
        if(!TextUtils.isEmpty(dialingCode)){
            user.diallingCode  = dialingCode
        }
        return updateProfileRequest
    }

    fun uploadProfilePicture(phoneNumber : String, profileImageFile: File) : LiveData<DataResponse<String>>{
        // The upload parameters carry one entry, public_id, set to the phone number.
        val uploadImageRequest =  HashMap<String, String>()
        uploadImageRequest["public_id"] = phoneNumber
        return UserManager.uploadProfileImage(uploadImageRequest, profileImageFile)
    }

    fun verifyEmail(emailId: String): LiveData<DataResponse<UserEmailVerification>> {
        return  UserManager.verifyUserEmailId(emailId)
    }
}
