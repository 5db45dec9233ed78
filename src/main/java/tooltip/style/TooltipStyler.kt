/*
 * Copies the styling values held by a TooltipBuilder or ArrowCustomizer onto already inflated
 * views, as Tooltip2 does while it is being constructed.
 */
package tooltip.style

import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import androidx.core.widget.ImageViewCompat

import tooltip.popup.ArrowCustomizer
import tooltip.popup.Tooltip2.TooltipBuilder

/**
 * Applies title, description, and arrow styling to an inflated tooltip view.
 */
object TooltipStyler {

    /**
     * Applies title typography and color overrides.
     */
    fun applyTitleStyle(view: TextView, textCustomizer: TooltipBuilder) {
        // Size and color are applied only when isSet holds for them; otherwise the layout's own
        // values stay.
        if (textCustomizer.titleSize.isSet()) view.textSize = textCustomizer.titleSize
        if (textCustomizer.titleColor.isSet()) view.setTextColor(textCustomizer.titleColor)

        // The style is applied every time, on the view's current typeface, so the builder's
        // default of 0 resets the title to a normal style.
        view.setTypeface(view.typeface, textCustomizer.titleStyle)
    }

    /**
     * Applies description typography and color overrides.
     */
    fun applyDescriptionStyle(view: TextView, textCustomizer: TooltipBuilder) {
        if (textCustomizer.descriptionSize.isSet()) view.textSize = textCustomizer.descriptionSize
        if (textCustomizer.descriptionColor.isSet()) view.setTextColor(textCustomizer.descriptionColor)

        view.setTypeface(view.typeface, textCustomizer.descriptionStyle)
    }

    /**
     * Applies arrow drawable, tint, size, and visibility overrides.
     */
    fun applyArrowStyle(view: AppCompatImageView, arrowCustomizer: ArrowCustomizer) {
        arrowCustomizer.drawable?.let { view.setImageDrawable(it) }
        // The tint reaches whichever drawable the view holds, including one just set above.
        if (arrowCustomizer.color.isSet()) ImageViewCompat.setImageTintList(
            view,
            ColorStateList.valueOf(arrowCustomizer.color)
        )
        if (arrowCustomizer.size.isSet()) {
            // New LinearLayout.LayoutParams keep valid the cast in Tooltip2.showAt, which later
            // sets the arrow's leftMargin; margins from the layout are dropped.
            view.layoutParams = LinearLayout.LayoutParams(
                arrowCustomizer.size,
                arrowCustomizer.size
            )
        }
        view.setVisibility(arrowCustomizer.visible)
    }
}
