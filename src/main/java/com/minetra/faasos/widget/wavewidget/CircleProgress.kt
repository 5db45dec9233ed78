package com.minetra.faasos.widget.wavewidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A circle filled from the bottom up to progress out of max; the rest shows unfinishedColor.
 */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var max = 100
    var finishedColor = Color.parseColor("#4CAF50")
        set(value) {
            field = value
            invalidate()
        }
    var unfinishedColor = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }
    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        paint.color = unfinishedColor
        canvas.drawCircle(cx, cy, radius, paint)
        val level = cy + radius - 2 * radius * progress / max
        canvas.save()
        canvas.clipRect(0f, level, width.toFloat(), height.toFloat())
        paint.color = finishedColor
        canvas.drawCircle(cx, cy, radius, paint)
        canvas.restore()
    }
}
