/*
 * Draws its drawable so that its vertical center lines up with the center of the surrounding
 * font's ascent-to-descent span, and sizes the line to the drawable's height around that same
 * center.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b: Drawable = drawable
        // Save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save()
        val fm: Paint.FontMetricsInt = paint.fontMetricsInt
        // With y 100, ascent -30, descent 10 and drawable height 24, transY is 78, so the
        // drawable's center lands at 90, the font's center.
        var transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - (b.bounds.bottom - b.bounds.top) / 2f
        canvas.translate(x, transY)
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {

        val drawable = drawable
        val rect = drawable.bounds
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.ascent + fontHeight / 2

            // Integer halves round toward zero, so an odd drawable height makes the line one pixel
            // shorter than the drawable.
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.descent = centerY + drHeight / 2
            fm.bottom = fm.descent
        }
        // The width is the bounds' right edge, which matches the drawable's width only when its
        // left bound is 0.
        return rect.right
    }
}
