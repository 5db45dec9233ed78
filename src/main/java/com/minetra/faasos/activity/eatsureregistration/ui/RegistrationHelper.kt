package com.minetra.faasos.activity.eatsureregistration.ui

import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import com.minetra.faasos.SavorApplication

/**
 * After a completed registration the app starts again from home, as the root of a new task.
 */
object RegistrationHelper {
    fun onUserRegistered() {
        ScreenNavigator.startScreen("homeScreen", SavorApplication.appContext,
            BundleFactory.sourceScreenBundle("REGISTRATION", "registrationScreen"))
    }
}
