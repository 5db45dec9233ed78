/*
 * Collects a user's name and email after phone entry, checks the email with the server as it is
 * typed, and then either requests an OTP to continue signup or updates an existing customer's
 * profile. onCreate reads the phone number, codes and flags from the intent extras, binds the
 * watchers and click listeners, and prefills name and email. Each email edit that passes a local
 * format check calls verifyEmail. The response sets isAllowRegistration and isEmailValid, which
 * control the submit button and the bundle sent onward. On submit, fromScreenKey picks
 * updateProfile, which needs the customerEntity taken from UserManager, or submitRegistration,
 * which requests an OTP and opens verifyScreen.
 */
package com.minetra.faasos.activity.eatsureregistration.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import app.login.LoginViewModel as RegistrationViewModel
import com.minetra.faasos.constants.Constants
import app.ui.profile.edit.EditProfileViewModel
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import com.minetra.faasos.library.utils.extension.containData
import app.media.AppUtils
import app.search.CommentTextWatcher
import kotlinx.android.synthetic.main.activity_registration.*

class RegistrationActivity: BaseActivity(), View.OnClickListener {
    // Set only from the server's allowRegistration flag in handleEmailVerification, and false when
    // that flag is null. It is the main gate for enabling button_submit.
    private var isAllowRegistration : Boolean = false

    // Read from the intent and only passed on to verifyScreen in the OTP bundle.
    private var whatsappNumberExists :Boolean= false
    // Holds the last OTP error text shown in a toast.
    private var errorMessage: String? = null

    // Defaults to "" when the "SOURCE" extra is missing, and is forwarded unchanged to
    // verifyScreen.
    private var source: String? = null

    private var dialingCode: String? = null
    private var mobileNumber: String? = null
    private var countryCode: String? = null
    private var fromScreenKey: String? = null
    // Filled asynchronously from UserManager only when fromScreenKey is
    // "verificationRegistrationScreen". updateProfile does nothing while it is still null.
    private var customerEntity: CustomerEntity? = null
    // True only when the server reports the status "valid". It becomes 2 (valid) or 0 in the
    // bundle for verifyScreen.
    private var isEmailValid : Boolean = false
        private var userName: String? = null
        private var userEmail: String? = null
        private var isWhatsappEnabled: Boolean = false
        private lateinit var registrationViewModel: RegistrationViewModel
        private lateinit var editProfileViewModel: EditProfileViewModel
        companion object {
            /**
             * Builds an intent with no extras, so every field read in readIntentExtras stays null
             * unless the caller adds the keys.
             */
            fun createIntent(context: Context): Intent {
                return Intent(
                    context,
                    RegistrationActivity::class.java
                )
            }
        }

