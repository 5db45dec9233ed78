/*
 * Exposes a LifecycleOwner whose LifecycleRegistry is created lazily, on the first call to
 * getLifecycle or ensureRegistry. Until one of those has run, markStarted and markDestroyed do
 * nothing.
 */
package app.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleOwnerHolder : LifecycleOwner {
    private var lifecycleRegistry: LifecycleRegistry? = null

    fun ensureRegistry() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
    }

    fun markStarted() {
        lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun markDestroyed() {
        lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun getLifecycle(): Lifecycle {
        ensureRegistry()
        return lifecycleRegistry!!
    }

}
