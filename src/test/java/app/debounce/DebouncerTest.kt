/*
 * Counts the callbacks of a Debouncer subclass while the main looper is idled for set spans: three
 * camera moves give one onFirstEvent call and, once the burst has gone quiet, one onDebounced
 * call, and a later move counts as a new first event.
 */
package app.debounce

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebouncerTest {

    @Test
    fun aBurstOfEventsIsReportedOnceAfterItGoesQuiet() {
        var firsts = 0
        var debounced = 0
        val debouncer = object : Debouncer() {
            override fun onFirstEvent() { firsts++ }
            override fun onDebounced() { debounced++ }
        }
        val looper = shadowOf(Looper.getMainLooper())

        debouncer.onCameraMove()
        debouncer.onCameraMove()
        debouncer.onCameraMove()
        // The check after 200 ms finds the last event too recent and waits again.
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(0, debounced)

        // Real time passes before the next check, after which the burst counts as quiet.
        Thread.sleep(250)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(1, firsts)
        assertEquals(1, debounced)

        // The next event starts a new burst.
        debouncer.onCameraMove()
        assertEquals(2, firsts)
    }
}
