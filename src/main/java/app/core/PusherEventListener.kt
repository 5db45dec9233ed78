/*
 * Handles events on the brand's private Pusher channel. Each event is reported to analytics,
 * acknowledged when it carries a message_id, converted to a Bundle and, for the foodco_server
 * source only, passed to NotificationHelper. Silent events go to order status handling and all
 * others are shown as notifications. Events from any other source are logged and dropped. Any
 * parsing or handling exception is logged instead of thrown.
 */
package app.core

import android.os.Bundle
import android.util.Log

import com.minetra.faasos.SavorApplication
import com.minetra.faasos.library.analytics.SavorEventManager

import app.media.NotificationHelper
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener

import org.json.JSONObject

class PusherEventListener(private val channel: PrivateChannel) : PrivateChannelEventListener {
    override fun onSubscriptionSucceeded(s: String?) {
        Log.i(PusherManager.getTag(), "SubscriptionSucceeded:: $s")
    }

    override fun onEvent(channelName: String?, eventName: String?, data: String?) {
        // This runs before the null check, so a null payload is tracked as the text "null".
        SavorEventManager.trackNotificationReceived(true, data.toString())
        data?.let {
            Log.i(PusherManager.getTag(), "shopapp_event::$data")
            try {
                val mJsonObject = JSONObject(data)
                if (mJsonObject.has("message_id")) {
                    val payload = "{\"message_id\":\"${mJsonObject.getString("message_id")}\"}"
                    // The ack is sent as a client event on the same channel that delivered the
                    // event, and it echoes only the message_id.
                    channel.trigger("client-shopapp_event_ack", payload)
                }
                val bundleData: Bundle = PusherManager.jsonToBundle(mJsonObject)
                val source = bundleData.getString("source", "")
                Log.i(PusherManager.getTag(), "shopapp_event : Source $source")
                // Source matching ignores case, so "FOODCO_SERVER" is also routed.
                if (source.equals("foodco_server", true)) {
                    if (bundleData.containsKey("silent")
                            && java.lang.Boolean.parseBoolean(bundleData.getString("silent"))) {
                        NotificationHelper.handleOrderStatus(SavorApplication.appContext, bundleData)
                    } else {
                        NotificationHelper.showNotification(bundleData, SavorApplication.appContext)
                    }
                }
            } catch (e: Exception) {
                Log.e(PusherManager.getTag(), "Event Exception :${e.message}", e)
            }
        }
    }

    override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
        Log.e(PusherManager.getTag(), "AuthenticationFailure::$message Exception::$e")
    }
}
