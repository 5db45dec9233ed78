package tooltip.listener

/**
 * Callback contract used by [tooltip.popup.Tooltip2] for user interactions.
 */
interface TooltipActionListener {

    /**
     * Invoked when the close icon is pressed.
     */
    fun onClose()

    /**
     * Invoked when the tooltip is dismissed.
     */
    fun onDismiss()
}
