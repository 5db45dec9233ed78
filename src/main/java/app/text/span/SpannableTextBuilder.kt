/*
 * Builds a SpannableString piece by piece: texts are kept in order, and the running length records
 * where each spanned piece starts. build joins the pieces and then attaches every recorded span to
 * its range.
 */
package app.text.span

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

class SpannableTextBuilder {
    var length = 0
    private val texts = mutableListOf<CharSequence>()
    /**
     * Two empty pieces appended at the same offset share a key, and the later spans replace the
     * earlier ones.
     */
    private val spansByRange: MutableMap<IntRange, Iterable<Any>> = HashMap()

    fun appendText(text: CharSequence): SpannableTextBuilder {
        texts.add(text)
        length += text.length
        return this
    }

    fun appendWithSpans(text: CharSequence, spans: Iterable<Any>?): SpannableTextBuilder {
        val length = text.length
        texts.add(text)
        spans?.let {
            // The range end is one past the last character: after 5 characters, appending "abc"
            // stores 5..8, and setSpan covers characters 5 to 7.
            spansByRange[IntRange(this.length, this.length + length)] = it
        }
        this.length += length
        return this
    }

    fun appendSpace(): SpannableTextBuilder {
        appendText(" ")
        return this
    }

    fun appendSeparated(item: CharSequence, spans: Iterable<Any>? = null): SpannableTextBuilder {
        appendSpace()
        // toString drops any spans already on item, so only the given spans style it.
        appendWithSpans(item.toString(), spans)
        return this
    }

    fun build(): SpannableString {
        val spannableString = TextUtils.concat(*texts.toTypedArray())
        val spannable = SpannableString(spannableString)
        spansByRange.forEach { (range, spans) ->
            spans.forEach { span ->
                spannable.setSpan(span, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
