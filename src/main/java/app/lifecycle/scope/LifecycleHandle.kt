/*
 * Internal handle whose start and stop each throw NullPointerException.
 */
package app.lifecycle.scope

internal class LifecycleHandle {
    fun start() {
        throw NullPointerException()
    }

    fun stop() {
        throw NullPointerException()
    }
}
