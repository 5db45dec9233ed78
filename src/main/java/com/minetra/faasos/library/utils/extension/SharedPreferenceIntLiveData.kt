/*
 * Int form of the preference-backed LiveData, reading the key with getInt and returning the
 * default when absent.
 */
package com.minetra.faasos.library.utils.extension

import android.content.SharedPreferences

class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int)
    : SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Int): Int = sharedPrefs.getInt(key, defValue)
}
