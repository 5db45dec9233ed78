/*
 * Declares one no-argument callback, onAction, that implementers use to react to an action.
 */
package app.ui.customisation.callback

interface ActionCallback {
    fun onAction()
}
