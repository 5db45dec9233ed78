/*
 * Calls StoreApiManager.getStorePdt against a local JDK HttpServer that runs for the whole class.
 * The server's address is placed in the ServiceProvider.SERVER_PROPERTY system property. The
 * handler chooses its reply by the request's store_id and records the X-Original-Host header. Each
 * test then checks the resulting DataResponse: its status, the parsed body, the error fields, or
 * the recorded header.
 */
package com.minetra.faasos.library.network.configuration

import android.os.Looper
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreApiManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Real calls through ServiceProvider's client and LiveDataCallAdapter to a local server named by
 * the savor.server setting.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceProviderTest {

    companion object {
        private lateinit var server: HttpServer
        @Volatile private var originalHost: String? = null
        /**
         * Holds the property's value from before the class set it, so stopServer can put it back.
         */
        private var previousServer: String? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 asks the system for any free port; the second 0 selects the default backlog.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                originalHost = exchange.requestHeaders.getFirst("X-Original-Host")
                val storeId = exchange.requestURI.query.substringAfter("store_id=").substringBefore('&')
                // Store 7 gets 200 with a JSON body, store 9 gets 204 with no body, and any other
                // id gets 400 with a business error body.
                val (code, body) = if (storeId == "7") 200 to """{"store_promise_time":35,"toast_message":"On time"}"""
                    else if (storeId == "9") 204 to ""
                    else 400 to """{"business_error_code":1101,"message":"No store here"}"""
                val bytes = body.toByteArray()
                // A length of -1 tells HttpServer there is no response body, which a 204 must not
                // have; other replies send the exact byte count.
                exchange.sendResponseHeaders(code, if (code == 204) -1 else bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            server.start()
            // setProperty returns the previous value, or null if the property was unset.
            previousServer = System.setProperty(ServiceProvider.SERVER_PROPERTY, "http://127.0.0.1:" + server.address.port)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop(0)
            // Restores the earlier value, or clears the property if there was none.
            previousServer?.let { System.setProperty(ServiceProvider.SERVER_PROPERTY, it) }
                ?: System.clearProperty(ServiceProvider.SERVER_PROPERTY)
        }
    }

    private fun <T> await(call: androidx.lifecycle.LiveData<DataResponse<T>>): DataResponse<T> {
        var result: DataResponse<T>? = null
        call.observeForever { result = it }
        // Polls for up to 10 s, idling the main looper every 10 ms so that the LiveData's posted
        // result is delivered.
        val end = System.currentTimeMillis() + 10000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun successBodyIsParsedAndTheOriginalHostIsSent() {
        val response = await(StoreApiManager.getStorePdt(7))
        assertEquals(DataResponse.Status.SUCCESS, response.status)
        assertEquals(35, response.data?.promiseTime)
        // The recorded header names a host other than the local server, even though the request
        // reached the local server.
        assertEquals("thanos.foodapp.example", originalHost)
    }

    @Test
    fun errorBodyGivesTheStatusAndTheScreenOfItsBusinessCode() {
        val response = await(StoreApiManager.getStorePdt(8))
        assertEquals(DataResponse.Status.ERROR, response.status)
        assertEquals(400, response.errorCode)
        assertEquals(1101, response.errorResponse?.businessErrorCode)
        // The error screen type is derived from business code 1101, not from the HTTP status.
        assertEquals(4, response.errorResponse?.errorScreenType)
    }

    @Test
    fun successWithoutABodyIsPostedWithNoData() {
        val response = await(StoreApiManager.getStorePdt(9))
        assertEquals(DataResponse.Status.SUCCESS, response.status)
        // A 204 still counts as SUCCESS; only the data is null.
        assertEquals(null, response.data)
    }
}
