package app.cart.callback

/**
 * Listener for events that involve boolean values, like on/off states or true/false results.
 */

interface BooleanListener {
    /**
     * Called when a boolean value changes.
     * @param isEnabled The new boolean state (`true` or `false`).
     */
    fun onChanged(isEnabled: Boolean)
}
