package com.minetra.faasos.library.storemgmt

import androidx.lifecycle.MutableLiveData

/**
 * The store's order-taking status as StoreManager last set it: 1 open, 2 opens later, 3 closed.
 * Screens observe the LiveData; product rows copy the current value.
 */
object OrderOpeningStatusHandler {

    var orderOpeningStatus: Int = 1
        private set

    val orderOpeningStatusLiveData = MutableLiveData<Int>()

    /**
     * time is how long until the store opens (status 2); the status alone is published.
     */
    fun changeStoreStatus(status: Int, time: Long = 0) {
        orderOpeningStatus = status
        orderOpeningStatusLiveData.postValue(status)
    }
}
