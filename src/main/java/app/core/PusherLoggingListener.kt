/*
 * Logs subscription success and every event on the channel under PusherManager's tag.
 * PusherManager attaches it when subscribing and binds event handling separately.
 */
package app.core

import android.util.Log

import com.pusher.client.channel.PrivateChannelEventListener

class PusherLoggingListener : PrivateChannelEventListener {
    override fun onSubscriptionSucceeded(channelName: String) {
        Log.i(PusherManager.getTag(), "Subscribe to channel $channelName")
    }

    override fun onEvent(channelName: String?, eventName: String?,
                         data: String?) {
        Log.i(PusherManager.getTag(), "s $channelName  eventName   $eventName  data  $data")
    }

    override fun onAuthenticationFailure(
            message: String?,
            e: java.lang.Exception?) {
        // Authentication failures are written to standard output rather than to the Android log.
        System.out.println(String.format("Authentication failure due to [%s], exception was [%s]", message, e))
    }
}
