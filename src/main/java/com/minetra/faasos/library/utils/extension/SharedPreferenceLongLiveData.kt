/*
 * Long form of the preference-backed LiveData, reading the key with getLong and returning the
 * default when absent.
 */
package com.minetra.faasos.library.utils.extension

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Long)
    : SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Long): Long = sharedPrefs.getLong(key, defValue)
}
