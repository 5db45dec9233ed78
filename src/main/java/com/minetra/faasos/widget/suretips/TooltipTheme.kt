package com.minetra.faasos.widget.suretips

import android.graphics.Color

/**
 * Colours of a Tooltip's bubble and text.
 */
class TooltipTheme(val backgroundColor: Int, val textColor: Int) {
    companion object {
        @JvmStatic
        fun defaultTheme() = TooltipTheme(Color.parseColor("#333333"), Color.WHITE)
    }
}
