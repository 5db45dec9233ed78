package app.lifecycle

/**
 * A process-wide slot for one kind of response (Constants.reorderResponse).
 */
class ResponseHolder<T>
