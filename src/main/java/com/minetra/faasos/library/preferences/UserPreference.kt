/*
 * Wraps the private "userPreference" SharedPreferences file with typed getters and setters for the
 * customer's profile, link URLs, counters and feature flags. Setters write asynchronously with
 * apply(), and getters fall back to defaults such as 0, false, -1 for the user id, or an empty
 * string when a key is absent. saveUserDataToPreference copies a CustomerEntity into these keys,
 * and clear wipes the file. Two inner LiveData classes listen to the same file while observed. One
 * republishes the login state when keyUserId changes, and the other republishes the
 * picture-in-picture finish flag.
 */
package com.minetra.faasos.library.preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.usermgmt.entity.CustomerEntity

import kotlin.math.roundToLong

class UserPreference(context: Context) {

    /**
     * Every accessor reads and writes this one file, and both LiveData classes register their
     * listeners on it; the init block assigns it during construction, before any accessor can run.
     */
    @JvmField
    val mPref: SharedPreferences

    //live data object to publish login, logout updates
    @JvmField
    var logInUpdateLiveData: LogInUpdateLiveData? = null
    //live data object for finishing pip mode
    @JvmField
    var pipActivityFinishLiveData: PipActivityFinishLiveData? = null

    val loginSession: Int
        get() {
            return mPref.getInt(IS_LOGIN_SESSION, 0)
        }

    /**
     * Flag is user using first time
     */
    val newUserSession: Int
        get() {
            return mPref.getInt(IS_NEW_USER, 0)
        }

    /**
     * Saves the number of OTP retries
     *
     * @param attempt counter
     */
    fun saveOtpAttempt(attempt: Int) {
        mPref.edit().putInt(GET_OTP_ATTEMPT, attempt).apply()
    }

    /**
     * Gets the number of OTP retries
     *
     * @return counter
     */
    //here return retry count
    val otpAttempt: Int
        get() {
            return mPref.getInt(GET_OTP_ATTEMPT, 0)
        }


    /**
     * The ?: "" keeps the Kotlin type non-null when getString yields null, so callers of this and
     * the sibling link getters never receive null.
     */
    val zalriRexLink: String
        get() = mPref.getString("sure_points_url", "") ?: ""

    val zalriRex: Long
        get() = mPref.getLong("sure_points", 0L)

    val aboutusLink: String
        get() = mPref.getString("about_us", "") ?: ""

    val privacyLink: String
        get() = mPref.getString("privacy", "") ?: ""

    val faqLink: String
        get() = mPref.getString("faq", "") ?: ""

    val termsLink: String
        get() = mPref.getString("terms", "") ?: ""

    val beSureLink: String
        get() = mPref.getString("besure_link", "") ?: ""

    val clickToBeSureLink: String
        get() = mPref.getString("click_to_be_sure_url", "") ?: ""

    val lastOrderDate: String
        get() = mPref.getString("last_order_date", "") ?: ""

    val totalOrderCount: Int
        get() = mPref.getInt("total_order_count", 0)

    val isUserElite: Boolean
        get() = mPref.getBoolean("is_user_elite", false)

    val lastPaymentMode: String
        get() = mPref.getString("last_payment_method", "") ?: ""

    /**
     * The user id is removed in its own commit first so that registered listeners get a change for
     * "keyUserId" and LogInUpdateLiveData republishes false; clear then drops every key. The
     * result is true only if both synchronous commits succeed, and the second commit still runs if
     * the first failed.
     */
    fun clear(): Boolean {
        val userIdRemoved = mPref.edit().remove("keyUserId").commit()
        return mPref.edit().clear().commit() && userIdRemoved
    }

