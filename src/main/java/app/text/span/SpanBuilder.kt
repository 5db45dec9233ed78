/*
 * Collects span objects built from the context's colors, fonts, drawables and dimensions. Because
 * it is Iterable, a builder can be handed straight to SpannableTextBuilder.appendWithSpans, which
 * applies every collected span to one range. Spans are kept in the order they are added, and most
 * add methods return the list's add result.
 */
package app.text.span

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.media.FontUtils

class SpanBuilder(val context: Context) : Iterable<Any> {
    private val spans = mutableListOf<Any>()

    fun addForegroundColor(@ColorRes color: Int) = spans.add(ForegroundColorSpan(ContextCompat.getColor(context, color)))

    fun addBoldFont() = addTypeface(FontUtils.getBlinkerSemibold(context))

    fun addItalicFont() = addTypeface(FontUtils.getAllotropeBold(context))

    fun addRegularFont() = addTypeface(FontUtils.getAllotropeMedium(context))

    fun addLightFont() = addTypeface(FontUtils.getAllotropeRegular(context))

    fun addMediumFont() = addTypeface(FontUtils.getAllotropeBoldTypeface(context))

    /**
     * The drawable is fetched with !!, so a resource that yields no drawable throws here.
     */
    fun addTintedDrawable(@DrawableRes drawable: Int, size: Int, @ColorRes color: Int): Boolean {
        val drawable = AppCompatResources.getDrawable(context, drawable)!!.apply {
            // Bounds run from 1 to size vertically, so the drawable is size wide but size - 1
            // tall; CenteredImageSpan then reports size as its width.
            setBounds(0, 0 + 1, size, size)
            setTint(ContextCompat.getColor(context, color))
        }

        return spans.add(CenteredImageSpan(drawable))
    }

    /**
     * dimension is a resource id; its pixel value is truncated to an Int.
     */
    fun addAbsoluteSize(dimension: Int) =
        spans.add(AbsoluteSizeSpan(context.resources.getDimension(dimension).toInt()))

    fun addStrikethrough() = spans.add(StrikethroughSpan())

    fun addSuperscript() {
        spans.add(SuperscriptSpan())
    }

    fun addTypeface(typeface: Typeface) = spans.add(CustomTypefaceSpan("", typeface))

    fun addUnderline() = spans.add(UnderlineSpan())

    /**
     * Iterates the live list, so spans added later are also seen by callers that iterate
     * afterwards.
     */
    override fun iterator() = spans.iterator()
}
