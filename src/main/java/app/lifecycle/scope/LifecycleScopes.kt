/*
 * Lazily creates one coroutine scope per Lifecycle and stores it in a_4 with compare-and-set, so
 * concurrent first reads still share a single scope.
 */
package app.lifecycle.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        // Retries until this or a concurrent caller has stored the scope.
        while (true) {
            val existing = a_4.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            // SupervisorJob keeps one failed child from cancelling its siblings; Main.immediate
            // runs work at once when already on the main thread.
            val newScope = LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
            // If another thread stored a scope first, this one is dropped and the loop returns the
            // stored one on its next pass, so only the winner calls g.
            if (a_4.compareAndSet(null, newScope)) {
                newScope.g()
                return newScope
            }
        }
    }
