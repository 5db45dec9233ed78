package com.minetra.faasos.library.userexperior

import com.userexperior.UserExperior

/**
 * Names the app's screens and timed sections for the UserExperior session recorder.
 */
object UserExperiorConstant {

    /**
     * Starts the named timer; endTimer with the same name stops it.
     */
    fun startTimer(timerName: String) {
        UserExperior.startTimer(timerName)
    }

    fun endTimer(timerName: String) {
        UserExperior.stopTimer(timerName)
    }

    /**
     * Tags the recording with the screen the user is on.
     */
    fun screenNameForUE(screenName: String) {
        UserExperior.startScreen(screenName)
    }
}
