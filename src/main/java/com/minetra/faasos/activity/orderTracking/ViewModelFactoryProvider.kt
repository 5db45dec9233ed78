/*
 * Exposes an activity's default ViewModel factory through a function type, fetching it from the
 * activity each time it is called.
 */
package com.minetra.faasos.activity.orderTracking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
