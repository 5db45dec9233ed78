package com.minetra.faasos.library.network.configuration

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Hands every service method that returns LiveData<DataResponse<T>> to LiveDataCallAdapter; other
 * return types (a plain Call) are left to Retrofit's own adapters.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(observableType) == DataResponse::class.java) { "LiveData must hold a DataResponse" }
        require(observableType is ParameterizedType) { "DataResponse must be parameterized" }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }
}
