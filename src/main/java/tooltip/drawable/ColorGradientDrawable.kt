package tooltip.drawable

import android.graphics.drawable.GradientDrawable

/**
 * Utility drawable that forwards color updates to the parent implementation.
 */
class ColorGradientDrawable : GradientDrawable() {

    /**
     * Only delegates to GradientDrawable, so the color behavior is unchanged.
     */
    override fun setColor(argb: Int) {
        super.setColor(argb)
    }
}