    init {
        mPref = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE)
    }

    fun saveReorderCellLimit(reorderCellLimit: Int) {
        mPref.edit().putInt("reorder_cell_limit", reorderCellLimit).apply()
    }

    val reorderCellLimit: Int
        get() = mPref.getInt("reorder_cell_limit", 0)


    /**
     * Passing null to putString removes the key, so the matching getter then returns an empty
     * string.
     */
    fun savelinkTerms(url: String?) {
        mPref.edit().putString("terms", url).apply()
    }

    fun savelinkFAQ(url: String?) {
        mPref.edit().putString("faq", url).apply()
    }

    fun saveLinkPrivacy(url: String?) {
        mPref.edit().putString("privacy", url).apply()
    }

    fun saveLinkAboutUs(url: String?) {
        mPref.edit().putString("about_us", url).apply()
    }

    fun saveZalriRexLink(url: String?) {
        mPref.edit().putString("sure_points_url", url).apply()
    }

    fun saveZalriRex(input: Long) {
        mPref.edit().putLong("sure_points", input).apply()
    }

    fun saveLoginSession(input: Int) {
        mPref.edit().putInt(IS_LOGIN_SESSION, input).apply()
    }

    fun saveNewUserSession(input: Int) {
        mPref.edit().putInt(IS_NEW_USER, input).apply()
    }

    fun saveTotalOrderCount(input: Int) {
        mPref.edit().putInt("total_order_count", input).apply()
    }

    fun saveLastOrderDate(input: String) {
        mPref.edit().putString("last_order_date", input).apply()
    }

    fun saveBesureLink(url: String?) {
        mPref.edit().putString("besure_link", url).apply()
    }

    fun saveClickToBeSureLink(url: String?) {
        mPref.edit().putString("click_to_be_sure_url", url).apply()
    }

    val isAccessTokenAdded: Boolean
        get() = mPref.getBoolean("is_access_token_added", false)

    fun saveAccessTokenAddedFlag(isAdded: Boolean) {
        mPref.edit().putBoolean("is_access_token_added", isAdded).apply()
    }

    /*-----whatsApp Opt In------*/
    fun saveWhatsAppConsent(consent: Int?) {
        // A null consent throws NullPointerException from the !! before anything is written.
        mPref.edit().putInt("whatsAppConsent", consent!!).apply()
    }

    val whatsAppConsent: Int
        get() = mPref.getInt("whatsAppConsent", 0)

    fun saveUVSureVideoViewed(viewed: String) {
        mPref.edit().putString("video_viewed", viewed).apply()
    }
    //This video already viewed
    val videoViewed: String
        get() {
            // This getter yields "NO" until saveUVSureVideoViewed has stored a value.
            return mPref.getString("video_viewed", "NO")?: ""
        }

    fun saveUVSureVideoViewCount(count: Int) {
        mPref.edit().putInt("video_view_count", count).apply()
    }

    fun saveUVSureVideoViewLimit(limit: Int) {
        mPref.edit().putInt("video_view_limit", limit).apply()
    }

    val videoViewCount: Int
        get() {
            return mPref.getInt("video_view_count", 0)
        }

    val isVideoViewLimit: Int
        get() {
            return mPref.getInt("video_view_limit", 0)
        }

    fun saveUvSureApplicable(isApplicable: Int) {
        mPref.edit().putInt("is_applicable", isApplicable).apply()
    }

    val isUVSureApplicable: Int
        get() {
            return mPref.getInt("is_applicable", 0)
        }

    fun saveIsUserExperier(value: Int) {
        mPref.edit().putInt("is_user_experier", value).apply()
    }

    fun getIsUserExperier(): Int {
        return mPref.getInt("is_user_experier", 0)
    }

    /*--- Update dialog ---*/
    val updateDialoglastActionTime: Long
        get() { // returns 0 if value not set
            return mPref.getLong("update_dialog_last_action_time", 0L)
        }

    fun saveUpdateLastActionTime(actionTime: Long) {
        mPref.edit().putLong("update_dialog_last_action_time", actionTime).apply()
    }

    fun saveToShowReorderStatus(toShowReorder: Boolean) {
        mPref.edit().putBoolean("toShoeReorder", toShowReorder).apply()
    }

    val toShowReorder: Boolean
        get() = mPref.getBoolean("toShoeReorder", false)

    /**
     * When the entity has no id, this throws NullPointerException before anything is written. A
     * null phone, name, segment, email or payment name removes its key. A null order count, last
     * order date, wallet or balance leaves the value saved earlier in place. eliteUser counts as
     * elite only when it equals 1; null or any other value saves false.
     */
    fun saveUserDataToPreference(customerEntity: CustomerEntity) {
        saveUserId(customerEntity.id!!)
        saveMobileNumber(customerEntity.phoneNumber)
        saveUserName(customerEntity.name)
        setUserSegmentId(customerEntity.rfmSegmentCode)
        setIsUserElite( customerEntity.eliteUser == 1)
        saveUserEmail(customerEntity.mailingAddress)
        saveLastPaymentMethod(customerEntity.lastPaymentMode?.paymentName)
        customerEntity.orderCount?.let { saveTotalOrderCount(it.toInt()) }
        customerEntity.lastOrderDate?.let { saveLastOrderDate(it) }
        val customerWallet = customerEntity.wallet
        customerWallet?.let {
            it.balance?.let { balance ->
                val mZalriRex = balance.toFloat().roundToLong()
                saveZalriRex(mZalriRex)
            }
        }
    }

    /**
     * User Data
     */
    fun saveUserId(id: Int) {
        // This key drives the login LiveData, which reads any positive id as logged in.
        mPref.edit().putInt("keyUserId", id).apply()
    }

    private fun saveMobileNumber(phoneNumber: String?) {
        mPref.edit().putString("keyPhoneNumber", phoneNumber).apply()
    }

    private fun saveLastPaymentMethod(paymentMethod: String?) {
        mPref.edit().putString("last_payment_method", paymentMethod).apply()
    }

    private fun saveUserName(userName: String?) {
        mPref.edit().putString("user_name", userName).apply()
    }

    private fun saveUserEmail(userEmail: String?) {
        mPref.edit().putString("user_email", userEmail).apply()
    }

    /**
     * A missing id reads as -1; LogInUpdateLiveData treats this value and 0 as logged out.
     */
    val userId: Int
        get() = mPref.getInt("keyUserId", -1)

    val mobileNumber: String
        get() = mPref.getString("keyPhoneNumber", "") ?: ""

    val userName: String
        get() = mPref.getString("user_name", "") ?: ""

    private fun setUserSegmentId(userSegmentId: String?) {
        mPref.edit().putString("user_segment_id", userSegmentId).apply()
    }

    val userRfmSegmentId: String
        get() = mPref.getString("user_segment_id", "") ?: ""

    private fun setIsUserElite(isUserElite: Boolean) {
        mPref.edit().putBoolean("is_user_elite", isUserElite).apply()
    }

    val userEmail: String
        get() = mPref.getString("user_email", "") ?: ""

    /**
     * Publishes whether a user is logged in, computed as userId greater than 0: id 42 gives true,
     * while -1 or 0 gives false. The listener is registered only while the LiveData has active
     * observers. onActive recomputes the value, so observers that return also see changes made
     * while it was inactive.
     */
    inner class LogInUpdateLiveData : LiveData<Boolean>(), OnSharedPreferenceChangeListener {
        private fun getLogInUpdateStatus() {
            if (userId > 0) {
                value = true
            } else {
                value = false
            }
        }

        override fun onActive() {
            super.onActive()
            mPref.registerOnSharedPreferenceChangeListener(this)
            getLogInUpdateStatus()
        }

        override fun onInactive() {
            super.onInactive()
            mPref.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // Only changes to keyUserId or a full clear (null key) republish; other keys are ignored.
            if (key == null || key == "keyUserId") {
                getLogInUpdateStatus()
            }
        }
    }

    /**
     * get live data object to publish login and logout updates
     *
     *
     * @return live data LoginStatus
     */
    val logInStatusLiveData: LiveData<Boolean>
        get() {
            // One instance is created and cached in the field, so every caller shares the same
            // LiveData. SharedPreferences keeps only weak references to registered listeners, so
            // holding the instance here keeps the listener reachable.
            if (logInUpdateLiveData == null) {
                logInUpdateLiveData = LogInUpdateLiveData()
            }
            return logInUpdateLiveData!!
        }

    /*---- To set pip activity finish live data ------*/
    inner class PipActivityFinishLiveData :
        LiveData<Boolean?>(), OnSharedPreferenceChangeListener {
        /**
         * This is a Unit-valued property whose getter copies isPipFinishActivity into the LiveData
         * value; each bare read of it below exists only for that side effect.
         */
        private val pipActivityFinisStatus: Unit
            private get() {
                value = isPipFinishActivity
            }

        override fun onActive() {
            super.onActive()
            mPref.registerOnSharedPreferenceChangeListener(this)
            pipActivityFinisStatus
        }

        override fun onInactive() {
            super.onInactive()
            mPref.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // Only this exact key republishes the flag; a clear() that reports a null key does
            // not, so the last value stays until the LiveData becomes active again.
            if (key == IS_FINISH_PIP_ACTIVITY) {
                pipActivityFinisStatus
            }
        }
    }

    /**
     * This LiveData is cached like logInStatusLiveData, so all observers share one instance.
     */
    fun getPipActivityFinishLiveData(): LiveData<Boolean?> {
        if (pipActivityFinishLiveData == null) {
            pipActivityFinishLiveData = PipActivityFinishLiveData()
        }
        return pipActivityFinishLiveData!!
    }

    /**
     * The change fires the file's listeners, so an active PipActivityFinishLiveData pushes the new
     * flag to its observers.
     */
    fun setIsFinishPIPActivity(isFinish: Boolean) {
        mPref.edit().putBoolean(IS_FINISH_PIP_ACTIVITY, isFinish).apply()
    }

    val isPipFinishActivity: Boolean
        get() = mPref.getBoolean(IS_FINISH_PIP_ACTIVITY, false)

    /**
     * Each setter and its getter share one of these key names; renaming a key leaves values
     * already stored under the old name unread.
     */
    companion object {
        private const val IS_NEW_USER = "is_new_user"
        private const val IS_LOGIN_SESSION = "is_login_session"
        private const val IS_FINISH_PIP_ACTIVITY = "key_is_finish_pip_activity"
        private const val GET_OTP_ATTEMPT = "get_otp_attempt"
    }
}
