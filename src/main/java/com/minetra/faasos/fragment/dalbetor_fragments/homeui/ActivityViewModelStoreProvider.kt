/*
 * Gives the host activity's ViewModelStore as a function value, so fragments can share
 * activity-scoped view models. It throws if invoked while the fragment is detached.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
