/*
 * Replaces a text run with a badge: a filled background, either a rounded rectangle when radius is
 * set or a circle otherwise, with the text drawn on top in its own color. getSize reserves the
 * text width plus padding on both sides, and chooseHeight leaves the line height unchanged.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

class BadgeSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val padding: Int,
    private val radius: Float?,
) : ReplacementSpan(), LineHeightSpan {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // The shared paint's color is changed here and is left as textColor after drawing.
        paint.color = backgroundColor

        val textWidth = paint.measureText(text, start, end)
        val textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
        val r = (textHeight + padding * 2) / 2
        if (radius != null) {
            // The rectangle starts 5 px right of x and reaches 5 px below the line bottom.
            canvas.drawRoundRect(
                RectF(
                    x + 5,
                    top.toFloat(),
                    x + textWidth + padding * 2,
                    5 + bottom.toFloat()
                ),
                radius, radius, paint
            )
        } else {
            // The circle is centered in the reserved width and the line; with text height 40 and
            // padding 8, r is 28.
            canvas.drawCircle(x + (textWidth + padding * 2) / 2, (top + (bottom - top) / 2).toFloat(), r, paint)
        }
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fontMetrics: Paint.FontMetricsInt?): Int {
        val textWidth = paint.measureText(text, start, end)
        return (textWidth + padding + padding).toInt()
    }

    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, top: Int, y: Int, fontMetricsInt: Paint.FontMetricsInt?) {
        // Nothing to do
    }
}
