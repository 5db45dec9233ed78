/*
 * Receives Firebase Cloud Messaging pushes, tracks each one for analytics, then sends it either to
 * CleverTap rendering or to the app's own notification helper. The data map is copied into a
 * Bundle, and CleverTap decides from that Bundle whether the push is its own. Other pushes are
 * handled only when their source matches one server value, and a true silent flag routes them to
 * order-status handling instead of display. A new token is saved locally and registered with
 * CleverTap.
 */
package com.minetra.faasos.firebase

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.core.processPushBundle
import app.media.NotificationHelper
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.pushtemplates.TemplateRenderer
import com.clevertap.pushtemplates.Utils
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class FoodxFireBM : FirebaseMessagingService() {

    /**
     * Set only by server pushes that carry a silent key; it keeps its value between messages
     * handled by this service instance.
     */
    private var silentMode: Boolean = false

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleRemoteMessage(remoteMessage)
    }

    fun handleRemoteMessage(remoteMessage: RemoteMessage?) {
        try {
            SavorEventManager.trackNotificationReceived( false, Gson().toJson(remoteMessage?.data))
        } catch (e: Exception) {
            // If Gson serialization throws, the map's toString form is tracked instead, so
            // tracking does not depend on Gson succeeding.
            SavorEventManager.trackNotificationReceived(false, remoteMessage?.data.toString())
            e.printStackTrace()
        }

        remoteMessage?.let {
            if (it.data.isNotEmpty()) {
                val bundle = Bundle()
                it.data.let { data ->
                    for ((key, value) in data) {
                        // Entries with an empty key or value are left out, so later getString
                        // calls on that key see their default.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            bundle.putString(key, value)
                        }
                    }
                }
                val ctPN = CleverTapAPI.getNotificationInfo(bundle)
                // Only pushes that CleverTap recognises as its own get the forced-session flag and
                // CleverTap rendering.
                if (ctPN.fromCleverTap) {
                    bundle.putBoolean("branch_force_new_session", true)
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            CleverTapAPI.createNotificationChannel(applicationContext, "0", "dalbetor", "dalbetor", NotificationManagerCompat.IMPORTANCE_HIGH, true)
                        }
                        if (Utils.isForPushTemplates(bundle)) {
                            TemplateRenderer.createNotification(applicationContext, bundle)
                        } else {
                            CleverTapAPI.createNotification(applicationContext, bundle)
                        }
                    } catch (e: Exception) {
                        // A rendering failure is only logged, so processPushBundle below still
                        // runs with the flagged Bundle.
                        Log.d("Error", e.message?:"")
                    }
                    processPushBundle(bundle)
                } else {
                    val source: String = bundle.getString("source", "")
                    Log.v("Notification", "Source $source")
                    // The match ignores case; a missing source defaults to empty, so such pushes
                    // are dropped without any notification.
                    if (source.equals("faasos_server", true)) {
                        if (bundle.containsKey("silent")) {
                            // Kotlin's toBoolean is true only for "true" ignoring case, so "1",
                            // "yes" or a null value give false and the push is shown normally.
                            silentMode = bundle.getString("silent").toBoolean()
                            if (silentMode) {
                                NotificationHelper.handleOrderStatus(this, bundle)
                                return
                            }
                        }
                        NotificationHelper.showNotification(bundle, applicationContext)
                    }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token is stored before registration, so it is saved even when no default CleverTap
        // instance exists and the ?. call skips registration.
        PreferenceManager.appPreference.saveFcmId(token)

        CleverTapAPI.getDefaultInstance(applicationContext)?.pushFcmRegistrationId(token, true)
    }
}
