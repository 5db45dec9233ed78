/*
 * Exposes an activity's default ViewModel factory as a function, read anew on every invoke.
 */
package com.minetra.faasos.activity.newaddress

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
