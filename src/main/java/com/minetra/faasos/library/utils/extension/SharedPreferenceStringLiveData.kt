/*
 * String form of the preference-backed LiveData; a null read from getString is replaced by the
 * default, so the value is non-null.
 */
package com.minetra.faasos.library.utils.extension

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(sharedPrefs: SharedPreferences, key: String, defValue: String)
    : SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: String): String = sharedPrefs.getString(key, defValue) ?: defValue
}
