/*
 * Receives the SMS Retriever broadcast and reports the result to one registered SmsListener: on
 * success it passes the code taken from the message text, and on timeout it calls the timeout
 * callback. Other actions, a missing extras bundle and other status codes are ignored. Nothing is
 * reported while no listener is set.
 */
package com.minetra.faasos.activity.eatsureotpverification.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SureBroadcastListener : BroadcastReceiver() {

  /**
   * Held until setListener replaces it; passing null stops further callbacks.
   */
  private var listener: SmsListener? = null

  override fun onReceive(context: Context?, intent: Intent?) {
    when (intent?.action) {
      SmsRetriever.SMS_RETRIEVED_ACTION -> {

        val extras: Bundle? = intent?.extras
        if (extras != null) {
          when ((extras.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode) {

            CommonStatusCodes.SUCCESS -> {
              // A missing or blank message produces no callback at all.
              val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
              if (!message.isNullOrBlank()) {
                // The code is the text after the first "- " up to the next whitespace, e.g. "Code -
                // 4821 for login" gives "4821". Without "- " the listener receives an empty
                // string.
                val otp: String = message?.trim()
                    ?.substringAfter("- ", "")
                    ?.takeWhile { !it.isWhitespace() }.orEmpty()
                listener?.onSmsReceived(otp)
              }
            }
            CommonStatusCodes.TIMEOUT ->
              // Waiting for SMS timed out
              listener?.onTimeout()
          }
        }
      }
    }
  }

  /**
   * Replaces any earlier listener, since only one is notified.
   */
  fun setListener(listener: SmsListener?) {
    this.listener = listener
  }

  interface SmsListener {
    fun onSmsReceived(message: String)
    fun onTimeout()
  }
}
