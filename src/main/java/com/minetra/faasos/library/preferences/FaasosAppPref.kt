/*
 * Reads the stored GCM registration id from the "system" preferences file, returning an empty
 * string when it is absent.
 */
package com.minetra.faasos.library.preferences

import android.content.Context

class FaasosAppPref(context: Context) {

    private val mPref = context.getSharedPreferences(PreferenceConstant.FAASOS_APP_PREF_NAME,Context.MODE_PRIVATE)

    fun getGcmToken():String {
        return mPref.getString(PreferenceConstant.KEY_FAASOS_GCM_REG_ID, "") ?: ""
    }
}
