/*
 * Collects a phone number, its country and dialling code, and a choice of SMS or WHATSAPP
 * delivery, then asks LoginOtpViewModel to send a one-time code and routes the user on from the
 * server's answer. onCreate wires the listeners and default values. Tapping send runs requestOtp,
 * which copies the field texts into phoneNumber and diallingCode before sendOtp observes the
 * request and hands each DataResponse to onOtpResponse. Status code 1 opens "verifyScreen" and 2
 * opens "registrationScreen", while status 3 or an error shows a message. Views are looked up
 * through findCachedView's shared cache, and phoneErrorEnabled and source carry state from one
 * step to a later one.
 */
package com.minetra.faasos.activity.eatsurelogin.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.login.otp.LoginOtpViewModel
import app.cart.callback.ValuePairListener
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.media.AppUtils
import app.media.FontUtils
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import java.util.LinkedHashMap

/**
 * This activity is responsible for collecting user's phone number and country code
 * and call API to check if the Number is already present in our system or not
 * */
class LoginActivity : BaseActivity(), View.OnClickListener, ValuePairListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Id-to-view cache filled by findCachedView; only views that were actually found are stored in
     * it.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Set from the trimmed input by requestOtp; sendOtp and the response handlers read it with !!,
     * so requestOtp must run before them.
     */
    private var phoneNumber: String? = null
    /**
     * Like phoneNumber, written by requestOtp from the dialling-code label before the OTP request
     * is sent, and read with !! in sendOtp.
     */
    private var diallingCode: String? = null
    private lateinit var loginViewModel: LoginOtpViewModel
    /**
     * Last server error text shown as a toast; an empty message from the server is replaced with
     * "NULL" before it is shown and tracked.
     */
    private var errorMessage: String? = null
    /**
     * True only while setupClickListeners checks the SMS button itself, so onCheckedChanged does
     * not track that programmatic selection as a user choice.
     */
    private var isInitialOtpSource = false

    companion object {
        /**
         * The intent carries no extras, so source reads null and a successful result from a child
         * screen never opens the cart.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setContentView(R.layout.activity_login)
        // loginViewModel is lateinit and is read by finishIfLoggedIn, the click handlers and the
        // response handlers, so it is created before any of them can run.
        initViewModel()
        setupClickListeners()
        // Besides the consent text, this call also loads source from the launching intent, which
        // onActivityResult checks later.
        setupWhatsappConsent()
        setupPhoneInput()
        // finish() does not return from onCreate, so the screen-view event on the next line is
        // still sent for a user who is already registered.
        finishIfLoggedIn()
        loginViewModel.trackLoginScreenViewed(getScreenPath())
    }

    /**
     * Android paints statusBarColor only when the window draws system bar backgrounds and the
     * status bar is not translucent, hence both flag changes before the colour is set.
     */
    private fun setupStatusBar() = with(window) {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@LoginActivity, R.color.very_light_grey)
    }

    /**
     * Text size and font follow whether the field is blank, and the clear and send buttons follow
     * the text length; the watcher itself does not filter or validate the characters typed.
     */
    private fun setupPhoneInput() = with(findCachedView(R.id.et_phone_number) as EditText)
    {
        typeface = FontUtils.getAllotropeRegular(this@LoginActivity)
        setSingleLine(true)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank means empty or only whitespace. The first argument of setTextSize is 0,
                // TypedValue.COMPLEX_UNIT_PX, so the value from getDimension is applied as raw
                // pixels.
                if (s.isNullOrBlank()) {
                    (findCachedView(R.id.et_phone_number) as? EditText)?.setTextSize(
                        0,
                        this@LoginActivity.resources.getDimension(R.dimen.sp_13)
                    )
                    (findCachedView(R.id.et_phone_number) as? EditText)?.typeface =
                        FontUtils.getAllotropeRegular(this@LoginActivity)
                    (findCachedView(R.id.ibCancelText) as? ImageButton)?.visibility = GONE
                    (findCachedView(R.id.button_send_otp) as? Button)?.isEnabled = false
                } else {
                    // Example: typing "98765" gives length 5, so the field switches to the large
                    // medium font but send stays disabled; "9876543210" gives 10 and enables send
                    // and the clear button.
                    val enteredDigits = s.length

                    // Any non-blank text gets the larger size and medium font. Blank text switches
                    // them back.
                    if (enteredDigits >= 1) {
                        (findCachedView(R.id.et_phone_number) as? EditText)?.setTextSize(
                            0,
                            this@LoginActivity.resources.getDimension(R.dimen.sp_20)
                        )
                        (findCachedView(R.id.et_phone_number) as? EditText)?.typeface =
                            FontUtils.getAllotropeMedium(this@LoginActivity)
                    }

                    // Ten or more characters show the clear button and enable send; fewer hide and
                    // disable them. The length counts characters of any kind. Blank text takes the
                    // other branch, which hides and disables them.
                    if (enteredDigits >= 10) {
                        (findCachedView(R.id.ibCancelText) as? ImageButton)?.visibility = VISIBLE
                        (findCachedView(R.id.button_send_otp) as? Button)?.isEnabled = true
                    } else {
                        (findCachedView(R.id.ibCancelText) as? ImageButton)?.visibility = GONE
                        (findCachedView(R.id.button_send_otp) as? Button)?.isEnabled = false
                    }
                }
            }
        })
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so it survives
     * configuration changes and one instance serves every observer here.
     */
    private fun initViewModel() {
        loginViewModel = ViewModelProviders.of(this)[LoginOtpViewModel::class.java]
    }

    /**
     * Also sets the default country name and dialling code labels, which requestOtp reads when no
     * other country has been chosen.
     */
    private fun setupWhatsappConsent() {
        (findCachedView(R.id.tv_country_code) as? AppCompatTextView)?.text =
            resources.getString(R.string.default_country_name)
        (findCachedView(R.id.tv_dialling_code) as? TextView)?.text =
            resources.getString(R.string.default_country_code)

        // The consent text depends on the build flavor
        val whatsAppConsent =
            when ("behrouz_android") {
                "behrouz_android" ->
                    resources.getString(
                        R.string.whatsapp_consent_os_bb,
                        "Saffron House"
                    )
                "ovenstory_android" ->
                    resources.getString(
                        R.string.whatsapp_consent_os_bb,
                        "Crust Corner"
                    )
                else ->
                    resources.getString(
                        R.string.whatsapp_consent,
                        "Mealmart"
                    )
            }

        // The consent text is followed by a space and the read-more label; capitalize()
        // upper-cases only its first character, e.g. "read more" becomes "Read more", and only
        // that label gets the medium font and underline.
        val consentDetails = SpannableTextBuilder().apply {
            appendText(whatsAppConsent)
            appendText(" ")
            appendWithSpans(
                this@LoginActivity.resources.getString(R.string.read_more).capitalize(),
                SpanBuilder(this@LoginActivity).apply {
                    addMediumFont()
                    addUnderline()
                })
        }

        (findCachedView(R.id.tv_whatsapp_consent) as? TextView)?.text = consentDetails.build()
        val extras = intent.extras
        // Missing extras or a missing key leave source null; only the value "CART" changes what
        // onActivityResult does.
        source = extras?.getString("SOURCE")
    }

    /**
     * Each listed view routes taps to onClick, and the radio group routes selection changes to
     * onCheckedChanged.
     */
    private fun setupClickListeners() {
        (findCachedView(R.id.rel_phone_number) as? ConstraintLayout)?.setOnClickListener(this)
        (findCachedView(R.id.tv_country_code) as? AppCompatTextView)?.setOnClickListener(this)
        (findCachedView(R.id.ivBack) as? ImageButton)?.setOnClickListener(this)
        (findCachedView(R.id.ibCancelText) as? ImageButton)?.setOnClickListener(this)
        (findCachedView(R.id.button_send_otp) as? Button)?.setOnClickListener(this)
        (findCachedView(R.id.radio_group_otp_source) as? RadioGroup)?.setOnCheckedChangeListener(this)
        // The group listener is attached above before this check, so checking SMS runs
        // onCheckedChanged at once to set the SMS visuals; the flag stops that from being tracked
        // as a user choice.
        isInitialOtpSource = true
        (findCachedView(R.id.radio_button_sms) as RadioButton).isChecked = true
        (findCachedView(R.id.tv_whatsapp_consent) as? TextView)?.setOnClickListener(this)
    }

    /**
     * If user already logged in then just finish this activity.
     * */
    private fun finishIfLoggedIn() {
        if (loginViewModel.isRegistered())
            finish()
    }

    /**
     * Only ever called with false, on business error 1207; nothing here sets it back to true, so
     * it stays false for the rest of this activity's life.
     */
    private fun setPhoneErrorEnabled(isEnabled: Boolean) {
        phoneErrorEnabled = isEnabled
    }

    private fun getPhoneErrorEnabled() = phoneErrorEnabled

    /**
     * Starts as the empty string and is overwritten from the "SOURCE" extra in
     * setupWhatsappConsent during onCreate.
     */
    var source: String? = ""
    /**
     * Starts true. Its value is passed to the verify and registration screens, and once it is
     * false, selecting SMS hides the inline phone error.
     */
    private var phoneErrorEnabled = true

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_send_otp -> {
                // Consent is saved as 1 on every send tap, before the request, whichever channel
                // is selected.
                UserManager.saveWhatsAppConsent(1)
                requestOtp(false)
            }
            R.id.tv_country_code -> {
                // Each tap calls fetchCountryCodes and observes what it returns; the country
                // dialog opens only when a SUCCESS response carries data.
                observeCountryCodes()
            }
            R.id.ibCancelText -> {
                clearPhoneInput()
            }
            // Tapping anywhere on the phone row focuses the field and opens the keyboard.
            R.id.rel_phone_number -> {
                (findCachedView(R.id.et_phone_number) as? EditText)?.requestFocus()
                AppUtils.showKeyboard(
                    this,
                    findCachedView(R.id.et_phone_number) as? AppCompatEditText
                )
            }
            R.id.tv_whatsapp_consent -> {
                // The terms link is chosen by the same string match as the consent text; the else
                // branch reads it from UserManager.
                val termsLinkWhatsAppConsent = when ("behrouz_android") {
                    "behrouz_android" -> "https://www.saffronhouse.example/terms"
                    "ovenstory_android" -> "https://www.crustcorner.example/terms"
                    else -> UserManager.getTermsAndConditionLink()
                }
                // Opens the terms in the profile web screen, passing the current screen path for
                // tracking.
                ScreenNavigator.openScreen(
                    "ProfileWebviewScreen", this,
                    BundleFactory.termsPrivacyBundle(
                        "MY PROFILE",
                        "termsAndCondition",
                        termsLinkWhatsAppConsent,
                        -1,
                        getScreenPath()
                    )
                )
            }
            // The toolbar back icon is tracked as "ICON"; the system back key is tracked as
            // "SYSTEM" in onKeyDown.
            R.id.ivBack -> {
                loginViewModel.trackBackPressed(
                    getScreenPath(),
                    "LOGIN SCREEN", "ICON"
                )
                finish()
            }
        }
    }

    /**
     * No toolbar navigation icon is shown and onNavigationClick does nothing; the ivBack button
     * handles going back on this screen.
     */
    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() = Unit

    /**
     * The same name is also passed to the cart screen in onActivityResult.
     */
    override fun getScreenName() = "loginScreen"

    /**
     * Returns the cached view for id, or looks it up with findViewById and caches it if found. A
     * missing view returns null and is looked up again on each call, since null is never cached.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Method is used to send OTP via WHATSAPP/SMS as per user selection
     * */
    private fun sendOtp(resend: Boolean, countryCode: String) {
        // The channel is read from the radio button at send time; this one boolean picks the
        // message channel, the tracking label and the flag passed on to the next screen.
        val isWhatsappOtp = (findCachedView(R.id.radio_button_whatsapp) as RadioButton).isChecked
        val messageChannel = Constants.messageChannelFor(isWhatsappOtp)
        val otpSource = if (isWhatsappOtp) "WHATSAPP" else "SMS"

        StoreManager.getRebelPlusValue()
        // The fourth argument is the literal false whatever resend is; resend reaches only the
        // tracking calls through onOtpResponse. Every emitted DataResponse, LOADING included, goes
        // to onOtpResponse.
        loginViewModel.requestOtp(
            phoneNumber!!,
            countryCode,
            diallingCode!!,
            false,
            messageChannel
        ).observe(this) {
            onOtpResponse(
                this,
                resend,
                countryCode,
                otpSource,
                isWhatsappOtp,
                it
            )
        }
    }

    /**
     * Handles one OTP response; a null response is ignored and any status other than LOADING,
     * SUCCESS or ERROR does nothing. ERROR and status codes 1 to 3 re-enable the phone field and
     * hide the inline progress, while any other status code leaves both as requestOtp set them.
     */
    private fun onOtpResponse(
        loginActivity: LoginActivity,
        resend: Boolean,
        countryCode: String,
        otpSource: String,
        isWhatsappOtp: Boolean,
        dataResponse: DataResponse<OTPLoginResponse>?
    ) {
        dataResponse?.let {
            when (dataResponse.status) {
                DataResponse.Status.LOADING -> {
                    AppUtils.showLoading(loginActivity, false)
                    (findCachedView(R.id.progress_request_otp) as? ProgressBar)?.visibility =
                        View.INVISIBLE
                    (findCachedView(R.id.et_phone_number) as? AppCompatEditText)?.isEnabled = true
                }
                // Timing starts here and ends after the status branches and the 1201 check.
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                    AppUtils.dismissLoading()

                    // The cast allows a null payload; then statusCode is null, no branch runs and
                    // the 1201 check below is skipped.
                    val message = it.data as OTPLoginResponse?
                    val statusCode: Int? = message?.statusCode
                    when (statusCode) {
                        // Status 1 opens "verifyScreen" with request code 1. Channel limits
                        // missing from the response default to 4 for both sms and whatsapp.
                        1 -> {
                            loginViewModel.trackOtpRequested(
                                resend, countryCode, phoneNumber!!,
                                getScreenPath(), otpSource, loginViewModel.getOtpAttempt()
                            )
                            (findCachedView(R.id.progress_request_otp) as? ProgressBar)?.visibility =
                                View.INVISIBLE
                            (findCachedView(R.id.et_phone_number) as? AppCompatEditText)?.isEnabled =
                                true
                            // Request code 1 is not checked in onActivityResult; any RESULT_OK
                            // from this screen closes the login screen.
                            ScreenNavigator.startScreenForResult(
                                "verifyScreen",
                                loginActivity,
                                1,
                                BundleFactory.mobileWhatsappBundle(
                                    phoneNumber,
                                    "loginScreen",
                                    diallingCode,
                                    countryCode,
                                    isWhatsappOtp,
                                    getPhoneErrorEnabled(),
                                    message?.channelLimits?.sms ?: 4,
                                    it.data?.channelLimits?.whatsapp ?: 4,
                                    otpSource
                                )
                            )
                        }
                        // Status 2 tracks the request like status 1 but opens "registrationScreen"
                        // with the contact bundle; the same defaults of 4 apply.
                        2 -> {
                            loginViewModel.trackOtpRequested(
                                resend, countryCode, phoneNumber!!,
                                getScreenPath(), otpSource,
                                loginViewModel.getOtpAttempt()
                            )
                            AppUtils.dismissLoading()
                            (findCachedView(R.id.progress_request_otp) as? ProgressBar)?.visibility =
                                View.INVISIBLE
                            (findCachedView(R.id.et_phone_number) as? AppCompatEditText)?.isEnabled =
                                true
                            ScreenNavigator.startScreenForResult(
                                "registrationScreen",
                                loginActivity,
                                1,
                                BundleFactory.contactWhatsappBundle(
                                    phoneNumber,
                                    "loginScreen",
                                    diallingCode,
                                    countryCode,
                                    isWhatsappOtp,
                                    getPhoneErrorEnabled(),
                                    message?.channelLimits?.sms
                                        ?: 4,
                                    it.data?.channelLimits?.whatsapp
                                        ?: 4,
                                    otpSource
                                )
                            )

                        }
                        // Status 3 is the only success branch tracked as a failure; message!!
                        // needs a payload, which holds here because a null payload gives a null
                        // statusCode.
                        3 -> {
                            (findCachedView(R.id.et_phone_number) as? AppCompatEditText)?.isEnabled =
                                true
                            (findCachedView(R.id.progress_request_otp) as? ProgressBar)?.visibility =
                                View.INVISIBLE
                            AppUtils.dismissLoading()
                            AppUtils.showCustomToast(loginActivity, message!!.message)
                            loginViewModel.trackOtpRequestFailed(
                                resend, countryCode, phoneNumber ?: "",
                                message.message ?: "", it.errorCode, getScreenPath(),
                                otpSource, loginViewModel.getOtpAttempt()
                            )
                        }
                    }
                    // Runs after, and independent of, the status branch: a 1201 among
                    // additionalProperties' values toasts the message, so with status 3 the same
                    // text can be shown again.
                    if (message != null && message.additionalProperties.containsValue(1201)) {
                        AppUtils.showCustomToast(loginActivity, message.message)
                    }
                    UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                    AppUtils.dismissLoading()
                    (findCachedView(R.id.et_phone_number) as? AppCompatEditText)?.isEnabled = true
                    (findCachedView(R.id.progress_request_otp) as? ProgressBar)?.visibility =
                        View.INVISIBLE
                    // An ERROR response must carry errorResponse, or the !! throws.
                    val errorResponse = dataResponse.errorResponse!!
                    // A null message skips the whole block, so no toast, tracking or
                    // handleErrorResponse call happens for it.
                    errorResponse.message?.let { message ->
                        if (errorResponse.businessErrorCode == 1207) {
                            // 1207 shows the error inline under the field and turns
                            // phoneErrorEnabled off; 1208 shows it inline but keeps the flag. Both
                            // return early, so neither is toasted, tracked or passed to
                            // handleErrorResponse.
                            setPhoneErrorEnabled(false)
                            showError(errorResponse.message)
                            return@let
                        } else if (errorResponse.businessErrorCode == 1208) {
                            showError(errorResponse.message)
                            return@let
                        }
                        // Any other code is toasted, tracked with its business error code, then
                        // handed to handleErrorResponse, in that order.
                        errorMessage = errorResponse.message
                        if (TextUtils.isEmpty(errorMessage)) {
                            errorMessage = "NULL"
                        }
                        AppUtils.showCustomToast(loginActivity, errorMessage)
                        loginViewModel.trackOtpRequestFailed(
                            resend, countryCode, phoneNumber!!,
                            errorMessage!!, errorResponse.businessErrorCode,
                            getScreenPath(), otpSource, loginViewModel.getOtpAttempt()
                        )
                        handleErrorResponse(errorResponse)
                    }
                    UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                }
                else -> {}
            }
        }
    }

    /** Shows the given error below the phone number field */
    private fun showError(message: String) {
        (findCachedView(R.id.rel_phone_number_error))?.visibility = VISIBLE
        // The !! requires the error container to exist. When its background is a ClipDrawable,
        // each call raises the level by 1800, so repeated errors step it from 0 to 1800 to 3600;
        // Drawable levels run from 0 to 10000.
        val backgroundDrawable = (findCachedView(R.id.rel_phone_number_error))!!.background
        if (backgroundDrawable is ClipDrawable)
            backgroundDrawable.setLevel(backgroundDrawable.level + 1800)
        (findCachedView(R.id.tv_error_text) as? TextView)?.visibility = VISIBLE
        (findCachedView(R.id.tv_error_text) as? TextView)?.text = message
        (findCachedView(R.id.tv_otp_code_text) as? TextView)?.visibility = INVISIBLE
    }

    /**
     * Reset phone error layout to default
     *  */
    private fun hideError() {
        // Does nothing unless the error container is visible, so calls made while no error shows
        // leave the hint text unchanged.
        if ((findCachedView(R.id.rel_phone_number_error))?.visibility == VISIBLE) {
            (findCachedView(R.id.rel_phone_number_error))?.visibility =
                INVISIBLE
            (findCachedView(R.id.tv_error_text) as? TextView)?.visibility = INVISIBLE
            (findCachedView(R.id.tv_otp_code_text) as? TextView)?.visibility = VISIBLE
        }
    }

    /**
     * Method deletes entered phone number and disable the send button
     */
    private fun clearPhoneInput() {
        (findCachedView(R.id.et_phone_number) as? AppCompatEditText)?.text?.clear()
        (findCachedView(R.id.ibCancelText) as? ImageButton)?.visibility = GONE
        (findCachedView(R.id.button_send_otp) as? Button)?.isEnabled = false
        (findCachedView(R.id.et_phone_number) as? EditText)?.requestFocus()
        // Clearing the text also fires the watcher's blank branch, which repeats the hide and
        // disable steps above.
        hideError()
    }

    /**
     * Method is used to request OTP from server
     */
    private fun requestOtp(resend: Boolean) {
        // Trimmed texts are stored before sending; if a view is missing, ?.text gives null and
        // toString() turns it into the string "null".
        phoneNumber = (findCachedView(R.id.et_phone_number) as? AppCompatEditText)?.text.toString()
            .trim()
        val countryCode = (findCachedView(R.id.tv_country_code) as? AppCompatTextView)?.text.toString()
            .trim()
        diallingCode = (findCachedView(R.id.tv_dialling_code) as? TextView)?.text.toString()
            .trim()

        (findCachedView(R.id.et_phone_number) as? EditText)?.isEnabled = false
        (findCachedView(R.id.progress_request_otp) as? ProgressBar)?.visibility = View.VISIBLE
        // The field stays disabled and the inline progress visible until onOtpResponse handles a
        // response that restores them.
        sendOtp(resend, countryCode)
    }

    private fun observeCountryCodes() {
        loginViewModel.fetchCountryCodes().observe(this) {
            onCountryCodeResponse(this, it)
        }
    }

    /**
     * LOADING shows the overlay; an ERROR with an errorResponse opens the error screen of its
     * errorScreenType; any other status does nothing.
     */
    private fun onCountryCodeResponse(
        loginActivity: LoginActivity,
        dataResponse: DataResponse<out List<*>>
    ) {
        when (dataResponse.status) {
            DataResponse.Status.LOADING -> {
                AppUtils.showLoading(loginActivity, false)
            }
            DataResponse.Status.SUCCESS -> {
                UserExperiorConstant.startTimer("FETCH COUNTRY CODE SCREEN RENDERING")
                AppUtils.dismissLoading()
                // The list itself is not read; any non-null data opens the country code dialog,
                // which gets only the screen path, while null data just dismisses loading.
                dataResponse.data?.let {
                    DialogFactory.showDialog(
                        supportFragmentManager,
                        "country_code_dialog",
                        BundleFactory.screenPathOnlyBundle(getScreenPath())
                    )
                }
                UserExperiorConstant.endTimer("FETCH COUNTRY CODE SCREEN RENDERING")
            }
            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("FETCH COUNTRY CODE SCREEN RENDERING")
                AppUtils.dismissLoading()
                dataResponse.errorResponse?.let {
                    ScreenNavigator.openErrorScreen(
                        loginActivity, BundleFactory.errorScreenBundle(
                            it.errorScreenType,
                            getScreenPath()
                        )
                    )
                }
                UserExperiorConstant.endTimer("FETCH COUNTRY CODE SCREEN RENDERING")
            }
            else -> {}
        }
    }

    /**
     * Only the back key is tracked; every key still goes to super, which for back leads to the
     * default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            loginViewModel.trackBackPressed(
                getScreenPath(),
                "LOGIN SCREEN",
                "SYSTEM"
            )
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Any RESULT_OK, whatever the requestCode, closes this screen; when source is "CART" the cart
     * screen opens first with this screen's path and name. Other result codes leave the login
     * screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (source == "CART") {
                ScreenNavigator.openScreen(
                    "CartActivity", this,
                    BundleFactory.fromScreenBundle(getScreenPath(), getScreenName())
                )
            }
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Updates the labels that requestOtp reads on the next send; the values are shown exactly as
     * given.
     */
    override fun onValuesChanged(countryCode: String, diallingCode: String) {
        (findCachedView(R.id.tv_country_code) as? TextView)?.text = countryCode
        (findCachedView(R.id.tv_dialling_code) as? TextView)?.text = diallingCode
    }

    /**
     * Each selection swaps the selector views, the send button text and the button background;
     * checkedId is compared with the button ids looked up here.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == (findCachedView(R.id.radio_button_sms) as RadioButton).id) {
            findCachedView(R.id.view_sms_selecter)!!.visibility = VISIBLE
            findCachedView(R.id.view_whatsapp_selecter)!!.visibility = INVISIBLE
            (findCachedView(R.id.button_send_otp) as Button).text = getString(R.string.otp_sms_send)
            (findCachedView(R.id.button_send_otp) as Button).background =
                getDrawable(R.drawable.button_background_selector)
            // After error 1207 has turned phoneErrorEnabled off, switching to SMS hides the inline
            // error; otherwise a shown error stays.
            if (!phoneErrorEnabled) {
                hideError()
            }
            (findCachedView(R.id.tv_otp_code_text) as? TextView)?.text =
                getString(R.string.sms_we_ll_send_a_4_digit_code_on_your_number)
            // The first SMS selection, made by setupClickListeners, is not tracked; clearing the
            // flag makes every later SMS selection tracked.
            if (!isInitialOtpSource) {
                loginViewModel.trackLoginSourceSelected("SMS")
            }
            isInitialOtpSource = false
        } else if (checkedId == (findCachedView(R.id.radio_button_whatsapp) as RadioButton).id) {
            findCachedView(R.id.view_sms_selecter)!!.visibility = INVISIBLE
            findCachedView(R.id.view_whatsapp_selecter)!!.visibility = VISIBLE
            (findCachedView(R.id.button_send_otp) as Button).text = getString(R.string.otp_whats_send)
            (findCachedView(R.id.button_send_otp) as Button).background =
                getDrawable(R.drawable.button_green_background_selector)
            (findCachedView(R.id.tv_otp_code_text) as? TextView)?.text =
                getString(R.string.whatsapp_we_ll_send_a_4_digit_code_on_your_number)
            // WHATSAPP has no initial-selection guard and is tracked on every selection; this
            // branch leaves the error views as they are.
            loginViewModel.trackLoginSourceSelected("WHATSAPP")
        }
    }
}
