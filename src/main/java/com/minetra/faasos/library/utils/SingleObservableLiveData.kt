/*
 * A MutableLiveData that remembers its latest registered observer. getSingleObservableLiveData
 * detaches that observer and returns a MediatorLiveData that forwards one value from this source
 * and then stops listening.
 */
package com.minetra.faasos.library.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleObservableLiveData<T> : MutableLiveData<T>() {

    /**
     * Holds only the most recent observer, so earlier ones are not removed by
     * getSingleObservableLiveData.
     */
    private var observer: Observer<in T>? = null

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        this.observer = observer
    }

    fun getSingleObservableLiveData():LiveData<T>{

        val distinctLiveData = MediatorLiveData<T>()

        distinctLiveData.addSource(this, object : Observer<T>{
            override fun onChanged(value: T) {
                distinctLiveData.postValue(value)
                // Removing the source after the first post means later values never reach the
                // returned LiveData; the mediator only receives anything once it is itself
                // observed.
                distinctLiveData.removeSource(this@SingleObservableLiveData)
            }
        })
        observer?.let{
            removeObserver(it)
            observer = null
        }

        return distinctLiveData
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(observer)
        this.observer = observer
    }
}
