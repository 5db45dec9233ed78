/*
 * Shows the screen where a user enters a four-digit code sent by SMS or WhatsApp, sends it to
 * OtpLoginViewModel for checking, and routes the user onward. onCreate reads the intent extras,
 * which pick the login or registration path, supply the phone fields and set per-channel resend
 * limits. It then starts a 15-second countdown and listens for an auto-filled code through the SMS
 * Retriever. When the countdown ends, the SMS and WhatsApp resend links appear. Resend and verify
 * each observe LiveData returned by the view model and update the shared limit, counter and
 * error-box state. A verified user either finishes with RESULT_OK, is registered, or is sent to
 * the registration screen with request code 2, whose OK result is passed back to the caller.
 */
package com.minetra.faasos.activity.eatsureotpverification.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.dialogs.ScreenNavigator
import app.dialogs.BundleFactory
import app.login.viewmodel.OtpLoginViewModel
import app.media.AppUtils
import app.ui.ext.helpers.setStartDrawable

import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsureotpverification.listeners.SureBroadcastListener
import com.minetra.faasos.constants.Constants
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Acts as its own View.OnClickListener, so the back icon, both resend links and the verify button
 * all go through one onClick that branches on the view id.
 */
class VerificationActivity : BaseActivity(), View.OnClickListener {

    //<editor-fold desc="DECLARATION">
    private var userName: String? = null
    private var userEmail: String? = null
    /**
     * The phone number, country code and dialing code are set only by readIntentExtras, and
     * requestOtp and verifyOtp unwrap them with !!, so they must arrive in the extras before any
     * request is made.
     */
    private var mobileNumber: String? = null
    private var countryCode: String? = null
    private var dialingCode: String? = null
    private lateinit var verificationViewModel: OtpLoginViewModel
    /**
     * Created on first access. startSmsRetriever2 registers it only after the retriever task
     * succeeds, and onDestroy unregisters it inside a try block, so the IllegalArgumentException
     * for a receiver that was never registered is caught there.
     */
    val smsListener: SureBroadcastListener by lazy { SureBroadcastListener() }
    private var customerEntity: CustomerEntity? = null
    private var fromScreen: String? = null
    /**
     * Holds a single countdown for the whole screen. startCountdown cancels the old one before it
     * creates a new one, so two timers never update the label at once.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The verify button and the SMS auto-fill path share this runnable and handler. Each path
     * replaces both, so onDestroy can remove only the most recent runnable.
     */
    var timeoutRunnable: Runnable? = null
    var timeoutHandler: Handler? = null
    /**
     * 15 seconds, ticked once per second. The label therefore counts down from about 00:15, and
     * onFinish then brings up the resend links.
     */
    private val timeoutMillis = 15_000L
    /**
     * Set from the "whatsapp" extra. It picks the wording of the first "code sent" message and is
     * passed on unchanged when the registration screen is opened.
     */
    private var whatsAppOtpFlag = false
    private var whatsAppNumberExists = false
    /**
     * Set to false when the server says the number is not on WhatsApp (status 4 or error 1207).
     * After that, updateResendUi stops showing the WhatsApp resend link and its attempts label for
     * the rest of this screen's life.
     */
    private var whatsAppResendEnabled = true
    /**
     * Remaining sends per channel. onClick ignores a resend tap while the limit is 0. requestOtp
     * changes these only when the server reports zero for a channel, so a non-zero count from the
     * server appears in the label but is not stored here.
     */
    private var whatsAppAttemptsLimit = 0
    private var smsAttemptsLimit = 0
    /**
     * Increases on every verification attempt, typed or auto-filled, but not on resends. It is
     * reported as the attempt count in login success and failure tracking.
     */
    private var resendCount = 0
    /**
     * Stays -1 until loadWhatsAppConsent reads the stored value in onCreate. It is then passed
     * unchanged to every verifyOtp request.
     */
    private var whatsAppConsent = -1
    /**
     * Starts as the "SOURCE" extra, or empty if that is missing. A successful resend replaces it
     * with "SMS" or "WHATSAPP", and it is sent with the verify and login tracking events.
     */
    private var resendSource = ""
    /**
     * Becomes true once a successful resend response has filled in the attempts labels. Until then
     * the labels stay hidden even after the countdown ends.
     */
    private var attemptsShown = false
    //</editor-fold>

