/*
 * Gives each ViewModel one coroutine scope, kept as a tag under JOB_KEY and created on first read.
 */
package app.lifecycle.scope

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val ViewModel.viewModelScope: CoroutineScope
    get() {
        val scope: CoroutineScope? = getTag(JOB_KEY)
        if (scope != null) {
            return scope
        }
        // setTagIfAbsent returns whatever is already stored under the key, so if two reads race
        // both get the same scope and the spare one is discarded.
        return setTagIfAbsent(
            JOB_KEY,
            CloseableScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
