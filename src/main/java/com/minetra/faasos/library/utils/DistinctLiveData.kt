/*
 * Exposes a derived LiveData that forwards this source's values but drops any value that is the
 * same object as the one last forwarded.
 */
package com.minetra.faasos.library.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DistinctLiveData<T> : MediatorLiveData<T>() {

        private var initialized = false
        private var lastObj: T? = null

        /**
         * Each read adds a new mediator with its own initialized flag and lastObj.
         */
        val distinct: LiveData<T>
            get() {
                val distinctLiveData = MediatorLiveData<T>()
                var initialized = false
                var lastObj: T? = null

                distinctLiveData.addSource(this) {

                    if (!initialized) {
                        initialized = true
                        lastObj = it
                        distinctLiveData.postValue(lastObj)
                    } else if (it == null && lastObj != null || it !== lastObj){
                        lastObj = it
                        distinctLiveData.postValue(lastObj)
                    }

                }

                return distinctLiveData

            }
    }
