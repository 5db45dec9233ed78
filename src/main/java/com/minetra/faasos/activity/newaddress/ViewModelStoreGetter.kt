/*
 * Exposes an activity's ViewModelStore as a function, read anew on each invoke.
 */
package com.minetra.faasos.activity.newaddress

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
