package app.ui.customisation.callback

/**
 * Reports either the confirmed selection's text or a dismissal without a confirm to the implementer.
 */
interface ErrorCallback {
    fun onSelectionConfirmed(selectedText: String)
    fun onSelectionCancelled()
}
