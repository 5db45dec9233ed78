package tooltip.listener

import android.view.ViewGroup
import android.widget.TextView

/**
 * Attaches a tooltip to a view at an offset and marks the range from start to end within a text view.
 */
interface TooltipHighlighter {

    fun attachToContainer(view: ViewGroup, offset: Int)

    fun highlightText(textView: TextView, text: String, start: Int, end: Int)

}
