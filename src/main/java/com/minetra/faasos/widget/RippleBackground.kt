package com.minetra.faasos.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

/**
 * Draws rings that grow from the centre and fade out, repeating while the ripple animation runs.
 */
class RippleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3F51B5") }
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    val isRippleAnimationRunning: Boolean
        get() = animator?.isRunning == true

    fun startRippleAnimation() {
        if (isRippleAnimationRunning) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopRippleAnimation() {
        animator?.cancel()
        animator = null
        fraction = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isRippleAnimationRunning) return
        val maxRadius = minOf(width, height) / 2f
        // Three rings a third of a cycle apart.
        for (ring in 0 until 3) {
            val f = (fraction + ring / 3f) % 1f
            paint.alpha = ((1f - f) * 120).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * f, paint)
        }
    }
}
