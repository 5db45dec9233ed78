/*
 * Stand-in for androidx.lifecycle.ViewModelLazy of lifecycle-viewmodel-ktx 2.2.0, which is not
 * served; the served fragment-ktx builds its `by viewModels()` on it. It hands the work to the
 * app's own copy, app.lifecycle.scope.ViewModelLazy.
 */
package androidx.lifecycle

import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> by app.lifecycle.scope.ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
