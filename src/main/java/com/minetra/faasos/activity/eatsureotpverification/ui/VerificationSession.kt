package com.minetra.faasos.activity.eatsureotpverification.ui

import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * The OTP attempts counted for the number being verified; a finished registration starts the
 * count again.
 */
object VerificationSession {
    fun reset() = UserManager.saveOtpAttempt(0)
}
