/*
 * Returns the given activity's ViewModelStore whenever invoked, so callers taking a function type
 * get the store on demand.
 */
package com.minetra.faasos.activity.orderTracking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
