/*
 * Wraps a result with a status, optional data and error details, and each constructor fixes which
 * fields are set. The data constructor always reports SUCCESS, even when data is null, and the
 * code-and-error constructor always reports ERROR.
 */
package com.minetra.faasos.library.network.datahelper

/**
 *
 * different types of status that are being handled.
 *
 * @param ResultType type of the wrapped data
 */
class DataResponse<ResultType> {
    val status: Status
    val data: ResultType?
    val errorCode: Int
    val errorResponse: ErrorResponse?

    constructor(data: ResultType?) {
        status = Status.SUCCESS
        this.data = data
        // -1 means no error code; only the constructor taking errorCode sets any other value.
        errorCode = -1
        errorResponse = null
    }

    constructor(status: Status, errorResponse: ErrorResponse) {
        this.status = status
        data = null
        errorCode = -1
        this.errorResponse = errorResponse
    }

    constructor(status: Status) {
        this.status = status
        data = null
        errorCode = -1
        errorResponse = null
    }

    constructor(errorCode: Int, errorResponse: ErrorResponse) {
        status = Status.ERROR
        this.data = null
        this.errorCode = errorCode
        this.errorResponse = errorResponse
    }


    enum class Status {
        NETWORK_FETCH_SUCCESS,
        SUCCESS,
        ERROR,
        LOADING,
        CONNECTION_ESTABLISHED
    }
}
