/*
 * Stand-in for the UserExperior session-recording SDK (not served by any registry here).
 * Nothing is recorded or sent: each call the app makes is accepted and does nothing.
 */
package com.userexperior;

import android.content.Context;

public final class UserExperior {

    /** Told when a recorded session has a URL; this stand-in records none, so it is never called. */
    public interface UserExperiorListener {
        void onUserExperiorStarted();
    }

    private UserExperior() {
    }

    public static void startRecording(Context context, String versionKey) {
    }

    public static void setUserIdentifier(String userIdentifier) {
    }

    public static void setUserExperiorListener(UserExperiorListener listener) {
    }

    /** No session is recorded, so there is no session URL. */
    public static String getSessionUrl(String platform) {
        return null;
    }

    public static void startScreen(String screenName) {
    }

    public static void startTimer(String timerName) {
    }

    public static void stopTimer(String timerName) {
    }

    public static void sendException(Throwable throwable, String message) {
    }
}
