/*
 * Reports the new checked state of a toggle.
 */
package app.cart.callback

interface ToggleListener {
    @Suppress("unused")
    fun onToggled(isChecked: Boolean)
}
