/*
 * Paints one white path covering the view, flat along the top and saw-toothed across its bottom
 * tooth height, then lets FrameLayout draw as usual.
 */
package com.minetra.faasos.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A white card whose bottom edge is cut into a zigzag of 8 dp teeth.
 */
class ZigZagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private val tooth = 8 * resources.displayMetrics.density

    init {
        // ViewGroups skip onDraw by default; without this the shape would never be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val bottom = height - tooth
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width.toFloat(), bottom)
        var x = width.toFloat()
        var down = true
        // Steps left one tooth at a time, alternating full height and tooth line; width 40 and
        // tooth 16 give points at x 24 (bottom), 8 (tooth line), then 0, clamped from -8 (bottom).
        while (x > 0) {
            x -= tooth
            path.lineTo(maxOf(x, 0f), if (down) height.toFloat() else bottom)
            down = !down
        }
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
