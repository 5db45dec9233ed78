/*
 * An image view that sizes itself like ProportionateBottomRoundedCorners but builds no clip path;
 * it relies on the view's outline clipping when that attribute is set. The constructor reads
 * ratios and flags from the same attribute set as ProportionateCardView, applies outline clipping,
 * captures the screen width if requested, then recycles the typed array. onMeasure makes both
 * dimensions exact: width comes from a ratio of the screen or parent width, and height from an
 * aspect ratio or a height ratio.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.behrouzbiryani.R.styleable as Styleable

class ProportionateRoundedCornerImageView : AppCompatImageView {
    private val widthRatio: Float
    private val heightRatio: Float
    private val aspectRatio: Float

    /**
     * Defaults to false here, unlike the card view's default of true.
     */
    private val clipToOutline: Boolean
    private val useScreenWidth: Boolean

    private var screenWidth: Int = 0

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attributeSet,
            Styleable.ProportionateRoundedCornerAttrs, 0, 0
        )
        widthRatio = typedArray.getFloat(
                10,
                1f
            )
        // Applied to the parent's height only when aspectRatio is not positive.
        heightRatio = typedArray.getFloat(
            0,
            1f
        )
        // Defaults to 0, which selects heightRatio for the height.
        aspectRatio = typedArray.getFloat(
            1,
            0f
        )
        // Further ratio and radius attributes are read but not used by this view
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
                false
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
            screenWidth = context.resources.displayMetrics.widthPixels
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Set our measured width based on screen and div ratio if requested
        val widthSpec: Int
        if (useScreenWidth) {
            widthSpec = MeasureSpec.makeMeasureSpec(
                (screenWidth * widthRatio).toInt(), MeasureSpec.EXACTLY
            )
        } else {
            widthSpec =
                MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(widthMeasureSpec) * widthRatio).toInt(),
                    MeasureSpec.EXACTLY
                )
        }
        // Built on every pass but used only when aspectRatio is above 0; for example, a width of
        // 540 and an aspectRatio of 0.5 give a height of 270.
        val newSpec = MeasureSpec.makeMeasureSpec(
            (MeasureSpec.getSize(widthSpec) * aspectRatio).toInt(),
            MeasureSpec.EXACTLY
        )
        super.onMeasure(
            widthSpec,
            if (aspectRatio > 0)
                newSpec
            else MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(heightMeasureSpec) * heightRatio).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun hasOverlappingRendering(): Boolean {
        // This prevents layer buffer allocation. No drawing guarantees.
        return false
    }
}
