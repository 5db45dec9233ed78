package app.ui.customisation.callback

/**
 * Reports either a failure message or completion to the implementer.
 */
interface ErrorCallback {
    fun onError(message: String)
    fun onComplete()
}