        // Order matters: views must exist before readIntentExtras writes to them, and the view
        // models must exist before prefillFromIntent and trackScreenLoad use
        // registrationViewModel.
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_registration)
            setupStatusBar()
            readIntentExtras()
            initViewModels()
            showPhoneNumber()
            setupTextWatchers()
            setupClickListeners()
            prefillFromIntent()
            trackScreenLoad()
        }

        private fun setupStatusBar() {
            val window = window
            // The translucent flag is cleared and the system-bar-background flag is added because
            // statusBarColor has no effect without them.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(
                this, R.color.pale_lilac
            )
        }

        private fun readIntentExtras() {
            // With no extras at all, every field keeps its null or false default and no view is
            // filled.
            intent?.extras?.let { bundle ->
                dialingCode = bundle.getString("active_dialling_code")
                mobileNumber = bundle.getString("mobile_number")
                countryCode = bundle.getString("countryCode")
                fromScreenKey = bundle.getString("from_screen_key")
                isWhatsappEnabled = bundle.getBoolean("whatsapp")
                whatsappNumberExists = bundle.getBoolean("whatsapp_number_exists")
                // getInt returns 0 when the key is absent.
                val smsLimit = bundle.getInt("sms_limit")
                val whatsappLimit = bundle.getInt("wa_limit")
                source = bundle.getString("SOURCE") ?: ""

                et_phone_number.text = mobileNumber
                tv_country_code.text = countryCode
                tv_dialling_code.text = dialingCode
                // The number tick is shown only when a mobile number arrived, so an empty string
                // still shows it.
                if (mobileNumber != null) {
                    iv_tick_number?.visibility = View.VISIBLE
                } else {
                    iv_tick_number?.visibility = View.GONE
                }
                // Takes the current customer once. Removing the observers after the first emission
                // keeps later changes from overwriting customerEntity, and the entity is stored
                // before UserManager.clearUser() is called.
                if (fromScreenKey == "verificationRegistrationScreen") {
                    val customerLiveData = UserManager.getCustomer()
                    customerLiveData.observe(this, Observer<CustomerEntity> { customer ->
                        customerEntity = customer
                        customerLiveData.removeObservers(this)
                        UserManager.clearUser()
                    })
                }
            }
        }
        private fun initViewModels() {
            registrationViewModel =
                ViewModelProviders.of(this).get(RegistrationViewModel::class.java)
            editProfileViewModel =
                ViewModelProviders.of(this).get(EditProfileViewModel::class.java)
        }
        private fun showPhoneNumber() {
            et_phone_number.text = mobileNumber
        }

        private fun setupTextWatchers() {
            // The same fonts are reused by both watchers to switch between an empty style and an
            // entered style.
            val regularFont = ResourcesCompat.getFont(this, R.font.allotrope_regular)
            val mediumFont = ResourcesCompat.getFont(this, R.font.allotrope_medium)
            val emailTextWatcher = CommentTextWatcher(false)
            etEmail.addTextChangedListener(emailTextWatcher)

            // A null or whitespace-only text enters the first branch, but the view is reset only
            // when the text is truly empty. For example, "   " leaves the previous tick, error and
            // button state unchanged.
            emailTextWatcher.textChanges().observe(this) { s ->
                    if (s == null || s.isBlank()) {
                        if (TextUtils.isEmpty(s)) {
                            // getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX.
                            // Using SP here would scale the size a second time.
                            etEmail?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_13))
                            etEmail?.typeface = regularFont
                            setEmailErrorVisibility(View.GONE)
                            iv_email_tick?.visibility = View.GONE
                            updateSubmitEnabled(false)
                        }
                    } else {
                        etEmail?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_20))
                        etEmail?.typeface = mediumFont
                        // A trimmed address that passes the local format check is sent to the
                        // server. The untrimmed field text is what gets verified.
                        if (AppUtils.isValidEmail(s.trim())) {
                            observeEmailVerification(etEmail.text.toString())
                        } else {
                            iv_email_tick?.visibility = View.GONE
                            setEmailErrorVisibility(View.VISIBLE)
                            updateSubmitEnabled(false)
                        }
                    }
            }

            etName?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // At least two characters are needed. For "A" the style reverts and the tick
                    // hides, but the submit button state is left as it was.
                    if (s!!.isNotEmpty() && s.length > 1) {
                        etName?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        etName?.typeface = mediumFont
                        iv_tick_name?.visibility = View.VISIBLE
                        // Submit needs server permission, some email text and a name. The email
                        // does not have to be valid here.
                        button_submit.isEnabled = isAllowRegistration && etEmail.text.containData() && etName.text.toString().isNotEmpty()
                    } else {
                        etName?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        etName?.typeface = regularFont
                        iv_tick_name?.visibility = View.GONE
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        private fun setupClickListeners() {
            button_submit?.setOnClickListener(this)
            ivBack?.setOnClickListener(this)
        }

        // Used when a submit or server check fails without permission to register: it shakes the
        // field, shows the error row and sets the invalid-email text.
        private fun showInvalidEmail() {
            shakeEmailField()
            setEmailErrorVisibility(View.VISIBLE)
            showEmailError()
        }

        private fun shakeEmailField() {
            val animShake = AnimationUtils.loadAnimation(this, R.anim.layout_horizontal_shake)
            etEmail.startAnimation(animShake)
        }

        // The icon and the text of the email error always change together.
        private fun setEmailErrorVisibility(visibility: Int) {
            iv_email_error?.visibility = visibility
            tv_error_email_id?.visibility = visibility
        }

        private fun setProgressVisibility(visibility: Int) {
            pb_email_verification.visibility = visibility
        }


        private fun showEmailError() {
            tv_error_email_id?.text = getString(R.string.ps_invalid_email_id_error_msg)
        }

        override fun getScreenName(): String {
            return "registrationScreen"
        }

        override fun getNavigationIcon(): Drawable? {
            return null
        }

        override fun onNavigationClick() {
            //. Do Nothing
        }
        // Checks run in order and only the first failure is reported. A name made only of spaces
        // counts as empty because getNameText trims it.
        private fun validateInputs(): Boolean {
            when {
                TextUtils.isEmpty(getNameText()) -> {
                    AppUtils.showCustomToast(this, getString(R.string.enter_name_error_text))
                    return false
                }
                // Emptiness is tested on the raw text, while the format check below uses the
                // trimmed text from getEmailText.
                TextUtils.isEmpty(etEmail.text.toString()) -> {
                    AppUtils.showCustomToast(this, getString(R.string.enter_email_error_text))
                    return false
                }
                !AppUtils.isValidEmail(getEmailText()) -> {
                    showInvalidEmail()
                    return false
                }
                TextUtils.isEmpty(et_phone_number.text.toString()) -> {
                    AppUtils.showCustomToast(this, getString(R.string.enter_mobile_error_text))
                    return false
                }
            }
            return true
        }
        private fun getNameText(): String = etName.text.toString().trim()

        // Returns "" for empty input and otherwise the trimmed text.
        private fun getEmailText(): String = if (!TextUtils.isEmpty(etEmail.text.toString())) {
            etEmail.text.toString().trim()
        } else {
            ""
        }
        private fun setFieldEnabled(
            editText: EditText?, enabled: Boolean
        ) {
            editText?.isEnabled = enabled
        }
        // Each call observes the LiveData returned by verifyEmail for that address. LOADING shows
        // the spinner and hides both tick and error, SUCCESS hands off to handleEmailVerification,
        // and ERROR reports the error and disables submit.
        private fun observeEmailVerification(emailText: String) {
            registrationViewModel.verifyEmail(emailText).observe(this) { it ->
                if (it != null) {
                when (it.status) {
                    DataResponse.Status.LOADING -> {
                        setProgressVisibility(View.VISIBLE)
                        setEmailErrorVisibility(View.GONE)
                        iv_email_tick?.visibility = View.GONE
                    }
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
                        setProgressVisibility(View.GONE)

                        handleEmailVerification(emailText, it)
                        UserExperiorConstant.endTimer("VERIFY USER EMAIL ID SCREEN RENDERING")

                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
                        setProgressVisibility(View.GONE)
                        it.errorResponse?.let { errorResponse ->
                            handleErrorResponse(errorResponse)
                        }
                        updateSubmitEnabled(false)
                        UserExperiorConstant.endTimer("VERIFY USER EMAIL ID SCREEN RENDERING")

                    }
                    else -> {
                    }
                }
                }
            }
        }

        private fun handleEmailVerification(
            emailText: String,
            response: DataResponse<UserEmailVerification>
        ) {
            // A missing status becomes "", which falls into the final branch of
            // applyEmailValidation.
            val responseStatus = response.data!!.status ?: ""
            setFieldEnabled(etEmail, true)

            // A null allowRegistration is treated as false, so registration stays blocked.
            isAllowRegistration = (response.data!!.allowRegistration == true)

            applyEmailValidation(
                emailText,
                responseStatus,
                response.errorCode,
                response.errorResponse
            )
        }

        // Status matching ignores case, so "VALID" counts as valid. Any status other than "valid"
        // or "invalid" behaves like "invalid".
        private fun applyEmailValidation(
            emailText: String,
            responseStatus: String,
            errorCode: Int,
            errorResponse: ErrorResponse?
        ) {
            when {
                responseStatus.equals(
                    "valid",
                    true
                ) -> {
                    iv_email_tick?.visibility = View.VISIBLE
                    setEmailErrorVisibility(View.GONE)
                    isEmailValid = true
                }

                responseStatus.equals(
                    "invalid",
                    true
                ) -> {
                    iv_email_tick?.visibility = View.GONE
                    isEmailValid = false
                    // When the server still allows registration, an "invalid" email hides the
                    // error instead of shaking the field.
                    if (isAllowRegistration) {
                        setEmailErrorVisibility(View.GONE)
                    } else {
                        showInvalidEmail()
                    }
                }

                else -> {
                    isEmailValid = false
                    if (isAllowRegistration) {
                        setEmailErrorVisibility(View.GONE)
                    } else {
                        showInvalidEmail()
                    }
                    iv_email_tick?.visibility = View.GONE
                }
            }

            // Submit depends on the name and server permission, not on isEmailValid. For example,
            // status "invalid" with allowRegistration true and a filled name enables the button.
            updateSubmitEnabled(
                etName.text.containData() && isAllowRegistration
            )

            // The error code is sent as text only when it is positive, and otherwise as "". A
            // missing error message becomes "".
            registrationViewModel.trackEmailVerified(
                emailText,
                responseStatus,
                screenDeepLinkPath,
                if (errorCode > 0) errorCode.toString() else "",
                errorResponse?.message ?: ""
            )

        }

        // Does nothing while the name field is empty, so the button keeps its earlier state until
        // a name is typed.
        private fun updateSubmitEnabled(condition: Boolean) {
            if(etName?.text.toString().isNotEmpty())
                button_submit.isEnabled = condition
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.button_submit -> {
                    if (validateInputs()) {
                        // The verification flow updates the existing profile. Every other origin
                        // goes through a new OTP request.
                        if (fromScreenKey == "verificationRegistrationScreen") {
                            userName = etName.text.toString().trim()
                            userEmail = etEmail.text.toString().trim()
                            updateProfile(userName!!, userEmail!!, mobileNumber!!)
                        } else {
                            submitRegistration()
                        }
                    }
                }
                // The back icon is tracked as "ICON", and the hardware back key in onKeyDown is
                // tracked as "SYSTEM".
                R.id.ivBack -> {
                    registrationViewModel.trackBackPressed(
                        screenDeepLinkPath,
                        "REGISTRATION SCREEN",
                        "ICON"
                    )
                    finish()
                }
            }
        }
    private fun updateProfile(username: String, userEmail: String, mobileNumber: String) {
        // Returns silently if the customer observed in readIntentExtras has not arrived yet.
        val customer = customerEntity ?: return
        // The reward status is "8" unless StoreManager.getRebelPlusValue() returns exactly 1, in
        // which case it is "26".
        val rewardStatus = if (StoreManager.getRebelPlusValue() != 1) {
            "8"
        } else {
            "26"
        }
        // Date of birth and gender are kept from the stored customer, and name, email and mobile
        // come from this screen.
        editProfileViewModel.updateProfile(
            username,
            userEmail,
            mobileNumber,
            customer.dateOfBirth,
            customer.gender,
            customer,
            rewardStatus
        ).observe(this) { it ->
            if (it != null) {
            when (it.status) {
                DataResponse.Status.LOADING -> {
                }

                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("UPDATE USER SCREEN RENDERING")

                    AppUtils.dismissLoading()
                    // With customer data, the user is sent onward, tracked, and the activity
                    // finishes with RESULT_OK. With no data, requestOtp fetches user details
                    // instead.
                    val customer = it.data
                    if (customer != null) {
                        navigateHome()
                        editProfileViewModel.trackProfile(customer)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        requestOtp()
                    }
                    UserExperiorConstant.endTimer("UPDATE USER SCREEN RENDERING")

                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("UPDATE USER SCREEN RENDERING")

                    AppUtils.dismissLoading()
                    it.errorResponse?.let { errorResponse ->
                        handleErrorResponse(
                            errorResponse
                        )
                    }
                    UserExperiorConstant.endTimer("UPDATE USER SCREEN RENDERING")

                }
                else -> {
                }
            }
            }
        }
    }
    // Stores the trimmed name and email, starts the OTP request, and tracks the profile fill with
    // the phone field's text.
    private fun submitRegistration() {
        userName = getNameText()
        userEmail = etEmail.text.toString().trim()
        sendOtp(
            userName = userName!!,
            userEmail = userEmail!!
        )

        registrationViewModel.trackSignUpProfileFill(
            userName ?: "",
            et_phone_number.text.toString(),
            userEmail ?: ""
        )
    }

    // Requires mobileNumber, countryCode and dialingCode from the intent. Whether the code goes by
    // WhatsApp or another channel comes from Constants.messageChannelFor(isWhatsappEnabled).
    private fun sendOtp(userName: String, userEmail: String) {
        registrationViewModel.requestOtp(
            mobileNumber!!,
            countryCode!!,
            dialingCode!!,
            true,
            Constants.messageChannelFor(isWhatsappEnabled)
        ).observe(this
        ) { it ->
            if (it != null) {
            when (it.status) {
            DataResponse.Status.LOADING -> {
            AppUtils.showLoading(this, false)
            }

            DataResponse.Status.SUCCESS -> {
                UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")

                AppUtils.dismissLoading()
            it.data?.let { otpLoginResponse->
                when (otpLoginResponse.statusCode) {
                    // Status code 1 opens verifyScreen with request code 2. Each channel limit
                    // defaults to 4 when the response omits it.
                    1 -> {
                        ScreenNavigator.startScreenForResult(
                            "verifyScreen",
                            this,
                            2,
                            BundleFactory.userContactBundle(
                                mobileNumber,
                                dialingCode,
                                userEmail,
                                userName,
                                countryCode,
                                if (isEmailValid) 2 else 0,
                                "registrationScreen",
                                isWhatsappEnabled,
                                whatsappNumberExists,
                                otpLoginResponse.channelLimits?.sms?:4,
                                otpLoginResponse.channelLimits?.whatsapp?:4,
                                source
                            )
                        )
                    }

                    // Status code 3 only shows the server message. Any other code does nothing
                    // apart from the timer.
                    3 -> {
                        AppUtils.showCustomToast(
                            this,
                            otpLoginResponse.message
                        )
                    }

                    else -> {
                    }
                }
            }
                UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")

            }

            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                AppUtils.dismissLoading()
                val errorResponse = it.errorResponse!!
                // A null message shows no toast, and an empty one shows the literal text "NULL".
                if (errorResponse.message != null) {
                    errorMessage = errorResponse.message
                    if (TextUtils.isEmpty(errorMessage)){
                        errorMessage =  "NULL"
                    }
                    AppUtils.showCustomToast(this, errorMessage)
                }
                UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")

            }

            else -> {
            }
        }
            }
        }
    }

    // Runs after the watchers are attached. A non-empty email from the extras is verified at once
    // so the submit state reflects the server's answer.
    private fun prefillFromIntent() {
            intent?.extras?.let { bundle ->
                userName = bundle.getString("userName")
                userEmail = bundle.getString("userEmail")

                if (userName != null) {
                    etName.setText(userName)
                }
                if (userEmail != null && userEmail?.isNotEmpty() == true) {
                    etEmail.setText(userEmail)
                    userEmail?.let { observeEmailVerification(it) }
                }
            }

        }
    // A missing mobile number is tracked as "".
    private fun trackScreenLoad() {
        registrationViewModel.trackSignUpScreenViewed(screenDeepLinkPath, mobileNumber ?: "")
    }
    private fun navigateHome() {
        RegistrationHelper.onUserRegistered()
    }
    // Uses the same rule as updateProfile to pick "8" or "26". On success it tracks the customer
    // id when present and navigates. On error it only dismisses the loading dialog.
    private fun requestOtp() {
        val rewardedStatus: String =
            if (StoreManager.getRebelPlusValue() != 1) "8" else "26"
        registrationViewModel.getUserDetails(rewardedStatus).observe(this) { it ->
            if (it != null) {
                when (it.status) {
                    DataResponse.Status.LOADING -> {
                        AppUtils.showLoading(this, false)
                    }

                    DataResponse.Status.SUCCESS -> {
                        it.data?.customerId?.let { customerId ->
                            registrationViewModel.trackScreen(customerId)
                        }
                        AppUtils.dismissLoading()
                        navigateHome()
                    }

                    DataResponse.Status.ERROR -> {
                        AppUtils.dismissLoading()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    // Any started screen returning RESULT_OK, whatever the request code, passes the result back
    // and closes this screen as well.
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    // Tracks only the back key and always returns super's result, so default back handling still
    // runs.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            registrationViewModel.trackBackPressed(
                screenDeepLinkPath,
                "REGISTRATION SCREEN",
                "SYSTEM"
            )
        }
        return super.onKeyDown(keyCode, event)
    }

    }
