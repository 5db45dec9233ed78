/*
 * Holds the app's single Pusher client and the name of its subscribed channel. connectAndSubscribe
 * builds a client authorized through an HTTP endpoint from UrlProvider, connects it, subscribes to
 * the brand's private channel and binds PusherEventListener to its events. disconnect tears the
 * client down and clears it, so the next connect starts over. jsonToBundle is the converter the
 * event listener applies to payloads.
 */
package app.core

import android.os.Bundle
import android.util.Log

import com.minetra.faasos.library.usermgmt.api.UrlProvider
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.connection.ConnectionState
import com.pusher.client.util.HttpAuthorizer

import org.json.JSONException
import org.json.JSONObject

object PusherManager {
    private var pusher: Pusher? = null
    private var channelName: String? = null
    private val TAG = "g"

    fun jsonToBundle(json: JSONObject) = convertJsonToBundle(json)

    fun getTag() = TAG

    fun disconnect() {
        // Unsubscribing needs both a client and a channel name; the client is cleared in either
        // case.
        if (pusher != null && channelName != null) {
            pusher?.let {
                it.disconnect()
                pusher?.unsubscribe(channelName!!)
            }
        }
        pusher = null
    }

    /**
     * Every top-level value is stored as a string through toString, so numbers and booleans become
     * their text and nested objects become JSON text. A JSONException ends the loop and returns
     * the keys read so far.
     */
    private fun convertJsonToBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        try {
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = json[key]
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putString(key, value.toString())
                    is Long -> bundle.putString(key, value.toString())
                    is Boolean -> bundle.putString(key, value.toString())
                    is JSONObject -> bundle.putString(key, value.toString())
                    is Float -> bundle.putString(key, value.toString())
                    is Double -> bundle.putString(key, value.toString())
                    else -> bundle.putString(key, value.toString())
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "convertJsonToBundle : ${e.message}", e)
        }
        return bundle
    }

    fun connectAndSubscribe(brandId: Int) {
        // A client that is connecting or connected is kept as it is, so a call with a different
        // brandId leaves the old channel subscribed.
        if (pusher == null ||
                pusher?.connection?.state == ConnectionState.DISCONNECTING ||
                pusher?.connection?.state == ConnectionState.DISCONNECTED) {
            val authorizer = HttpAuthorizer(UrlProvider.getPusherAuth())
            val options = PusherOptions().apply { setAuthorizer(authorizer) }
            pusher = Pusher("YOUR_PUSHER_APP_KEY", options)

            pusher?.connect(PusherConnectionListener(), ConnectionState.ALL)
            // brandId 7 gives "private-shopapp_brandxLive_7". The private- prefix makes the client
            // ask the authorizer before it subscribes.
            channelName = "private-shopapp_brandxLive_$brandId"
            val channel: PrivateChannel? = pusher?.subscribePrivate(channelName!!, PusherLoggingListener())
            channel?.bind("shopapp_event", PusherEventListener(channel))
        }
    }
}
