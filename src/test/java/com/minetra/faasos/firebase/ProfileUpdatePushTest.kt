package com.minetra.faasos.firebase

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push from the app's server, delivered to the messaging service as the platform delivers it. */
@RunWith(RobolectricTestRunner::class)
class ProfileUpdatePushTest {

    @Test
    fun aProfileUpdatePushPostsItsNotification() {
        val push = RemoteMessage.Builder("savor@fcm.googleapis.com").setData(mapOf("source" to "faasos_server",
            "notification_type" to "2", "profile_update_type" to "2", "title" to "Profile updated", "message" to "You earned 50 points")).build()
        Robolectric.buildService(FoodxFireBM::class.java).create().get().onMessageReceived(push)
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Profile updated" to "You earned 50 points"),
            posted.map { it.extras.getString(Notification.EXTRA_TITLE) to it.extras.getString(Notification.EXTRA_TEXT) })
    }
}
