/*
 * Rates a delivered order through the order list and feedback screens under Robolectric, then
 * reads back what the server saved on the order. feedbackScreen prepares each test: it signs a
 * phone in, places an order and moves the server clock an hour on. It then taps the first row's
 * rate button and builds FeedbackActivity from the Intent that tap started, waiting until the
 * questions show. tap idles the main looper after each click so every tap is handled before the
 * next. The server is started before each test and its clock is set back to zero after it.
 */
package com.minetra.faasos.activity.eatsurefeedback.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ScreenIntents
import com.behrouzbiryani.R
import com.minetra.faasos.activity.order.OrderListActivity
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

/** Rating a delivered order from its row in the order list. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    /**
     * The Robolectric application: the context for screen Intents and, through its shadow, the
     * source of the activities the app starts.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        Screens.server()
    }

    @After
    fun clock() {
        // Undoes the hour the tests move the clock forward, even when an assertion failed, so the
        // next test starts from the unshifted time.
        PastOrders.clock(0)
    }

    /** Taps a view and lets the app take the tap before the next one, as a person's taps are apart. */
    private fun tap(view: View) {
        view.performClick()
        // Runs the tasks the click posted to the main looper; without it a later tap or check
        // could run before the screen reacted to this one.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The feedback screen the "rate now" button of a delivered order opens, once its questions are in. */
    private fun feedbackScreen(phone: String): Pair<Int, FeedbackActivity> {
        PastOrders.signIn(phone)
        val crn = PastOrders.placeOrder()
        // 60 × 60,000 ms = 3,600,000 ms, one hour, after which the order counts as delivered and
        // can be rated.
        PastOrders.clock(60 * 60_000L)
        val list = Robolectric.buildActivity(OrderListActivity::class.java,
            ScreenIntents.buildScreenIntent("orderListingScreen", app)).setup().get()
        // The list loads its orders asynchronously; waitFor reports whether any row appeared, and
        // the assert fails the test if none did.
        assertTrue(Screens.waitFor { list.rvOrders.childCount > 0 })
        list.rvOrders.getChildAt(0).findViewById<Button>(R.id.btnRateNow).performClick()
        // nextStartedActivity hands over, and consumes, the Intent the rate button started, so the
        // feedback screen gets that order's extras.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(Screens.waitFor { Screens.texts(feedback).contains("How was the food?") })
        return crn to feedback
    }

    @Test
    fun foodAndDeliveryRatingsAreSavedOnTheOrder() {
        val (crn, feedback) = feedbackScreen("9100000201")
        val submit = feedback.findViewById<View>(R.id.btnSubmitFeedback)
        // nothing rated yet: nothing to submit
        assertFalse(submit.isEnabled)
        tap(feedback.findViewById(R.id.ratingFive))
        // the delivery rating is still empty: the screen refuses to submit
        assertFalse(submit.isEnabled)
        tap(feedback.findViewById(R.id.ratingTwoDel))
        assertTrue(submit.isEnabled)
        submit.performClick()
        // Finishing is the sign that the submit went through; the result code is checked before
        // the server is asked.
        assertTrue(Screens.waitFor { feedback.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).resultCode)
        // Jackson's path returns a missing node rather than null, so an absent brand or field
        // reads as an empty string and fails the comparison instead of throwing.
        val brand = PastOrders.call("/v3/order/details.json?order_crn=$crn", null).path("brands").path(0)
        assertEquals("5", brand.path("feedback").path("food_feedback").asText())
        assertEquals("2", brand.path("feedback").path("driver_feedback").asText())
    }

    @Test
    fun aLowMealRatingSendsTheChosenComplaint() {
        val (crn, feedback) = feedbackScreen("9100000202")
        tap(feedback.findViewById(R.id.ratingTwo))
        // the meal dialog asks what went wrong, with the server's food tags
        assertTrue(Screens.waitFor { feedback.supportFragmentManager.findFragmentByTag("mealDialog")?.view != null })
        val meal = (feedback.supportFragmentManager.findFragmentByTag("mealDialog") as DialogFragment).requireView()
        val tags = meal.findViewById<RecyclerView>(R.id.rvFeedbackMeal)
        assertTrue(Screens.waitFor { tags.childCount == 3 })
        // The tag is picked by its text, not its position, so the test does not depend on the
        // order in which the server lists the tags.
        val taste = (0 until 3).map { tags.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvFeedback).text == "Taste" }
        tap(taste)
        tap(meal.findViewById(R.id.btnContinueFeedbackMeal))
        tap(feedback.findViewById(R.id.ratingFiveDel))
        feedback.findViewById<View>(R.id.btnSubmitFeedback).performClick()
        assertTrue(Screens.waitFor { feedback.isFinishing })
        val saved = PastOrders.call("/v3/order/details.json?order_crn=$crn", null).path("brands").path(0).path("feedback")
        assertEquals("2", saved.path("food_feedback").asText())
        // feedback_category_id holds one id per chosen tag; only the tapped tag is expected.
        assertEquals(listOf("1"), saved.path("feedback_category_id").map { it.asText() })
    }

    @Test
    fun highRatingsCloseTheScreenWhenNoReviewIsOffered() {
        val (crn, feedback) = feedbackScreen("9100000203")
        tap(feedback.findViewById(R.id.ratingFive))
        tap(feedback.findViewById(R.id.ratingFiveDel))
        feedback.findViewById<View>(R.id.btnSubmitFeedback).performClick()
        // no store review can be shown here: the submitted screen closes and hands the order back
        assertTrue(Screens.waitFor { feedback.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).resultCode)
        // -1 is the default when the extra is missing, so a result without the crn fails here.
        assertEquals(crn, shadowOf(feedback).resultIntent.getIntExtra("order_crn", -1))
    }

    @Test
    fun theMealDialogStillOffersItsTagsAfterTheScreenIsRecreated() {
        PastOrders.signIn("9100000204")
        PastOrders.placeOrder()
        PastOrders.clock(60 * 60_000L)
        val list = Robolectric.buildActivity(OrderListActivity::class.java,
            ScreenIntents.buildScreenIntent("orderListingScreen", app)).setup().get()
        assertTrue(Screens.waitFor { list.rvOrders.childCount > 0 })
        list.rvOrders.getChildAt(0).findViewById<Button>(R.id.btnRateNow).performClick()
        // The controller is kept, unlike in feedbackScreen, because recreate needs it;
        // screen.get() returns whichever activity is current after each rebuild.
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertTrue(Screens.waitFor { Screens.texts(screen.get()).contains("How was the food?") })
        tap(screen.get().findViewById(R.id.ratingTwo))
        assertTrue(Screens.waitFor { screen.get().supportFragmentManager.findFragmentByTag("mealDialog")?.view != null })
        // the phone is turned: the screen and its dialog are built again from their saved state
        screen.recreate()
        // Every step of the chain is null-safe, so a dialog not yet restored reads as null and the
        // wait goes on until its list holds the three tags again.
        assertTrue(Screens.waitFor { (screen.get().supportFragmentManager.findFragmentByTag("mealDialog") as DialogFragment?)
            ?.view?.findViewById<RecyclerView>(R.id.rvFeedbackMeal)?.childCount == 3 })
    }
}
