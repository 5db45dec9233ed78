/*
 * Sizes an AppCompatTextView as a fraction of the parent-offered width or the screen width, and
 * optionally derives its height. init reads ratios and flags once from styled attributes.
 * applyConfig applies outline clipping and caches the screen width. onMeasure rewrites the width
 * spec, and the height spec only when heightRatio is positive, before the text is measured.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.behrouzbiryani.R.styleable as Styleable

class ProportionateTextView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context,
  attributeSet) {
    private val widthRatio : Float
    private val heightRatio : Float
    private val aspectRatio: Float
    private val topLeftCornerRadius: Float
    private val topRightCornerRadius: Float
    private val bottomLeftCornerRadius: Float
    private val bottomRightCornerRadius: Float
    private val clipToOutline : Boolean
    private val useScreenWidth: Boolean
    /**
     * Stays 0 unless useScreenWidth is true and is never refreshed after construction.
     */
    private var screenWidth : Int=0
    init{
        val a= context.obtainStyledAttributes(
          attributeSet,
          Styleable.ProportionateRoundedCornerAttrs,0,0)
        widthRatio= a.getFloat(10,1.0f)
        heightRatio= a.getFloat(0,1.0f)
        aspectRatio= a.getFloat(1,0.0f)
        topLeftCornerRadius= a.getFloat(4,0.0f)
        topRightCornerRadius= a.getFloat(3,0.0f)
        bottomLeftCornerRadius=a.getFloat(5,0.0f)
        bottomRightCornerRadius= a.getFloat(2,0.0f)
        clipToOutline= a.getBoolean(11,false)
        useScreenWidth = a.getBoolean(12,false)
        // Runs after all fields are set since it depends on useScreenWidth; recycle follows so the
        // attributes stay readable until then.
        applyConfig()
        a.recycle()
    }

    private fun applyConfig(){
        setClipToOutline(this.clipToOutline)

        if(useScreenWidth){
            screenWidth= context.resources.displayMetrics.widthPixels
        }
    }

    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shadows the parameter so the height can be reassigned; if the heightRatio branch is
        // skipped, the original spec reaches super unchanged.
        var heightMeasureSpec = heightMeasureSpec
        val widthMeasureSpecInternal: Int
        // The width always becomes EXACTLY, so text wraps at the scaled width: 720px offered with
        // widthRatio 0.9 gives 648px.
        if (useScreenWidth) {
            val adjustedWidth = (screenWidth * widthRatio).toInt()
            widthMeasureSpecInternal = MeasureSpec.makeMeasureSpec(adjustedWidth, MeasureSpec.EXACTLY)
        } else {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val adjustedWidth = (widthSize * widthRatio).toInt()
            widthMeasureSpecInternal = MeasureSpec.makeMeasureSpec(adjustedWidth, MeasureSpec.EXACTLY)
        }
        if (heightRatio > 0.0f) {
            // aspectRatio takes precedence over heightRatio. A 648px width with aspectRatio 0.25
            // gives an exact height of 162px, even if the text needs more room.
            if (aspectRatio > 0.0f) {
                val widthSize = MeasureSpec.getSize(widthMeasureSpecInternal)
                val adjustedHeight = (widthSize * aspectRatio).toInt()
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(adjustedHeight, MeasureSpec.EXACTLY)
            } else {
                val heightSize = MeasureSpec.getSize(heightMeasureSpec)
                val adjustedHeight = (heightSize * heightRatio).toInt()
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(adjustedHeight, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpecInternal, heightMeasureSpec)
    }
}
