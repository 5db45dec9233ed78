/*
 * Answers a delivered order's notifications under Robolectric: the on-time question through
 * Service_DeliveryUpdate, and the heated-delivery complaint through its dialog and form.
 * deliveredOrder signs a phone in, places an order and moves the server clock an hour on. It
 * returns the crn together with the parent order id the server stores. The clock is set back to
 * zero after each test.
 */
package com.minetra.faasos.activity.heateddelivery

import android.view.View
import android.widget.EditText
import app.dialogs.BundleFactory
import app.media.NotificationHelper
import com.behrouzbiryani.R
import com.minetra.faasos.firebase.Service_DeliveryUpdate
import host.PastOrders
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Feedback on a delivered order from its notifications: on time or not, and heated delivery. */
@RunWith(RobolectricTestRunner::class)
class DeliveryFeedbackTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Screens.server()
    }

    @After
    fun clock() {
        PastOrders.clock(0)
    }

    /** A delivered order of a signed-in customer: its crn and parent order id. */
    private fun deliveredOrder(phone: String): Pair<Int, String> {
        PastOrders.signIn(phone)
        val crn = PastOrders.placeOrder()
        PastOrders.clock(60 * 60_000L)
        // The parent order id is read from the server's order details, since the notifications
        // carry it alongside the crn.
        return crn to PastOrders.call("/v3/order/details.json?order_crn=$crn", null).path("parent_order_id").asText()
    }

    @Test
    fun onTimeAnswerFromTheDeliveryNotificationIsRecorded() {
        val (crn, parent) = deliveredOrder("9100000301")
        val notification = NotificationHelper.buildDeliveryUpdateNotification(app, "delivery", "Delivered", "Was it on time?", parent, crn).build()
        // "yes", as the notification's first action starts it
        val yes = shadowOf(notification.actions[0].actionIntent).savedIntent
        // The saved Intent of the action's PendingIntent is handed to the service directly;
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(Service_DeliveryUpdate::class.java, yes).create().startCommand(0, 1)
        assertTrue(Screens.waitFor { ShadowToast.getTextOfLatestToast() != null })
        // The toast must show the app's yes-answer string.
        assertEquals(app.getString(R.string.delivery_feedback_yes), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedOnTimeAnswerStillTakesTheRecordingNotificationAway() {
        val (crn, parent) = deliveredOrder("9100000303")
        // a notification for an order the server has no record of: the request fails
        val notification = NotificationHelper.buildDeliveryUpdateNotification(app, "delivery", "Delivered", "Was it on time?", parent, crn + 1).build()
        val yes = shadowOf(notification.actions[0].actionIntent).savedIntent
        val service = Robolectric.buildService(Service_DeliveryUpdate::class.java, yes).create().startCommand(0, 1).get()
        // While it works, the service shows a foreground notification.
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        // After the failed request the service still leaves the foreground.
        assertTrue(Screens.waitFor { shadowOf(service).isForegroundStopped })
    }

    @Test
    fun heatedDeliveryComplaintIsSentFromTheNotificationDialog() {
        val (crn, parent) = deliveredOrder("9100000302")
        // the intent the heated-delivery notification opens while the app is in front
        val intent = HeatedDeliveryDialogActivity.createIntent(app)
            .putExtras(BundleFactory.sourceParentOrderCrn("NOTIFICATION", parent, crn, "NOTIFICATIONS"))
        val dialog = Robolectric.buildActivity(HeatedDeliveryDialogActivity::class.java, intent).setup().get()
        // No on the dialog leads on to the heated-delivery form, whose Intent is taken next.
        dialog.findViewById<View>(R.id.btnNo).performClick()
        val form = Robolectric.buildActivity(HeatedDeliveryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.etFeedbackDelivery).setText("It was cold")
        form.findViewById<View>(R.id.btnContinueFeedback).performClick()
        // The submit layout becoming visible is the sign that the complaint went through.
        assertTrue(Screens.waitFor { form.findViewById<View>(R.id.layout_submit).visibility == View.VISIBLE })
    }
}
