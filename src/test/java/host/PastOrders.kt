/*
 * Test support for the order screens (not part of the app): a customer signed in through the app's own
 * login and store managers, and orders of theirs placed on the replacement server, paid by test code.
 */
package host

import androidx.lifecycle.LiveData
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import replacement.ReplacementServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

object PastOrders {

    private val json = ObjectMapper()

    /** A cart of two chicken biryanis (brand 8) at store 101, Koramangala. */
    const val BIRYANI = """{"store_id":101,"brands":[{"brand_id":8,"product":[{"product_id":1001,"quantity":2}]}]}"""

    /** Runs a manager's call to its end and gives its last answer. */
    fun <T> await(live: LiveData<DataResponse<T>>): DataResponse<T> {
        var last: DataResponse<T>? = null
        live.observeForever { last = it }
        Screens.waitFor { last?.status == DataResponse.Status.SUCCESS || last?.status == DataResponse.Status.ERROR }
        return last!!
    }

    /** Signs the phone number in as the login screens do (OTP from the server's log) and picks store 101. */
    fun signIn(phone: String) {
        logIn(phone, "8,9,10")
        val store = await(StoreManager.getStoreByLatLngFromGps(12.9352, 77.6245, "Koramangala"))
        check(store.status == DataResponse.Status.SUCCESS) { "store: " + store.errorResponse?.message + " " + store.errorCode }
    }

    /** Requests an OTP for the phone number, reads it from the server's log and verifies it, as the login screens do. */
    fun logIn(phone: String, brandIds: String) {
        Screens.server()
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            await(LoginManager.getOTP(phone, "IN", "+91", true, "sms"))
        } finally {
            System.setOut(out)
        }
        val otp = Regex("OTP for .*$phone: (\\d+)").find(log.toString())!!.groupValues[1]
        val user = await(LoginManager.verifyOTP(phone, otp, "+91", 0, brandIds))
        check(user.status == DataResponse.Status.SUCCESS) { "login: " + user.errorResponse?.message }
    }

    /** Places the cart as a paid order delivered to a Koramangala address; returns its crn. */
    fun placeOrder(cart: String = BIRYANI): Int {
        val address = call("/v3/customer/address/add.json", """{"latitude":12.9400,"longitude":77.6300,"flat_number":"12","type":"Home"}""")
        call("/v3/cart/update.json", cart.replaceFirst("{", """{"selected_location_id":${address.path("id").asLong()},"""))
        ReplacementServer.paid = true
        try {
            return call("/v3/payment/create.json", "{}").path("order_crn").asInt()
        } finally {
            ReplacementServer.paid = false
        }
    }

    /** Moves the replacement server's clock on, so that orders go through their states without waiting. */
    fun clock(offsetMillis: Long) {
        ReplacementServer::class.java.getDeclaredField("clockOffsetMillis").apply { isAccessible = true }.setLong(null, offsetMillis)
    }

    /** A call to the replacement server with the signed-in customer's token. */
    fun call(path: String, body: String?): JsonNode {
        val uri = URI.create("http://127.0.0.1:" + Screens.server() + path + (if ('?' in path) "&" else "?") +
            "darthvader=" + PreferenceManager.oauthPreference.getOauthToken())
        val request = HttpRequest.newBuilder(uri).header("Content-Type", "application/json")
            .method(if (body == null) "GET" else "POST", if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
        return json.readTree(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body())
    }
}
