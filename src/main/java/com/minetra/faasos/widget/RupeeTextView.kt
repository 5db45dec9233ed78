/*
 * Shows amounts with a rupee sign drawn smaller and raised above the baseline. setText prepends
 * the symbol and marks only that character with RupeeSuperscriptSpan. The span halves the text
 * size and adjusts baselineShift while both drawing and measuring, so line height matches the
 * rendered glyph.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RupeeTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Only the attribute-based constructor re-sets the XML text through setText(String) so it
        // gains the symbol; the one-argument constructor does not.
        setText(text.toString())
    }

    fun setText(text: String) {
        val ss = SpannableString("₹$text")
        ss.setSpan(RupeeSuperscriptSpan(0.40f), 0, 1, 0)
        super.setText(ss)


    }

    fun setTextWithSymbol(text: String) {
        val ss = SpannableString("$text")
        // Adds no prefix and styles the first character of the given text as it is.
        ss.setSpan(RupeeSuperscriptSpan(0.40f), 0, 1, 0)
        super.setText(ss)
    }

    class RupeeSuperscriptSpan(private var shiftFactor: Float) : SuperscriptSpan() {
        private var scaleDivisor: Int = 2

        init {
            // only factors strictly between 0 and 1 are accepted
            if (!(shiftFactor > 0 && shiftFactor < 1))
                // A factor of 0 makes the shift equal to the full ascent difference between the
                // original and halved sizes.
                shiftFactor = 0.0f
        }

        /**
         * Ascents are negative, and a negative baselineShift raises the glyph. Example: ascent -40
         * halves to -20; with factor 0.4, (-40+16) - (-20+8) = -12, raising the glyph 12px.
         */
        override fun updateDrawState(tp: TextPaint) {
            val top = tp.ascent()
            tp.textSize = tp.textSize * 1 / scaleDivisor
            val newTop = tp.fontMetrics.ascent
            tp.baselineShift += (top - top * shiftFactor - (newTop - newTop * shiftFactor)).toInt()
        }

        override fun updateMeasureState(paint: TextPaint) {
            // Measuring with the same changes keeps layout consistent with drawing.
            updateDrawState(paint)
        }
    }


}
