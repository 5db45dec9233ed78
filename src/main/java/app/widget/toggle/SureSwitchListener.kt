package app.widget.toggle

/**
 * Told which of SureSwitch's three buttons was tapped: veg, non-veg or both.
 */
interface SureSwitchListener {
    fun onVegSelected()
    fun onNonVegSelected()
    fun onBothSelected()
}
