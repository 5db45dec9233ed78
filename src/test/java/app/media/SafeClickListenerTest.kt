/*
 * Checks that setOnSafeClickListener passes a click only if 1500 ms have gone by on Robolectric's
 * SystemClock since the last click it passed.
 */
package app.media

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafeClickListenerTest {

    @Test
    fun clicksWithinTheIntervalAreDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnSafeClickListener { clicks++ }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))

        view.performClick()
        view.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(1499))
        view.performClick()
        assertEquals(1, clicks)

        // This is exactly 1500 ms after the first passed click, so the dropped clicks did not
        // restart the interval.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, clicks)
    }
}
