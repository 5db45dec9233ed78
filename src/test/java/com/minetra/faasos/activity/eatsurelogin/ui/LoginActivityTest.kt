/*
 * Signs in by phone number and OTP, and registers a new number, under Robolectric against the test
 * server. Before each test System.out is copied into log as well as to the console, because the
 * server prints each OTP there; the original stream is put back after the test. issuedOtp reads
 * the last code printed for a number. sendFromLogin types a number, presses send and returns the
 * Intent the app starts next: verification for an existing account, registration for a new one.
 * enterOtp types a code and waits until the screen finishes or shows an error.
 */
package com.minetra.faasos.activity.eatsurelogin.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialogs.ScreenIntents
import com.behrouzbiryani.R
import com.minetra.faasos.activity.eatsureotpverification.ui.VerificationActivity
import com.minetra.faasos.activity.eatsureregistration.ui.RegistrationActivity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import host.Launcher
import host.PastOrders
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.util.concurrent.Executors

/** Sign-in by phone number and the OTP the server issued, and a new user's registration. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val log = ByteArrayOutputStream()
    /**
     * Taken when the test instance is built, before server() replaces System.out, so
     * restoreConsole puts the original stream back.
     */
    private val console = System.out

    @Before
    fun server() {
        Screens.server()
        // The server prints each OTP to its log in place of an SMS: keep a copy of the log.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) {
                log.write(b)
                console.write(b)
            }
        }, true))
    }

    @After
    fun restoreConsole() {
        System.setOut(console)
    }

    /** Types the number on the login screen and sends it; returns the screen the app opens next. */
    private fun sendFromLogin(phone: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java, ScreenIntents.buildScreenIntent("loginScreen", app)).setup().get()
        login.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        login.findViewById<View>(R.id.button_send_otp).performClick()
        // The !! fails the test when pressing send started no screen.
        return Launcher.settle(app)!!
    }

    private fun verifyScreen(intent: Intent): VerificationActivity {
        assertEquals(VerificationActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
    }

    /** The OTP the server printed for the number. */
    private fun issuedOtp(phone: String) = Regex("OTP for .*$phone: (\\d+)").findAll(log.toString()).last().groupValues[1]

    private fun enterOtp(screen: VerificationActivity, otp: String) {
        screen.findViewById<EditText>(R.id.et_otp).setText(otp)
        screen.findViewById<View>(R.id.button_verify).performClick()
        // The wait's result is not checked here; callers assert afterwards on the result code, the
        // error text or the stored customer.
        Screens.waitFor { screen.isFinishing || screen.findViewById<TextView>(R.id.tv_otp_code_error_text).text.isNotEmpty() }
    }

    /** The signed-in customer as the app stored it (Room refuses the main thread). */
    private fun customer(): CustomerEntity? = Executors.newSingleThreadExecutor().submit<CustomerEntity?> { UserManager.getCustomerEntity() }.get()

    /** An account on the server with a name and email, signed out on this device. */
    private fun account(phone: String) {
        // signIn followed by the update gives the number an account with a name and email; logOut
        // then clears this device's session, so the login screen meets the number as a known
        // account.
        PastOrders.signIn(phone)
        PastOrders.call("/v3/customer/update.json", """{"name":"Ravi Kumar","email":"ravi@example.com"}""")
        UserManager.logOut()
    }

    @Test
    fun logInWithTheOtpTheServerIssued() {
        account("9876500004")
        val screen = verifyScreen(sendFromLogin("9876500004"))
        enterOtp(screen, issuedOtp("9876500004"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(UserManager.getIsRegistered())
        assertEquals("Ravi Kumar", customer()!!.name)
    }

    @Test
    fun newUserCompletesRegistration() {
        // This number is given no account first, so send leads to registration instead of
        // verification.
        val signUp = sendFromLogin("9876500001")
        assertEquals(RegistrationActivity::class.java.name, signUp.component!!.className)
        val form = Robolectric.buildActivity(RegistrationActivity::class.java, signUp).setup().get()
        form.findViewById<EditText>(R.id.etName).setText("Asha Rao")
        form.findViewById<EditText>(R.id.etEmail).setText("asha@example.com")
        // Submit enables itself only after the form has checked the typed name and email, which
        // can take some main-looper turns.
        assertTrue(Screens.waitFor { form.findViewById<View>(R.id.button_submit).isEnabled })
        form.findViewById<View>(R.id.button_submit).performClick()
        val verifyIntent = Launcher.settle(app)!!
        val verify = verifyScreen(verifyIntent)
        enterOtp(verify, issuedOtp("9876500001"))
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        // The form and the verification screen were built separately, so the verification result
        // is handed to the form by hand, and the form finishes on it.
        shadowOf(form).receiveResult(verifyIntent, Activity.RESULT_OK, null)
        assertTrue(form.isFinishing)
        assertTrue(UserManager.getIsRegistered())
        assertEquals("Asha Rao", customer()!!.name)
        assertEquals("asha@example.com", customer()!!.mailingAddress)
    }

    @Test
    fun wrongOtpIsRefused() {
        account("9876500002")
        val screen = verifyScreen(sendFromLogin("9876500002"))
        // Picks a code sure to differ from the issued one: if the server issued 0000 the test
        // types 1111, otherwise it types 0000.
        val wrong = if (issuedOtp("9876500002") == "0000") "1111" else "0000"
        enterOtp(screen, wrong)
        assertFalse(screen.isFinishing)
        assertEquals("The OTP is not correct", screen.findViewById<TextView>(R.id.tv_otp_code_error_text).text.toString())
        // A refused code must leave the device not registered.
        assertFalse(UserManager.getIsRegistered())
    }

    @Test
    fun shortOrEmptyPhoneAndOtpAreRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, ScreenIntents.buildScreenIntent("loginScreen", app)).setup().get()
        val send = login.findViewById<View>(R.id.button_send_otp)
        val phone = login.findViewById<EditText>(R.id.et_phone_number)
        assertFalse(send.isEnabled)
        // Five digits keep send disabled; the ten digits below enable it.
        phone.setText("98765")
        assertFalse(send.isEnabled)
        phone.setText("9876500003")
        assertTrue(send.isEnabled)
        // The clear button empties the field and disables send again.
        login.findViewById<View>(R.id.ibCancelText).performClick()
        assertEquals("", phone.text.toString())
        assertFalse(send.isEnabled)
        // A number erased by hand disables send as the clear button does; the server refuses the empty number too.
        phone.setText("9876500003")
        phone.setText("")
        // performClick calls the listener even on a disabled button, so the empty number reaches
        // the app's own check and its toast.
        send.performClick()
        assertTrue(Screens.waitFor { ShadowToast.getLatestToast() != null })
        assertEquals("Enter a valid phone number",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.custom_toast_message).text.toString())

        // Built with no Intent, since only the OTP field's rule is tested: four digits enable
        // verify, three or none do not.
        val verify = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        val otp = verify.findViewById<EditText>(R.id.et_otp)
        assertFalse(verify.findViewById<View>(R.id.button_verify).isEnabled)
        otp.setText("1234")
        assertTrue(verify.findViewById<View>(R.id.button_verify).isEnabled)
        otp.setText("123")
        assertFalse(verify.findViewById<View>(R.id.button_verify).isEnabled)
        otp.setText("")
        assertFalse(verify.findViewById<View>(R.id.button_verify).isEnabled)
    }
}
