/*
 * Extension functions that pass a LiveData's values to an observer once and then detach it.
 */
package com.minetra.faasos.library.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.library.network.datahelper.DataResponse

fun <T> LiveData<T>.nonNullObserveOnce(owner: LifecycleOwner, observer: Observer<T>) {
    this.observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            // Null values are skipped, and the wrapper stays attached until the first non-null
            // value arrives.
            t?.let {
                observer.onChanged(it)
                removeObserver(this)
            }
        }
    })
}


/**
 * observe Livedata once
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>){
    // Bound to the owner's lifecycle, so nothing is delivered while the owner is inactive; a null
    // value also counts as the single delivery.
    this.observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

/**
 * observeForever ignores lifecycle. The wrapper stays attached through LOADING and detaches on
 * SUCCESS or ERROR. A value that is not a DataResponse never detaches it.
 */
fun <T> LiveData<T>.observeOnceForApi(observer: Observer<T>){


    this.observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            if(t is DataResponse<*>) {
                when(t.status){
                    DataResponse.Status.SUCCESS, DataResponse.Status.ERROR->{
                        removeObserver(this)
                    }
                    DataResponse.Status.LOADING-> {}
                    else -> {}
                }
            }
        }
    })
}

fun <T> LiveData<T>.observeOnce(observer: Observer<T>){


    // observeForever delivers a value already held immediately, so that value alone can use up the
    // single delivery.
    this.observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)

            removeObserver(this)

        }
    })
}
