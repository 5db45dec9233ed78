/*
 * Feeds NetworkResource a call LiveData that the test answers by hand, and records every
 * DataResponse the resource emits on apiResultLiveData. statuses subscribes first and answers the
 * call only afterwards, so the opening LOADING is not missed. It then polls the main looper until
 * the wanted status shows up. The cases cover a success, an error body, no network, and a success
 * with no data.
 */
package com.minetra.faasos.library.network.datahelper

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.SavorLibraryApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The LOADING / SUCCESS / ERROR paths of NetworkResource, fed by a call LiveData the test answers.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkResourceTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets its own call and no
     * value carries over.
     */
    private val call = MutableLiveData<DataResponse<String>>()

    private fun resource(): NetworkResource<String> = object : NetworkResource<String>() {
        // Every resource built here returns this same call, so setting call.value answers it.
        override fun createCall(): LiveData<DataResponse<String>> = call
    }

    /** Every status the resource emits, in order, until one satisfies done (or 5 s pass). */
    private fun statuses(resource: NetworkResource<String>, answer: () -> Unit, done: (DataResponse<String>) -> Boolean): List<DataResponse<String>> {
        val seen = mutableListOf<DataResponse<String>>()
        // Subscribing before answer() runs means the whole sequence of emissions is recorded in
        // order.
        resource.apiResultLiveData.observeForever { seen.add(it) }
        answer()
        val end = System.currentTimeMillis() + 5000
        // The loop stops once any recorded response satisfies done, or after 5 s. seen is returned
        // either way, so a timeout shows up as a failed list comparison.
        while (seen.none(done) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return seen
    }

    @Test
    fun successGoesThroughLoadingAndNetworkFetchToSuccess() {
        // A success passes through three states: LOADING, then NETWORK_FETCH_SUCCESS, then SUCCESS
        // carrying the data.
        val seen = statuses(resource(), { call.value = DataResponse("menu") }) { it.status == DataResponse.Status.SUCCESS }
        assertEquals(listOf(DataResponse.Status.LOADING, DataResponse.Status.NETWORK_FETCH_SUCCESS, DataResponse.Status.SUCCESS), seen.map { it.status })
        assertEquals("menu", seen.last().data)
    }

    @Test
    fun errorResponseIsPassedOnWithItsCode() {
        val error = ErrorResponse().apply { businessErrorCode = 1203; message = "blocked" }
        val seen = statuses(resource(), { call.value = DataResponse(400, error) }) { it.status == DataResponse.Status.ERROR }
        assertEquals(listOf(DataResponse.Status.LOADING, DataResponse.Status.ERROR), seen.map { it.status })
        assertEquals(400, seen.last().errorCode)
        assertEquals("blocked", seen.last().errorResponse?.message)
    }

    @Test
    fun offlineFailsAtOnceWithTheNoInternetScreen() {
        val connectivity = SavorLibraryApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the resource emits ERROR straight away, with no LOADING first and
        // without the call ever being answered.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val seen = statuses(resource(), {}) { it.status == DataResponse.Status.ERROR }
        assertEquals(listOf(DataResponse.Status.ERROR), seen.map { it.status })
        assertEquals(ErrorScreenConstants.NO_INTERNET, seen.last().errorResponse?.errorScreenType)
    }

    @Test
    fun successWithoutDataIsReportedAsAnError() {
        // The cast selects the data constructor over the (code, error) one. A success carrying
        // null data still ends in ERROR.
        val seen = statuses(resource(), { call.value = DataResponse<String>(null as String?) }) { it.status == DataResponse.Status.ERROR }
        assertEquals(listOf(DataResponse.Status.LOADING, DataResponse.Status.ERROR), seen.map { it.status })
    }
}
