/*
 * Gives fragment code the host activity's default view model factory as a function value. It is
 * read only when invoked, and requireActivity throws if the fragment is detached.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
