/*
 * An image view sized from ratios of the screen or parent width and clipped to a rounded
 * rectangle, with the rounded corners chosen by a bit mask. The constructor reads styled
 * attributes, and onMeasure forces an exact width and height. onSizeChanged rebuilds the clip path
 * for the new size, and onDraw clips the canvas to that path before the image is drawn. The corner
 * setters rebuild the path and invalidate only when the value actually changes.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import com.behrouzbiryani.R.styleable as Styleable

class ProportionateBottomRoundedCorners : androidx.appcompat.widget.AppCompatImageView {
    private val widthRatio: Float
    private val heightRatio: Float
    private val aspectRatio: Float

    private val clipPath: Path

    /**
     * In pixels, with a default of 12 when the attribute is unset.
     */
    private var cornerRadius: Int
    /**
     * A bit mask tested against cornerFlags, with a default of 12.
     */
    private var roundedCorners: Int
    private val useScreenWidth: Boolean
    private var screenWidth = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipPath = Path()
        val a = context.obtainStyledAttributes(attrs, Styleable.ProportionateBottomRoundedCorners)
        cornerRadius = a.getDimensionPixelSize(0, 12)
        roundedCorners =
            a.getInt(4, 12)
        widthRatio = a.getFloat(3, 1f)
        heightRatio = a.getFloat(1, 1f)
        aspectRatio = a.getFloat(2, 0f)
        useScreenWidth = a.getBoolean(5, false)
        // The screen width is read once here, so later measure passes keep the width captured at
        // construction.
        captureScreenWidth()
        a.recycle()
    }

    fun getCornerRadius(): Int {
        return cornerRadius
    }

    fun setCornerRadius(cornerRadius: Int) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius
            updateClipPath()
            invalidate()
        }
    }

    fun setRoundedCorners(roundedCorners: Int) {
        if (this.roundedCorners != roundedCorners) {
            this.roundedCorners = roundedCorners
            updateClipPath()
            invalidate()
        }
    }

    private fun captureScreenWidth() {
        if (useScreenWidth) {
            screenWidth = context.resources.displayMetrics.widthPixels
        }
    }

    /**
     * Check if specified rounded corner flag is set
     *
     * @param   cornerFlag
     * mask to verify
     * @return  true if all bits requested are on
     */
    private fun hasCorner(cornerFlag: Int): Boolean {
        // Example: mask 12 with flag 2 gives 12 and 2 = 0, so false; with flag 12 it gives 12, so
        // true.
        return roundedCorners and cornerFlag == cornerFlag
    }

    private fun updateClipPath() {
        clipPath.rewind()
        // A rewound, empty path makes onDraw skip clipping, so a radius below 1 or a zero mask
        // draws square corners.
        if (cornerRadius < 1 || roundedCorners == 0) return

        // Each corner whose flag is set gets this radius
        val radii = FloatArray(8)
        // The slots follow Path.addRoundRect order (top-left, top-right, bottom-right,
        // bottom-left), each holding an x and y radius pair. With the default mask 12, only
        // indexes 2 and 3 match, so only the two bottom corners are rounded.
        for (idx in 0..3) {
            val flag = cornerFlags[idx]
            if (hasCorner(flag!!)) {
                val pre = idx * 2
                radii[pre] = cornerRadius.toFloat()
                radii[pre + 1] = cornerRadius.toFloat()
            }
        }
        // Uses the current width and height, which are 0 before the first layout; onSizeChanged
        // rebuilds the path once the real size is known.
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            radii,
            Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (!clipPath.isEmpty) {
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Set our measured width based on screen and div ratio if requested
        val widthSpec: Int = if (useScreenWidth) {
            // Example: a screen width of 1080 px and a widthRatio of 0.5 give an exact width of
            // 540.
            MeasureSpec.makeMeasureSpec(
                (screenWidth * widthRatio).toInt(), MeasureSpec.EXACTLY
            )
        } else {
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * widthRatio).toInt(),
                MeasureSpec.EXACTLY
            )
        }
        // Height is the width times aspectRatio when that ratio is positive (540 x 0.75 = 405),
        // otherwise the incoming height size times heightRatio; both results are EXACTLY.
        super.onMeasure(
            widthSpec,
            if (aspectRatio > 0) MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthSpec) * aspectRatio).toInt(),
                MeasureSpec.EXACTLY
            ) else MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(heightMeasureSpec) * heightRatio).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath()
    }

    override fun hasOverlappingRendering(): Boolean {
        // This prevents layer buffer allocation. No drawing guarantees.
        return false
    }

    companion object {
        /**
         * updateClipPath indexes these from 0 to 3, matching the four corner slots of the radii
         * array.
         */
        private val cornerFlags = intArrayOf(
            1,
            2,
            12,
            12
        )
    }
}
