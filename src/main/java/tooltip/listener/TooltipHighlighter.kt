package tooltip.listener

import android.view.ViewGroup
import android.widget.TextView

/**
 * Attaches a layout to a container and marks the range from start to end within a text view.
 */
interface TooltipHighlighter {

    fun attachToContainer(view: ViewGroup, layoutId: Int)

    fun highlightText(textView: TextView, text: String, start: Int, end: Int)

}
