/*
 * Internal holder with a lifecycle state and a handle, both starting null; release throws
 * NullPointerException.
 */
package app.lifecycle.scope

import androidx.lifecycle.Lifecycle

internal class LifecycleStateHolder {

    private var state: Lifecycle.State? = null
    private var observer: LifecycleHandle? = null


    fun release() {
        throw NullPointerException()
    }
}
