/*
 * Wraps a coroutine context as a scope that can be closed, so closing it cancels every coroutine
 * launched in it.
 */
package app.lifecycle.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

internal class CloseableScope(coroutineContext: CoroutineContext) : Closeable,
    CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Cancels the Job inside the context, which cancels all its children; if the context holds no
     * Job, the call does nothing.
     */
    override fun close() {
        coroutineContext.cancel()
    }
}
