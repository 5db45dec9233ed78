/*
 * Gives any LifecycleOwner the single shared coroutine scope of its lifecycle.
 */
package app.lifecycle.scope

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope
