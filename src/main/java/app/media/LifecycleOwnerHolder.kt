package app.media

import androidx.lifecycle.Lifecycle
import app.lifecycle.scope.o_2
import app.lifecycle.scope.q_2

class LifecycleOwnerHolder : o_2 {
    private var lifecycleRegistry: q_2? = null

    /**
     * Created once; later calls keep the same instance.
     */
    fun ensureRegistry() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = q_2(this)
        }
    }

    /**
     * Does nothing before ensureRegistry or getLifecycle runs.
     */
    fun markStarted() {
        lifecycleRegistry?.h(Lifecycle.Event.ON_START)
    }

    fun markDestroyed() {
        lifecycleRegistry?.h(Lifecycle.Event.ON_DESTROY)
    }

    override fun getLifecycle(): Lifecycle {
        ensureRegistry()
        return lifecycleRegistry!!
    }

}
