/*
 * Serves database-backed data through resultLiveData and fetches from the API when
 * shouldAlwaysFetchData or shouldRefreshData asks for it. Construction sets LOADING and then posts
 * start. A fetched result is stored on a single-thread executor, and the database is then read
 * again on the main looper, so successful data reaches observers from loadFromDb, not from the API
 * response.
 */
package com.minetra.faasos.library.network.datahelper

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.Executors

abstract class NetworkDbBindingResource<ApiResponseType, DbResponseType> :
    NetworkResource<ApiResponseType>(), ApiDataStoringHelper<ApiResponseType, DbResponseType> {
    final override val resultLiveData: MediatorLiveData<DataResponse<DbResponseType>> = MediatorLiveData()


    init {
        resultLiveData.setValue(DataResponse<DbResponseType>(DataResponse.Status.LOADING))
        // The rest waits for the main looper's next turn, once a subclass's constructor has set
        // the fields that createCall and loadFromDb read.
        Handler(Looper.getMainLooper()).post { start() }
    }

    private fun start() {
        // When this is true the database is not read first, so a failed fetch leaves
        // resultLiveData with an error and no stored data.
        if (shouldAlwaysFetchData()) {
            // always make network call
            // fetch from Network
            fetchFromNetwork()
        } else {
            val dbSource = loadFromDb()
            resultLiveData.addSource(dbSource) { dbResponse ->
                if (shouldRefreshData(dbResponse)) {
                    // Removing dbSource before the fetch stops later database emissions from
                    // deciding again and starting another fetch.
                    resultLiveData.removeSource(dbSource)
                    fetchFromNetwork()
                } else {
                    // Stored data reaches observers as SUCCESS, even when dbResponse is null.
                    resultLiveData.value = DataResponse(dbResponse)
                }
            }
        }
    }

    private fun fetchFromNetwork() {
        val apiSource = createCall()
        resultLiveData.addSource(apiSource) { response ->
            if (response != null) {
                if (response.data != null) {
                    apiCallSuccess()
                    // NETWORK_FETCH_SUCCESS carries no data; observers get the stored data only
                    // after saveResultAndReInit reads it back.
                    resultLiveData.value = DataResponse(DataResponse.Status.NETWORK_FETCH_SUCCESS)
                    saveResultAndReInit(response, this)
                } else {
                    onFetchFailed(response.errorCode, response.errorResponse)
                }
            } else {
                sendNetworkFailure()
            }
            // Only the first emission of apiSource is handled, whatever its outcome.
            resultLiveData.removeSource(apiSource)
        }
    }

    abstract fun shouldAlwaysFetchData(): Boolean

    abstract fun shouldRefreshData(data: DbResponseType?): Boolean

    private fun onFetchFailed(type: Int, errorResponse: ErrorResponse?) {
        resultLiveData.value = DataResponse(type, errorResponse ?: ErrorResponse())
    }


    @SuppressLint("StaticFieldLeak")
    private fun saveResultAndReInit(response: DataResponse<ApiResponseType>, apiDataStoringHelper: ApiDataStoringHelper<ApiResponseType, DbResponseType>) {
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            response.data?.let {
                apiDataStoringHelper.storeApiResult(it)
            }
            handler.post { // We specially request a new live data from the db.
                val source = apiDataStoringHelper.loadFromDb()
                // This new source stays attached, so later database changes keep updating
                // resultLiveData as SUCCESS.
                apiDataStoringHelper.resultLiveData.addSource(source) { newData -> apiDataStoringHelper.resultLiveData.value = DataResponse(newData) }
            }
        }
        // shutdown lets the queued task finish and then ends the thread, so each save gets a new
        // thread.
        executor.shutdown()
    }

    private fun sendNetworkFailure() {
        val errorResponse = ErrorResponse()
        errorResponse.message = "fetch from network response found null"
        // The error code is the ordinal of NETWORK_FETCH_SUCCESS, which is 0, yet the result's
        // status is still ERROR because it goes through the code constructor.
        errorResponse.errorCode = DataResponse.Status.NETWORK_FETCH_SUCCESS.ordinal
        errorResponse.errorScreenType = ErrorScreenConstants.NO_INTERNET
        onFetchFailed(DataResponse.Status.NETWORK_FETCH_SUCCESS.ordinal, errorResponse)
    }
}
