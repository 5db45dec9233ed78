/*
 * A CardView whose width is forced to an exact fraction of either the screen width or the width
 * offered by its parent, while its height is measured as the parent asks. The constructor reads
 * styled attributes, then applySettings applies outline clipping and captures the screen width
 * before the typed array is recycled.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.behrouzbiryani.R.styleable as Styleable

class ProportionateCardView : CardView {
    private val widthRatio: Float
    /**
     * Defaults to true when the attribute is absent.
     */
    private val clipToOutline: Boolean
    private val useScreenWidth: Boolean

    private var screenWidth: Int = 0

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attributeSet,
            Styleable.ProportionateRoundedCornerAttrs, 0, 0
        )
        // Index 10 of the shared attribute set; the default of 1 keeps the full width.
        widthRatio = typedArray.getFloat(
                10,
                1f
            )
        // Further ratio and radius attributes are read but not used by this view
        typedArray.getFloat(
            0,
            1f
        )
        typedArray.getFloat(
            1,
            0f
        )
        typedArray.getFloat(
            4,
            0f
        )
        typedArray.getFloat(
            3,
            0f
        )
        typedArray.getFloat(
            5,
            0f
        )
        typedArray.getFloat(
            2,
            0f
        )
        clipToOutline =
            typedArray.getBoolean(
                11,
                true
            )
        useScreenWidth =
            typedArray.getBoolean(
                12,
                false
            )
        applySettings()
        typedArray.recycle()
    }

    private fun applySettings() {
        setClipToOutline(clipToOutline)
        if (useScreenWidth) {
            // Captured once at construction; onMeasure does not read it again.
            screenWidth = context.resources.displayMetrics.widthPixels
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: the parent offers 1000 px and widthRatio is 0.9, so the width is EXACTLY 900.
        // The height spec passes through unchanged, so the card's content decides its height.
        super.onMeasure(
            if (useScreenWidth) MeasureSpec.makeMeasureSpec(
                (screenWidth * widthRatio).toInt(),
                MeasureSpec.EXACTLY
            ) else MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * widthRatio).toInt(),
                MeasureSpec.EXACTLY
            ), heightMeasureSpec
        )
    }

    override fun hasOverlappingRendering(): Boolean {
        // This prevents layer buffer allocation. No drawing guarantees.
        return false
    }
}
