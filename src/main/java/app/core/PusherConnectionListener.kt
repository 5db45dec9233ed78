/*
 * Logs each Pusher connection state change as the new state from the old one, and logs errors with
 * their message, code and exception, all under PusherManager's tag.
 */
package app.core

import android.util.Log

import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionStateChange

class PusherConnectionListener : ConnectionEventListener {
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        Log.i(PusherManager.getTag(), "${change.currentState}  from   ${change.previousState}")
        Log.i(PusherManager.getTag(), "PUSHER CONNECTED")
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        Log.e(PusherManager.getTag(), "Error message is $message Error code is $code Error exception $e")
        Log.e(PusherManager.getTag(), "PUSHER DISCONNECTED")
    }
}
