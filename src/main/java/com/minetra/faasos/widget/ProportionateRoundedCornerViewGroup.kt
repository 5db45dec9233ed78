/*
 * Sizes a LinearLayoutCompat as a fraction of either the width its parent offers or the device
 * screen width, and can derive its height from that width. The ratios and flags are read once from
 * styled attributes in init. applyConfig then applies outline clipping and caches the screen
 * width. onMeasure turns those values into EXACTLY measure specs before handing off to
 * LinearLayoutCompat, which measures the children.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.behrouzbiryani.R.styleable as Styleable

class ProportionateRoundedCornerViewGroup(context: Context, attributeSet: AttributeSet) :
    LinearLayoutCompat(context, attributeSet) {
    private val widthRatio: Float
    private val heightRatio: Float
    private val aspectRatio: Float
    private val topLeftCornerRadius: Float
    private val topRightCornerRadius: Float
    private val bottomLeftCornerRadius: Float
    private val bottomRightCornerRadius: Float
    private val clipToOutline: Boolean
    private val useScreenWidth: Boolean
    /**
     * Stays 0 unless useScreenWidth is true, and is captured only once during construction, so
     * later display changes are not picked up.
     */
    private var screenWidth: Int = 0

    init {
        val a = context.obtainStyledAttributes(
            attributeSet,
            Styleable.ProportionateRoundedCornerAttrs, 0, 0
        )
        widthRatio = a.getFloat(10, 1.0f)
        heightRatio = a.getFloat(0, 1.0f)
        aspectRatio = a.getFloat(1, 0.0f)
        topLeftCornerRadius = a.getFloat(8, 0.0f)
        topRightCornerRadius = a.getFloat(7, 0.0f)
        bottomLeftCornerRadius = a.getFloat(9, 0.0f)
        bottomRightCornerRadius = a.getFloat(6, 0.0f)
        clipToOutline = a.getBoolean(11, false)
        useScreenWidth = a.getBoolean(12, false)
        // Must run after useScreenWidth is assigned because applyConfig reads it; recycle comes
        // last so the TypedArray is not released while still needed.
        applyConfig()
        a.recycle()
    }

    private fun applyConfig() {
        setClipToOutline(this.clipToOutline)
        if (useScreenWidth) {
            screenWidth = context.resources.displayMetrics.widthPixels
        }
    }

    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecInternal = heightMeasureSpec
        // Width is always forced to EXACTLY, even when the parent passed UNSPECIFIED with size 0,
        // which yields width 0. Example: parent offers 400px and widthRatio is 0.5, so the width
        // is exactly 200px.
        val widthMeasureSpecInternal: Int = if (useScreenWidth) {
            val adjustedWidth = (screenWidth * widthRatio).toInt()
            View.MeasureSpec.makeMeasureSpec(adjustedWidth, View.MeasureSpec.EXACTLY)

        } else {
            val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
            val adjustedWidth = (widthSize * widthRatio).toInt()
            View.MeasureSpec.makeMeasureSpec(adjustedWidth, View.MeasureSpec.EXACTLY)

        }
        // Height is overridden only when heightRatio is positive; otherwise the parent's original
        // spec passes through untouched. Inside that branch a positive aspectRatio wins: width 200
        // with aspectRatio 0.75 gives exactly 150, whatever heightRatio is.
        if (heightRatio > 0.0f) {
            heightMeasureSpecInternal = if (aspectRatio > 0.0f) {
                val widthSize = View.MeasureSpec.getSize(widthMeasureSpecInternal)
                val adjustedHeight = (widthSize * aspectRatio).toInt()
                View.MeasureSpec.makeMeasureSpec(adjustedHeight, View.MeasureSpec.EXACTLY)
            } else {
                // Scales the size from the incoming spec, not the adjusted width, so 600px offered
                // with heightRatio 0.5 gives exactly 300px.
                val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
                val adjustedHeight = (heightSize * heightRatio).toInt()
                View.MeasureSpec.makeMeasureSpec(adjustedHeight, View.MeasureSpec.EXACTLY)
            }

        }
        super.onMeasure(widthMeasureSpecInternal, heightMeasureSpecInternal)
    }
}
