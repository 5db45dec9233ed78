/*
 * Checks two span helpers. SpannableTextBuilder joins a plain "Pay" with a "100" styled by
 * SpanBuilder, whose colour and bold spans must lie on "100" alone. AppUtils.applyBoldSpan is
 * given an empty keyword and must return without adding any bold span.
 */
package app.text.span

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.media.AppUtils
import com.behrouzbiryani.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpanBuilderTest {

    @Test
    fun spansCoverOnlyTheirOwnPiece() {
        val context = RuntimeEnvironment.getApplication()
        val text = SpannableTextBuilder()
            .appendText("Pay")
            .appendSeparated("100", SpanBuilder(context).apply {
                addForegroundColor(R.color.primary_blue)
                addBoldFont()
            })
            .build()

        assertEquals("Pay 100", text.toString())
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#1565C0"), colour.foregroundColor)
        // "Pay" takes 0–3 and the separator space 3–4, so "100" runs from 4 to 7.
        assertEquals(4, text.getSpanStart(colour))
        assertEquals(7, text.getSpanEnd(colour))
        // The span is exclusive at both ends, so text inserted later at 4 or 7 doesn't take the
        // colour.
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(colour))
        val font = text.getSpans(0, text.length, CustomTypefaceSpan::class.java).single()
        assertEquals(4, text.getSpanStart(font))
        assertEquals(0, text.getSpans(0, 3, Any::class.java).size)
    }

    @Test
    fun anEmptyKeywordBoldsNothing() {
        val text = SpannableString("Chicken biryani")
        // a cleared search field: on a thread of its own, so that a loop that never ends fails the case
        val bold = Thread { AppUtils.applyBoldSpan(RuntimeEnvironment.getApplication(), text, "") }
            .apply { isDaemon = true; start(); join(5000) }
        // join gives up after 5 s, and because the thread is a daemon, one that is still running
        // can't hold up the test JVM's exit.
        assertFalse(bold.isAlive)
        assertEquals(0, text.getSpans(0, text.length, CustomTypefaceSpan::class.java).size)
    }
}
