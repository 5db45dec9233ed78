package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The title text that CollapsingHeaderBehaviour moves and resizes as the app bar collapses.
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    fun setTitle(title: String?) {
        text = title
    }
}
