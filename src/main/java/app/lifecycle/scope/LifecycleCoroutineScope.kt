/*
 * Abstract scope type whose internal constructor lets only this module subclass it.
 */
package app.lifecycle.scope

import kotlinx.coroutines.CoroutineScope

abstract class LifecycleCoroutineScope internal constructor(): CoroutineScope
