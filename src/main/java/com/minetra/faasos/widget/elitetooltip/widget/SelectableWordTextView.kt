package com.minetra.faasos.widget.elitetooltip.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose highlighted words (spans) are cleared when its tooltip closes.
 */
class SelectableWordTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun clearSelection() {
        text = text.toString()
    }
}
