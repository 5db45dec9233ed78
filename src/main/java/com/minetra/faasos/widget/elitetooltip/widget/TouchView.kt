package com.minetra.faasos.widget.elitetooltip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Gravity
import android.widget.RelativeLayout
import tooltip.listener.TooltipHighlighter
import tooltip.popup.Tooltip2

/**
 * A container that anchors a Tooltip2: a trigger asks the listener to build the tooltip for it,
 * and the tooltip is then shown under this view.
 */
class TouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var tooltip: Tooltip2? = null
    private var listener: TooltipHighlighter? = null

    fun setToolTip(tooltip: Tooltip2) {
        this.tooltip = tooltip
    }

    fun setToolTipListener(listener: TooltipHighlighter) {
        this.listener = listener
    }

    /** Asks the listener to attach its tooltip to [view], with [offset] as the arrow offset. */
    fun triggerToolTip(view: ViewGroup, offset: Int) {
        listener?.attachToContainer(view, offset)
    }

    fun showToolTip(anchorView: View, offset: Int, tooltip: Tooltip2, alignment: Int, y: Int) {
        this.tooltip = tooltip
        tooltip.showAt(anchorView, offset, alignment, y)
    }

    fun showTooltip(anchorView: View, offset: Int, tooltip: Tooltip2, alignment: Int, y: Int) =
        showToolTip(anchorView, offset, tooltip, alignment, y)

    /** Shows the tooltip set last under this view. */
    fun showToolTip() {
        tooltip?.showAt(this, 0, Gravity.CENTER, 0)
    }

    fun hideToolTip() {
        tooltip?.hide()
    }
}
