package com.minetra.faasos.library.network.datahelper

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.utils.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class is used when the DB layer is not needed for fetching network response.
 * @param ApiResponseType type of the api response
 */
@SuppressLint("StaticFieldLeak")
abstract class NetworkResource<ApiResponseType> {
    val apiResultLiveData = MediatorLiveData<DataResponse<ApiResponseType>>()

    /**
     * Starts on the main looper's next turn, once a subclass's constructor has set the fields that
     * createCall reads. With no connection it reports failure and never calls createCall.
     */
    init {
        Handler(Looper.getMainLooper()).post {
            if (NetworkUtils.isNetworkConnected(SavorLibraryApplication.application)) {
                fetchFromNetwork()
            } else {
                sendNetworkFailure()
            }
        }
    }

    private fun checkAndProcessData(data: DataResponse<ApiResponseType>) {
        // processData runs on Dispatchers.Default. The outcome is delivered on Main because the
        // LiveData value is set there.
        CoroutineScope(Dispatchers.Default).launch {
            val dataResponse = processData(data)
            withContext(Dispatchers.Main) {
                if (dataResponse.data != null) {
                    apiResultLiveData.value = DataResponse(dataResponse.data)
                } else {
                    onFetchFailed(dataResponse.errorCode, dataResponse.errorResponse)
                }
            }
        }
    }

    private fun fetchFromNetwork() {
        apiResultLiveData.value = DataResponse(DataResponse.Status.LOADING)
        val apiSource = createCall()
        // Only the first emission of the call is handled; the source is then removed.
        apiResultLiveData.addSource(apiSource) { response: DataResponse<ApiResponseType>? ->
            if (response != null) {
                if (response.data != null) {
                    apiCallSuccess()
                    // Observers get NETWORK_FETCH_SUCCESS first, then SUCCESS with data or an
                    // error once processData finishes.
                    apiResultLiveData.value = DataResponse(DataResponse.Status.NETWORK_FETCH_SUCCESS)
                    checkAndProcessData(response)
                } else {
                    onFetchFailed(response.errorCode, response.errorResponse)
                }
            } else {
                sendNetworkFailure()
            }
            apiResultLiveData.removeSource(apiSource)
        }
    }

    open fun apiCallSuccess() {
        //called on success of network call
    }


    /**
     * Override to turn a response into an error by returning one with null data and a non-null
     * errorResponse.
     */
    open fun processData(response: DataResponse<ApiResponseType>): DataResponse<ApiResponseType> {
        // this processData is for handling any other response based on additional codes or any error handling
        //By default it returns same response
        return response
    }

    private fun onFetchFailed(type: Int, errorResponse: ErrorResponse?) {
        apiResultLiveData.value = DataResponse(type, errorResponse ?: ErrorResponse())
    }


    /**
     * Called to create the API call.
     *
     * @return LiveData object associated with the API network call.
     */
    abstract fun createCall(): LiveData<DataResponse<ApiResponseType>>

    /**
     * Used both when the device is offline and when the call emits null, so both cases show the
     * NO_INTERNET screen type.
     */
    private fun sendNetworkFailure() {
        val errorResponse = ErrorResponse()
        errorResponse.message = "fetch from network response found null"
        errorResponse.errorCode = DataResponse.Status.NETWORK_FETCH_SUCCESS.ordinal
        errorResponse.errorScreenType = ErrorScreenConstants.NO_INTERNET
        onFetchFailed(DataResponse.Status.NETWORK_FETCH_SUCCESS.ordinal, errorResponse)
    }
}
