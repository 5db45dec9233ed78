/*
 * Wraps a MediatorLiveData so that the LiveData it hands out forwards a value only after
 * changeNeedRefreshedData(true), then stays closed until the next such call.
 */
package com.minetra.faasos.library.cartmgmt.livedata

import androidx.lifecycle.LiveData

import androidx.lifecycle.MediatorLiveData

class CustomObservableLiveData<T> : MediatorLiveData<T>() {
    private var lastObj: T? = null
    private var needRefreshedData = false

    fun changeNeedRefreshedData(value: Boolean) {
        needRefreshedData = value
    }

    fun getCustomObservableLiveData(): LiveData<T> {
        val distinctLiveData = MediatorLiveData<T>()
        distinctLiveData.addSource(this) { t: T ->
            lastObj = t
            // The flag is cleared before posting, so each request forwards just one emission;
            // several derived LiveData share this flag.
            if (needRefreshedData) {
                needRefreshedData = false
                distinctLiveData.postValue(t)
            }
        }
        return distinctLiveData
    }
}
