/*
 * Declares what a cached resource supplies: a LiveData read of stored data, a way to store an API
 * result, and its result stream.
 */
package com.minetra.faasos.library.network.datahelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

interface ApiDataStoringHelper<ApiResponseType, DbResponseType> {

    fun loadFromDb(): LiveData<DbResponseType>
    fun storeApiResult(item: ApiResponseType)
    val resultLiveData: MediatorLiveData<DataResponse<DbResponseType>>

}
