/*
 * Encodes an integer's decimal digits as Base64 text.
 */
package com.minetra.faasos.library.utils

import android.util.Base64
import java.io.UnsupportedEncodingException

object LibraryUtils {
    fun convertToBase64(escalationId: Int): String {
        var data = byteArrayOf()
        try {
            data = escalationId.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Base64.DEFAULT appends a newline, e.g. 42 → "42" → "NDI=\n".
        val base64 = Base64.encodeToString(data, Base64.DEFAULT)

        return base64
    }


}