    //<editor-fold desc="LIFECYCLE">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        setupStatusBar()
        // Must run before readIntentExtras, which calls trackVerifyOtpScreenViewed on the view
        // model. If the order were swapped, that call would read the lateinit property before it
        // is set and throw.
        initViewModel()
        // For a recognised from_screen_key this also starts the first countdown through
        // updateResendUi, so the timer runs from the moment the screen opens.
        readIntentExtras()
        setupOtpTextWatcher()
        setupClickListeners()
        // Starts listening for an SMS code in parallel with manual entry. The receiver is
        // registered later, in the task's success callback.
        startSmsRetriever2()
        loadWhatsAppConsent()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(smsListener)
            if (timeoutHandler != null && timeoutRunnable != null) {
                // Removes any verify runnable that has not run yet, so it cannot call into a
                // destroyed activity.
                timeoutHandler?.removeCallbacks(timeoutRunnable!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the one used to open the registration screen from verifyOtp. Only
        // RESULT_OK is passed back, and this screen then closes. Any other result leaves the user
        // here to try again.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key is tracked as "SYSTEM" before default handling continues. The
        // toolbar arrow is tracked separately as "ICON" in onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            verificationViewModel.trackBackPressed(getScreenPath(), "ENTER OTP SCREEN", "SYSTEM")
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_verify -> {
                // Verification is posted to the main looper instead of being called directly, so
                // it runs on the next pass of the message loop. The runnable then removes itself
                // from the handler.
                timeoutHandler = Handler(Looper.getMainLooper())
                timeoutRunnable = Runnable {
                    verifyEnteredOtp()
                    timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
                }
                if (timeoutRunnable != null && timeoutHandler != null) {
                    timeoutHandler?.post(timeoutRunnable!!)
                }
            }
            R.id.tv_resend_sms_otp -> {
                val errorView = findViewById<View>(R.id.rel_phone_number_error)
                // Only the SMS resend clears a visible error box first. The WhatsApp resend leaves
                // any error message in place.
                if (errorView != null && errorView.visibility == View.VISIBLE) {
                    hideOtpError()
                }
                // A limit of 0 makes the tap do nothing. The limit can be 0 because the extra was
                // missing (getInt defaults to 0) or because the server reported no sends left.
                if (smsAttemptsLimit != 0) {
                    resendOtp(isOtpSent = true, whatsApp = false)
                }
            }
            R.id.tv_resend_whatsapp_otp -> {
                if (whatsAppAttemptsLimit != 0) {
                    resendOtp(isOtpSent = true, whatsApp = true)
                }
            }
            R.id.ivBack -> {
                val screenPath = getScreenPath()
                verificationViewModel.trackBackPressed(screenPath, "ENTER OTP SCREEN", "ICON")
                finish()
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="NAVIGATION">
    override fun getScreenName(): String {
        // Screen name passed to BaseActivity.
        return "verifyScreen"
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    override fun onNavigationClick() {
    }
    //</editor-fold>

    //<editor-fold desc="INIT">
    fun setupStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Clears translucency and lets the window draw its own status bar background, so the solid
        // light grey colour set here is actually shown.
        window.statusBarColor = ContextCompat.getColor(this, R.color.very_light_grey)
    }

    fun loadWhatsAppConsent() {
        // Read once at creation. Every verifyOtp call in this activity sends this value.
        whatsAppConsent = UserManager.getWhatsAppConsent()
    }

    fun setupOtpTextWatcher() {
        // Both fonts are loaded once, outside the watcher, so each keystroke only swaps the
        // typeface reference.
        val allotropeLight = ResourcesCompat.getFont(this, R.font.allotrope_regular)
        val allotropeSemiBold = ResourcesCompat.getFont(this, R.font.allotrope_medium)
        findViewById<EditText>(R.id.et_otp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field uses the hint style: 13sp light font with no spacing. Any typed
                // character switches to 20sp medium font with letter spacing 2 em.
                if (s.isEmpty()) {
                    findViewById<EditText>(R.id.et_otp)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                    findViewById<EditText>(R.id.et_otp)?.typeface = allotropeLight
                    findViewById<EditText>(R.id.et_otp)?.letterSpacing = 0F
                } else {
                    findViewById<EditText>(R.id.et_otp)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
                    findViewById<EditText>(R.id.et_otp)?.typeface = allotropeSemiBold
                    findViewById<EditText>(R.id.et_otp)?.letterSpacing = 2F
                }
                // Verify is enabled only at exactly four characters. For example, "123" or "12345"
                // keeps the button disabled.
                if (s.length == 4) {
                    findViewById<Button>(R.id.button_verify).isEnabled = true
                } else {
                    findViewById<Button>(R.id.button_verify).isEnabled = false
                    findViewById<EditText>(R.id.et_otp).imeOptions = EditorInfo.IME_ACTION_NONE
                    // Any edit that leaves the length other than four hides a visible error, so
                    // the error goes away as soon as the user starts correcting the code.
                    val errorView = findViewById<View>(R.id.rel_phone_number_error)
                    if (errorView != null && errorView.visibility == View.VISIBLE) {
                        hideOtpError()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun setupClickListeners() {
        // Safe calls skip any view the layout does not contain, so a missing view gets no listener
        // instead of causing a crash.
        findViewById<ImageButton>(R.id.ivBack)?.setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_resend_sms_otp)?.setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_resend_whatsapp_otp)?.setOnClickListener(this)
        findViewById<Button>(R.id.button_verify)?.setOnClickListener(this)
    }
    //</editor-fold>

    //<editor-fold desc="INTENT / STATE">
    fun readIntentExtras() {
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            // from_screen_key picks the branch. Only "loginScreen" and "registrationScreen" fill
            // the fields and start the timer. The registration branch also reads userName and
            // userEmail, which verifyOtp later unwraps with !! before calling registerUser.
            fromScreen = bundle?.getString("from_screen_key")
            fromScreen?.let {
                if (it == "loginScreen") {
                    bundle?.let {
                        mobileNumber = bundle.getString("mobile_number")
                        dialingCode = bundle.getString("active_dialling_code")
                        countryCode = bundle.getString("countryCode")
                        whatsAppNumberExists = bundle.getBoolean("whatsapp_number_exists", false)
                        whatsAppOtpFlag = bundle.getBoolean("whatsapp", false)
                        // A missing limit extra becomes 0, which disables that channel's resend
                        // link in onClick.
                        smsAttemptsLimit = bundle.getInt("sms_limit")
                        whatsAppAttemptsLimit = bundle.getInt("wa_limit")
                        // Starts the first countdown, using the SMS or WhatsApp wording chosen by
                        // the "whatsapp" extra.
                        updateResendUi(withTimer = true, whatsAppOtpFlag)
                    }
                } else if (it == "registrationScreen") {
                    bundle?.let {
                        userName = bundle.getString("userName")
                        userEmail = bundle.getString("userEmail")
                        mobileNumber = bundle.getString("mobile_number")
                        dialingCode = bundle.getString("active_dialling_code")
                        countryCode = bundle.getString("countryCode")
                        whatsAppNumberExists = bundle.getBoolean("whatsapp_number_exists", false)
                        whatsAppOtpFlag = bundle.getBoolean("whatsapp", false)
                        smsAttemptsLimit = bundle.getInt("sms_limit")
                        whatsAppAttemptsLimit = bundle.getInt("wa_limit")
                        updateResendUi(withTimer = true, whatsAppOtpFlag)
                    }
                }
            }
            // Runs for any extras bundle, even when from_screen_key matched neither branch, so the
            // screen-view event is always tracked once extras exist.
            resendSource = bundle?.getString("SOURCE") ?: ""
            verificationViewModel.trackVerifyOtpScreenViewed(resendSource)
        }
    }

    /**
     * With withTimer set, the method shows the "sent" wording, starts the countdown and hides the
     * resend links and attempts labels. Without it, as at countdown end, it hides the timer and
     * shows the resend links, plus the attempts labels after a successful resend.
     */
    private fun updateResendUi(withTimer: Boolean, whatsApp: Boolean) {
        // Builds the number label from the two fields. For example, dialingCode "+1" and
        // mobileNumber "5550100" give "+1-5550100".
        findViewById<TextView>(R.id.tv_otp_sent_to_phone_number).text = "$dialingCode" +
                "-$mobileNumber"
        if (whatsApp) {
            findViewById<TextView>(R.id.tv_otp_sent).text = getString(R.string.whatsapp_otp_sent)
            findViewById<TextView>(R.id.tv_otp_sent_to_communication_channel).text = getString(R.string.we_have_sent_a_whatsapp_verification_code_to)
        } else {
            findViewById<TextView>(R.id.tv_otp_sent).text = getString(R.string.sms_otp_sent)
            findViewById<TextView>(R.id.tv_otp_sent_to_communication_channel).text = getString(R.string.we_have_sent_a_sms_verification_code_to)
        }
        if (withTimer) {
            startCountdown(whatsApp)
            findViewById<AppCompatTextView>(R.id.tv_resend_sms_otp).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_resend_whatsapp_otp).visibility = View.GONE
            findViewById<TextView>(R.id.tv_sms_otp_attempts)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_whatsapp_otp_attempts)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_otp_timer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_otp_sent).visibility = View.VISIBLE
        } else {
            // Only the channel the timer was started for gets its "resend" label text. The other
            // link keeps whatever text it already had.
            if (whatsApp) {
                findViewById<AppCompatTextView>(R.id.tv_resend_whatsapp_otp).text = getString(R.string.resend_otp_whatsapp_text)
            } else {
                findViewById<AppCompatTextView>(R.id.tv_resend_sms_otp).text = getString(R.string.resend_otp_sms_text)
            }
            // The SMS link is always shown at countdown end, even with zero attempts left, where
            // onClick then ignores taps. The WhatsApp link is shown only while
            // whatsAppResendEnabled is true.
            findViewById<AppCompatTextView>(R.id.tv_resend_sms_otp).visibility = View.VISIBLE
            if (whatsAppResendEnabled) {
                findViewById<AppCompatTextView>(R.id.tv_resend_whatsapp_otp).visibility = View.VISIBLE
            }
            if (attemptsShown) {
                findViewById<TextView>(R.id.tv_sms_otp_attempts).visibility = View.VISIBLE
                if (whatsAppResendEnabled) {
                    findViewById<TextView>(R.id.tv_whatsapp_otp_attempts).visibility = View.VISIBLE
                }
            }
            findViewById<TextView>(R.id.tv_otp_timer).visibility = View.GONE
            findViewById<TextView>(R.id.tv_otp_sent).visibility = View.GONE
        }
    }

    fun resetSession() {
        // Called only after registerUser gets a successful response.
        VerificationSession.reset()
    }

    fun initViewModel() {
        // The view model is scoped to this activity through ViewModelProviders, so the same
        // instance comes back after a configuration change.
        verificationViewModel = ViewModelProviders.of(this).get(OtpLoginViewModel::class.java)
    }

    fun startCountdown(whatsApp: Boolean) {
        // Cancelling first stops a still-running timer from calling onFinish and bringing up the
        // resend links in the middle of a new countdown.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are fixed at 0 because the timeout is under a minute. For example, 9400
                // ms left shows "00:09".
                val timer = String.format("%02d:%02d", 0,
                        millisUntilFinished / 1000)
                findViewById<TextView>(R.id.tv_otp_timer).text = timer
            }

            override fun onFinish() {
                // The same whatsApp flag that started this timer decides which resend link gets
                // its "resend" text.
                updateResendUi(withTimer = false, whatsApp)
            }
        }.start()
    }

    fun startSmsRetriever2() {
        // Starts Google Play services' SMS Retriever. A matching message arrives as the
        // SMS_RETRIEVED broadcast handled by smsListener.
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            // The callback is set before the receiver is registered, so the first broadcast
            // already has a handler.
            smsListener.setListener(object : SureBroadcastListener.SmsListener {
                override fun onSmsReceived(otp: String) {
                    // Putting the code into the field runs the text watcher, which enables the
                    // verify button at four characters. Verification is then posted with the
                    // received code directly, without trackVerifyOtpClicked, which only the button
                    // path calls.
                    findViewById<EditText>(R.id.et_otp).setText(otp)
                    timeoutHandler = Handler(Looper.getMainLooper())
                    timeoutRunnable = Runnable {
                        verifyOtp(otp)
                        timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
                    }
                    if (timeoutRunnable != null && timeoutHandler != null) {
                        timeoutHandler?.post(timeoutRunnable!!)
                    }
                    verificationViewModel.trackOtpAutoVerified()
                }

                override fun onTimeout() {}
            })
            // Only broadcasters holding the Play services SEND permission can deliver
            // SMS_RETRIEVED to this receiver.
            registerReceiver(smsListener,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND", null)
        }
        // A failed start is ignored, and the code can still be typed by hand.
        task.addOnFailureListener {}
    }
    //</editor-fold>

    //<editor-fold desc="OTP FLOW">
    fun resendOtp(isOtpSent: Boolean, whatsApp: Boolean) {
        // The screen switches to the timer state before the request, so the resend links disappear
        // at once. On status 3 or 4, or on error 1207 or 1208, requestOtp cancels the timer and
        // calls onFinish to bring them back.
        updateResendUi(true, whatsApp)
        // fromScreen decides the register flag. Any other value only restarts the countdown and
        // sends no request.
        fromScreen?.let {
            if (it == "registrationScreen") {
                requestOtpWithChannel(true, true, whatsApp)
            } else if (it == "loginScreen") {
                requestOtpWithChannel(true, false, whatsApp)
            }
        }
    }

    fun requestOtpWithChannel(isOtpSent: Boolean, isRegister: Boolean, whatsApp: Boolean) {
        // Forwards its arguments unchanged to requestOtp.
        requestOtp(isOtpSent, isRegister, whatsApp)
    }

    fun requestOtp(isOtpSent: Boolean, isRegister: Boolean, whatsApp: Boolean) {
        // The channel name goes into tracking and, after a successful send, becomes resendSource.
        val channelName = if (whatsApp) "WHATSAPP" else "SMS"
        val requestOtpLiveData =
                verificationViewModel.requestOtp(mobileNumber!!, countryCode!!, dialingCode!!, isRegister, Constants.messageChannelFor(whatsApp))
        // Each resend adds a new observer to a fresh LiveData, tied to this activity's lifecycle.
        requestOtpLiveData.observe(this, Observer {
            it?.let { dataResponse ->
                when (dataResponse.status) {
                    DataResponse.Status.LOADING -> {
                        AppUtils.showLoading(this, false)
                    }
                    DataResponse.Status.SUCCESS -> {
                        AppUtils.dismissLoading()
                        val result = dataResponse.data as OTPLoginResponse?
                        when (result?.statusCode) {
                            1 -> {
                                UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                                AppUtils.showCustomToast(this, getString(R.string.otp_sent_successfully_text))
                                // Example: channelLimits.sms of 0 sets smsAttemptsLimit to 0,
                                // disables the label, greys the link and its icon, and shows "no
                                // attempts left". A value of 2 fills the attempts_left text with 2
                                // and leaves smsAttemptsLimit as it was.
                                val limitZero = result?.channelLimits?.sms == 0
                                if (limitZero) {
                                    smsAttemptsLimit = result?.channelLimits?.sms ?: 0
                                    findViewById<TextView>(R.id.tv_sms_otp_attempts)?.isEnabled = false
                                    findViewById<AppCompatTextView>(R.id.tv_resend_sms_otp)?.setTextColor(
                                            resources.getColor(R.color.warm_grey)
                                    )
                                    findViewById<AppCompatTextView>(R.id.tv_resend_sms_otp)?.setStartDrawable(
                                        resources.getDrawable(R.drawable.ic_sms_otp_gray)
                                    )
                                }
                                val smsAttemptsText = if (limitZero) {
                                    getString(R.string.no_attempts_left)
                                } else {
                                    val smsAttempts =
                                            result?.channelLimits?.sms
                                    String.format(
                                        getString(R.string.attempts_left),
                                        smsAttempts
                                    )
                                }
                                findViewById<TextView>(R.id.tv_sms_otp_attempts)?.text =
                                    smsAttemptsText
                                // Same rule as for SMS, applied to the WhatsApp count, label and
                                // link.
                                val limitZeroWhatsApp =
                                    result?.channelLimits?.whatsapp == 0
                                if (limitZeroWhatsApp) {
                                    whatsAppAttemptsLimit =
                                            result?.channelLimits?.whatsapp ?: 0
                                    findViewById<TextView>(R.id.tv_whatsapp_otp_attempts)?.isEnabled =
                                        false
                                    findViewById<AppCompatTextView>(R.id.tv_resend_whatsapp_otp)?.setTextColor(
                                            resources.getColor(R.color.warm_grey)
                                    )
                                    findViewById<AppCompatTextView>(R.id.tv_resend_whatsapp_otp)?.setStartDrawable(
                                        resources.getDrawable(R.drawable.ic_whatsapp_otp_gray)
                                    )
                                }
                                val whatsAppAttemptsText = if (limitZeroWhatsApp) {
                                    getString(R.string.no_attempts_left)
                                } else {
                                    val whatsAppAttempts =
                                            result?.channelLimits?.whatsapp
                                    String.format(
                                        getString(R.string.attempts_left),
                                        whatsAppAttempts
                                    )
                                }
                                findViewById<TextView>(R.id.tv_whatsapp_otp_attempts)?.text =
                                    whatsAppAttemptsText
                                // Lets every later countdown end show the attempts labels.
                                attemptsShown = true
                                resendSource = channelName
                                UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                            }
                            4 -> {
                                UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                                // WhatsApp resend stays off for the rest of this screen. The timer
                                // is cancelled and onFinish is called directly, so the resend
                                // links come back without waiting the full 15 seconds.
                                whatsAppResendEnabled = false
                                val errorMessage = getString(R.string.this_number_was_not_found_registered_on_whatsapp)
                                showOtpError(errorMessage)
                                countDownTimer?.cancel()
                                countDownTimer?.onFinish()
                                UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                            }
                            3 -> {
                                UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                                AppUtils.showCustomToast(this, result?.message)
                                // Cancelling and then calling onFinish ends the countdown at once
                                // and restores the resend links next to the toast.
                                countDownTimer?.cancel()
                                countDownTimer?.onFinish()
                                UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                            }
                        }
                        // Tracking runs for every SUCCESS response, whatever its statusCode, with
                        // clickSent "YES" and the literal message "NULL".
                        val clickSent = "YES"
                        val errorMessage = "NULL"
                        verificationViewModel.trackResendOtpClicked(channelName, whatsAppAttemptsLimit, smsAttemptsLimit, verificationViewModel.otpAttempt, clickSent, errorMessage)
                    }
                    DataResponse.Status.ERROR -> {
                        AppUtils.dismissLoading()
                        val error = dataResponse?.errorResponse
                        when (error?.businessErrorCode) {
                            // Error 1207 behaves like status 4 but shows the server's message.
                            // 1208 shows the message and ends the timer but keeps WhatsApp
                            // enabled. Any other code only shows a toast and leaves the countdown
                            // running.
                            1207 -> {
                                UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                                whatsAppResendEnabled = false
                                val errorMessage = error?.message!!
                                showOtpError(errorMessage)
                                countDownTimer?.cancel()
                                countDownTimer?.onFinish()
                                UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                            }
                            1208 -> {
                                UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                                val errorMessage = error?.message!!
                                showOtpError(errorMessage)
                                countDownTimer?.cancel()
                                countDownTimer?.onFinish()
                                UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                            }
                            else -> {
                                UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                                AppUtils.showCustomToast(this, error?.message)
                                UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                            }
                        }
                        val clickSent = "NO"
                        // An error without a message is tracked with an empty string.
                        val errorMessage = error?.message ?: ""
                        verificationViewModel.trackResendOtpClicked(channelName, whatsAppAttemptsLimit, smsAttemptsLimit, verificationViewModel.otpAttempt, clickSent, errorMessage)
                    }
                    else -> {}
                }
            }
        })
    }
    //</editor-fold>

    //<editor-fold desc="VERIFY FLOW">
    fun verifyEnteredOtp() {
        // The button path logs the click with the current source and limits, then verifies the
        // trimmed field text.
        verificationViewModel.trackVerifyOtpClicked(resendSource, whatsAppAttemptsLimit, smsAttemptsLimit)
        val otp = findViewById<EditText>(R.id.et_otp).text.toString().trim()
        verifyOtp(otp)
    }

    private fun verifyOtp(otp: String) {
        // Counted before the request, so a failed attempt still increases the number reported on a
        // later success.
        resendCount++
        val deviceId =
            if (StoreManager.getRebelPlusValue() == 1) "26" else "8"
        val liveData = verificationViewModel.verifyOtp(
            mobileNumber!!, otp, dialingCode!!, whatsAppConsent, deviceId
        )
        liveData.observe(this, Observer {
            it?.let { dataResponse ->
                when (dataResponse.status) {
                    DataResponse.Status.LOADING -> {
                        AppUtils.showLoading(this, false)
                    }
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("VERIFY OTP SCREEN RENDERING")
                        (dataResponse.data as CustomerEntity?)?.customerId?.toInt()?.let {
                            verificationViewModel.trackEvent(it)
                        }
                        customerEntity = dataResponse.data as CustomerEntity?
                        AppUtils.dismissLoading()
                        verificationViewModel.trackProfile(customerEntity)
                        when {
                            // String?.equals handles null, so a null fromScreen matches neither
                            // branch. In that case nothing navigates and the screen stays open
                            // after a successful verify.
                            fromScreen.equals("registrationScreen") -> {
                                verificationViewModel.markNewUserSession()
                                // Registration needs the returned customer to call registerUser,
                                // which closes the screen itself once registration succeeds.
                                customerEntity?.let {
                                    verificationViewModel.trackLoginSuccess(
                                        true,
                                        getScreenPath(),
                                        resendSource,
                                        whatsAppAttemptsLimit,
                                        smsAttemptsLimit,
                                        resendCount
                                    )
                                    registerUser(
                                        userName!!, userEmail!!, mobileNumber!!, "null", "null",
                                        it, "", dialingCode!!
                                    )
                                } ?: run {
                                    val errorMessage = getString(R.string.customer_getting_null)
                                    val deeplinkPath = getScreenPath()
                                    verificationViewModel.trackLoginFailure(errorMessage, 0, deeplinkPath, resendSource, whatsAppAttemptsLimit, smsAttemptsLimit, resendCount)
                                    setResult(Activity.RESULT_CANCELED)
                                    UserExperiorConstant.endTimer("VERIFY OTP SCREEN RENDERING")
                                    finish()
                                }
                            }
                            fromScreen.equals("loginScreen") -> {
                                verificationViewModel.markLoginSession()
                                verificationViewModel.trackLoginSuccess(
                                    false,
                                    getScreenPath(),
                                    resendSource,
                                    whatsAppAttemptsLimit,
                                    smsAttemptsLimit,
                                    resendCount
                                )
                                when {
                                    // A named customer with both a phone number and a mailing
                                    // address finishes with RESULT_OK. A missing name, phone
                                    // number or address opens the registration screen with request
                                    // code 2, which onActivityResult handles.
                                    !TextUtils.isEmpty(customerEntity?.name) -> {
                                        when {
                                            TextUtils.isEmpty(customerEntity?.phoneNumber) -> {
                                                // Observers are removed before the registration
                                                // screen opens, so a later emission from this
                                                // LiveData cannot open it a second time.
                                                liveData.removeObservers(this)
                                                ScreenNavigator.startScreenForResult(
                                                        "registrationScreen", this,
                                                        2,
                                                    BundleFactory.customerBundle(
                                                        "verificationRegistrationScreen",
                                                        dialingCode, countryCode, customerEntity,
                                                        whatsAppOtpFlag, whatsAppNumberExists
                                                )
                                                )
                                            }
                                            TextUtils.isEmpty(customerEntity?.mailingAddress) -> {
                                                liveData.removeObservers(this)
                                                ScreenNavigator.startScreenForResult(
                                                        "registrationScreen", this,
                                                        2,
                                                    BundleFactory.customerBundle(
                                                        "verificationRegistrationScreen",
                                                        dialingCode, countryCode, customerEntity,
                                                        whatsAppOtpFlag, whatsAppNumberExists
                                                )
                                                )
                                            }
                                            else -> {
                                                AppUtils.showCustomToast(
                                                    this,
                                                    getString(R.string.logged_in_successfully_text)
                                                )
                                                setResult(Activity.RESULT_OK)
                                                UserExperiorConstant.endTimer("VERIFY OTP SCREEN RENDERING")
                                                finish()
                                            }
                                        }
                                    }
                                    else -> {
                                        liveData.removeObservers(this)
                                        ScreenNavigator.startScreenForResult(
                                                "registrationScreen", this,
                                                2,
                                            BundleFactory.customerBundle(
                                                "verificationRegistrationScreen",
                                                dialingCode,
                                                countryCode,
                                                customerEntity,
                                                whatsAppOtpFlag, whatsAppNumberExists
                                        )
                                        )
                                    }
                                }
                            }
                        }
                        // Runs after every successful verification, including the branches that
                        // have just called finish.
                        verificationViewModel.resetOtpAttempt()
                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("VERIFY OTP SCREEN RENDERING")
                        AppUtils.dismissLoading()
                        // The error branch unwraps errorResponse and its message with !!, so both
                        // must be present in an ERROR response.
                        val errorResponse = dataResponse.errorResponse!!
                        when (errorResponse.businessErrorCode) {
                            // Error 1204 shows the inline error box and 1205 shows a toast. Every
                            // error code, including those two, is then tracked as a login failure.
                            1204 -> {
                                showOtpError(errorResponse.message!!)
                            }
                            1205 -> {
                                AppUtils.showCustomToast(this, errorResponse.message)
                            }
                        }
                        val errorMessage = errorResponse.message!!
                        val errorCode = errorResponse.businessErrorCode
                        val deeplinkPath = getScreenPath()
                        verificationViewModel.trackLoginFailure(errorMessage, errorCode, deeplinkPath, resendSource, whatsAppAttemptsLimit, smsAttemptsLimit, resendCount)
                        UserExperiorConstant.endTimer("VERIFY OTP SCREEN RENDERING")
                    }
                    else -> {}
                }
            }
        })
    }

    fun showOtpError(errorMessage: String) {
        // A ClipDrawable shows a share of its image set by its level, out of 10000. Each error
        // adds 1800, so starting from 0 the visible part goes 1800, then 3600.
        val backgroundErrorBox = findViewById<View>(R.id.rel_phone_number_error).background
        if (backgroundErrorBox is ClipDrawable) {
            backgroundErrorBox.level = backgroundErrorBox.level + 1800
        }
        findViewById<View>(R.id.rel_phone_number_error)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_otp_code_error_text)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_otp_code_error_text)?.text = errorMessage
    }

    fun hideOtpError() {
        // INVISIBLE keeps the box's layout space, so hiding it does not shift the views below. The
        // message text is set to GONE.
        findViewById<View>(R.id.rel_phone_number_error)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_otp_code_error_text)?.visibility = View.GONE
    }

    /**
     * Called only from the registration path of verifyOtp, which passes "null" strings for
     * referralName and gender and an empty referralCode.
     */
    fun registerUser(
        userName: String,
        userEmail: String,
        mobileNumber: String,
        referralName: String,
        gender: String,
        customerEntity: CustomerEntity,
        referralCode: String,
        dialingCode: String
    ) {
        // Sets emailVerified on the same object held in customerEntity, defaulting to 0 when the
        // extra is absent, before the request is sent.
        customerEntity.emailVerified = intent.getIntExtra("email_verified", 0)
        val deviceId =
            if (StoreManager.getRebelPlusValue() == 1) "26" else "8"
        verificationViewModel.registerUser(
            userName,
            userEmail,
            mobileNumber,
            referralName,
            gender,
            customerEntity,
            referralCode,
            dialingCode,
            deviceId
        )
            .observe(this, Observer {
                it?.let { dataResponse ->
                    when (dataResponse.status) {
                        DataResponse.Status.LOADING -> {
                            AppUtils.showLoading(this, false)
                        }

                        DataResponse.Status.SUCCESS -> {
                            // The session is reset only after the server confirms registration. On
                            // error it is kept.
                            resetSession()
                            UserExperiorConstant.startTimer("ADD USER SCREEN RENDERING")
                            (dataResponse.data as CustomerEntity?)?.customerId?.toInt()?.let {
                                verificationViewModel.trackEvent(it)
                            }
                            AppUtils.dismissLoading()
                            setResult(Activity.RESULT_OK)
                            UserExperiorConstant.endTimer("ADD USER SCREEN RENDERING")
                            finish()
                        }

                        DataResponse.Status.ERROR -> {
                            UserExperiorConstant.startTimer("ADD USER SCREEN RENDERING")
                            AppUtils.dismissLoading()
                            val errorResponse = dataResponse.errorResponse!!
                            // Passes the error to handleErrorResponse. The screen stays open so
                            // the user can retry.
                            handleErrorResponse(errorResponse)
                            UserExperiorConstant.endTimer("ADD USER SCREEN RENDERING")
                        }
                        else -> {}
                    }
                }
            })
    }
    //</editor-fold>

    companion object IntentFactory {
        /**
         * Carries no extras. Callers must add from_screen_key and the phone extras before starting
         * the activity, or the phone fields stay null.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, VerificationActivity::class.java)
        }
    }
}
