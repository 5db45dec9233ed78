/*
 * Turns Retrofit calls into LiveData that emits a DataResponse holding either the parsed body or
 * an ErrorResponse with a status code and an error-screen type. Each time the LiveData becomes
 * active, a clone of the call is enqueued. Its callback classifies transport failures and HTTP
 * errors through getErrorScreen and posts the result. For GENERIC screens it then saves error
 * details to preferences through setGenericError. Along the way it logs Firebase analytics events
 * carrying the URL, customer id, device, OS and app version. Two of the logging helpers catch
 * every Exception, while logApiFailureEvent catches only IllegalArgumentException.
 */
package com.minetra.faasos.library.network.configuration

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.library.utils.ParsingUtils
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<DataResponse<R>>> {
    /**
     * Reads the error body as JSON into an ErrorResponse. On IOException it returns a default
     * ErrorResponse, so the caller always gets an object. string() consumes the body, so it can be
     * read only once.
     */
    private fun getErrorResponse(responseBody: ResponseBody): ErrorResponse {
        val objectMapper = ParsingUtils.configureObjectMapper()
        try {
            return objectMapper.readValue(responseBody.string(), ErrorResponse::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            return ErrorResponse()
        }
    }

    /**
     * Logs a NETWORK_FAILURE event; the callbacks call it only when the error screen resolved to
     * NO_INTERNET. Any exception while building or sending the event is swallowed.
     */
    private fun handlleNetworkFailureError(call: Call<R>) {
        try {
            val version = "10166"
            // Dots are removed so the version string can be parsed as an integer for APP_VERSION.
            val versionName = version.replace(".", "")

            var url =call.request().url().toString()

            // Keeps only the first 90 characters; a 120-character URL is cut to characters 0 to
            // 89.
            if(url.length>=90){
                url=url.substring(0, 90)
            }
            val bundle = Bundle()
            if (PreferenceManager.userPreference.userId > 0) {
                bundle.putInt("CUSTOMER_ID", PreferenceManager.userPreference.userId)
            }
            else{
                bundle.putInt("CUSTOMER_ID",PreferenceManager.userPreference.userId)
            }
            bundle.putString("URL",url)
            bundle.putString("NETWORK_TYPE",PreferenceManager.appPreference.getNetworkType())
            bundle.putInt("APP_VERSION",Integer.parseInt(versionName))
            bundle.putString("OS", Build.VERSION.RELEASE)
            bundle.putString("DEVICE",Build.MANUFACTURER + " " + Build.MODEL)
            println("URL: NETWORK_FAILURE"+url+ " " +bundle)
            SavorLibraryApplication.firebaseAnalytics.logEvent("NETWORK_FAILURE", bundle)
        }
        catch (e:Exception)
        {

        }
    }

    /**
     * Logs API_FAILURE for an HTTP error whose body was parsed, with the URL and message each
     * truncated to 90 characters. A null response logs nothing.
     */
    private fun logApiErrorEvent(call: Call<R>,response: ErrorResponse?) {
        try {
            val version = "10166"
            val versionName = version.replace(".", "")
            var url =call.request().url().toString()
            if (response!=null) {
                var message = response.message.toString()
                if(url.length>=90){
                    url=url.substring(0, 90)
                }
                if(message.length>=90){
                    message=message.substring(0, 90)
                }
                val bundle = Bundle()
                if (PreferenceManager.userPreference.userId > 0) {
                    bundle.putInt("CUSTOMER_ID", PreferenceManager.userPreference.userId)
                }
                else{
                    bundle.putInt("CUSTOMER_ID",PreferenceManager.userPreference.userId)
                }
                bundle.putString("DEVICE",Build.MANUFACTURER + " " + Build.MODEL)
                bundle.putString("OS", Build.VERSION.RELEASE)
                bundle.putString("URL",url)
                bundle.putInt("APP_VERSION", Integer.parseInt(versionName))
                bundle.putInt("ERROR_CODE", response.businessErrorCode)
                bundle.putString("ERROR_MESSAGE", message)
                bundle.putInt("STATUS_CODE", response.errorCode)
                println("URL: API FAILURE1"+url+"   message:"+ bundle)
                SavorLibraryApplication.firebaseAnalytics.logEvent("API_FAILURE",bundle)
            }
        } catch (e:Exception)
        {

        }

    }

    /**
     * Logs API_FAILURE for transport-level failures. onFailure calls it before its cancel check,
     * so cancelled calls are logged too.
     */
    private fun logApiFailureEvent(call:Call<R>,e: Throwable) {
        try {
            val version = "10166"
            val versionName = version.replace(".", "")
            var url = call.request().url().toString()
            var message =e.message ?:""

            if (url.length >= 90) {
                url=url.substring(0, 90)
            }
            if (message.length >= 90) {
                message=message.substring(0, 90)
            }
            val bundle = Bundle()
            val errorResponse = ErrorResponse()
            // Follows onFailure's split: I/O failures report status 0, all others 400. ERROR_CODE
            // comes from a fresh ErrorResponse, so it is that class's default businessErrorCode.
            if (e is IOException || e is SocketTimeoutException) {
                errorResponse.errorCode=0;
            }
            else{
                errorResponse.errorCode=400;
            }
            if (PreferenceManager.userPreference.userId > 0) {
                bundle.putInt("CUSTOMER_ID", PreferenceManager.userPreference.userId)

            } else {
                bundle.putInt("CUSTOMER_ID", PreferenceManager.userPreference.userId)
            }
            bundle.putString("DEVICE", Build.MANUFACTURER + " " + Build.MODEL)
            bundle.putString("OS", Build.VERSION.RELEASE)
            bundle.putString("URL", url)
            bundle.putInt("APP_VERSION", Integer.parseInt(versionName))
            bundle.putInt("ERROR_CODE", errorResponse.businessErrorCode)
            bundle.putInt("STATUS_CODE", errorResponse.errorCode)
            bundle.putString("ERROR_MESSAGE", message.toString())
            println("URL: API FAILURE2" + url + "   message:" + bundle)
            SavorLibraryApplication.firebaseAnalytics.logEvent("API_FAILURE", bundle)
        }
        catch (ex: IllegalArgumentException)
        {
        }


    }

    /**
     * Saves details for the generic error screen only when the screen type is GENERIC. The stored
     * errorCode prefers businessErrorCode and falls back to the HTTP status when it is -1. For
     * example, status 404 with business code -1 stores 404, while 404 with 1300 stores 1300.
     */
    private fun setGenericError(
        statusCode: Int,
        errorDes: String,
        errorResponse: ErrorResponse,
        httpUrl: HttpUrl) {

        if(errorResponse.errorScreenType==ErrorScreenConstants.GENERIC) {

            var errorCode:Int
            if(errorResponse.businessErrorCode!=-1){
                errorCode =errorResponse.businessErrorCode
            }
            else{
                errorCode =statusCode
            }


            var genericError = GenericError(
                url = httpUrl.toString(),
                statusCode = statusCode.toString(),
                errorMessage = errorResponse.message,
                errorCode = errorCode,
                errorDes = errorDes
            )
            PreferenceManager.appPreference.saveGenericErrorData(genericError)
        }}

    override fun responseType(): Type {
        return responseType
    }

    /**
     * Work starts in onActive, so each transition to active enqueues a new clone. A Retrofit Call
     * can run only once, so the original call is kept as an untouched template. Results go out
     * through postValue, which is valid from any thread.
     */
    override fun adapt(call: Call<R>): LiveData<DataResponse<R>> {

        return object : LiveData<DataResponse<R>>() {
            override fun onActive() {
                super.onActive()
                // ENQUEUE THE CALL
                call.clone().enqueue(object : Callback<R> {

                    override fun onFailure(call1: Call<R>, t: Throwable) {

                        logApiFailureEvent(call1,t)

                        // A cancelled call returns without posting, so observers receive nothing
                        // for it.
                        if (call1.isCanceled)
                            return
                        val errorResponse = ErrorResponse()
                        errorResponse.message = t.message ?: ""
                        // I/O failures become status 0 when the device reports no connectivity.
                        // getErrorScreen maps 0 to NO_INTERNET, which triggers the NETWORK_FAILURE
                        // log. When the device is connected, 408 is used instead, which falls to
                        // GENERIC and is then saved by setGenericError.
                        if (t is IOException || t is SocketTimeoutException) {
                            var statusCode = 0
                            if(NetworkUtils.isNetworkConnected(SavorLibraryApplication.appContext)) {
                                statusCode = 408
                            }
                            errorResponse.errorCode = statusCode
                            errorResponse.errorScreenType =
                                getErrorScreen(statusCode, errorResponse.businessErrorCode)
                            if (errorResponse.errorScreenType == ErrorScreenConstants.NO_INTERNET) {
                                handlleNetworkFailureError(call1)
                            }

                            // The result is posted before the generic-error data is saved.
                            postValue(DataResponse(statusCode, errorResponse))
                            setGenericError(statusCode,t.message ?:"",errorResponse,call1.request().url())
                        } else {
                            // Every other failure is reported as 400. getErrorScreen then decides
                            // using the default businessErrorCode of the fresh ErrorResponse.
                            errorResponse.errorCode = 400
                            errorResponse.errorScreenType =
                                getErrorScreen(errorResponse.errorCode, errorResponse.businessErrorCode)
                            if (errorResponse.errorScreenType == ErrorScreenConstants.NO_INTERNET) {
                                handlleNetworkFailureError(call1)
                            }
                            postValue(DataResponse(400, errorResponse))
                            setGenericError(400,t.message ?:"",errorResponse,call1.request().url())
                        }

                    }

                    override fun onResponse(call1: Call<R>, response: Response<R>) {
                        if (call1.isCanceled)
                            return
                        // A successful response posts the body as-is through the unchecked cast.
                        if (response.isSuccessful) {
                            @Suppress("UNCHECKED_CAST")
                            postValue(DataResponse(response.body() as R))
                        } else {
                            var errorResponse = ErrorResponse()
                            if (response.errorBody() != null) {
                                // errorCode is set before logging so the event's STATUS_CODE
                                // carries the HTTP code.
                                errorResponse = getErrorResponse(response.errorBody()!!)
                                errorResponse.errorCode = response.code()

                                logApiErrorEvent(call1,errorResponse)
                            }
                            // Set again so the case without an error body also carries the HTTP
                            // code; a default ErrorResponse keeps its default businessErrorCode.
                            errorResponse.errorCode = response.code()
                            errorResponse.errorScreenType =
                                getErrorScreen(errorResponse.errorCode, errorResponse.businessErrorCode)
                            if (errorResponse.errorScreenType == ErrorScreenConstants.NO_INTERNET) {
                                handlleNetworkFailureError(call1)
                            }
                            postValue(DataResponse(response.code(), errorResponse))
                            // The HTTP reason phrase from response.message() becomes errorDes in
                            // the saved generic error.
                            setGenericError(response.code(),response.message(),errorResponse,call1.request().url())
                        }
                    }
                })
            }
        }
    }

    /**
     * Maps an HTTP status, plus the business code for 400, to an error-screen type, and anything
     * unlisted stays GENERIC. For example, 400 with business code 1703 gives NO_PRODUCTS_FOUND,
     * 400 with 1702 gives GENERIC, and 426 gives FORCE_UPDATE.
     */
    private fun getErrorScreen(errorCode: Int, businessErrorCode: Int): Int {
        var errorScreenType = ErrorScreenConstants.GENERIC
        when (errorCode) {
            0 -> errorScreenType = ErrorScreenConstants.NO_INTERNET
            -1 -> errorScreenType = ErrorScreenConstants.GENERIC
            400 -> {
                when (businessErrorCode) {
                    1100, 1101, 1102 -> errorScreenType = ErrorScreenConstants.STORE_NOT_FOUND
                    1201, 1202, 1203, 1204, 1205, 1206 -> errorScreenType = ErrorScreenConstants.NO_SCREEN
                    1304, 1305, 1307, 1308, 1401 -> errorScreenType = ErrorScreenConstants.NO_SCREEN
                    1703, 1704, 1709, 1710 -> errorScreenType = ErrorScreenConstants.NO_PRODUCTS_FOUND
                }
            }

            401 -> errorScreenType = ErrorScreenConstants.UNAUTHORISED
            403 -> errorScreenType = ErrorScreenConstants.GENERIC
            404 -> errorScreenType = ErrorScreenConstants.GENERIC
            420 -> errorScreenType = ErrorScreenConstants.GENERIC
            426 -> errorScreenType = ErrorScreenConstants.FORCE_UPDATE
        }
        return errorScreenType
    }

    /**
     * Snapshot stored through saveGenericErrorData; the status code is kept as a string, while
     * errorCode holds either the business code or the status.
     */
    data class GenericError(
        var url:String,
        var statusCode:String,
        var errorMessage:String,
        var errorCode:Int,
        var errorDes:String
    )

}
