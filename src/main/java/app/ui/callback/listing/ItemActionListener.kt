package app.ui.callback.listing

/**
 * Listener for handling actions performed on a piece of text.
 */

interface ItemActionListener {
    /**
     * Triggered when an action is performed on the text.
     *
     * @param actionId The identifier for the type of action being performed.
     * @param value The text content upon which the action is performed.
     */
    fun onItemAction(actionId: Int, value: String)
}
