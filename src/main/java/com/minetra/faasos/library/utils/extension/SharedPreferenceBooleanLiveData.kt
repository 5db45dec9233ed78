/*
 * Boolean form of the preference-backed LiveData: it reads the key with getBoolean and falls back
 * to the given default.
 */
package com.minetra.faasos.library.utils.extension

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Boolean)
    : SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean = sharedPrefs.getBoolean(key, defValue)
}
