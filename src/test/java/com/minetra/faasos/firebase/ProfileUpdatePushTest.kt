/*
 * Drives the Firebase messaging service with data-only pushes built as RemoteMessage objects and
 * checks what it posts. It also drives the Pusher event listener with a silent event and checks
 * that a stored order's status moves on. The notification tests read posted notifications through
 * Robolectric's NotificationManager shadow. The order test places an order through PastOrders and
 * waits for its summary. Only then does it send the event and poll the order's LiveData.
 */
package com.minetra.faasos.firebase

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import app.core.PusherEventListener
import com.google.firebase.messaging.RemoteMessage
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.library.ordermgmt.managers.OrderDbManager
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.pusher.client.channel.PrivateChannel
import host.PastOrders
import host.Screens
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // The payload has no notification block, so the asserted title and text can only come from
        // the title and message entries of the data map.
        val push = RemoteMessage.Builder("savor@fcm.googleapis.com").setData(mapOf("source" to "faasos_server",
            "notification_type" to "2", "profile_update_type" to "2", "title" to "Profile updated", "message" to "You earned 50 points")).build()
        // create() runs the service's onCreate before the message is handed to onMessageReceived,
        // which is the order the platform uses.
        Robolectric.buildService(FoodxFireBM::class.java).create().get().onMessageReceived(push)
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Profile updated" to "You earned 50 points"),
            posted.map { it.extras.getString(Notification.EXTRA_TITLE) to it.extras.getString(Notification.EXTRA_TEXT) })
    }

    @Test
    fun aProfileUpdatePushWhileTheAppIsInTheBackgroundOpensTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The app's own process is reported with cached importance, so any check of running
        // processes sees the app as not in the foreground; the test expects the splash screen as
        // the tap target in that case.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo()
            .apply { processName = app.packageName; importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        val push = RemoteMessage.Builder("savor@fcm.googleapis.com").setData(mapOf("source" to "faasos_server",
            "notification_type" to "2", "profile_update_type" to "2", "title" to "Profile updated", "message" to "You earned 50 points")).build()
        Robolectric.buildService(FoodxFireBM::class.java).create().get().onMessageReceived(push)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The content intent's saved Intent names the activity that a tap on the notification
        // would start.
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aSilentStatusEventWithAnEmptyStoreIdStillMovesTheOrderOn() {
        PastOrders.signIn("9100000034")
        val crn = PastOrders.placeOrder()
        PastOrders.await(OrderManager.getOrderSummary(crn))
        // A dynamic proxy implements PrivateChannel, and every method on it returns null, so the
        // listener can be built without a live connection.
        val channel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PrivateChannel::class.java)) { _, _, _ -> null } as PrivateChannel
        // The event's store_id is empty, and the test checks that this does not block the status
        // change.
        PusherEventListener(channel).onEvent("private-shopapp", "shopapp_event", """{"source":"foodco_server","silent":"true",""" +
            """"notification_type":"10","order_crn":"$crn","store_id":""}""")
        // observeForever keeps the LiveData active, so its value is refreshed while waitFor polls
        // for the cooked status.
        val order = OrderDbManager.getOrderDetails(crn).apply { observeForever { } }
        assertTrue(Screens.waitFor { order.value?.orderDetails?.status == "cooked" })
    }
}
